/*
 * Shows the popular recommendation section through the shared recommendation binder, with the
 * source "33". Each book tap hands that string to the section's open-books handler.
 */
package com.welsabex.app.search.delegate

import android.content.Context
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewDelegate
import com.welsabex.app.search.SearchSections
import com.welsabex.base.activity.BaseActivity

class RecommendPopularSectionDelegate(
    private val baseActivity: BaseActivity,
) : ItemViewDelegate<SearchSections.RecommendPopularSection, RecommendPopularSectionViewHolder>() {

    override fun onBindViewHolder(holder: RecommendPopularSectionViewHolder, item: SearchSections.RecommendPopularSection) {
        holder.item = item
        bindRecommendSection(baseActivity, holder.binding, item, "33")
    }

    /**
     * Inflation is shared with the high-praise delegate, so both rows use the same layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup) =
        RecommendPopularSectionViewHolder(inflateRecommendSection(baseActivity, parent))
}
