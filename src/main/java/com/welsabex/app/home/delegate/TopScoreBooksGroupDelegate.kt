/*
 * Binds the top-score group, which is a titled row of book cells showing each book's name, score
 * and cover. Opening a book is passed to the item's onOpenBooks callback. Inflation and image
 * loading use the fragment's activity, so binding must happen while the fragment is attached.
 */
package com.welsabex.app.home.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drakeet.multitype.ItemViewDelegate
import com.teltavik.tars.idl.generated.novel.Book
import com.welsabex.app.R
import com.welsabex.app.databinding.ItemListHomeNewBookBinding
import com.welsabex.app.home.HomeGroups
import app.imageloader.glide.loadCenterCrop
import app.util.scaledCoverUrl
import com.welsabex.base.fragment.BaseFragment

/**
 * The best-scored books (readers' choice), each with its score.
 */
class TopScoreBooksGroupDelegate(private val homeFragment: BaseFragment) :
    ItemViewDelegate<HomeGroups.TopScoreBooksGroup, TopScoreBooksGroupViewHolder>() {

    override fun onBindViewHolder(holder: TopScoreBooksGroupViewHolder, item: HomeGroups.TopScoreBooksGroup) {
        holder.item = item
        holder.binding.txtTitle.text = item.title
        // This group reuses the new-books row layout and binding, so a change to
        // item_list_home_new_book changes both groups.
        holder.binding.recyclerView.showRow<ItemListHomeNewBookBinding, Book>(R.layout.item_list_home_new_book, item.books) { binding, book, position ->
            binding.txtName.text = book.name
            // The score is shown in tenths: 93 becomes "9.3".
            binding.txtScore.text = (book.score / 10.0).toString()
            binding.imgCover.loadCenterCrop(homeFragment.requireActivity(), book.scaledCoverUrl())
            // position is the cell's index in item.books and is passed along with the full list
            // and the item's source.
            binding.root.setOnClickListener { item.onOpenBooks?.invoke(item.books, position, item.source) }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): TopScoreBooksGroupViewHolder {
        return TopScoreBooksGroupViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(homeFragment.requireActivity()), R.layout.item_list_home_top_score_books_group, parent, false)
        )
    }
}
