/*
 * Keeps a generated binding for a RecyclerView row, using the binding's root as item view.
 */
package com.welsabex.app.shelf.delegate

import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.databinding.ItemListHistoryHeadBinding

class HistoryHeadSectionViewHolder(
    val binding: ItemListHistoryHeadBinding
) : RecyclerView.ViewHolder(binding.root)
