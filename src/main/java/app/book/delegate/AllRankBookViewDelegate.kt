/*
 * Turns Books.AllRankBookItem entries into rank rows for a multitype list. onCreateViewHolder
 * inflates item_list_rank_book2 with data binding, using the fragment's activity as the inflater
 * context. onBindViewHolder then fills the cover, name, rank badge, up to four tag chips, read
 * count and score. Clicks go to callbacks held on the item: itemListener for the row and
 * categoryListener for each filled chip. The delegate keeps no state beyond the fragment
 * reference.
 */
package app.book.delegate

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.book.Books
import app.imageloader.glide.loadCenterCrop
import app.util.scaledCoverUrl
import app.util.FormatUtils
import com.drakeet.multitype.ItemViewDelegate
import com.teltavik.tars.idl.generated.novel.BookCategory
import com.welsabex.app.R
import com.welsabex.app.book.BaseBookListFragment
import com.welsabex.app.book.delegate.AllRankBookViewHolder
import com.welsabex.app.databinding.ItemListRankBook2Binding
import com.welsabex.app.user.UserModule
import java.util.Locale

class AllRankBookViewDelegate(
  private val bookListFragment: BaseBookListFragment
) : ItemViewDelegate<Books.AllRankBookItem, AllRankBookViewHolder>() {

  override fun onCreateViewHolder(context: Context, parent: ViewGroup): AllRankBookViewHolder {
    val binding: ItemListRankBook2Binding = DataBindingUtil.inflate(
      LayoutInflater.from(bookListFragment.requireActivity()),
      R.layout.item_list_rank_book2, parent, false
    )
    return AllRankBookViewHolder(binding)
  }

  @SuppressLint("SetTextI18n")
  override fun onBindViewHolder(holder: AllRankBookViewHolder, item: Books.AllRankBookItem) {
    holder.item = item
    holder.binding.imgCover.loadCenterCrop(
      bookListFragment.requireActivity(), item.book.scaledCoverUrl()
    )

    holder.binding.txtName.text = item.book.name

    //排名
    holder.binding.txtRank.apply {
      // Only ranks 1 to 3 get a badge; any other rank hides it with INVISIBLE, so it keeps its
      // space in the row.
      when (item.rank) {
        1 -> {
          visibility = View.VISIBLE
          setBackgroundResource(R.drawable.ic_hot_1)
          text = "1"
        }

        2 -> {
          visibility = View.VISIBLE
          setBackgroundResource(R.drawable.ic_hot_2)
          text = "2"
        }

        3 -> {
          visibility = View.VISIBLE
          setBackgroundResource(R.drawable.ic_hot_3)
          text = "3"
        }

        else -> {
          visibility = View.INVISIBLE
        }
      }
    }

    //标签
    // Tags
    var tagShowing = false
    // The four fixed chip slots are filled with categories first, then tags, and leftover slots
    // are set to GONE. For example, 1 category and 5 tags shows the category and then tags 0 to 2,
    // and tags 3 and 4 are not shown.
    val tags = listOf(
      holder.binding.txtTag1,
      holder.binding.txtTag2,
      holder.binding.txtTag3,
      holder.binding.txtTag4
    )
    for (i in tags.indices) {
      if (i < item.book.categories.size) {
        val tag = item.book.categories[i];
        tags[i].visibility = View.VISIBLE
        tags[i].text = tag.name
        tags[i].setOnClickListener {
          onCategoryClick(item, tag, it)
        }
        tagShowing = true;
      } else if (i - item.book.categories.size < item.book.tags.size) {
        // Offsets the slot index past the categories, so slot 2 with 1 category reads tags[1].
        val tag = item.book.tags[i - item.book.categories.size]
        tags[i].visibility = View.VISIBLE
        tags[i].text = tag.name
        tags[i].setOnClickListener {
          onTagClick(item, tag, it)
        }
        tagShowing = true;
      } else {
        tags[i].visibility = View.GONE
      }
    }
    // The whole chip row collapses only when no slot was filled, which means both lists were
    // empty.
    holder.binding.flexTags.visibility = if (tagShowing) View.VISIBLE else View.GONE


    //阅读量
    holder.binding.txtReadCount.text = FormatUtils.formatCount(item.book.idata.reads)
    //评分
    holder.binding.txtScore.apply {
      // The score is divided by ten and shown with one decimal, so 85 shows as 8.5. Locale.ENGLISH
      // keeps a dot separator whatever the device locale is.
      text =
        String.format(Locale.ENGLISH, "%.1f", item.book.score / 10f)
    }

    if(UserModule.isRtlLCID()){
      holder.binding.txtScore.setCompoundDrawablesRelativeWithIntrinsicBounds(
        R.drawable.ic_book_score_right,
        0,
        R.drawable.ic_book_score_left,
        0)
    }

    //整行点击
    holder.itemView.setOnClickListener {
      onItemClick(item, it)
    }
  }

  private fun onItemClick(item: Books.AllRankBookItem, view: View) {
    item.itemListener?.invoke(item)
  }

  /**
   * Tags are delivered to the same categoryListener as categories, typed as BookCategory. The view
   * argument is not used.
   */
  private fun onTagClick(
    item: Books.AllRankBookItem, category: BookCategory, view: View?
  ) {
    item.categoryListener?.let { it(category) }
  }

  private fun onCategoryClick(
    item: Books.AllRankBookItem, category: BookCategory, view: View
  ) {
    item.categoryListener?.let { it(category) }
  }
}
