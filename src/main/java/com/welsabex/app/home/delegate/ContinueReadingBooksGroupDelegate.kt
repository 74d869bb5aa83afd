/*
 * Binds a ContinueReadingBooksGroup: first its title, then one horizontal row cell per book. Each
 * cell shows the book's name and a center-cropped cover from scaledCoverUrl. Tapping a cell hands
 * that book to the group's onOpenBook action.
 */
package com.welsabex.app.home.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drakeet.multitype.ItemViewDelegate
import com.teltavik.tars.idl.generated.novel.Book
import com.welsabex.app.R
import com.welsabex.app.databinding.ItemListHomeContinueReadingBookBinding
import com.welsabex.app.home.HomeGroups
import app.imageloader.glide.loadCenterCrop
import app.util.scaledCoverUrl
import com.welsabex.base.fragment.BaseFragment

/**
 * The books the reader has open; a tap opens the book.
 */
class ContinueReadingBooksGroupDelegate(private val homeFragment: BaseFragment) :
    ItemViewDelegate<HomeGroups.ContinueReadingBooksGroup, ContinueReadingBooksGroupViewHolder>() {

    override fun onBindViewHolder(holder: ContinueReadingBooksGroupViewHolder, item: HomeGroups.ContinueReadingBooksGroup) {
        holder.binding.txtTitle.text = item.title
        // showRow installs a new inner adapter on every bind, so a recycled group view shows this
        // group's books rather than the previous group's.
        holder.binding.recyclerView.showRow<ItemListHomeContinueReadingBookBinding, Book>(R.layout.item_list_home_continue_reading_book, item.books) { binding, book, _ ->
            binding.txtName.text = book.name
            binding.imgCover.loadCenterCrop(homeFragment.requireActivity(), book.scaledCoverUrl())
            // With onOpenBook unset the tap does nothing. The listener is replaced on each bind,
            // so a recycled cell never opens an earlier book.
            binding.root.setOnClickListener { item.onOpenBook?.invoke(book) }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ContinueReadingBooksGroupViewHolder {
        return ContinueReadingBooksGroupViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(homeFragment.requireActivity()), R.layout.item_list_home_continue_reading_group, parent, false)
        )
    }
}
