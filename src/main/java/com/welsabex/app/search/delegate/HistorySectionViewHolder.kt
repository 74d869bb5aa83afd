/*
 * Wraps the search history section's view binding in a RecyclerView holder, with its root as the
 * item view.
 */
package com.welsabex.app.search.delegate

import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.databinding.ItemListSearchSectionHistoryBinding

class HistorySectionViewHolder(val binding: ItemListSearchSectionHistoryBinding) : RecyclerView.ViewHolder(binding.root)
