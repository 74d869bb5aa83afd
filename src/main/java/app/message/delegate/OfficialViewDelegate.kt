/*
 * Binds one official-message row from a Messages.OfficialMessage: title with an unread badge,
 * date, optional text, an image sized by the item's ratio, and an optional detail link. Read state
 * goes through markRead. The item gives a callback, and the flag and badge change only when that
 * callback runs the Runnable it is passed. A tap on the row or on the detail label marks the item
 * read and opens the item's URL.
 */
package app.message.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.drakeet.multitype.ItemViewDelegate
import app.imageloader.glide.loadCenterCrop
import app.util.FormatUtils
import app.message.convert.Messages

import com.welsabex.app.R
import com.welsabex.app.analytics.Event
import com.welsabex.app.databinding.ItemListMessageOfficialMessageBinding
import com.welsabex.app.message.BaseMessageListActivity
import com.welsabex.app.message.delegate.OfficialViewHolder
import com.welsabex.app.schema.OasisSchema

class OfficialViewDelegate(private val baseMessageListActivity: BaseMessageListActivity) :
    ItemViewDelegate<Messages.OfficialMessage, OfficialViewHolder>() {

    /**
     * If readCallback() is null, nothing happens and the item stays unread. The Runnable captures
     * this holder, so it updates whatever the holder shows when it runs.
     */
    private fun markRead(holder: OfficialViewHolder, item: Messages.OfficialMessage) {
        item.readCallback()?.invoke(item.callbackArg(), Runnable {
            item.isRead = true
            holder.binding.txtTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        })
    }

    override fun onBindViewHolder(holder: OfficialViewHolder, item: Messages.OfficialMessage) {
        holder.binding.txtTitle.text = item.title()
        // Clearing the start drawable to 0 on read items stops a recycled holder from keeping an
        // old badge.
        holder.binding.txtTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if(item.isRead) 0 else R.drawable.ic_official_message_new,
            0,
            0,
            0
        )
        holder.binding.txtDate.text = FormatUtils.formatStatusTime(baseMessageListActivity, item.time())
        if (item.content().isNullOrBlank()) {
            holder.binding.txtContent.visibility = View.GONE
        } else {
            holder.binding.txtContent.visibility = View.VISIBLE
            holder.binding.txtContent.text = item.content()
        }

        (holder.binding.imgCover.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The ratio is applied even when the image will be hidden. Assigning the params back
            // makes the view lay out again with the new ratio.
            dimensionRatio = item.imageRatio()
        }.let {

            holder.binding.imgCover.layoutParams = it
        }
        if (item.imageUrl().isNullOrBlank()) {
            holder.binding.imgCover.visibility = View.GONE
        } else {
            holder.binding.imgCover.visibility = View.VISIBLE
            holder.binding.imgCover.loadCenterCrop(baseMessageListActivity, item.imageUrl())
        }

        if (item.url().isNullOrBlank()) {
            holder.binding.txtDetail.visibility = View.GONE
        } else {
            holder.binding.txtDetail.visibility = View.VISIBLE
            // A missing or empty label falls back to the generic view-detail string.
            holder.binding.txtDetail.text = item.detailText().let {
                if (it.isNullOrEmpty()) {
                    baseMessageListActivity.getString(R.string.label_view_detail)
                } else {
                    it
                }
            }
            // Only set when a URL exists, so the non-null assertion holds. The analytics event
            // sends an empty title when the title is null.
            holder.binding.txtDetail.setOnClickListener {
                markRead(holder, item)
                OasisSchema.openUrl(baseMessageListActivity, item.url()!!)
                Event.user_click_inbox.report("title", item.title() ?: "")
            }
        }

        // The row marks the item read even without a URL, but navigates only when one is present.
        holder.itemView.setOnClickListener {
            markRead(holder, item)
            if (!item.url().isNullOrBlank()) {
                com.welsabex.app.schema.OasisSchema.openUrl(
                    baseMessageListActivity,
                    item.url()!!
                )
            }
        }
    }

    /**
     * The passed context is not used, and the layout is inflated from the activity.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): OfficialViewHolder {
        val binding: ItemListMessageOfficialMessageBinding = DataBindingUtil.inflate(
            LayoutInflater.from(baseMessageListActivity),
            R.layout.item_list_message_official_message,
            parent,
            false
        )
        return OfficialViewHolder(binding)
    }
}
