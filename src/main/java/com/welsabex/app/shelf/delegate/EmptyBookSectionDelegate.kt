/*
 * Inflates the empty-library layout with the fragment's activity inflater and points its discover
 * button at the row's discover handler.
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
 * The empty library: its button goes to discover books.
 */
class EmptyBookSectionDelegate(
    private val baseFragment: BaseFragment
) : ItemViewDelegate<ShelfSections.EmptyBookSection, LibraryEmptySectionViewHolder>() {
    /**
     * requireActivity throws if the fragment is not attached when the list asks for a holder.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): LibraryEmptySectionViewHolder {
        return LibraryEmptySectionViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(baseFragment.requireActivity()), R.layout.item_list_shelf_section_subscribed_empty, parent, false)
        )
    }

    override fun onBindViewHolder(holder: LibraryEmptySectionViewHolder, item: ShelfSections.EmptyBookSection) {
        // The listener is set on every bind, so a recycled holder calls the handler of the row it
        // now shows. With no handler set, the button does nothing.
        holder.binding.btnDiscover.setOnClickListener { item.onDiscover?.invoke() }
    }
}
