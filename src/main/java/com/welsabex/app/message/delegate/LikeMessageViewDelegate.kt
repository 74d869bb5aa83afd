package com.welsabex.app.message.delegate

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.message.convert.Messages.LikeMessage2
import app.util.FormatUtils
import com.drakeet.multitype.ItemViewDelegate
import com.welsabex.app.R
import com.welsabex.app.databinding.ItemListMessageCommentLikeBinding
import com.welsabex.app.message.BaseMessageListActivity
import com.welsabex.app.schema.OasisSchema

/**
 * A like of one of my comments: who liked it, when, and the comment; subType 200 opens the book's
 * comment thread, 201 the paragraph's.
 */
class LikeMessageViewDelegate(private val baseMessageListActivity: BaseMessageListActivity) : ItemViewDelegate<LikeMessage2, CommentLikeViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): CommentLikeViewHolder {
        val itemBinding: ItemListMessageCommentLikeBinding = DataBindingUtil.inflate(LayoutInflater.from(baseMessageListActivity),
            R.layout.item_list_message_comment_like, parent, false)
        return CommentLikeViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: CommentLikeViewHolder, item: LikeMessage2) {
        holder.binding.txtDate.text = FormatUtils.formatStatusTime(baseMessageListActivity, item.time)
        holder.binding.imgAvatar.setUserInfo(item.userBase!!)
        holder.binding.imgAvatar.setOnClickListener {
            markRead(holder, item)
            OasisSchema.openUserProfile(baseMessageListActivity, item.userBase!!.uid)
        }
        holder.binding.txtNickname.setNickStyle(Color.rgb(32, 32, 32), 16.0f)
        holder.binding.txtNickname.setUserInfo(item.userBase!!)
        holder.binding.txtComment.text = if (item.comment!!.deleted == 1) {
            baseMessageListActivity.getString(R.string.msg_comment_deleted)
        } else {
            item.comment!!.content
        }
        holder.binding.imgRedDot.visibility = if (item.isRead) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener {
            markRead(holder, item)
            if (item.comment!!.deleted == 1) return@setOnClickListener
            val id = if (item.comment!!.parentId > 0) item.comment!!.parentId else item.comment!!.id
            if (item.subType == 200) {
                item.onOpenBookComment?.invoke(id, item.comment!!.id)
            } else if (item.subType == 201) {
                item.onOpenReadComment?.invoke(id, item.comment!!.id)
            }
        }
    }

    private fun markRead(holder: CommentLikeViewHolder, item: LikeMessage2) {
        item.isRead = true
        holder.binding.imgRedDot.visibility = View.GONE
    }
}
