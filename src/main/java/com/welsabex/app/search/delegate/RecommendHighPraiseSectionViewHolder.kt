/*
 * Reports which books of the high-praise recommendation section are currently on screen, for
 * exposure tracking. The visible range comes from the nested list's LinearLayoutManager, and each
 * visible position is mapped to a book of the bound item. The item must be set before calls return
 * anything.
 */
package com.welsabex.app.search.delegate

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.search.SearchSections
import com.welsabex.app.book.BookExposureController
import com.welsabex.app.databinding.ItemListSearchSectionRecommendBinding

class RecommendHighPraiseSectionViewHolder(
    val binding: ItemListSearchSectionRecommendBinding,
    var item: SearchSections.RecommendHighPraiseSection? = null
) : RecyclerView.ViewHolder(binding.root), BookExposureController.BookExposureCollector {

    override fun findExposingBooks(): List<BookExposureController.BookExposureData> {
        val item = this.item ?: return emptyList()
        val exposureBooks = mutableListOf<BookExposureController.BookExposureData>()
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        // Both calls return RecyclerView.NO_POSITION (-1) when no child is laid out, so an empty
        // or unlaid list reports nothing.
        if (firstVisiblePosition < 0 || lastVisiblePosition < 0) return exposureBooks
        // The range is inclusive: first 2 and last 4 give positions 2, 3 and 4.
        for (i in firstVisiblePosition until lastVisiblePosition + 1) {
            // Positions past the bound item's books are skipped instead of indexing out of range.
            if (i < item.books.size) {
                val book = item.books.get(i)
                // "34" is the exposure source id of this section
                exposureBooks.add(BookExposureController.BookExposureData(book.bookId, "34"))
            }
        }
        return exposureBooks
    }
}
