/*
 * Shows the heading above search results. A view holder is inflated from the result-head layout,
 * and each bind writes the section's title into it, so a recycled holder simply takes the new
 * title.
 */
package com.welsabex.app.search.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drakeet.multitype.ItemViewDelegate
import com.welsabex.app.R
import com.welsabex.app.databinding.ItemListSearchSectionResultHeadBinding
import com.welsabex.app.search.SearchSections
import com.welsabex.base.activity.BaseActivity

/**
 * The title above the books found.
 */
class TitleSectionDelegate(
    private val baseActivity: BaseActivity,
) : ItemViewDelegate<SearchSections.TitleSection, ResultHeadSectionViewHolder>() {

    override fun onBindViewHolder(holder: ResultHeadSectionViewHolder, item: SearchSections.TitleSection) {
        // The section's title starts as the empty string, so an unset heading shows blank, never
        // null.
        holder.binding.txtTitle.text = item.title
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ResultHeadSectionViewHolder {
        val binding = DataBindingUtil.inflate<ItemListSearchSectionResultHeadBinding>(
            LayoutInflater.from(baseActivity),
            R.layout.item_list_search_section_result_head,
            parent,
            false
        )
        return ResultHeadSectionViewHolder(binding)
    }
}
