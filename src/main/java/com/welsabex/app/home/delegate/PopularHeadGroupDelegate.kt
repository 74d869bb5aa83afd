/*
 * Binds the header that sits above the endless popular-books list by inflating its layout and
 * setting its title. It keeps no state.
 */
package com.welsabex.app.home.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drakeet.multitype.ItemViewDelegate
import com.welsabex.app.R
import com.welsabex.app.home.HomeGroups
import com.welsabex.base.fragment.BaseFragment

/**
 * The head above the endless book list.
 */
class PopularHeadGroupDelegate(private val homeFragment: BaseFragment) :
    ItemViewDelegate<HomeGroups.HeaderGroup, PopularHeadGroupViewHolder>() {

    override fun onBindViewHolder(holder: PopularHeadGroupViewHolder, item: HomeGroups.HeaderGroup) {
        // An empty title leaves the text the view already holds. That is the layout's default or,
        // on a reused holder, the title from an earlier bind.
        if (item.title.isNotEmpty()) holder.binding.txtTitle.text = item.title
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): PopularHeadGroupViewHolder {
        return PopularHeadGroupViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(homeFragment.requireActivity()), R.layout.item_list_home_popular_head_group, parent, false)
        )
    }
}
