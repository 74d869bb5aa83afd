/*
 * Shows an editor-picked home-feed group in twelve fixed book slots. Each slot has a cover, a
 * name, an optional honour badge and a flex row of category and tag labels. onBindViewHolder walks
 * the slots by index over parallel view lists and hides slots that have no book. Book taps are
 * forwarded to the item's callback with the item's own source, and an event is reported with book,
 * subject and tab ids. Category and tag taps both go to the same onCategoryClick callback. Views
 * are inflated and covers loaded through the fragment's activity, so the fragment must be
 * attached.
 */
package app.home.delegate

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
import com.welsabex.app.home.HomeGroups
import com.welsabex.app.home.delegate.EditorBooksGroupViewHolder
import app.imageloader.glide.loadCenterCrop
import app.imageloader.glide.loadCenterInside
import app.util.scaledCoverUrl
import com.welsabex.base.fragment.BaseFragment

class EditorBooksGroupDelegate(
    private val homeFragment: BaseFragment
) : ItemViewDelegate<HomeGroups.EditorBooksGroup, EditorBooksGroupViewHolder>() {

    /**
     * The callback receives the full list and the tapped index. The item chooses which event to
     * report through clickEvent, and the event is reported even when onBookClick is null.
     */
    private fun onBookClicked(
        item: HomeGroups.EditorBooksGroup,
        pos: Int,
        book: Book,
        view: View
    ) {
        item.onBookClick?.invoke(item.books, pos, item.source)
        item.clickEvent.report(
            "bookid", book.bookId,
            "subjectid", item.subjectId,
            "tabid", item.tabId
        )
    }

    /**
     * Categories and tags reach the same onCategoryClick, so the receiver cannot tell which kind
     * of label was tapped. A null callback makes the tap do nothing.
     */
    private fun onCategoryClicked(
        item: HomeGroups.EditorBooksGroup,
        category: BookCategory,
        view: View
    ) {
        item.onCategoryClick?.invoke(category)
    }

    private fun onTagClicked(
        item: HomeGroups.EditorBooksGroup,
        category: BookCategory,
        view: View
    ) {
        item.onCategoryClick?.invoke(category)
    }

    override fun onBindViewHolder(
        holder: EditorBooksGroupViewHolder,
        item: HomeGroups.EditorBooksGroup
    ) {
        // Stores the current group on the holder so it matches what is being drawn.
        holder.item = item
        holder.binding.txtTitle.text = item.title

        // Each of the following lists has twelve entries, and entry i in every list belongs to
        // slot i. Adding or removing a slot means changing all of them in the same order.
        val bookLayouts = listOf(
            holder.binding.clBook1,
            holder.binding.clBook2,
            holder.binding.clBook3,
            holder.binding.clBook4,
            holder.binding.clBook5,
            holder.binding.clBook6,
            holder.binding.clBook7,
            holder.binding.clBook8,
            holder.binding.clBook9,
            holder.binding.clBook10,
            holder.binding.clBook11,
            holder.binding.clBook12
        )
        val bookCoverViews = listOf(
            holder.binding.imgCover1,
            holder.binding.imgCover2,
            holder.binding.imgCover3,
            holder.binding.imgCover4,
            holder.binding.imgCover5,
            holder.binding.imgCover6,
            holder.binding.imgCover7,
            holder.binding.imgCover8,
            holder.binding.imgCover9,
            holder.binding.imgCover10,
            holder.binding.imgCover11,
            holder.binding.imgCover12
        )
        val bookNameViews = listOf(
            holder.binding.txtName1,
            holder.binding.txtName2,
            holder.binding.txtName3,
            holder.binding.txtName4,
            holder.binding.txtName5,
            holder.binding.txtName6,
            holder.binding.txtName7,
            holder.binding.txtName8,
            holder.binding.txtName9,
            holder.binding.txtName10,
            holder.binding.txtName11,
            holder.binding.txtName12
        )
        val designTagLayouts = listOf(
            holder.binding.llHonerTag1,
            holder.binding.llHonerTag2,
            holder.binding.llHonerTag3,
            holder.binding.llHonerTag4,
            holder.binding.llHonerTag5,
            holder.binding.llHonerTag6,
            holder.binding.llHonerTag7,
            holder.binding.llHonerTag8,
            holder.binding.llHonerTag9,
            holder.binding.llHonerTag10,
            holder.binding.llHonerTag11,
            holder.binding.llHonerTag12
        )
        val designTagLabelViews = listOf(
            holder.binding.txtHonerTag1,
            holder.binding.txtHonerTag2,
            holder.binding.txtHonerTag3,
            holder.binding.txtHonerTag4,
            holder.binding.txtHonerTag5,
            holder.binding.txtHonerTag6,
            holder.binding.txtHonerTag7,
            holder.binding.txtHonerTag8,
            holder.binding.txtHonerTag9,
            holder.binding.txtHonerTag10,
            holder.binding.txtHonerTag11,
            holder.binding.txtHonerTag12,
        )
        val designTagIconViews = listOf(
            holder.binding.imgHonerTag1,
            holder.binding.imgHonerTag2,
            holder.binding.imgHonerTag3,
            holder.binding.imgHonerTag4,
            holder.binding.imgHonerTag5,
            holder.binding.imgHonerTag6,
            holder.binding.imgHonerTag7,
            holder.binding.imgHonerTag8,
            holder.binding.imgHonerTag9,
            holder.binding.imgHonerTag10,
            holder.binding.imgHonerTag11,
            holder.binding.imgHonerTag12,
        )
        val tagLayouts = listOf(
            holder.binding.flexTags1,
            holder.binding.flexTags2,
            holder.binding.flexTags3,
            holder.binding.flexTags4,
            holder.binding.flexTags5,
            holder.binding.flexTags6,
            holder.binding.flexTags7,
            holder.binding.flexTags8,
            holder.binding.flexTags9,
            holder.binding.flexTags10,
            holder.binding.flexTags11,
            holder.binding.flexTags12
        )

        // return@forEachIndexed leaves the inner run and moves on to the next slot. An empty slot
        // becomes INVISIBLE so the grid keeps its size. Its old texts and listener are not
        // cleared, but it is not shown.
        bookLayouts.forEachIndexed { idx, bookItem ->
            run {
                if (idx >= item.books.size) {
                    bookItem.visibility = View.INVISIBLE
                    return@forEachIndexed
                }
                val book = item.books[idx]
                bookLayouts[idx].visibility = View.VISIBLE
                // The listener captures this slot's idx and book.
                bookLayouts[idx].setOnClickListener {
                    onBookClicked(item, idx, book, it)
                }
                bookCoverViews[idx].loadCenterCrop(homeFragment.requireActivity(), book.scaledCoverUrl())
                bookNameViews[idx].text = book.name

                val honorTagLayout = designTagLayouts[idx]
                // A missing badge makes the layout INVISIBLE rather than GONE, so its space is
                // kept and slots with and without a badge line up.
                if (book.honorTag == null) {
                    honorTagLayout.visibility = View.INVISIBLE
                } else {
                    honorTagLayout.visibility = View.VISIBLE
                    designTagLabelViews[idx].text = book.honorTag.title
                    designTagIconViews[idx].loadCenterInside(book.honorTag.icon)
                    // The badge's background and text colour are derived from the tag itself, so
                    // each badge can be styled differently.
                    honorTagLayout.background = book.honorTag.backgroundDrawable()
                    designTagLabelViews[idx].setTextColor(book.honorTag.textColor())
                }

                val tagLayout = tagLayouts[idx]
                // This flag stays false unless at least one child label gets text, and it decides
                // whether the whole flex row is shown.
                var hasTags = false
                // Child views are filled with the categories first, then the tags; the rest are hidden.
                run {
                    val childCount = tagLayout.childCount
                    // A flex row with no children skips the loop, so hasTags stays false and the
                    // row becomes GONE.
                    if (childCount <= 0) {
                        return@run
                    }
                    for (in_idx in (0 until childCount)) {
                        val tagTextView = tagLayout.getChildAt(in_idx)
                        // For example, with 4 children, 1 category and 2 tags: child 0 shows the
                        // category, children 1 and 2 show the tags, and child 3 is hidden. Labels
                        // beyond the child count are dropped, categories first in line.
                        if (in_idx < book.categories.size) {
                            val category = book.categories[in_idx]
                            hasTags = true
                            tagTextView.visibility = View.VISIBLE
                            // Each child is cast to TextView, so any other kind of child view
                            // would throw here.
                            val tagLabelTextView = tagTextView as TextView
                            tagLabelTextView.text = category.name
                            tagTextView.setOnClickListener {
                                onCategoryClicked(item, category, it)
                            }
                            continue
                        }
                        // Subtracting the category count turns the child index into a tag index;
                        // for example, child 1 with one category reads tags[0].
                        if (in_idx - book.categories.size < book.tags.size) {
                            val category = book.tags[in_idx - book.categories.size]
                            hasTags = true
                            tagTextView.visibility = View.VISIBLE
                            val tagLabelTextView = tagTextView as TextView
                            tagLabelTextView.text = category.name
                            tagTextView.setOnClickListener {
                                onTagClicked(item, category, it)
                            }
                            continue
                        }
                        // GONE rather than INVISIBLE lets the flex row close the gap left by
                        // unused labels.
                        tagTextView.visibility = View.GONE
                    }
                }
                // The row is hidden as a whole when no label was filled, so an empty row takes no
                // space.
                tagLayouts[idx].visibility = if (hasTags) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): EditorBooksGroupViewHolder {
        // attachToRoot is false because the RecyclerView adds the inflated row itself.
        return EditorBooksGroupViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(homeFragment.requireActivity()),
                R.layout.item_list_home_editor_books_group,
                parent,
                false
            )
        )
    }
}
