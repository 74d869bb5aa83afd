/*
 * Wraps the continue-reading group row's view binding so binding code can reach its views.
 */
package com.welsabex.app.home.delegate

import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.databinding.ItemListHomeContinueReadingGroupBinding

class ContinueReadingBooksGroupViewHolder(
    val binding: ItemListHomeContinueReadingGroupBinding
) : RecyclerView.ViewHolder(binding.root)
