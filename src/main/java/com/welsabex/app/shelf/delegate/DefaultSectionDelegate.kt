/*
 * Gives a default row a bare View built on the fragment's activity. Nothing is bound to it, so the
 * row shows no content and takes no taps.
 */
package com.welsabex.app.shelf.delegate

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.welsabex.app.shelf.ShelfSections
import com.welsabex.base.fragment.BaseFragment

/**
 * A row that shows nothing.
 */
class DefaultSectionDelegate(
    private val baseFragment: BaseFragment
) : ItemViewDelegate<ShelfSections.DefaultSection, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        // The anonymous subclass is needed because ViewHolder is abstract.
        return object : RecyclerView.ViewHolder(View(baseFragment.requireActivity())) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ShelfSections.DefaultSection) {
    }
}
