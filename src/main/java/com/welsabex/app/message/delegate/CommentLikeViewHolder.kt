/*
 * Wraps a generated view binding as a RecyclerView holder whose item view is that binding's root.
 */
package com.welsabex.app.message.delegate

import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.databinding.ItemListMessageCommentLikeBinding

class CommentLikeViewHolder(val binding: ItemListMessageCommentLikeBinding) :
    RecyclerView.ViewHolder(binding.root)
