/*
 * Wraps the categories group row's view binding so binding code can reach its views.
 */
package com.welsabex.app.home.delegate

import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.databinding.ItemListHomeCategoriesGroupBinding

class CategoriesGroupViewHolder(
    val binding: ItemListHomeCategoriesGroupBinding
) : RecyclerView.ViewHolder(binding.root)
