/*
 * Binds one list row for a reply to a quoted comment, built from a Messages.FeedSubComment.
 * onBindViewHolder fills the date, avatar, reply text, a styled "name replied to me" line and the
 * quoted comment. Every visibility and listener is set again on each bind, so a recycled holder
 * keeps nothing from an earlier item. The item's isRead flag is shared with markRead: a tap on the
 * avatar or the row sets it and hides the red dot without a rebind.
 */
package app.message.delegate

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.drakeet.multitype.ItemViewDelegate
import app.at.AtUserHelper
import app.util.FormatUtils
import app.util.InsetsHelper
import app.comment.CommentTextRenderer
import app.common.VipUtils
import app.message.convert.Messages
import com.welsabex.base.span.CenteredImageSpan

import com.welsabex.app.R
import com.welsabex.app.databinding.ItemListMessageFeedSubcommentBinding
import com.welsabex.app.message.MessageTabFragment
import com.welsabex.app.message.delegate.FeedSubCommentViewHolder
import com.welsabex.app.schema.OasisSchema
import com.welsabex.base.activity.BaseActivity

class FeedSubCommentViewDelegate(private val messageTabFragment: MessageTabFragment) :
    ItemViewDelegate<Messages.FeedSubComment, FeedSubCommentViewHolder>() {

    /**
     * Changes only the item and this holder's dot, so the new state shows now and is kept if the
     * row is bound again.
     */
    private fun markRead(holder: FeedSubCommentViewHolder, item: Messages.FeedSubComment) {
        item.isRead = true
        holder.binding.imgRedDot.visibility = View.GONE
    }

    override fun onBindViewHolder(holder: FeedSubCommentViewHolder, item: Messages.FeedSubComment) {
        holder.binding.txtDate.text =
            FormatUtils.formatStatusTime(messageTabFragment.requireActivity(), item.time())
        holder.binding.imgAvatar.setUserInfo(item.comment()!!.user)
        holder.binding.imgAvatar.setOnClickListener {
            markRead(holder, item)
            OasisSchema.openUserProfile(messageTabFragment.requireActivity(), item.comment()!!.user.uid)
        }
        // Set on every bind because the holder may have last shown a read or an unread item.
        holder.binding.imgRedDot.visibility = if (item.isRead) View.GONE else View.VISIBLE
        // A blank body hides the text. A body whose deleted flag is exactly 1 shows the
        // deleted-comment string. Any other body is rendered with its mentions after trimming.
        if (item.comment()?.content.isNullOrBlank()) {
            holder.binding.txtContent.visibility = View.GONE
        } else if (item.comment()?.deleted == 1) {
            holder.binding.txtContent.visibility = View.VISIBLE
            holder.binding.txtContent.text = messageTabFragment.requireActivity().getString(R.string.msg_comment_deleted)
        } else {
            holder.binding.txtContent.visibility = View.VISIBLE
            holder.binding.txtContent.text = AtUserHelper.createCommentText(
                (messageTabFragment.requireActivity() as BaseActivity), item.comment()!!.content?.trim() ?: "", null)
        }
        holder.binding.imgContent.visibility = View.GONE
        // INVISIBLE rather than GONE, so the indicator still takes up its space in the layout.
        holder.binding.imgIndicator.visibility = View.INVISIBLE

        val user = item.comment()!!.user
        val messageMe = messageTabFragment.getString(R.string.msg_message_me)
        // Without a link movement method the ClickableSpan below would draw but not take taps.
        holder.binding.txtNickname.movementMethod = LinkMovementMethod()
        // When VIP is not expired the nickname gets a trailing space, and the icon span later
        // covers it. For "Ann" the text starts "Ann ", and the icon fills index 3 to 4.
        val replyTip = messageTabFragment.getString(
            R.string.msg_message_one_reply_another,
            if (VipUtils.isExpire(user)) user.nickName else "${user.nickName} ",
            messageMe
        )
        val span = SpannableString(replyTip)
        // The clickable range 0 to nickName.length assumes the formatted string starts with the
        // nickname.
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                OasisSchema.openUserProfile(messageTabFragment.requireActivity(), user.uid)
            }

            // Removes the default link underline and sets a fixed blue for the name.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = Color.rgb(67, 131, 255)
            }

        }, 0, user.nickName.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        // Only unexpired members get an icon. Yearly members get the yearly icon and all others
        // the normal one, both placed over the padded space.
        if (!VipUtils.isExpire(user)) {
            if (VipUtils.isYearMember(user)) {
                val vipDrawable =  holder.binding.txtNickname.context.let {
                    InsetsHelper.getDrawable(
                        it,
                        VipUtils.getYearMemberIcon()
                    )!!
                }
                // Explicit bounds are set because an image span draws a drawable at its bounds,
                // and a loaded drawable has none yet.
                vipDrawable.setBounds(0, 0, vipDrawable.intrinsicWidth, vipDrawable.intrinsicHeight)
                span.setSpan(CenteredImageSpan(vipDrawable), user.nickName.length, user.nickName.length + 1, SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                val mDrawable =  holder.binding.txtNickname.context.let {
                    InsetsHelper.getDrawable(
                        it,
                        R.drawable.ic_member_normal
                    )!!
                }
                mDrawable.setBounds(0, 0, mDrawable.intrinsicWidth, mDrawable.intrinsicHeight)
                span.setSpan(CenteredImageSpan(mDrawable), user.nickName.length, user.nickName.length + 1, SPAN_EXCLUSIVE_EXCLUSIVE)

            }
        }

        // Styles the last messageMe.length characters, which assumes the formatted string ends
        // with messageMe. With a length of 20 and messageMe of 2, indexes 18 to 20 become bold and
        // dark.
        span.setSpan(StyleSpan(Typeface.BOLD), span.length - messageMe.length, span.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(ForegroundColorSpan(Color.parseColor("#202020")),span.length - messageMe.length, span.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.binding.txtNickname.text = span

        // Any nonzero deleted value on the quoted comment counts as deleted here, while the body
        // check above tests for exactly 1. imgCover is hidden in both branches.
        if (item.quotedComment()!!.deleted != 0) {
            holder.binding.txtComment.visibility = View.VISIBLE
            holder.binding.imgCover.visibility = View.GONE
            holder.binding.txtComment.text = messageTabFragment.getString(R.string.msg_comment_deleted)
        } else {
            holder.binding.txtComment.visibility = View.VISIBLE
            holder.binding.imgCover.visibility = View.GONE
            // The renderer appends the quoted content into this builder, and the builder then
            // becomes the text.
            val builder = SpannableStringBuilder()
            CommentTextRenderer.render(
                messageTabFragment.requireActivity() as BaseActivity,
                builder,
                item.quotedComment()!!.content,
                null,
                null
            )
            holder.binding.txtComment.text = builder
        }


        // A tap on the row only marks the item read and does not navigate.
        holder.itemView.setOnClickListener { markRead(holder, item) }
    }

    /**
     * Inflates with the fragment's activity rather than the given context, and leaves attaching to
     * the parent to the list.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): FeedSubCommentViewHolder {
        val binding: ItemListMessageFeedSubcommentBinding = DataBindingUtil.inflate(
            LayoutInflater.from(messageTabFragment.requireActivity()),
            R.layout.item_list_message_feed_subcomment,
            parent,
            false
        )
        return FeedSubCommentViewHolder(messageTabFragment, binding)
    }
}
