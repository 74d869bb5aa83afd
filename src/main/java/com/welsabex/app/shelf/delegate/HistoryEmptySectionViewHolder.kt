/*
 * Holds a generated view binding for a RecyclerView row and hands its root view to ViewHolder.
 */
package com.welsabex.app.shelf.delegate

import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.databinding.ItemListShelfSectionHistoryEmptyBinding

class HistoryEmptySectionViewHolder(
    val binding: ItemListShelfSectionHistoryEmptyBinding
) : RecyclerView.ViewHolder(binding.root)
