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

import app.util.FormatUtils
import app.util.InsetsHelper
import app.common.VipUtils
import com.welsabex.app.message.BaseMessageListActivity
import com.welsabex.app.message.delegate.FeedAtViewHolder
import app.message.convert.Messages.FeedAtMessage
import com.welsabex.app.R
import com.welsabex.app.databinding.ItemListMessageFeedAtBinding
import com.welsabex.app.schema.OasisSchema

/**
 * Binds an "@ me in a feed" message row: a clickable sender nickname, an optional member badge,
 * and a bold "me" marker built into one spannable line.
 */
class FeedAtViewDelegate(private val baseMessageListActivity: BaseMessageListActivity) : ItemViewDelegate<FeedAtMessage, FeedAtViewHolder>() {
    /**
     * Only the in-memory item and the visible dot change, so the read state lasts only as long as
     * this item object is kept.
     */
    private fun markRead(holder: FeedAtViewHolder, item: FeedAtMessage) {
        item.isRead = true
        holder.binding.redDot.visibility = View.GONE
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): FeedAtViewHolder {
        val binding = DataBindingUtil.inflate<ItemListMessageFeedAtBinding>(LayoutInflater.from(baseMessageListActivity), R.layout.item_list_message_feed_at, parent, false)
        return FeedAtViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FeedAtViewHolder, item: FeedAtMessage) {
        holder.binding.date.text = FormatUtils.formatStatusTime(baseMessageListActivity, item.time)
        // Assumes every FeedAtMessage has a user; a null user throws here before anything else is
        // bound.
        holder.binding.avatar.setUserInfo(item.user!!)
        holder.binding.avatar.setOnClickListener {
            markRead(holder, item)
            OasisSchema.openUserProfile(baseMessageListActivity, item.user!!.uid)
        }
        // Set on every bind because recycled holders keep the dot state of the previous item.
        holder.binding.redDot.visibility = if (item.isRead) View.GONE else View.VISIBLE
        holder.binding.contentImage.visibility = View.GONE
        holder.binding.indicator.visibility = View.INVISIBLE
        val tv = holder.binding.nickname
        val user = item.user!!
        val me = baseMessageListActivity.getString(R.string.msg_message_me)
        // Without a movement method the ClickableSpan on the nickname would not receive taps.
        tv.movementMethod = LinkMovementMethod()
        // A trailing space is added only for non-expired members; that extra character is the slot
        // the badge image replaces below.
        val spanExpire = SpannableString(baseMessageListActivity.getString(R.string.msg_message_one_at_in_feed,
                if (VipUtils.isExpire(user)) user.nickName else user.nickName + " ", me))
        // The click range covers the nickname only, so the badge and the rest of the text stay
        // untappable.
        spanExpire.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                OasisSchema.openUserProfile(baseMessageListActivity, user.uid)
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
                // Covers exactly the one space character at index nickName.length; for nickname
                // "Ann" that is index 3 to 4.
                spanExpire.setSpan(CenteredImageSpan(memberDrawable), user.nickName.length, user.nickName.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                val memberDrawable = InsetsHelper.getDrawable(tv.context, R.drawable.ic_member_normal)!!
                memberDrawable.setBounds(0, 0, memberDrawable.intrinsicWidth, memberDrawable.intrinsicHeight)
                spanExpire.setSpan(CenteredImageSpan(memberDrawable), user.nickName.length, user.nickName.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // Finds the first occurrence of the "me" text, so a nickname that contains the same text
        // would shift the bold range onto the nickname.
        val start = spanExpire.indexOf(me)
        spanExpire.setSpan(StyleSpan(Typeface.BOLD), start, start + me.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 设置颜色
        val redColorSpan = ForegroundColorSpan(Color.parseColor("#202020"))
        spanExpire.setSpan(redColorSpan, start, start + me.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv.text = spanExpire
    }
}
