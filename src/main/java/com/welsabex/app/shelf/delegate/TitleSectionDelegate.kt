/*
 * Shows the title row over the popular books in a multitype list. The row is the popular-books
 * head layout, inflated with the fragment's activity, so the fragment must be attached when the
 * holder is created and binding has nothing to set.
 */
package com.welsabex.app.shelf.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drakeet.multitype.ItemViewDelegate
import com.welsabex.app.R
import com.welsabex.app.shelf.ShelfSections
import com.welsabex.base.fragment.BaseFragment

/**
 * The title over the popular books.
 */
class TitleSectionDelegate(
    private val baseFragment: BaseFragment
) : ItemViewDelegate<ShelfSections.TitleSection, PopularBooksHeadSectionViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): PopularBooksHeadSectionViewHolder {
        return PopularBooksHeadSectionViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(baseFragment.requireActivity()), R.layout.item_list_shelf_section_popular_books_head, parent, false)
        )
    }

    /**
     * Left empty because the layout shows nothing from the section, so a reused holder needs no
     * update.
     */
    override fun onBindViewHolder(holder: PopularBooksHeadSectionViewHolder, item: ShelfSections.TitleSection) {
    }
}
