/*
 * Binds a CategoriesGroup. The title tap runs onOpenCategories, and the categories are split into
 * pairs. Each pair fills one column of the horizontal inner row, which has two labels wired to
 * onOpenCategory.
 */
package com.welsabex.app.home.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drakeet.multitype.ItemViewDelegate
import com.teltavik.tars.idl.generated.novel.BookCategory
import com.welsabex.app.R
import com.welsabex.app.databinding.ItemListHomeCategoriesPairBinding
import com.welsabex.app.home.HomeGroups
import com.welsabex.base.fragment.BaseFragment

/**
 * The genres, in columns of two; a tap opens the genre's books, the title opens all genres.
 */
class CategoriesGroupDelegate(private val homeFragment: BaseFragment) :
    ItemViewDelegate<HomeGroups.CategoriesGroup, CategoriesGroupViewHolder>() {

    override fun onBindViewHolder(holder: CategoriesGroupViewHolder, item: HomeGroups.CategoriesGroup) {
        holder.binding.txtTitle.setOnClickListener { item.onOpenCategories?.invoke() }
        // Example: five categories give [[a, b], [c, d], [e]]. chunked never yields an empty
        // chunk, so pair[0] always exists.
        val pairs = item.categories.chunked(2)
        holder.binding.recyclerView.showRow<ItemListHomeCategoriesPairBinding, List<BookCategory>>(R.layout.item_list_home_categories_pair, pairs) { binding, pair, _ ->
            binding.txtCategory1.text = pair[0].name
            binding.txtCategory1.setOnClickListener { item.onOpenCategory?.invoke(pair[0]) }
            // INVISIBLE rather than GONE keeps the second slot's space in the column's layout.
            binding.txtCategory2.visibility = if (pair.size > 1) View.VISIBLE else View.INVISIBLE
            binding.txtCategory2.text = pair.getOrNull(1)?.name.orEmpty()
            // In a one-genre column getOrNull(1) is null, so a tap does nothing. The listener is
            // still set, to replace one left from an earlier bind of a recycled column.
            binding.txtCategory2.setOnClickListener { pair.getOrNull(1)?.let { item.onOpenCategory?.invoke(it) } }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): CategoriesGroupViewHolder {
        return CategoriesGroupViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(homeFragment.requireActivity()), R.layout.item_list_home_categories_group, parent, false)
        )
    }
}
