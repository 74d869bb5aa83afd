/*
 * Renders the tag section of search results as wrapping text labels built in code.
 * onBindViewHolder clears the flex container and adds one label per record from makeTagView, in
 * record order. Tapping a label opens BookCategoryActivity for that tag and reports an analytics
 * event with its id.
 */
package app.search.delegate

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.welsabex.app.ui.ext.dp
import com.drakeet.multitype.ItemViewDelegate
import com.google.android.flexbox.FlexboxLayout
import com.teltavik.tars.idl.generated.novel.BookCategory
import com.welsabex.app.R
import com.welsabex.app.analytics.Event
import com.welsabex.app.book.BookCategoryActivity
import com.welsabex.app.databinding.ItemListSearchSectionResultTagsBinding
import com.welsabex.app.search.SearchSections
import com.welsabex.app.search.delegate.ResultTagsSectionViewHolder
import com.welsabex.base.activity.BaseActivity

// 结果页 分类标签
class ResultTagsSectionDelegate(
    private val baseActivity: BaseActivity,
) : ItemViewDelegate<SearchSections.ResultTagsSection, ResultTagsSectionViewHolder>() {

    private fun makeTagView(tag: BookCategory): View {
        return TextView(baseActivity).apply {
            // Width wraps the name and height is fixed at 30 dp; the end and bottom margins space
            // labels within and between flex rows.
            layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 30.dp).apply {
                bottomMargin = 8.dp
                marginEnd = 8.dp
            }
            text = tag.name
            gravity = Gravity.CENTER
            // Only the horizontal padding changes; the current top and bottom padding are passed
            // back unchanged.
            setPadding(16.dp, paddingTop, 16.dp, paddingBottom)
            setTextColor(Color.rgb(32, 32, 32))
            setBackgroundResource(R.drawable.rect_fff2f6_r15)
            setOnClickListener {
                BookCategoryActivity.start(
                    baseActivity,
                    tag
                )
                // This is the same event as the category tiles, but under the key "labelid".
                Event.user_click_search_tagandlabel.report("labelid",tag.id)
            }
        }
    }

    override fun onBindViewHolder(
        holder: ResultTagsSectionViewHolder,
        item: SearchSections.ResultTagsSection
    ) {
        // Clearing first keeps a reused holder from showing the labels of its previous item; an
        // empty record list leaves the section empty.
        holder.binding.flexLayout.removeAllViews()
        item.records.forEach { tag ->
            holder.binding.flexLayout.addView(
                makeTagView(tag)
            )
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): ResultTagsSectionViewHolder {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        val binding = DataBindingUtil.inflate<ItemListSearchSectionResultTagsBinding>(
            LayoutInflater.from(baseActivity),
            R.layout.item_list_search_section_result_tags,
            parent,
            false
        )
        return ResultTagsSectionViewHolder(binding)
    }
}
