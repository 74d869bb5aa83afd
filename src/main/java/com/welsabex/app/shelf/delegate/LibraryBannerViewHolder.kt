/*
 * Wraps a generated view binding in a RecyclerView holder, with its root as item view.
 */
package com.welsabex.app.shelf.delegate

import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.databinding.ItemListLibraryBannerBinding

class LibraryBannerViewHolder(
    val binding: ItemListLibraryBannerBinding
) : RecyclerView.ViewHolder(binding.root)
