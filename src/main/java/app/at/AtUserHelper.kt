package app.at

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.graphics.Color
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.teltavik.tars.idl.generated.novel.UserBase

/**
 * The @-mentions of a comment's text: the users mentioned are AtUserSpans over their "@nickname"
 * in the edit text; a span whose text is edited is no longer a mention.
 */
class AtUserHelper(
    private val activity: FragmentActivity,
    private val imgAt: View?,
    private val editText: EditText,
    private val maxCount: Int,
    private var fromUser: UserBase,
) {

    /**
     * Without an imgAt view there is nothing to show or hide.
     */
    fun setEnabled(enabled: Boolean) {
        imgAt?.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    fun setUser(user: UserBase) {
        fromUser = user
    }

    fun getContent(): String = editText.text.toString()

    fun getAtUsers(): List<UserBase> {
        val text = editText.text
        // getSpans does not return spans in text order, so they are sorted by start. Spans whose
        // text was edited (isBreak) are dropped. A user mentioned twice appears twice.
        return text.getSpans(0, text.length, AtUserSpan::class.java)
            .filter { !it.isBreak(text) }
            .sortedBy { text.getSpanStart(it) }
            .map { it.getUser() }
    }

    /**
     * distinct keeps the first of each uid, so a user mentioned twice is listed once.
     */
    fun getUidList(): List<Long> = getAtUsers().map { it.uid }.distinct()

    /**
     * Puts the text back with each user's "@nickname" made a mention again.
     */
    fun setContent(context: Context, content: String, users: List<UserBase>?) {
        // The content is cut to maxCount characters before any span is set, so a name past the cut
        // gets no mention.
        val text = SpannableString(content.take(maxCount))
        users?.forEach { user ->
            val name = "@" + user.nickName
            // Only the first occurrence of each "@nickname" becomes a mention. A name that isn't
            // found in the text is skipped.
            val start = text.indexOf(name)
            // INCLUSIVE_EXCLUSIVE: text typed at the start of the name joins the span, while text
            // typed right after it does not.
            if (start >= 0) text.setSpan(AtUserSpan(user), start, start + name.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        editText.setText(text)
        // Puts the cursor at the end of the restored text.
        editText.setSelection(editText.text.length)
    }

    companion object {

        /**
         * The comment's text with each mentioned user's "@nickname" in the mention colour.
         */
        fun createCommentText(context: Context, content: String, atUsers: List<UserBase>?): SpannableString {
            val text = SpannableString(content)
            atUsers?.forEach { user ->
                val name = "@" + user.nickName
                // Unlike setContent, every occurrence of the name is coloured.
                var start = text.indexOf(name)
                while (start >= 0) {
                    // Each range needs a new span object, because setting the same span again
                    // would move it.
                    text.setSpan(ForegroundColorSpan(Color.rgb(67, 131, 255)), start, start + name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The search resumes after the match. For example, "@ab @ab" is coloured at 0
                    // and at 4.
                    start = text.indexOf(name, start + name.length)
                }
            }
            return text
        }
    }
}
