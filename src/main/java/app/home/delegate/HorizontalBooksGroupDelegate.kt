/*
 * Binds a home-list group of up to twelve books into a fixed grid of twelve cell views in a
 * MultiType list. onCreateViewHolder inflates the layout once per holder. onBindViewHolder fills
 * the cells for each group, pairing cell, cover and name views that share an index. A tap on a
 * cell goes to onBookClicked, which gives the group's callback the book list and the tapped
 * position, then reports a click event with the book, tab and subject ids.
 */
package app.home.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.imageloader.glide.loadCenterCrop
import app.util.scaledCoverUrl
import com.drakeet.multitype.ItemViewDelegate
import com.teltavik.tars.idl.generated.novel.Book
import com.welsabex.app.R
import com.welsabex.app.databinding.ItemListHomeHorizontalBooksGroupBinding
import com.welsabex.app.home.HomeGroups
import com.welsabex.app.home.delegate.HorizontalBooksGroupViewHolder
import com.welsabex.base.fragment.BaseFragment
import kotlin.ranges.coerceAtLeast

// 一行多列书籍列表
class HorizontalBooksGroupDelegate constructor(private val homeFragment: BaseFragment) :
    ItemViewDelegate<HomeGroups.HorizontalBooksGroup, HorizontalBooksGroupViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): HorizontalBooksGroupViewHolder {
        // Inflates against the fragment's activity rather than the passed context, and
        // requireActivity throws if the fragment is detached. attachToRoot is false because the
        // list attaches the row view itself.
        val binding: ItemListHomeHorizontalBooksGroupBinding = DataBindingUtil.inflate(
            LayoutInflater.from(homeFragment.requireActivity()),
            R.layout.item_list_home_horizontal_books_group,
            parent,
            false
        )
        return HorizontalBooksGroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HorizontalBooksGroupViewHolder, item: HomeGroups.HorizontalBooksGroup) {

        holder.item = item

        (holder.binding.txtTitle.text) = item.title

        // The three lists must keep the same order and length, since index i in each refers to the
        // same book cell.
        val itemViews: List<View> = listOf(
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
        )
        val imgCovers = listOf(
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
        )
        val txtNames = listOf(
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
        )

        // Cells past the end of item.books are hidden. For example, a group of 5 books shows cells
        // 1 to 5 and hides 6 to 12, and books after the twelfth are never shown. Hidden cells may
        // keep a listener from an earlier bind, but GONE views receive no taps.
        itemViews.forEachIndexed { index, clItem ->
            if (index >= item.books.size) {
                clItem.visibility = View.GONE
            } else {
                val book: Book = item.books[index]

                clItem.visibility = View.VISIBLE
                // The listener is replaced on every bind because holders are recycled, and an
                // older listener would point at another group's book.
                clItem.setOnClickListener {
                    this.onBookClicked(item, book, it)
                }

                imgCovers[index].loadCenterCrop(homeFragment.requireActivity(), book.scaledCoverUrl())
                txtNames[index].text = book.name
            }
        }
    }

    private fun onBookClicked(item: HomeGroups.HorizontalBooksGroup, book: Book, view: View) {
        // indexOf returns -1 when the book is not in item.books, and coerceAtLeast(0) then sends
        // position 0. When onBookClick is null, only the click event is reported.
        item.books.indexOf(book)
            .also { idx ->
                item.onBookClick?.let {
                    it(item.books, idx.coerceAtLeast(0), item.source)
                }

            }

        item.clickEvent.report(
            "bookid", book.bookId,
            "tabid", item.tabId,
            "subjectid", item.subjectId,
        )
    }

}
