/*
 * Binds a history section into ten fixed text slots of one inflated layout. It fills as many slots
 * as the section has keywords and hides the rest, and it wires the clear button to the section's
 * clean handler. The section carries both actions, set by the screen, so this delegate only
 * forwards taps.
 */
package com.welsabex.app.search.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drakeet.multitype.ItemViewDelegate
import com.welsabex.app.R
import com.welsabex.app.databinding.ItemListSearchSectionHistoryBinding
import com.welsabex.app.search.SearchSections
import com.welsabex.base.activity.BaseActivity

/**
 * The past keywords, at most ten; a tap searches a keyword again, the bin clears them all.
 */
class HistorySectionDelegate(
    private val baseActivity: BaseActivity,
) : ItemViewDelegate<SearchSections.HistorySection, HistorySectionViewHolder>() {

    override fun onBindViewHolder(holder: HistorySectionViewHolder, item: SearchSections.HistorySection) {
        // The ten slots in display order. Their count caps what can show, so a keyword past the
        // tenth never appears.
        val listView = arrayOf(
            holder.binding.txtRecord1,
            holder.binding.txtRecord2,
            holder.binding.txtRecord3,
            holder.binding.txtRecord4,
            holder.binding.txtRecord5,
            holder.binding.txtRecord6,
            holder.binding.txtRecord7,
            holder.binding.txtRecord8,
            holder.binding.txtRecord9,
            holder.binding.txtRecord10,
        )
        listView.indices.forEach { idx ->
            if (idx >= item.items.size) {
                // GONE removes the slot's space as well. A recycled holder that showed more
                // keywords before loses its extra slots here; two keywords, for example, leave
                // slots 3 to 10 gone.
                listView[idx].visibility = View.GONE
            } else {
                val record = item.items[idx]
                listView[idx].visibility = View.VISIBLE
                listView[idx].text = record
                // The listener captures this slot's keyword, so a recycled slot searches the text
                // it now shows. A null handler makes the tap do nothing.
                listView[idx].setOnClickListener { item.mOnSearchKeyword?.invoke(record) }
            }
        }
        holder.binding.btnClean.setOnClickListener { item.mOnCleanHistory?.invoke() }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): HistorySectionViewHolder {
        val binding = DataBindingUtil.inflate<ItemListSearchSectionHistoryBinding>(
            LayoutInflater.from(baseActivity),
            R.layout.item_list_search_section_history,
            parent,
            false
        )
        return HistorySectionViewHolder(binding)
    }
}
