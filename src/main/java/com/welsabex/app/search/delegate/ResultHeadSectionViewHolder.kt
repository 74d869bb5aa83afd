/*
 * Wraps the result head section's view binding as a RecyclerView holder with its root as the item
 * view.
 */
package com.welsabex.app.search.delegate

import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.databinding.ItemListSearchSectionResultHeadBinding

class ResultHeadSectionViewHolder(val binding: ItemListSearchSectionResultHeadBinding) : RecyclerView.ViewHolder(binding.root)
