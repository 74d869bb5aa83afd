/*
 * Binds a shelf section that shows up to three books in fixed slots of one list item, as a
 * MultiType item delegate. onCreateViewHolder inflates the data-bound layout. onBindViewHolder
 * then walks the three slots in order and fills each one from the section's books list, either as
 * a placeholder slot, as a real book, or by hiding it. Clicks are routed back through the
 * section's own callbacks, so the delegate keeps no state beyond the fragment it uses for the
 * activity.
 */
package app.shelf.delegate

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.imageloader.glide.loadCenterCrop
import com.welsabex.app.shelf.ShelfSections
import app.util.scaledCoverUrl
import com.drakeet.multitype.ItemViewDelegate
import com.teltavik.tars.idl.generated.novel.Book
import com.welsabex.app.R
import com.welsabex.app.analytics.Event
import com.welsabex.app.databinding.ItemListShelfSectionSubscribedBooksBinding
import com.welsabex.app.read.ReadDownloadController
import com.welsabex.app.read.ReadHistoryController
import com.welsabex.app.shelf.delegate.LibraryBooksSectionViewHolder
import com.welsabex.base.fragment.BaseFragment

/**
 * The fragment must be attached whenever views are created or bound, because requireActivity is
 * called in both.
 */
class LibraryBooksSectionDelegate(
    private val baseFragment: BaseFragment
) : ItemViewDelegate<ShelfSections.LibraryBooksSection, LibraryBooksSectionViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): LibraryBooksSectionViewHolder {
        // Inflates with the fragment's activity rather than the context argument; attachToParent
        // is false so the RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<ItemListShelfSectionSubscribedBooksBinding>(
            LayoutInflater.from(baseFragment.requireActivity()), R.layout.item_list_shelf_section_subscribed_books, parent, false
        )
        return LibraryBooksSectionViewHolder(binding)
    }

    private fun onEmptyBookClicked(item: ShelfSections.LibraryBooksSection, view: View) {
        // Only forwards to the section's callback; nothing happens when it is null.
        item.onEmptyBookClick?.invoke()
    }

    private fun onBookClicked(item: ShelfSections.LibraryBooksSection, book: Book, view: View) {
        // Passes the book and the fixed "21" argument to the section's callback. The click event
        // below is reported even when onBookClick is null.
        item.onBookClick?.invoke(book, "21")
        Event.user_click_library_mine.report("bookid", book.bookId)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: LibraryBooksSectionViewHolder, item: ShelfSections.LibraryBooksSection) {
        // The eight lists are index-aligned, so position i in each refers to the same slot, and
        // all must keep three entries in the same order.
        val colBooks = listOf(
            holder.binding.clBook1,
            holder.binding.clBook2,
            holder.binding.clBook3,
        )

        val imgCovers = listOf(
            holder.binding.imgCover1,
            holder.binding.imgCover2,
            holder.binding.imgCover3,
        )
        val imgCacheds = listOf(
            holder.binding.imgCached1,
            holder.binding.imgCached2,
            holder.binding.imgCached3,
        )
        val imgAdds = listOf(
            holder.binding.imgAdd1,
            holder.binding.imgAdd2,
            holder.binding.imgAdd3,
        )
        val txtNames = listOf(
            holder.binding.txtName1,
            holder.binding.txtName2,
            holder.binding.txtName3,
        )
        val txtUpdateds = listOf(
            holder.binding.txtUpdated1,
            holder.binding.txtUpdated2,
            holder.binding.txtUpdated3,
        )
        val progresses = listOf(
            holder.binding.progress1,
            holder.binding.progress2,
            holder.binding.progress3,
        )
        val txtProgresses = listOf(
            holder.binding.txtProgress1,
            holder.binding.txtProgress2,
            holder.binding.txtProgress3,
        )

        // Every branch sets each slot view's visibility and the slot's click listener, because
        // recycled holders carry state from the previous item. Books past index 2 are never shown.
        for (i in colBooks.indices) {
            if (i >= item.books.size) {
                // INVISIBLE rather than GONE keeps the slot's space, so the remaining slots stay
                // where they are.
                colBooks[i].visibility = View.INVISIBLE
            } else {
                val book = item.books[i]
                // A book with id 0 is the "add book" placeholder slot
                if (book.bookId == 0L) {
                    colBooks[i].visibility = View.VISIBLE
                    colBooks[i].setOnClickListener {
                        onEmptyBookClicked(item, it)
                    }

                    imgCovers[i].loadCenterCrop(baseFragment.requireActivity(), "")

                    imgCacheds[i].visibility = View.INVISIBLE
                    imgAdds[i].visibility = View.VISIBLE
                    // Cleared so a recycled slot does not keep the previous book's name.
                    txtNames[i].text = ""
                    txtUpdateds[i].visibility = View.INVISIBLE

                    progresses[i].visibility = View.INVISIBLE
                    txtProgresses[i].visibility = View.INVISIBLE
                } else {
                    colBooks[i].visibility = View.VISIBLE
                    colBooks[i].setOnClickListener { view ->
                        onBookClicked(item, book, view)
                    }

                    imgCovers[i].loadCenterCrop(baseFragment.requireActivity(), book.scaledCoverUrl())

                    // The cached badge appears only for books the download controller reports as
                    // downloaded.
                    if (ReadDownloadController.isBookDownloaded(book.bookId)) {
                        imgCacheds[i].visibility = View.VISIBLE
                    } else {
                        imgCacheds[i].visibility = View.INVISIBLE
                    }

                    imgAdds[i].visibility = View.INVISIBLE
                    txtNames[i].text = book.name

                    // The updated label depends on the read-history controller's check for this
                    // book.
                    if (ReadHistoryController.isBookUpdated(book)) {
                        txtUpdateds[i].visibility = View.VISIBLE
                    } else {
                        txtUpdateds[i].visibility = View.INVISIBLE
                    }

                    // Reading progress in percent, clamped to 1..100
                    val progress = (((book.progress?.chapter?.idx ?: 0) + 1) * 100 / book.chapterCount.coerceAtLeast(1))
                        .coerceAtMost(100).coerceAtLeast(1)
                    progresses[i].visibility = View.VISIBLE
                    // The chapter idx is zero-based, so one is added, and integer division
                    // truncates. For idx 4 of 10 chapters, 5*100/10 gives 50. With no progress and
                    // 300 chapters, 100/300 gives 0, which is raised to 1. Forcing chapterCount to
                    // at least 1 avoids division by zero.
                    progresses[i].setProgress(progress)

                    txtProgresses[i].visibility = View.VISIBLE
                    // Shows the same clamped value as the bar, so the label and the bar always
                    // agree.
                    txtProgresses[i].text = "${progress}%"
                }
            }
        }
    }
}
