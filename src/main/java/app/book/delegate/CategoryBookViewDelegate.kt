/*
 * Renders Books.CategoryBookItem entries as category rows in a multitype list. onCreateViewHolder
 * inflates item_list_category_book through data binding from the fragment's activity.
 * onBindViewHolder fills the cover, name, description, up to four category-then-tag chips and an
 * optional honor badge. The badge's title, icon, background and text color all come from the
 * book's honorTag. Row clicks call the item's itemListener and chip clicks call its
 * categoryListener.
 */
package app.book.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.book.Books
import app.book.backgroundDrawable
import app.book.textColor
import app.imageloader.glide.loadCenterCrop
import app.imageloader.glide.loadCenterInside
import app.util.scaledCoverUrl
import com.drakeet.multitype.ItemViewDelegate
import com.teltavik.tars.idl.generated.novel.BookCategory
import com.welsabex.app.R
import com.welsabex.app.book.BaseBookListFragment
import com.welsabex.app.book.delegate.CategoryBookViewHolder
import com.welsabex.app.databinding.ItemListCategoryBookBinding

class CategoryBookViewDelegate(
  private val bookListFragment: BaseBookListFragment
) : ItemViewDelegate<Books.CategoryBookItem, CategoryBookViewHolder>() {

  override fun onCreateViewHolder(context: Context, parent: ViewGroup): CategoryBookViewHolder {
    val binding: ItemListCategoryBookBinding = DataBindingUtil.inflate(
      LayoutInflater.from(bookListFragment.requireActivity()),
      R.layout.item_list_category_book, parent, false
    )
    return CategoryBookViewHolder(binding)
  }

  override fun onBindViewHolder(holder: CategoryBookViewHolder, item: Books.CategoryBookItem) {
    holder.item = item
    holder.binding.imgCover.loadCenterCrop(
      bookListFragment.requireActivity(), item.book.scaledCoverUrl()
    )

    holder.binding.txtName.text = item.book.name

    holder.binding.txtBrief.text = item.book.description

    // Tags
    var tagShowing = false
    val tags = listOf(
      holder.binding.txtTag1,
      holder.binding.txtTag2,
      holder.binding.txtTag3,
      holder.binding.txtTag4
    )
    // Categories take the first slots and tags the rest, up to four in total. For example, 3
    // categories and 2 tags shows all three categories plus tags[0], and tags[1] is dropped.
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
        // Subtracting the category count maps slot 3 with 3 categories to tags[0].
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
    holder.binding.flexTags.visibility = if (tagShowing) View.VISIBLE else View.GONE

    // honor tag
    if (item.book.honorTag == null) {
      holder.binding.llHonerTag.visibility = View.GONE
    } else {
      // Every badge field is set on each bind that has a tag, so a recycled row never keeps the
      // previous book's title, icon or colors.
      holder.binding.llHonerTag.visibility = View.VISIBLE
      holder.binding.txtHonerTag.text = item.book.honorTag.title
      holder.binding.imgHonerTag.loadCenterInside(item.book.honorTag.icon)
      holder.binding.llHonerTag.background = item.book.honorTag.backgroundDrawable()
      holder.binding.txtHonerTag.setTextColor(item.book.honorTag.textColor())
    }

    //整行点击
    holder.itemView.setOnClickListener {
      // The row listener is replaced on every bind, so it always refers to the currently bound
      // item.
      onItemClick(item, it)
    }
  }

  private fun onItemClick(item: Books.CategoryBookItem, view: View) {
    item.itemListener?.invoke(item)
  }

  /**
   * Tags reach categoryListener too, typed as BookCategory, and the view argument goes unused.
   */
  private fun onTagClick(
    item: Books.CategoryBookItem, category: BookCategory, view: View?
  ) {
    item.categoryListener?.let { it(category) }
  }

  private fun onCategoryClick(
    item: Books.CategoryBookItem, category: BookCategory, view: View
  ) {
    item.categoryListener?.let { it(category) }
  }
}
