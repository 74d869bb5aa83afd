/*
 * Wraps the result categories section's view binding as a RecyclerView holder with no extra state.
 */
package com.welsabex.app.search.delegate

import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.databinding.ItemListSearchSectionResultCategoriesBinding

class ResultCategoriesSectionViewHolder(val binding: ItemListSearchSectionResultCategoriesBinding) : RecyclerView.ViewHolder(binding.root)
