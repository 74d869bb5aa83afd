/*
 * Shows up to ten trending search terms in the fixed text views of the section layout.
 * onBindViewHolder fills the views in record order and hides those without a record. It gives each
 * view a click listener that passes its term to the section's optional onClick callback and
 * reports the term to analytics.
 */
package app.search.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drakeet.multitype.ItemViewDelegate
import com.welsabex.app.R
import com.welsabex.app.analytics.Event
import com.welsabex.app.databinding.ItemListSearchSectionTrendingBinding
import com.welsabex.app.search.SearchSections
import com.welsabex.app.search.delegate.TrendingSectionViewHolder
import com.welsabex.base.activity.BaseActivity

class TrendingSectionDelegate(
    private val baseActivity: BaseActivity,
) : ItemViewDelegate<SearchSections.TrendingSection, TrendingSectionViewHolder>() {

    override fun onBindViewHolder(
        holder: TrendingSectionViewHolder,
        item: SearchSections.TrendingSection
    ) {
        // 最多显示10项
        val listView = arrayOf(
            holder.binding.record1,
            holder.binding.record2,
            holder.binding.record3,
            holder.binding.record4,
            holder.binding.record5,
            holder.binding.record6,
            holder.binding.record7,
            holder.binding.record8,
            holder.binding.record9,
            holder.binding.record10,
        )
        // Records past the tenth are ignored; with 3 records, views 1 to 3 show them and views 4
        // to 10 are GONE. VISIBLE is set explicitly because an earlier bind of a reused holder may
        // have hidden the view.
        listView.indices.forEach { idx ->
            if (idx >= item.records.size) {
                listView[idx].visibility = View.GONE
            } else {
                listView[idx].visibility = View.VISIBLE
                listView[idx].text = item.records[idx]
            }
        }

        // Listeners are set on all ten views, hidden ones included, and read item.records[idx]
        // only when clicked; each bind replaces the previous listener, so a view always refers to
        // the current item.
        listView.indices.forEach { idx ->
            listView[idx].setOnClickListener {
                // If onClick is null the callback is skipped, but the event below is still
                // reported.
                item.onClick?.invoke(item.records[idx])
                Event.user_click_search_trendingwords.report("trendingwords",item.records[idx])
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): TrendingSectionViewHolder {
        val binding = DataBindingUtil.inflate<ItemListSearchSectionTrendingBinding>(
            LayoutInflater.from(baseActivity),
            R.layout.item_list_search_section_trending,
            parent,
            false
        )
        return TrendingSectionViewHolder(binding)
    }
}
