/*
 * Binds one history-book entry into a reusable list row: it inflates the row layout, then fills in
 * the cover, download mark, name, last-read time, update badge, shelf button, up to four category
 * or tag chips and an optional honor badge. Each bind sets every view's visibility again because
 * holders are recycled across items. Clicks call the nullable callbacks carried on the item, and
 * each one does nothing when its callback is null.
 */
package app.shelf.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.book.backgroundDrawable
import app.book.textColor
import app.imageloader.glide.loadCenterCrop
import app.imageloader.glide.loadCenterInside
import com.welsabex.app.shelf.ShelfSections
import app.util.FormatUtils
import app.util.scaledCoverUrl
import com.drakeet.multitype.ItemViewDelegate
import com.teltavik.tars.idl.generated.novel.Book
import com.teltavik.tars.idl.generated.novel.BookCategory
import com.welsabex.app.R
import com.welsabex.app.analytics.Event
import com.welsabex.app.databinding.ItemListHistoryBookBinding
import com.welsabex.app.read.ReadDownloadController
import com.welsabex.app.read.ReadHistoryController
import com.welsabex.app.shelf.delegate.HistoryBookSectionViewHolder
import com.welsabex.base.fragment.BaseFragment

/**
 * The fragment's activity is used for inflation, time formatting and image loading, so binding
 * requires the fragment to be attached, or requireActivity throws.
 */
class HistoryBookSectionDelegate(
    private val baseFragment: BaseFragment
) : ItemViewDelegate<ShelfSections.HistoryBookSection, HistoryBookSectionViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): HistoryBookSectionViewHolder {
        // attachToParent is false because the list adds the row view to the parent itself.
        val binding = DataBindingUtil.inflate<ItemListHistoryBookBinding>(
            LayoutInflater.from(baseFragment.requireActivity()), R.layout.item_list_history_book, parent, false
        )
        return HistoryBookSectionViewHolder(binding)
    }

    private fun onCoverClicked(item: ShelfSections.HistoryBookSection, view: View) {
        // The shelf button reports the whole section item, not just the book.
        item.onShelfClick?.invoke(item)
    }

    /**
     * Both category and tag chips call the same onTagClick callback with the clicked entry.
     */
    private fun onCategoryClicked(item: ShelfSections.HistoryBookSection, category: BookCategory, view: View) {
        item.onTagClick?.invoke(category)
    }

    private fun onTagClicked(item: ShelfSections.HistoryBookSection, category: BookCategory, view: View) {
        item.onTagClick?.invoke(category)
    }

    private fun onBookClicked(item: ShelfSections.HistoryBookSection, book: Book, view: View) {
        // Besides opening the book, a row click reports a user_click_history_mine analytics event
        // with the book's id.
        item.onBookClick?.invoke(book, "22")
        Event.user_click_history_mine.report("bookid", book.bookId)
    }

    override fun onBindViewHolder(holder: HistoryBookSectionViewHolder, item: ShelfSections.HistoryBookSection) {
        // The item must carry a book; a null book makes this line throw.
        val book = item.book!!

        holder.binding.imgCover.loadCenterCrop(baseFragment.requireActivity(), book.scaledCoverUrl())

        // INVISIBLE rather than GONE keeps the icon's space, so row layout does not shift between
        // downloaded and not-downloaded books.
        if (ReadDownloadController.isBookDownloaded(book.bookId)) {
            holder.binding.imgCached.visibility = View.VISIBLE
        } else {
            holder.binding.imgCached.visibility = View.INVISIBLE
        }

        holder.binding.txtName.text = book.name
        holder.binding.txtDate.text = FormatUtils.formatBookTime(baseFragment.requireActivity(), book.progress.updateTime)
        if (ReadHistoryController.isBookUpdated(book)) {
            holder.binding.txtUpdated.visibility = View.VISIBLE
        } else {
            holder.binding.txtUpdated.visibility = View.INVISIBLE
        }

        // A book already in the shelf gets the grey icon, but the button stays clickable.
        holder.binding.btnShelf.setImageResource(if (book.inShelf) R.drawable.ic_book_add_shelf_grey else R.drawable.ic_book_add_shelf)
        holder.binding.btnShelf.setOnClickListener {
            onCoverClicked(item, it)
        }

        val tagViews = listOf(
            holder.binding.txtTag1,
            holder.binding.txtTag2,
            holder.binding.txtTag3,
            holder.binding.txtTag4
        )
        // Categories fill the first slots, tags the remaining ones; unused slots are hidden
        for (i in tagViews.indices) {
            // With 1 category and 2 tags, slot 0 shows category 0, slots 1 and 2 show tags 0 and
            // 1, and slot 3 is GONE; extra categories or tags beyond four slots are not shown.
            if (i < book.categories.size) {
                val category = book.categories[i]
                val txt = tagViews[i]
                txt.visibility = View.VISIBLE
                txt.text = category.name
                txt.setOnClickListener { view ->
                    onCategoryClicked(item, category, view)
                }
            } else if (i - book.categories.size < book.tags.size) {
                val category = book.tags[i - book.categories.size]
                val txt = tagViews[i]
                txt.visibility = View.VISIBLE
                txt.text = category.name
                txt.setOnClickListener {
                    onTagClicked(item, category, it)
                }
            } else {
                tagViews[i].visibility = View.GONE
            }
        }

        // A null honor tag hides the whole badge container; otherwise the title, icon, background
        // and text color all come from the tag.
        book.honorTag.let {
            if (it == null) {
                holder.binding.llHonerTag.visibility = View.GONE
            } else {
                holder.binding.llHonerTag.visibility = View.VISIBLE
                holder.binding.txtHonerTag.text = it.title
                holder.binding.imgHonerTag.loadCenterInside(it.icon)
                holder.binding.llHonerTag.background = it.backgroundDrawable()
                holder.binding.txtHonerTag.setTextColor(it.textColor())
            }
        }

        // The row click passes the book captured at bind time.
        holder.itemView.setOnClickListener { it ->
            onBookClicked(item, book, it)
        }
    }
}
