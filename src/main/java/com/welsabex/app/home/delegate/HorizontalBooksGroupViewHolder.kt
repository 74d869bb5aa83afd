/*
 * Reports which books of a horizontally scrolled group are on screen. It estimates the visible
 * slots from the scroll offset, using the first card's width plus a 12dp gap as the slot size. It
 * returns an empty list until a group is bound to this holder and the card has been laid out.
 */
package com.welsabex.app.home.delegate

import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.book.BookExposureController.BookExposureCollector
import com.welsabex.app.book.BookExposureController.BookExposureData
import com.welsabex.app.databinding.ItemListHomeHorizontalBooksGroupBinding
import com.welsabex.app.home.HomeGroups
import com.welsabex.app.ui.ext.dp
import app.util.InsetsHelper

class HorizontalBooksGroupViewHolder(
    val binding: ItemListHomeHorizontalBooksGroupBinding,
    var item: HomeGroups.HorizontalBooksGroup? = null,
) : RecyclerView.ViewHolder(binding.root), BookExposureCollector {

    override fun findExposingBooks(): List<BookExposureData> {
        val item = item ?: return emptyList()
        val result = mutableListOf<BookExposureData>()

        val firstChild = binding.clBook1
        // 已经参与布局
        if (firstChild.width > 0) {
            // Slot index of the left edge: with scrollX 300 and a slot of 136 px, 300 / 136 = 2.
            val firstVisibleIndex = binding.scrollView.scrollX / (firstChild.width + 12.dp)
            val screenWidth = InsetsHelper.screenWidth(firstChild.context)
            // Screen width over slot width, plus one for a partly shown card. A 1080 px screen
            // gives 2 + 7 + 1 = 10, so indices 2 until 10 are checked.
            val lastVisibleIndex = firstVisibleIndex + screenWidth / (firstChild.width + 12.dp) + 1
            for (index in firstVisibleIndex until lastVisibleIndex) {
                // The estimate can run past the last book, so indices beyond the list are dropped.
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
