/*
 * Serves the header rows of both shelf lists from one delegate. The layout is picked by the type
 * of the owning fragment, so in the library every header is the login prompt, and elsewhere every
 * header is a day heading. Binding then checks the holder type to wire the login button or write
 * the title.
 */
package com.welsabex.app.shelf.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.welsabex.app.R
import com.welsabex.app.shelf.ShelfLibraryFragment
import com.welsabex.app.shelf.ShelfSections
import com.welsabex.base.fragment.BaseFragment

/**
 * The library's login prompt, or a day header of the reading history.
 */
class HeaderSectionDelegate(
    private val baseFragment: BaseFragment
) : ItemViewDelegate<ShelfSections.HeaderSection, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(baseFragment.requireActivity())
        // The choice depends on the fragment, not on the row, so a header with a title in the
        // library still gets the login layout and its title is ignored.
        if (baseFragment is ShelfLibraryFragment) {
            return LibraryLoginSectionViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_list_shelf_section_subscribed_login, parent, false))
        }
        // Any fragment other than the library gets the history heading.
        return HistoryHeadSectionViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_list_history_head, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ShelfSections.HeaderSection) {
        if (holder is LibraryLoginSectionViewHolder) {
            // The listener is reset on each bind, so a recycled holder calls the current row's
            // login handler.
            holder.binding.btnLogin.setOnClickListener { item.onLogin?.invoke() }
        } else if (holder is HistoryHeadSectionViewHolder) {
            // A null title leaves the text empty.
            holder.binding.txtTitle.text = item.title
        }
    }
}
