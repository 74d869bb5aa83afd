package app.comment

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import app.at.AtUserHelper
import com.teltavik.tars.idl.generated.novel.UserBase
import com.welsabex.app.R

/**
 * Appends a comment's text to a line: "<reply label> <name>:" first when it answers toUser, then
 * the text with each mentioned user's "@nickname" in the mention colour.
 */
object CommentTextRenderer {

    fun render(context: Context, builder: SpannableStringBuilder, content: String?, atUsers: List<UserBase>?, toUser: UserBase?) {
        toUser?.also {
            val replyLabel = SpannableString(context.getString(R.string.label_comment_reply))
            // EXCLUSIVE_EXCLUSIVE, so text appended after each part does not take on its colour.
            replyLabel.setSpan(ReplyLabelSpan(), 0, replyLabel.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The space separates the label from the name; the colon follows the name directly.
            builder.append(replyLabel).append(" ")
            val nickName = SpannableString(it.nickName)
            nickName.setSpan(ReplyNameSpan(), 0, nickName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(nickName)
            val colonString = SpannableString(":")
            colonString.setSpan(ReplyColonSpan(), 0, colonString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(colonString)
        }
        // A null content renders as empty. The text is trimmed before mentions are found, so their
        // positions are counted in the trimmed text.
        builder.append(AtUserHelper.createCommentText(context, (content ?: "").trim(), atUsers))
    }
}
