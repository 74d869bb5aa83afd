/*
 * Holds the binding for one popular-book shelf row and, as a BookExposureController collector,
 * reports the book that row currently shows.
 */
package com.welsabex.app.shelf.delegate

import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.shelf.ShelfSections
import com.welsabex.app.book.BookExposureController
import com.welsabex.app.databinding.ItemListShelfSectionPopularBookBinding

class PopularBookSectionViewHolder(
    val binding: ItemListShelfSectionPopularBookBinding,
    var item: ShelfSections.PopularBookSection? = null
) : RecyclerView.ViewHolder(binding.root), BookExposureController.BookExposureCollector {

    /**
     * item starts null, so nothing is reported until it is assigned, and the result is then an
     * empty list; once set, its book must be non-null or the !! throws, and the single entry pairs
     * that book's id with the section name.
     */
    override fun findExposingBooks(): List<BookExposureController.BookExposureData> {
        return item?.let { section ->
            listOf(
                BookExposureController.BookExposureData(section.book!!.bookId, section.name)
            )
        } ?: emptyList()
    }

}
