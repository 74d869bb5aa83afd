/*
 * Binds one popular-book section of the shelf list. onCreateViewHolder inflates the section's
 * data-binding layout against the fragment's activity, and onBindViewHolder fills the cover, name,
 * brief, up to four tag chips and an optional honor badge from the section's single book. Taps on
 * chips and on the whole row go through the private click methods to callbacks carried by the
 * section item itself. The delegate keeps no state beyond the fragment it was built with.
 */
package app.shelf.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.drakeet.multitype.ItemViewDelegate
import com.teltavik.tars.idl.generated.novel.Book
import com.teltavik.tars.idl.generated.novel.BookCategory
import com.welsabex.app.R
import app.book.backgroundDrawable
import app.book.textColor
import app.imageloader.glide.loadCenterCropWithDefaults
import app.imageloader.glide.loadCenterInsideWithDefaults
import com.welsabex.app.shelf.ShelfSections
import com.welsabex.app.shelf.delegate.PopularBookSectionViewHolder
import app.util.scaledCoverUrl
import com.welsabex.base.fragment.BaseFragment

/**
 * 人气书籍分组样式
 */
class PopularBookSectionDelegate(
    private val baseFragment: BaseFragment
) : ItemViewDelegate<ShelfSections.PopularBookSection, PopularBookSectionViewHolder>() {

    /**
     * The context argument is ignored and the fragment's activity is used instead, so
     * requireActivity throws if the fragment is no longer attached.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): PopularBookSectionViewHolder {
        val holder = PopularBookSectionViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(baseFragment.requireActivity()), R.layout.item_list_shelf_section_popular_book, parent, false)
        )

        return holder
    }

    override fun onBindViewHolder(
        holder: PopularBookSectionViewHolder,
        item: ShelfSections.PopularBookSection
    ) {
        // The section must carry a book; a null book throws here.
        val book = item.book!!

        // The item is stored on the holder before the views are filled.
        holder.item = item
        holder.binding.let {
            it.imgCover.loadCenterCropWithDefaults(baseFragment.requireActivity(), book.scaledCoverUrl()) // 封面
            it.txtName.text = book.name // 书名
            it.txtBrief.text = book.description // 简介

            // The four chips are filled in order, categories first and then tags, and unused chips
            // are hidden. Example: 2 categories and 3 tags put the categories in chips 1–2 and the
            // first two tags in chips 3–4, so the third tag is not shown; with more than four
            // categories only the first four appear.
            val tags = listOf<TextView>(it.txtTag1, it.txtTag2, it.txtTag3, it.txtTag4)
            var index = 0
            var hasTags = false
            while (index < tags.size) {
                index += 1

                // 先填分类, 分类用完后再填标签
                val categoryIndex = index - 1 - book.categories.size
                if (categoryIndex < 0) { // category
                    val category = book.categories[index - 1]
                    val categoryText = tags[index - 1]
                    categoryText.visibility = View.VISIBLE
                    categoryText.text = category.name
                    categoryText.setOnClickListener { v: View ->
                        onCategoryClick(item, category, v)
                    }
                    hasTags = true
                } else { // tag
                    val tagIndex = index - 1 - book.categories.size
                    // Slots past both lists are set GONE, so a recycled row does not keep an
                    // earlier book's chip.
                    if (tagIndex < book.tags.size) {
                        val category = book.tags[index - 1 - book.categories.size]
                        val categoryText = tags[index - 1]
                        categoryText.visibility = View.VISIBLE
                        categoryText.text = category.name
                        categoryText.setOnClickListener { v: View ->
                            onTagClick(item, category, v)
                        }
                        hasTags = true
                    } else {
                        tags[index - 1].visibility = View.GONE
                    }
                }
            }
            // The whole tag row is hidden only when no chip was filled, for example a book with no
            // categories and no tags.
            it.flexTags.visibility = if (hasTags) View.VISIBLE else View.GONE

            // Badge visibility is set in both branches on every bind, so a recycled row never
            // keeps another book's badge.
            if (book.honorTag == null) {
                it.llHonerTag.visibility = View.GONE
            } else { // 荣誉标签
                it.llHonerTag.visibility = View.VISIBLE
                it.txtHonerTag.text = book.honorTag.title
                it.imgHonerTag.loadCenterInsideWithDefaults(book.honorTag.icon)
                it.llHonerTag.background = book.honorTag.backgroundDrawable()
                it.txtHonerTag.setTextColor(book.honorTag.textColor())
            }
        }

        // The row listener is replaced on every bind so that it captures the current item and
        // book.
        holder.itemView.setOnClickListener { view ->
            onBookClick(item, book, view)
        }
    }

    private fun onCategoryClick(
        item: ShelfSections.PopularBookSection,
        category: BookCategory,
        v: View
    ) {
        item.onCategoryClick?.invoke(category)
    }

    private fun onTagClick(
        item: ShelfSections.PopularBookSection,
        category: BookCategory,
        v: View
    ) {
        item.onCategoryClick?.invoke(category)
    }

    private fun onBookClick(
        item: ShelfSections.PopularBookSection,
        book: Book,
        view: View
    ) {
        // indexOf returns -1 when the book is not in the list, and coerceAtLeast turns that into
        // 0, so the callback always gets a non-negative position.
        val index = item.books.indexOf(book) // 书籍列表

        item.onBookClick?.invoke(
            item.books,
            index.coerceAtLeast(0),
            "23"
        )

        // After the navigation callback, the click is reported with the book id and the section's
        // from value, but only if a reporter is set.
        item.clickEvent?.report(
            "bookid",
            book.bookId,
            "from",
            item.from
        )
    }

}
