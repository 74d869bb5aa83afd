package app.message.delegate

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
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
import com.welsabex.base.span.CenteredImageSpan
import io.reactivex.functions.Consumer

import app.at.AtUserHelper
import app.util.FormatUtils
import app.util.InsetsHelper
import app.common.VipUtils
import com.welsabex.app.message.MessageTabFragment
import com.welsabex.app.message.delegate.FeedCommentViewHolder
import app.message.convert.Messages.FeedComment
import com.welsabex.app.R
import com.welsabex.app.databinding.ItemListMessageFeedCommentBinding
import com.welsabex.app.schema.OasisSchema
import com.welsabex.base.activity.BaseActivity

/**
 * Binds a "comment on my feed" row, like the @ row but with comment text, a deleted placeholder
 * and a whole-row click handler.
 */
class FeedCommentViewDelegate(private val messageTabFragment: MessageTabFragment) : ItemViewDelegate<FeedComment, FeedCommentViewHolder>() {
    private fun markRead(holder: FeedCommentViewHolder, item: FeedComment) {
        item.isRead = true
        holder.binding.redDot.visibility = View.GONE
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): FeedCommentViewHolder {
        val binding = DataBindingUtil.inflate<ItemListMessageFeedCommentBinding>(LayoutInflater.from(messageTabFragment.requireActivity()), R.layout.item_list_message_feed_comment, parent, false)
        return FeedCommentViewHolder(messageTabFragment, binding)
    }

    override fun onBindViewHolder(holder: FeedCommentViewHolder, item: FeedComment) {
        holder.binding.date.text = FormatUtils.formatStatusTime(messageTabFragment.requireActivity(), item.time)
        // Assumes every FeedComment carries a comment; a null comment throws here.
        holder.binding.avatar.setUserInfo(item.comment!!.user)
        holder.binding.avatar.setOnClickListener {
            markRead(holder, item)
            OasisSchema.openUserProfile(messageTabFragment.requireActivity(), item.comment!!.user.uid)
        }
        holder.binding.redDot.visibility = if (item.isRead) View.GONE else View.VISIBLE
        // Blank content hides the line even when the comment is flagged deleted, because that
        // check comes first.
        if (item.comment?.content.isNullOrBlank()) {
            holder.binding.content.visibility = View.GONE
        } else if (item.comment?.deleted == 1) {
            holder.binding.content.visibility = View.VISIBLE
            holder.binding.content.text = messageTabFragment.requireActivity().getString(R.string.msg_comment_deleted)
        } else {
            holder.binding.content.visibility = View.VISIBLE
            // The cast requires the fragment's host activity to be a BaseActivity, otherwise a
            // ClassCastException is thrown.
            holder.binding.content.text = AtUserHelper.createCommentText(messageTabFragment.requireActivity() as BaseActivity, item.comment!!.content?.trim() ?: "", null)
        }
        holder.binding.contentImage.visibility = View.GONE
        holder.binding.indicator.visibility = View.INVISIBLE
        val tv = holder.binding.nickname
        val user = item.comment!!.user
        val me = messageTabFragment.getString(R.string.msg_message_me)
        tv.movementMethod = LinkMovementMethod()
        // For non-expired members the nickname is followed by one space, which the badge span
        // below covers.
        val spanExpire = SpannableString(messageTabFragment.getString(R.string.msg_message_one_comment_another,
                if (VipUtils.isExpire(user)) user.nickName else user.nickName + " ", me))
        spanExpire.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                OasisSchema.openUserProfile(messageTabFragment.requireActivity(), user.uid)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = Color.rgb(0x43, 0x83, 0xFF)
            }
        }, 0, user.nickName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 设置年会员
        if (!VipUtils.isExpire(user)) {
            val isYearMember = VipUtils.isYearMember(user)
            if (isYearMember) {
                val memberDrawable = InsetsHelper.getDrawable(tv.context, VipUtils.getYearMemberIcon())!!
                memberDrawable.setBounds(0, 0, memberDrawable.intrinsicWidth, memberDrawable.intrinsicHeight)
                // The badge replaces the single space at index nickName.length; for "Bob" that is
                // index 3 to 4.
                spanExpire.setSpan(CenteredImageSpan(memberDrawable), user.nickName.length, user.nickName.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                val memberDrawable = InsetsHelper.getDrawable(tv.context, R.drawable.ic_member_normal)!!
                memberDrawable.setBounds(0, 0, memberDrawable.intrinsicWidth, memberDrawable.intrinsicHeight)
                spanExpire.setSpan(CenteredImageSpan(memberDrawable), user.nickName.length, user.nickName.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // 设置粗体
        spanExpire.setSpan(StyleSpan(Typeface.BOLD), spanExpire.length - me.length, spanExpire.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 设置颜色
        val redColorSpan = ForegroundColorSpan(Color.parseColor("#202020"))
        spanExpire.setSpan(redColorSpan, spanExpire.length - me.length, spanExpire.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        tv.text = spanExpire
        // 点击标记为已读，回调不做处理
        val openFeed = Consumer<Long> { }
        holder.itemView.setOnClickListener {
            markRead(holder, item)
            // Reads item.comment at click time, so it uses whatever comment the item holds when
            // tapped, not at bind time.
            openFeed.accept(item.comment!!.id)
        }
    }
}
