/*
 * Collects the popular recommendation section's visible books for exposure tracking. It maps the
 * nested list's first-to-last visible positions onto the bound item's books and tags each one with
 * this section's fixed source id. With no bound item, the result is empty.
 */
package com.welsabex.app.search.delegate

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.search.SearchSections
import com.welsabex.app.book.BookExposureController
import com.welsabex.app.databinding.ItemListSearchSectionRecommendBinding

class RecommendPopularSectionViewHolder(
    val binding: ItemListSearchSectionRecommendBinding,
    var item: SearchSections.RecommendPopularSection? = null
) : RecyclerView.ViewHolder(binding.root), BookExposureController.BookExposureCollector {

    override fun findExposingBooks(): List<BookExposureController.BookExposureData> {
        val item = this.item ?: return emptyList()
        val exposureBooks = mutableListOf<BookExposureController.BookExposureData>()
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        // A negative position means no child is visible yet, so the empty list is returned.
        if (firstVisiblePosition < 0 || lastVisiblePosition < 0) return exposureBooks
        // For example, first 0 and last 1 cover positions 0 and 1.
        for (i in firstVisiblePosition until lastVisiblePosition + 1) {
            // The adapter's rows may outnumber the bound books, so out-of-range positions are
            // ignored.
            if (i < item.books.size) {
                val book = item.books.get(i)
                // "33" is the exposure source id of this section
                exposureBooks.add(BookExposureController.BookExposureData(book.bookId, "33"))
            }
        }
        return exposureBooks
    }
}
