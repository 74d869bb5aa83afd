/*
 * Wraps a generated binding for one RecyclerView row; its root is the item view.
 */
package com.welsabex.app.shelf.delegate

import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.databinding.ItemListHistoryBookBinding

class HistoryBookSectionViewHolder(
    val binding: ItemListHistoryBookBinding
) : RecyclerView.ViewHolder(binding.root)
