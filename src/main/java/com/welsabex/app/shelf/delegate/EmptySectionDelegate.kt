/*
 * Inflates the empty-history layout with the fragment's activity inflater. The row binds no data
 * and no handlers, so it looks the same for every empty history.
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
 * The empty reading history.
 */
class EmptySectionDelegate(
    private val baseFragment: BaseFragment
) : ItemViewDelegate<ShelfSections.EmptySection, HistoryEmptySectionViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): HistoryEmptySectionViewHolder {
        return HistoryEmptySectionViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(baseFragment.requireActivity()), R.layout.item_list_shelf_section_history_empty, parent, false)
        )
    }

    /**
     * Nothing from the section reaches the view.
     */
    override fun onBindViewHolder(holder: HistoryEmptySectionViewHolder, item: ShelfSections.EmptySection) {
    }
}
