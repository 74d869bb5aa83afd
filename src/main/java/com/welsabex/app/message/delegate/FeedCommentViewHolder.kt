/*
 * Keeps a generated view binding and a MessageTabFragment together in one RecyclerView holder.
 */
package com.welsabex.app.message.delegate

import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.databinding.ItemListMessageFeedCommentBinding
import com.welsabex.app.message.MessageTabFragment

/**
 * The binding is public for callers; the fragment reference is private and lives as long as the
 * holder.
 */
class FeedCommentViewHolder(
    private val messageTabFragment: MessageTabFragment,
    val binding: ItemListMessageFeedCommentBinding
) : RecyclerView.ViewHolder(binding.root) {
}
