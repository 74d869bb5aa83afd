/*
 * Shows the high-praise recommendation section through the shared recommendation binder. It
 * differs from the popular delegate only in the section type it takes and the source string its
 * book taps carry.
 */
package com.welsabex.app.search.delegate

import android.content.Context
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewDelegate
import com.welsabex.app.search.SearchSections
import com.welsabex.base.activity.BaseActivity

class RecommendHighPraiseSectionDelegate(
    private val baseActivity: BaseActivity,
) : ItemViewDelegate<SearchSections.RecommendHighPraiseSection, RecommendHighPraiseSectionViewHolder>() {

    override fun onBindViewHolder(holder: RecommendHighPraiseSectionViewHolder, item: SearchSections.RecommendHighPraiseSection) {
        holder.item = item
        // "34" goes with every tap to the section's open-books handler; the popular delegate
        // passes "33" instead.
        bindRecommendSection(baseActivity, holder.binding, item, "34")
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup) =
        RecommendHighPraiseSectionViewHolder(inflateRecommendSection(baseActivity, parent))
}
