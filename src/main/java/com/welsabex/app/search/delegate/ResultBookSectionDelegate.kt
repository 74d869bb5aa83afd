/*
 * Shows one book found by a search. It fills the name, brief and cover from the section's book,
 * and a tap sends the book with the section's source to the open-book handler. Inflation uses the
 * activity's inflater rather than the context passed in.
 */
package com.welsabex.app.search.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drakeet.multitype.ItemViewDelegate
import app.imageloader.glide.loadCenterCrop
import app.util.scaledCoverUrl
import com.welsabex.app.R
import com.welsabex.app.databinding.ItemListSearchSectionResultBookBinding
import com.welsabex.app.search.SearchSections
import com.welsabex.base.activity.BaseActivity

/**
 * One book found by the keyword: cover, name and brief; a tap opens the book.
 */
class ResultBookSectionDelegate(
    private val baseActivity: BaseActivity,
) : ItemViewDelegate<SearchSections.ResultBookSection, ResultBookSectionViewHolder>() {

    override fun onBindViewHolder(holder: ResultBookSectionViewHolder, item: SearchSections.ResultBookSection) {
        holder.item = item
        // The section must carry a book; a null book makes this bind throw a NullPointerException.
        val book = item.book!!
        holder.binding.txtName.text = book.name
        holder.binding.txtBrief.text = book.description
        holder.binding.imgCover.loadCenterCrop(baseActivity, book.scaledCoverUrl())
        // The source is the label, or the empty string when no label is set, so the handler never
        // receives null.
        holder.binding.root.setOnClickListener { item.mOnOpenBook?.invoke(book, item.source) }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ResultBookSectionViewHolder {
        val binding = DataBindingUtil.inflate<ItemListSearchSectionResultBookBinding>(
            LayoutInflater.from(baseActivity),
            R.layout.item_list_search_section_result_book,
            parent,
            false
        )
        return ResultBookSectionViewHolder(binding)
    }
}
