/*
 * Row holder for a category book. As a BookExposureCollector, it reports the bound book's id,
 * tagged with that item's category name.
 */
package com.welsabex.app.book.delegate

import androidx.recyclerview.widget.RecyclerView

import app.book.Books.CategoryBookItem

import com.welsabex.app.book.BookExposureController
import com.welsabex.app.databinding.ItemListCategoryBookBinding

class CategoryBookViewHolder(val binding: ItemListCategoryBookBinding, item: CategoryBookItem? = null) :
    RecyclerView.ViewHolder(binding.root), BookExposureController.BookExposureCollector {
    public var item: CategoryBookItem? = item
    override fun findExposingBooks(): List<BookExposureController.BookExposureData> {
        // An unbound holder yields an empty list, so the collector can be queried before binding.
        val item = this.item ?: return emptyList()
        return listOf(
            BookExposureController.BookExposureData(item.book.bookId, item.categoryName())
        )
    }
}
