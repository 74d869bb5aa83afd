/*
 * Wraps the best-books group row's view binding so binding code can reach its views.
 */
package com.welsabex.app.home.delegate

import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.databinding.ItemListHomeBestBooksGroupBinding

class BestBooksGroupViewHolder(
    val binding: ItemListHomeBestBooksGroupBinding
) : RecyclerView.ViewHolder(binding.root)
