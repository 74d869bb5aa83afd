/*
 * Keeps a generated view binding for a RecyclerView row and passes its root view to ViewHolder.
 */
package com.welsabex.app.shelf.delegate

import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.databinding.ItemListShelfSectionSubscribedEmptyBinding

class LibraryEmptySectionViewHolder(
    val binding: ItemListShelfSectionSubscribedEmptyBinding
) : RecyclerView.ViewHolder(binding.root)
