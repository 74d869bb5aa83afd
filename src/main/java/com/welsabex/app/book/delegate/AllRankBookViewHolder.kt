/*
 * Row holder for a ranked book. As a BookExposureCollector, it reports the bound book's id, tagged
 * "1", as its one exposure record.
 */
package com.welsabex.app.book.delegate

import androidx.recyclerview.widget.RecyclerView

import app.book.Books.AllRankBookItem

import com.welsabex.app.book.BookExposureController
import com.welsabex.app.databinding.ItemListRankBook2Binding

class AllRankBookViewHolder(val binding: ItemListRankBook2Binding, item: AllRankBookItem? = null) :
    RecyclerView.ViewHolder(binding.root), BookExposureController.BookExposureCollector {
    public var item: AllRankBookItem? = item
    override fun findExposingBooks(): List<BookExposureController.BookExposureData> {
        // With no item bound yet, the row reports no exposure rather than failing.
        val item = this.item ?: return emptyList()
        return listOf(
            BookExposureController.BookExposureData(item.book.bookId, "1")
        )
    }
}
