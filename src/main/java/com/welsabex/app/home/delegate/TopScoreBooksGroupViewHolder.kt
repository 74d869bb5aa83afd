/*
 * Holds a top-score books row and reports which of its books show on screen, pairing each visible
 * book id with the group title. Set item first, since with none no books are reported.
 */
package com.welsabex.app.home.delegate

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.book.BookExposureController
import com.welsabex.app.databinding.ItemListHomeTopScoreBooksGroupBinding
import com.welsabex.app.home.HomeGroups

class TopScoreBooksGroupViewHolder(
    val binding: ItemListHomeTopScoreBooksGroupBinding,
    var item: HomeGroups.TopScoreBooksGroup? = null
): RecyclerView.ViewHolder(binding.root), BookExposureController.BookExposureCollector {

    override fun findExposingBooks(): List<BookExposureController.BookExposureData> {
        val item = item ?: return emptyList()
        val list = mutableListOf<BookExposureController.BookExposureData>()
        val rv = binding.recyclerView
        // The inner list must use a LinearLayoutManager, or this cast throws.
        val lm = rv.layoutManager as LinearLayoutManager
        var begin = lm.findFirstVisibleItemPosition()
        var end = lm.findLastVisibleItemPosition()
        // Either position is -1 when nothing is laid out yet.
        if (begin < 0 || end < 0) {
            return list
        }
        // This makes end exclusive, so visible positions 2 to 4 become the range 2 until 5.
        end += 1
        while (begin < end) {
            if (begin < item.books.size) {
                val data = BookExposureController.BookExposureData(
                    item.books[begin].bookId,
                    item.title
                )
                list.add(data)
            }
            begin += 1
        }
        return list
    }

}
