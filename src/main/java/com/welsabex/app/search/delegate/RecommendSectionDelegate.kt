/*
 * Holds the helpers both recommendation delegates share: one inflates the section layout, the
 * other fills its title and a horizontal list of covers. A tap on a cover hands the whole book
 * list, the tapped position and the caller's source string to the section's open-books handler, so
 * the receiver can move through the row's books.
 */
package com.welsabex.app.search.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.imageloader.glide.loadCenterCrop
import app.util.scaledCoverUrl
import com.teltavik.tars.idl.generated.novel.Book
import com.welsabex.app.R
import com.welsabex.app.databinding.ItemListSearchSectionRecommendBinding
import com.welsabex.app.databinding.ItemListSearchSectionRecommendBookBinding
import com.welsabex.app.search.SearchSections
import com.welsabex.base.activity.BaseActivity

/**
 * Binds a recommendation section (popular or high praise): its title and a horizontal row of
 * covers; a tap opens the books of the row at that book, tagged with the section's source.
 */
internal fun bindRecommendSection(
    baseActivity: BaseActivity,
    binding: ItemListSearchSectionRecommendBinding,
    item: SearchSections.RecommendSection,
    source: String,
) {
    binding.txtTitle.text = item.title
    // A recycled section view keeps its layout manager, so one is set only on the first bind of a
    // view.
    if (binding.recyclerView.layoutManager == null) {
        binding.recyclerView.layoutManager = LinearLayoutManager(baseActivity, RecyclerView.HORIZONTAL, false)
    }
    // A new adapter on every bind reads this section's books, so a recycled view never shows the
    // books of the section it held before.
    binding.recyclerView.adapter = object : RecyclerView.Adapter<RecommendBookViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RecommendBookViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(baseActivity), R.layout.item_list_search_section_recommend_book, parent, false)
        )

        // The count follows the section's list at the time of asking; an empty list shows an empty
        // row under the title.
        override fun getItemCount() = item.books.size

        override fun onBindViewHolder(holder: RecommendBookViewHolder, position: Int) {
            val book: Book = item.books[position]
            holder.binding.txtName.text = book.name
            holder.binding.imgCover.loadCenterCrop(baseActivity, book.scaledCoverUrl())
            // The position is the one at bind time; tapping the third cover, for example, passes
            // index 2 along with the full list.
            holder.binding.root.setOnClickListener { item.mOnOpenBooks?.invoke(item.books, position, source) }
        }
    }
}

internal fun inflateRecommendSection(baseActivity: BaseActivity, parent: ViewGroup): ItemListSearchSectionRecommendBinding =
    DataBindingUtil.inflate(LayoutInflater.from(baseActivity), R.layout.item_list_search_section_recommend, parent, false)

/**
 * Holds the binding of one cover cell of the inner list.
 */
class RecommendBookViewHolder(val binding: ItemListSearchSectionRecommendBookBinding) : RecyclerView.ViewHolder(binding.root)
