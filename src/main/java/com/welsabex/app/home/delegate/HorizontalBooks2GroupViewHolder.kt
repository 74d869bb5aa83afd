/*
 * Reports the books in this horizontal group's visible columns as exposure data for
 * BookExposureController, with two books per column. Binding code must store the group in item
 * first. The visible range comes from the scroll offset and the first book cell's width plus
 * column spacing.
 */
package com.welsabex.app.home.delegate

import androidx.recyclerview.widget.RecyclerView
import app.util.InsetsHelper
import com.welsabex.app.home.HomeGroups
import com.welsabex.app.ui.ext.DimenUtils
import com.welsabex.app.book.BookExposureController
import com.welsabex.app.databinding.ItemListHomeHorizontalBooks2GroupBinding

class HorizontalBooks2GroupViewHolder(
    val binding: ItemListHomeHorizontalBooks2GroupBinding,
    var item: HomeGroups.HorizontalBooks2Group? = null,
) : RecyclerView.ViewHolder(binding.root), BookExposureController.BookExposureCollector {

    /**
     * Returns an empty list while item is unset or the first cell has not yet been measured.
     */
    override fun findExposingBooks(): List<BookExposureController.BookExposureData> {
        val item = item ?: return emptyList()

        val books = mutableListOf<BookExposureController.BookExposureData>()
        val bookWidth = binding.clBook1.width
        if (bookWidth > 0) {
            val scrollX = binding.scrollView.scrollX
            // Column width includes the 12dp spacing between columns
            val firstStartPos = scrollX / (bookWidth + DimenUtils.dp2px(12))
            // The added column counts one that is only partly visible. For example, width 300,
            // dp2px(12) returning 36, scrollX 700 and a 1080px screen give columns 2 to 5, which
            // is indices 4 to 11.
            val endPos = firstStartPos + (InsetsHelper.screenWidth(binding.clBook1.context) / (bookWidth + DimenUtils.dp2px(12))) + 1
            // Each visible column holds two books
            for (i in firstStartPos until endPos) {
                val firstPos = i * 2
                if (firstPos < item.books.size) {
                    books += BookExposureController.BookExposureData(item.books[firstPos].bookId, item.exposureSource)
                }
                val secondPos = firstPos + 1
                if (secondPos < item.books.size) {
                    books += BookExposureController.BookExposureData(item.books[secondPos].bookId, item.exposureSource)
                }
            }
        }
        return books
    }
}
