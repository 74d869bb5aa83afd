/*
 * Reports the books that the hot group's nested list currently shows, as given by its
 * LinearLayoutManager. Each book is tagged with the fixed code "05", not the group name.
 */
package com.welsabex.app.home.delegate

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.book.BookExposureController.BookExposureCollector
import com.welsabex.app.book.BookExposureController.BookExposureData
import com.welsabex.app.databinding.ItemListHomeHotBooksGroupBinding
import com.welsabex.app.home.HomeGroups

class HotBooksGroupViewHolder(
    val binding: ItemListHomeHotBooksGroupBinding,
    var item: HomeGroups.HotBooksGroup? = null,
) : RecyclerView.ViewHolder(binding.root), BookExposureCollector {

    override fun findExposingBooks(): List<BookExposureData> {
        val item = item ?: return emptyList()
        val result = mutableListOf<BookExposureData>()

        // The cast throws if the nested list uses any other kind of layout manager.
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleIndex = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleIndex = layoutManager.findLastVisibleItemPosition()
        // Either position is -1 when the list shows no item or has not been laid out yet, and then
        // nothing is reported.
        if (firstVisibleIndex >= 0 && lastVisibleIndex >= 0) {
            // The end is made inclusive, so first 2 and last 4 yield 2, 3, 4.
            for (index in firstVisibleIndex until (lastVisibleIndex + 1)) {
                // Guards against positions beyond the bound group's book list.
                if (index < item.books().size) {
                    result.add(
                        BookExposureData(
                            bookId = item.books()[index].bookId,
                            mdl = "05",
                        )
                    )
                }
            }
        }

        return result
    }
}
