/*
 * Holds a generated view binding for one RecyclerView row; the binding's root becomes the item
 * view.
 */
package com.welsabex.app.shelf.delegate

import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.databinding.ItemListShelfSectionSubscribedBooksBinding

class LibraryBooksSectionViewHolder(
    val binding: ItemListShelfSectionSubscribedBooksBinding
) : RecyclerView.ViewHolder(binding.root)
