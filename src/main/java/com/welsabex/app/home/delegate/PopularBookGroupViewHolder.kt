/*
 * Reports the single book of a popular-book group as exposed whenever a group is bound. It does
 * not check how much of the view is on screen.
 */
package com.welsabex.app.home.delegate

import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.book.BookExposureController.BookExposureCollector
import com.welsabex.app.book.BookExposureController.BookExposureData
import com.welsabex.app.databinding.ItemListHomePopularBookGroupBinding
import com.welsabex.app.home.HomeGroups

class PopularBookGroupViewHolder(
    val binding: ItemListHomePopularBookGroupBinding,
    var item: HomeGroups.PopularBookGroup? = null,
) : RecyclerView.ViewHolder(binding.root), BookExposureCollector {

    override fun findExposingBooks(): List<BookExposureData> {
        val item = item ?: return emptyList()

        return listOf(
            BookExposureData(
                bookId = item.book()!!.bookId,
                mdl = item.name(),
            )
        )
    }
}
