/*
 * Wraps a generated view binding for one RecyclerView row, giving its root view as the item view.
 */
package com.welsabex.app.shelf.delegate

import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.databinding.ItemListShelfSectionSubscribedLoginBinding

class LibraryLoginSectionViewHolder(
    val binding: ItemListShelfSectionSubscribedLoginBinding
) : RecyclerView.ViewHolder(binding.root)
