/*
 * Lets RecyclerView recycle one row built from a generated view binding.
 */
package com.welsabex.app.message.delegate

import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.databinding.ItemListMessageFeedLikeBinding

/**
 * The binding stays public so callers can set the row's views.
 */
class FeedLikeViewHolder(val binding: ItemListMessageFeedLikeBinding) :
    RecyclerView.ViewHolder(binding.root)
