/*
 * Holds a generated view binding for a RecyclerView row, passing its root as the item view.
 */
package com.welsabex.app.search.delegate

import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.databinding.ItemListSearchSectionTrendingBinding

class TrendingSectionViewHolder(
        val binding: ItemListSearchSectionTrendingBinding
) : RecyclerView.ViewHolder(binding.root)
