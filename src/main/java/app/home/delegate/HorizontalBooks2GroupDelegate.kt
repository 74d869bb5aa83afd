/*
 * Binds a home-screen group of books into a fixed layout of 16 book slots, each with a container,
 * a cover image and a name. onCreateViewHolder inflates the layout once per holder, and
 * onBindViewHolder fills it for each group, showing one slot per book and hiding the rest. Tapping
 * a slot hands the group's whole book list, the tapped book's position and the group's source to
 * the group's own callback, so navigation is decided by whoever built the group.
 */
package app.home.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.imageloader.glide.loadCenterCrop
import app.util.scaledCoverUrl
import com.drakeet.multitype.ItemViewDelegate
import com.teltavik.tars.idl.generated.novel.Book
import com.welsabex.app.R
import com.welsabex.app.databinding.ItemListHomeHorizontalBooks2GroupBinding
import com.welsabex.app.home.HomeGroups.HorizontalBooks2Group
import com.welsabex.app.home.delegate.HorizontalBooks2GroupViewHolder
import com.welsabex.base.fragment.BaseFragment

/**
 * The fragment supplies the activity used both to inflate the layout and to load covers, so it
 * must be attached whenever views are created or bound.
 */
class HorizontalBooks2GroupDelegate(private val homeFragment: BaseFragment) :
    ItemViewDelegate<HorizontalBooks2Group, HorizontalBooks2GroupViewHolder>() {

    override fun onBindViewHolder(
        holder: HorizontalBooks2GroupViewHolder,
        item: HorizontalBooks2Group,
    ) {
        // Stores the bound group on the holder; the holder is reused across groups, so this is
        // overwritten on every bind.
        holder.item = item

        holder.binding.txtTitle.text = item.title

        // The three lists are index-aligned: slot i uses clBookN, imgCoverN and txtNameN with N
        // = i + 1, so all must list the same 16 views in the same order.
        val bookGroupViews = listOf<ConstraintLayout>(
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
            holder.binding.clBook12,
            holder.binding.clBook13,
            holder.binding.clBook14,
            holder.binding.clBook15,
            holder.binding.clBook16
        )

        val bookCoverImages = listOf(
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
            holder.binding.imgCover12,
            holder.binding.imgCover13,
            holder.binding.imgCover14,
            holder.binding.imgCover15,
            holder.binding.imgCover16
        )

        val bookNames = listOf<TextView>(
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
            holder.binding.txtName12,
            holder.binding.txtName13,
            holder.binding.txtName14,
            holder.binding.txtName15,
            holder.binding.txtName16
        )

        // Walks all 16 slots, not the book list. With 5 books, slots 0–4 are shown and filled and
        // slots 5–15 are set to GONE. With more than 16 books, only the first 16 appear.
        for (index in bookGroupViews.indices) {
            if (index >= item.books.size) {
                // Hiding the slot is needed even when it was shown before, because a recycled
                // holder may still show a book from an earlier, longer group.
                bookGroupViews[index].visibility = View.GONE
            } else {
                val book = item.books[index]
                bookGroupViews[index].apply {
                    visibility = View.VISIBLE
                    // The listener is replaced on every bind so a recycled slot never reports a
                    // book from a previous group.
                    setOnClickListener { view -> onBookClick(item, book, view) }
                }
                // requireActivity() throws if the fragment is not attached to an activity at bind
                // time.
                bookCoverImages[index].loadCenterCrop(homeFragment.requireActivity(), book.scaledCoverUrl())
                bookNames[index].text = book.name
            }
        }
    }

    private fun onBookClick(item: HorizontalBooks2Group, book: Book, view: View) {
        // indexOf compares books with equals, so two equal books both resolve to the first one's
        // position. A book missing from the list gives -1, which coerceAtLeast turns into position
        // 0.
        val index = item.books.indexOf(book)
        item.callback?.invoke(item.books, index.coerceAtLeast(0), item.source)
    }

    /**
     * The inflater comes from the fragment's activity rather than the passed context. The view is
     * inflated against the parent for layout params but not attached (false), leaving attachment
     * to the list.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): HorizontalBooks2GroupViewHolder {
        val binding: ItemListHomeHorizontalBooks2GroupBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(homeFragment.requireActivity()),
                R.layout.item_list_home_horizontal_books2_group,
                parent,
                false
            )

        return HorizontalBooks2GroupViewHolder(binding)
    }
}
