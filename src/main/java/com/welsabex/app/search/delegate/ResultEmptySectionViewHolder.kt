/*
 * Wraps the empty-result section's view binding as a RecyclerView holder with its root as the item
 * view.
 */
package com.welsabex.app.search.delegate

import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.databinding.ItemListSearchSectionResultEmptyBinding

class ResultEmptySectionViewHolder(val binding: ItemListSearchSectionResultEmptyBinding) : RecyclerView.ViewHolder(binding.root)
