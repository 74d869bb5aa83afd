/*
 * Inflates the row shown for a keyword that found nothing. Its bind writes nothing from the item,
 * so every such row shows the layout as inflated, and the item's keyword plays no part in the
 * view.
 */
package com.welsabex.app.search.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drakeet.multitype.ItemViewDelegate
import com.welsabex.app.R
import com.welsabex.app.databinding.ItemListSearchSectionResultEmptyBinding
import com.welsabex.app.search.SearchSections
import com.welsabex.base.activity.BaseActivity

/**
 * The row of a keyword that found nothing, above the recommendations.
 */
class SearchKeywordDelegate(
    private val baseActivity: BaseActivity,
) : ItemViewDelegate<SearchSections.SearchKeywordItem, ResultEmptySectionViewHolder>() {

    /**
     * Nothing is bound, so the row has no tap handler and no text from the section.
     */
    override fun onBindViewHolder(holder: ResultEmptySectionViewHolder, item: SearchSections.SearchKeywordItem) {
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ResultEmptySectionViewHolder {
        val binding = DataBindingUtil.inflate<ItemListSearchSectionResultEmptyBinding>(
            LayoutInflater.from(baseActivity),
            R.layout.item_list_search_section_result_empty,
            parent,
            false
        )
        return ResultEmptySectionViewHolder(binding)
    }
}
