/*
 * Shows a home-feed group of recommended books in a fixed grid of eight slots, with a title and a
 * refresh control. onCreateViewHolder inflates the data-bound layout, and onBindViewHolder fills
 * the slots by index and hides the unused ones. Taps on a book or on the refresh control go to the
 * item's optional callbacks and also report an analytics event. Both methods call requireActivity
 * on the fragment, so the fragment must be attached when rows are created or bound.
 */
package app.home.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drakeet.multitype.ItemViewDelegate
import com.teltavik.tars.idl.generated.novel.Book
import com.welsabex.app.R
import com.welsabex.app.analytics.Event
import com.welsabex.app.home.HomeGroups
import com.welsabex.app.home.delegate.BestBooksGroupViewHolder
import app.imageloader.glide.loadCenterCrop
import app.util.scaledCoverUrl
import com.welsabex.base.fragment.BaseFragment

/**
 * homeFragment supplies the activity used as the context for inflation and cover loading.
 */
class BestBooksGroupDelegate(private val homeFragment: BaseFragment) :
    ItemViewDelegate<HomeGroups.BestBooksGroup, BestBooksGroupViewHolder>() {

    private fun onBookClicked(
        item: HomeGroups.BestBooksGroup,
        pos: Int,
        book: Book,
        view: View,
    ) {
        // The callback receives the whole list plus the tapped index rather than just the book,
        // and a fixed literal as its third argument. If onBookClick is null the click is still
        // reported.
        item.onBookClick?.invoke(item.books, pos, "00")
        Event.user_click_main_handpick.report("bookid", book.bookId)
    }

    private fun onRefreshClicked(item: HomeGroups.BestBooksGroup, view: View) {
        // A null onRefreshClick means the tap does nothing but still sends the event.
        item.onRefreshClick?.invoke(item)
        Event.user_click_main_handpickrefresh.report()
    }

    override fun onBindViewHolder(
        holder: BestBooksGroupViewHolder,
        item: HomeGroups.BestBooksGroup
    ) {
        holder.binding.titleText.text = item.title

        // These three lists are parallel: index i in each must refer to the same slot, so their
        // order has to match the layout's numbering.
        val bookItemViews = listOf(
            holder.binding.book1Layout,
            holder.binding.book2Layout,
            holder.binding.book3Layout,
            holder.binding.book4Layout,
            holder.binding.book5Layout,
            holder.binding.book6Layout,
            holder.binding.book7Layout,
            holder.binding.book8Layout
        )
        val bookCoverViews = listOf(
            holder.binding.cover1,
            holder.binding.cover2,
            holder.binding.cover3,
            holder.binding.cover4,
            holder.binding.cover5,
            holder.binding.cover6,
            holder.binding.cover7,
            holder.binding.cover8
        )
        val bookNameViews = listOf(
            holder.binding.name1,
            holder.binding.name2,
            holder.binding.name3,
            holder.binding.name4,
            holder.binding.name5,
            holder.binding.name6,
            holder.binding.name7,
            holder.binding.name8
        )

        // Slots past the book count become INVISIBLE rather than GONE, so they keep their space
        // and the grid shape stays fixed. For example, with 5 books slots 6 to 8 are blank. Books
        // past the eighth are never shown.
        bookItemViews.forEachIndexed { idx, bookItem ->
            if (idx >= item.books.size) {
                bookItem.visibility = View.INVISIBLE
                return@forEachIndexed
            }
            val book = item.books[idx]
            bookItem.visibility = View.VISIBLE
            bookCoverViews[idx].loadCenterCrop(homeFragment.requireActivity(), book.scaledCoverUrl())
            bookNameViews[idx].text = book.name
        }

        // idx and book are captured per slot, so each listener reports its own position. Slots
        // without a book get no new listener.
        bookItemViews.forEachIndexed { idx, bookItem ->
            if (idx >= item.books.size) {
                return@forEachIndexed
            }
            val book = item.books[idx]
            bookItem.setOnClickListener {
                onBookClicked(item, idx, book, it)
            }
        }

        // The listener is set again on every bind so that it captures the current item and not one
        // left over from a recycled holder.
        holder.binding.switchText.setOnClickListener {
            onRefreshClicked(item, it)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): BestBooksGroupViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        return BestBooksGroupViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(homeFragment.requireActivity()),
                R.layout.item_list_home_best_books_group,
                parent,
                false
            )
        )
    }
}
