/*
 * Renders CommentReplyMessage rows in a multitype list: the date, the replier's avatar and
 * nickname, the reply text, the quoted comment it answers, and an unread red dot. A tap on the
 * avatar, the reply or the quoted comment first marks the item read, in the model and on the dot,
 * then opens either the profile or the comment thread. Threads open through callbacks stored on
 * the item, chosen by subType 100 or 101. Binding asserts user, comment and toComment with !!, so
 * all three are expected to be set.
 */
package app.message.delegate

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drakeet.multitype.ItemViewDelegate
import com.welsabex.app.R
import com.welsabex.app.databinding.ItemListMessageCommentReplyBinding
import com.welsabex.app.message.BaseMessageListActivity
import com.welsabex.app.message.delegate.CommentReplyViewHolder
import app.message.convert.Messages.CommentReplyMessage
import com.welsabex.app.schema.OasisSchema
import app.util.FormatUtils
import app.util.ToastUtils

class CommentReplyViewDelegate( private val baseMessageListActivity: BaseMessageListActivity) : ItemViewDelegate<CommentReplyMessage, CommentReplyViewHolder>() {


    override fun onCreateViewHolder(context: Context, parent: ViewGroup): CommentReplyViewHolder {
        // Inflates with the activity's LayoutInflater rather than the supplied context.
        val itemBinding: ItemListMessageCommentReplyBinding = DataBindingUtil.inflate(LayoutInflater.from(baseMessageListActivity),
            R.layout.item_list_message_comment_reply, parent, false)
        return CommentReplyViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: CommentReplyViewHolder, item: CommentReplyMessage) {
        holder.binding.date.text = FormatUtils.formatStatusTime(baseMessageListActivity, item.time)

        val avatar = holder.binding.avatar
        avatar.setUserInfo(item.user!!)
        avatar.setOnClickListener { onAvatarClicked(holder, item, it) }

        val nickname = holder.binding.nickname
        nickname.setNickStyle(Color.rgb(32, 32, 32), 16.0f)
        nickname.setUserInfo(item.user!!)

        val commentView = holder.binding.comment
        val comment = StringBuilder()
        // A deleted flag of 1 shows the deleted-comment string instead of the text. Otherwise, a
        // comment addressed to someone gets an "@ nick " prefix before its content, as in "@ nick
        // hello".
        if (item.comment!!.deleted == 1) {
            comment.append(baseMessageListActivity.getString(R.string.msg_comment_deleted))
        } else {
            if (item.comment!!.toUser != null) {
                comment.append("@ " + item.comment!!.toUser.nickName + " ")
            }
            comment.append(item.comment!!.content)
        }
        commentView.text = comment
        commentView.setOnClickListener { onCommentClicked(holder, item, it) }

        val toCommentView = holder.binding.toComment
        val toComment = StringBuilder()
        // The quoted comment is rendered by the same rules as the reply above.
        if (item.toComment!!.deleted == 1) {
            toComment.append(baseMessageListActivity.getString(R.string.msg_comment_deleted))
        } else {
            if (item.toComment!!.toUser != null) {
                toComment.append("@ " + item.toComment!!.toUser.nickName + " ")
            }
            toComment.append(item.toComment!!.content)
        }
        toCommentView.text = toComment
        toCommentView.setOnClickListener{ onReplyClicked(holder, item, it) }
        // Set on every bind because holders are reused; otherwise a reused holder could show the
        // previous item's dot state.
        holder.binding.redDot.visibility = if (item.isRead)  View.GONE else View.VISIBLE

    }

    private fun onAvatarClicked(holder: CommentReplyViewHolder, item: CommentReplyMessage, view: View){
        markRead(holder, item)
        OasisSchema.openUserProfile(baseMessageListActivity, item.user!!.uid)
    }

    private fun onCommentClicked(holder: CommentReplyViewHolder, item: CommentReplyMessage, view: View){
        markRead(holder, item)
        // Tapping the reply highlights the reply's own id in the opened thread.
        openMessage(item, item.comment!!.id)
    }

    private fun onReplyClicked(holder: CommentReplyViewHolder, item: CommentReplyMessage, view: View){
        markRead(holder, item)
        // Tapping the quoted comment highlights the quoted comment's id instead.
        openMessage(item, item.toComment!!.id)
    }

    // Opens the thread of the replied-to comment, using its parent when it is itself a reply
    private fun openMessage(item: CommentReplyMessage, highlightCommentId: Long = 0L) {
        // If the quoted comment is deleted, a toast appears and nothing opens, even when the reply
        // itself exists. For example, a toComment with id 7 and parentId 3 opens thread 3, while
        // parentId 0 opens thread 7. A subType other than 100 or 101, or a null callback, does
        // nothing.
        if (item.subType == 100) {
            if (item.toComment!!.deleted == 1) {
                ToastUtils.showShort(baseMessageListActivity, R.string.msg_comment_deleted)
                return
            }
            val id = if (item.toComment!!.parentId > 0)  item.toComment!!.parentId else item.toComment!!.id
            item.onOpenBookComment?.invoke(id, highlightCommentId)
        } else if (item.subType == 101) {
            if (item.toComment!!.deleted == 1) {
                ToastUtils.showShort(baseMessageListActivity, R.string.msg_comment_deleted)
                return
            }
            val id = if (item.toComment!!.parentId > 0)  item.toComment!!.parentId else  item.toComment!!.id
            item.onOpenReadComment?.invoke(id, highlightCommentId)
        }
    }

    /**
     * Updates the model and the view directly, so the dot disappears without a rebind; later binds
     * read isRead and keep it hidden.
     */
    private fun markRead(holder: CommentReplyViewHolder, item: CommentReplyMessage) {
        item.isRead = true
        holder.binding.redDot.visibility = View.GONE
    }
}
