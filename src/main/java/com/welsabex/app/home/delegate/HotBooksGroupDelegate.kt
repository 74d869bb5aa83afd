/*
 * Binds a HotBooksGroup with the title, a "more" link to the full ranking, and a horizontal row of
 * ranked cells. Each cell shows a number, name and cover. Tapping a cell sends the group's whole
 * book list, that cell's position and the group's source to onOpenBooks.
 */
package com.welsabex.app.home.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drakeet.multitype.ItemViewDelegate
import com.teltavik.tars.idl.generated.novel.Book
import com.welsabex.app.R
import com.welsabex.app.databinding.ItemListHomeHotBookBinding
import com.welsabex.app.home.HomeGroups
import app.imageloader.glide.loadCenterCrop
import app.util.scaledCoverUrl
import com.welsabex.base.fragment.BaseFragment

/**
 * The most-read books of the week, ranked; "more" opens the full ranking (rank type 6).
 */
class HotBooksGroupDelegate(private val homeFragment: BaseFragment) :
    ItemViewDelegate<HomeGroups.HotBooksGroup, HotBooksGroupViewHolder>() {

    override fun onBindViewHolder(holder: HotBooksGroupViewHolder, item: HomeGroups.HotBooksGroup) {
        holder.item = item
        holder.binding.txtTitle.text = item.title
        holder.binding.txtMore.setOnClickListener { item.onOpenAllRank?.invoke(6, item.categoryId) }
        holder.binding.recyclerView.showRow<ItemListHomeHotBookBinding, Book>(R.layout.item_list_home_hot_book, item.books) { binding, book, position ->
            binding.txtRank.text = (position + 1).toString()
            binding.txtName.text = book.name
            binding.imgCover.loadCenterCrop(homeFragment.requireActivity(), book.scaledCoverUrl())
            // Passing the full list with the index, rather than the single book, tells the handler
            // which books surround the tapped one. The source string travels with them.
            binding.root.setOnClickListener { item.onOpenBooks?.invoke(item.books, position, item.source) }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): HotBooksGroupViewHolder {
        return HotBooksGroupViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(homeFragment.requireActivity()), R.layout.item_list_home_hot_books_group, parent, false)
        )
    }
}
