/*
 * Reports the editor-pick books in the scroll view's visible columns as exposure data for
 * BookExposureController. Binding code must store the group in item first. The visible range is
 * estimated from the scroll offset and the first book cell's width, with three books per column.
 */
package com.welsabex.app.home.delegate

import androidx.recyclerview.widget.RecyclerView
import app.util.InsetsHelper
import com.welsabex.app.home.HomeGroups
import com.welsabex.app.book.BookExposureController
import com.welsabex.app.databinding.ItemListHomeEditorBooksGroupBinding

class EditorBooksGroupViewHolder(
    val binding: ItemListHomeEditorBooksGroupBinding,
    var item: HomeGroups.EditorBooksGroup? = null,
) : RecyclerView.ViewHolder(binding.root), BookExposureController.BookExposureCollector {

    /**
     * Returns an empty list until item is set and the first cell has been laid out with a nonzero
     * width.
     */
    override fun findExposingBooks(): List<BookExposureController.BookExposureData> {
        val item = item ?: return emptyList()

        val books = mutableListOf<BookExposureController.BookExposureData>()
        val bookWidth = binding.clBook1.width
        if (bookWidth > 0) {
            val scrollX = binding.scrollView.scrollX
            val firstStartPos = scrollX / bookWidth
            // For example, scrollX 700, bookWidth 300 and a 1080px screen give columns 2 through 5
            // inclusive, which is book indices 6 to 17. Indices past the end of the list are
            // skipped.
            val endPos = firstStartPos + InsetsHelper.screenWidth(binding.clBook1.context) / bookWidth
            // Each visible column holds three books
            for (i in firstStartPos..endPos) {
                val firstPos = i * 3
                if (firstPos < item.books.size) {
                    books += BookExposureController.BookExposureData(item.books[firstPos].bookId, item.exposureSource)
                }
                val secondPos = firstPos + 1
                if (secondPos < item.books.size) {
                    books += BookExposureController.BookExposureData(item.books[secondPos].bookId, item.exposureSource)
                }
                val thirdPos = firstPos + 2
                if (thirdPos < item.books.size) {
                    books += BookExposureController.BookExposureData(item.books[thirdPos].bookId, item.exposureSource)
                }
            }
        }
        return books
    }
}
