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
 * Binds a home-feed group of up to 16 books to fixed slots in one row layout; the fragment
 * supplies the activity used for inflation and image loading.
 */
class HorizontalBooks2GroupDelegate(private val homeFragment: BaseFragment) :
    ItemViewDelegate<HorizontalBooks2Group, HorizontalBooks2GroupViewHolder>() {

    override fun onBindViewHolder(
        holder: HorizontalBooks2GroupViewHolder,
        item: HorizontalBooks2Group,
    ) {
        // The holder keeps the bound group so it reflects the latest item after recycling.
        holder.item = item

        holder.binding.tvTitle.text = item.title

        // The three lists are index-aligned: slot i uses layoutBookN, imgBookN and tvBookN with N
        // = i + 1, so all must list the same 16 views in the same order.
        val bookGroupViews = listOf<ConstraintLayout>(
            holder.binding.layoutBook1,
            holder.binding.layoutBook2,
            holder.binding.layoutBook3,
            holder.binding.layoutBook4,
            holder.binding.layoutBook5,
            holder.binding.layoutBook6,
            holder.binding.layoutBook7,
            holder.binding.layoutBook8,
            holder.binding.layoutBook9,
            holder.binding.layoutBook10,
            holder.binding.layoutBook11,
            holder.binding.layoutBook12,
            holder.binding.layoutBook13,
            holder.binding.layoutBook14,
            holder.binding.layoutBook15,
            holder.binding.layoutBook16
        )

        val bookCoverImages = listOf(
            holder.binding.imgBook1,
            holder.binding.imgBook2,
            holder.binding.imgBook3,
            holder.binding.imgBook4,
            holder.binding.imgBook5,
            holder.binding.imgBook6,
            holder.binding.imgBook7,
            holder.binding.imgBook8,
            holder.binding.imgBook9,
            holder.binding.imgBook10,
            holder.binding.imgBook11,
            holder.binding.imgBook12,
            holder.binding.imgBook13,
            holder.binding.imgBook14,
            holder.binding.imgBook15,
            holder.binding.imgBook16
        )

        val bookNames = listOf<TextView>(
            holder.binding.tvBook1,
            holder.binding.tvBook2,
            holder.binding.tvBook3,
            holder.binding.tvBook4,
            holder.binding.tvBook5,
            holder.binding.tvBook6,
            holder.binding.tvBook7,
            holder.binding.tvBook8,
            holder.binding.tvBook9,
            holder.binding.tvBook10,
            holder.binding.tvBook11,
            holder.binding.tvBook12,
            holder.binding.tvBook13,
            holder.binding.tvBook14,
            holder.binding.tvBook15,
            holder.binding.tvBook16
        )

        // Every slot is visited on each bind, so a recycled holder never shows stale books. With 5
        // books, slots 0..4 are shown and 5..15 hidden; books past the 16th are never shown.
        for (index in bookGroupViews.indices) {
            if (index >= item.books.size) {
                bookGroupViews[index].visibility = View.GONE
            } else {
                val book = item.books[index]
                bookGroupViews[index].apply {
                    // Must be reset to VISIBLE because a recycled slot may have been hidden by an
                    // earlier bind with fewer books.
                    visibility = View.VISIBLE
                    // The listener is replaced on each bind, so a slot always opens the book it
                    // currently shows.
                    setOnClickListener { view -> onBookClick(item, book, view) }
                }
                bookCoverImages[index].loadCenterCrop(homeFragment.requireActivity(), book.scaledCoverUrl())
                bookNames[index].text = book.name
            }
        }
    }

    /**
     * Reports the whole list plus the tapped position, so the receiver can page through
     * neighbours.
     */
    private fun onBookClick(item: HorizontalBooks2Group, book: Book, view: View) {
        // indexOf returns the first equal book, so duplicates map to the first match; -1 (not
        // found) is clamped to 0.
        val index = item.books.indexOf(book)
        item.callback?.invoke(item.books, index.coerceAtLeast(0), item.source)
    }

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
