/*
 * Reports the books that the new-books group's nested list shows on screen, each tagged with the
 * group's name. It reads the first and last visible positions from the list's LinearLayoutManager.
 */
package com.welsabex.app.home.delegate

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.book.BookExposureController.BookExposureCollector
import com.welsabex.app.book.BookExposureController.BookExposureData
import com.welsabex.app.databinding.ItemListHomeNewBooksGroupBinding
import com.welsabex.app.home.HomeGroups

class NewBooksGroupViewHolder(
    val binding: ItemListHomeNewBooksGroupBinding,
    var item: HomeGroups.NewBooksGroup? = null,
) : RecyclerView.ViewHolder(binding.root), BookExposureCollector {

    override fun findExposingBooks(): List<BookExposureData> {
        val item = item ?: return emptyList()
        val result = mutableListOf<BookExposureData>()

        // The cast throws if the nested list is given a layout manager that is not a
        // LinearLayoutManager.
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleIndex = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleIndex = layoutManager.findLastVisibleItemPosition()
        // A negative position means nothing is visible or laid out, so an empty list is returned.
        if (firstVisibleIndex >= 0 && lastVisibleIndex >= 0) {
            // Adding one includes the last visible position: 0 and 3 yield 0, 1, 2, 3.
            for (index in firstVisibleIndex until (lastVisibleIndex + 1)) {
                // Positions past the book list's end are skipped.
                if (index < item.books().size) {
                    result.add(
                        BookExposureData(
                            bookId = item.books()[index].bookId,
                            mdl = item.name(),
                        )
                    )
                }
            }
        }

        return result
    }
}
