/*
 * Keeps a generated view binding for one RecyclerView row, whose root becomes the item view.
 */
package com.welsabex.app.search.delegate

import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.databinding.ItemListSearchSectionResultTagsBinding

class ResultTagsSectionViewHolder(val binding: ItemListSearchSectionResultTagsBinding) : RecyclerView.ViewHolder(binding.root)
