/*
 * Row holder for a plain book-list item that reports the bound book's id, tagged "1", as its only
 * exposure record.
 */
package com.welsabex.app.book.delegate

import androidx.recyclerview.widget.RecyclerView

import app.book.Books.BookListItem

import com.welsabex.app.book.BookExposureController
import com.welsabex.app.databinding.ItemListRankBookBinding

class RankBookViewHolder(val binding: ItemListRankBookBinding, item: BookListItem? = null) :
    RecyclerView.ViewHolder(binding.root), BookExposureController.BookExposureCollector {
    /**
     * Settable after construction; findExposingBooks reads the current value on every call, and
     * null yields no records.
     */
    public var item: BookListItem? = item
    override fun findExposingBooks(): List<BookExposureController.BookExposureData> {
        val item = this.item ?: return emptyList()
        return listOf(
            BookExposureController.BookExposureData(item.book.bookId, "1")
        )
    }
}
