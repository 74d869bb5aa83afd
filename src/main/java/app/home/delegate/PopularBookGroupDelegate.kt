/*
 * Binds one featured book of a home-list group: its cover, name, description, up to four label
 * chips and an optional honor badge. onBindViewHolder requires item.book, fills the views and
 * routes taps. A tap on the row goes to onBookClicked, which passes the group's book list and the
 * book's position to onBookClick and reports a click event. A tap on a chip goes to onTagClick
 * with that chip's category or tag. The four chip slots take categories first, then tags, and
 * unused slots are hidden.
 */
package app.home.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.book.backgroundDrawable
import app.book.textColor
import app.imageloader.glide.loadCenterCrop
import app.imageloader.glide.loadCenterInside
import app.util.scaledCoverUrl
import com.drakeet.multitype.ItemViewDelegate
import com.teltavik.tars.idl.generated.novel.Book
import com.teltavik.tars.idl.generated.novel.BookCategory
import com.welsabex.app.R
import com.welsabex.app.databinding.ItemListHomePopularBookGroupBinding
import com.welsabex.app.home.HomeGroups
import com.welsabex.app.home.delegate.PopularBookGroupViewHolder
import com.welsabex.base.fragment.BaseFragment
import kotlin.ranges.coerceAtLeast

// 热门开书项
class PopularBookGroupDelegate constructor(private val baseFragment: BaseFragment) :
    ItemViewDelegate<HomeGroups.PopularBookGroup, PopularBookGroupViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): PopularBookGroupViewHolder {
        // Inflates against the fragment's activity, and requireActivity throws if the fragment is
        // detached. attachToRoot stays false because the list attaches the row itself.
        val binding: ItemListHomePopularBookGroupBinding = DataBindingUtil.inflate(
            LayoutInflater.from(baseFragment.requireActivity()),
            R.layout.item_list_home_popular_book_group,
            parent,
            false
        )
        return PopularBookGroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PopularBookGroupViewHolder, item: HomeGroups.PopularBookGroup) {
        // The !! throws NullPointerException when the group has no book, so only groups that carry
        // a book may be bound here.
        val book: Book = item.book!!
        holder.item = item

        holder.binding.imgCover.loadCenterCrop(baseFragment.requireActivity(), book.scaledCoverUrl())
        holder.binding.txtName.text = book.name
        holder.binding.txtBrief.text = book.description

        // item点击事件
        holder.itemView.setOnClickListener {
            this.onBookClicked(item, book, it)
        }

        val txtTags: List<TextView> = listOf(
            holder.binding.txtTag1,
            holder.binding.txtTag2,
            holder.binding.txtTag3,
            holder.binding.txtTag4
        )

        var itemIndex = 0
        var anyVisible = false
        // Each pass fills slot itemIndex and then advances it, so the loop always runs four times.
        // For example, 3 categories and 2 tags put the categories in slots 0 to 2 and tags[0] in
        // slot 3, and tags[1] is dropped. With no categories and no tags, all four slots are
        // hidden.
        while (itemIndex < txtTags.size) {

            // Category
            if (itemIndex < book.categories.size) {
                val category = book.categories[itemIndex]

                val tvTag = txtTags[itemIndex]
                tvTag.visibility = View.VISIBLE
                tvTag.text = (category.name)
                tvTag.setOnClickListener {
                    onCategoryClicked(item, category, it)
                }

                itemIndex++
                anyVisible = true
                continue
            }

            // Tag
            val tagIndex = itemIndex - book.categories.size
            if (tagIndex < book.tags.size) {
                val tag = book.tags[tagIndex]

                val tvTag = txtTags[itemIndex]
                tvTag.visibility = View.VISIBLE
                tvTag.text = tag.name
                tvTag.setOnClickListener {
                    onTagClicked(item, tag, it)
                }

                itemIndex++
                anyVisible = true
                continue
            }

            // Slots beyond categories plus tags are hidden on each bind, because a recycled holder
            // may still show chips from another book.
            txtTags[itemIndex].visibility = View.GONE
            itemIndex++
        }

        // Category和Tag的Visibility
        holder.binding.flexTags.visibility = when (anyVisible) {
            true -> View.VISIBLE
            false -> View.GONE
        }

        // 荣誉
        if (book.honorTag == null) {
            // Both branches set the badge visibility, so a recycled row never keeps another book's
            // badge.
            holder.binding.llHonerTag.visibility = View.GONE
        } else {
            holder.binding.llHonerTag.visibility = View.VISIBLE
            holder.binding.txtHonerTag.text = book.honorTag.title
            holder.binding.imgHonerTag.loadCenterInside(book.honorTag.icon)
            holder.binding.llHonerTag.setBackground(book.honorTag.backgroundDrawable())
            holder.binding.txtHonerTag.setTextColor(book.honorTag.textColor())
        }
    }

    private fun onBookClicked(item: HomeGroups.PopularBookGroup, book: Book, view: View) {
        // A book missing from item.books gives -1, which coerceAtLeast(0) turns into the first book.
        item.books.indexOf(book)
            .let { idx ->
                item.onBookClick?.let {
                    it(item.books, idx.coerceAtLeast(0), item.source)
                }
            }

        item.clickEvent.report(
            "bookid", book.bookId,
            "tabid", item.tabId
        )
    }

    private fun onCategoryClicked(item: HomeGroups.PopularBookGroup, category: BookCategory, view: View) {
        item.onTagClick?.invoke(category)
    }

    /**
     * Tags are typed as BookCategory, so a tag tap goes to the same onTagClick callback as a
     * category tap.
     */
    private fun onTagClicked(item: HomeGroups.PopularBookGroup, category: BookCategory, view: View) {
        item.onTagClick?.invoke(category)
    }

}
