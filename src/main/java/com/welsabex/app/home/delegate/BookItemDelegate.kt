/*
 * Shows a BookItem of the endless list by handing both view creation and binding to one
 * PopularBookGroupDelegate, so these rows share that delegate's layout and behaviour.
 */
package com.welsabex.app.home.delegate

import android.content.Context
import android.view.ViewGroup
import app.home.delegate.PopularBookGroupDelegate
import com.drakeet.multitype.ItemViewDelegate
import com.welsabex.app.home.HomeGroups
import com.welsabex.base.fragment.BaseFragment

/**
 * One book of the endless list under the home groups, shown as the popular-book row.
 */
class BookItemDelegate(homeFragment: BaseFragment) :
    ItemViewDelegate<HomeGroups.BookItem, PopularBookGroupViewHolder>() {

    private val mDelegate = PopularBookGroupDelegate(homeFragment)

    override fun onBindViewHolder(holder: PopularBookGroupViewHolder, item: HomeGroups.BookItem) {
        // BookItem extends PopularBookGroup, so the item is passed on as it is.
        mDelegate.onBindViewHolder(holder, item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): PopularBookGroupViewHolder =
        mDelegate.onCreateViewHolder(context, parent)
}
