/*
 * Holds a generated view binding for one RecyclerView row, passing the binding's root as the item
 * view.
 */
package com.welsabex.app.shelf.delegate

import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.databinding.ItemListShelfSectionPopularBooksHeadBinding

class PopularBooksHeadSectionViewHolder(
    val binding: ItemListShelfSectionPopularBooksHeadBinding
) : RecyclerView.ViewHolder(binding.root)
