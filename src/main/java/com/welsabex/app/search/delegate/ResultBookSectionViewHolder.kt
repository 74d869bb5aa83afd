/*
 * Reports the single book of a search result row for exposure tracking, tagged with the source
 * carried by the bound item rather than a fixed id.
 */
package com.welsabex.app.search.delegate

import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.search.SearchSections
import com.welsabex.app.book.BookExposureController
import com.welsabex.app.databinding.ItemListSearchSectionResultBookBinding

class ResultBookSectionViewHolder(
    val binding: ItemListSearchSectionResultBookBinding,
    var item: SearchSections.ResultBookSection? = null
) : RecyclerView.ViewHolder(binding.root), BookExposureController.BookExposureCollector {

    override fun findExposingBooks(): List<BookExposureController.BookExposureData> {
        val item = this.item ?: return emptyList()
        // A bound item whose book is null throws here, so result items must carry a book.
        val book = item.book!!
        return listOf(BookExposureController.BookExposureData(book.bookId, item.source))
    }
}
