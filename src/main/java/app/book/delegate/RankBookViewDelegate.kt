/*
 * Binds one ranking-list row, filling cover, name, rank badge, up to four chips, read count and
 * score from a Books.BookListItem. Clicks on the row and on the chips go through private handlers
 * to callbacks held on the item itself. The fragment supplies the Activity used for inflation and
 * image loading, so it must be attached whenever rows are created or bound.
 */
package app.book.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.imageloader.glide.loadCenterCrop
import app.book.Books
import app.util.scaledCoverUrl
import app.util.FormatUtils
import com.teltavik.tars.idl.generated.novel.BookCategory
import com.welsabex.app.R
import com.welsabex.app.book.BaseBookListFragment
import com.welsabex.app.book.delegate.RankBookViewHolder
import com.welsabex.app.databinding.ItemListRankBookBinding
import com.welsabex.app.user.UserModule
import com.drakeet.multitype.ItemViewDelegate
import java.util.Locale

/**
 * 排行榜 list
 */
class RankBookViewDelegate(private val bookListFragment: BaseBookListFragment) :
    ItemViewDelegate<Books.BookListItem, RankBookViewHolder>() {

    /**
     * The layout is inflated from the fragment's Activity, not from the given context, and
     * requireActivity throws if the fragment is detached.
     */
    override fun onCreateViewHolder( context: Context, parent: ViewGroup): RankBookViewHolder {
        val binding = DataBindingUtil.inflate<ItemListRankBookBinding>(
            LayoutInflater.from(bookListFragment.requireActivity()), R.layout.item_list_rank_book, parent, false
        )
        return RankBookViewHolder(binding)
    }

    override  fun onBindViewHolder(holder: RankBookViewHolder, item: Books.BookListItem) {
        holder.item = item
        holder.binding.imgCover.loadCenterCrop(
            bookListFragment.requireActivity(),
            item.book.scaledCoverUrl()
        )
        holder.binding.txtName.text = item.book.name
        //rank
        val txtRank = holder.binding.txtRank
        // Only ranks 1 to 3 get a badge with its own drawable. Any other rank makes the badge
        // INVISIBLE, which keeps its layout space, unlike GONE.
        when (item.rank) {
            1 -> {
                txtRank.visibility = View.VISIBLE
                txtRank.setBackgroundResource(R.drawable.ic_hot_1)
                txtRank.text = "1"
            }
            2 -> {
                txtRank.visibility = View.VISIBLE
                txtRank.setBackgroundResource(R.drawable.ic_hot_2)
                txtRank.text = "2"
            }
            3 -> {
                txtRank.visibility = View.VISIBLE
                txtRank.setBackgroundResource(R.drawable.ic_hot_3)
                txtRank.text = "3"
            }
            else -> {
                txtRank.visibility = View.INVISIBLE
            }
        }
        //tags
        //分类、标签
        val tagList = mutableListOf<View>()
        tagList.add(holder.binding.txtTag1)
        tagList.add(holder.binding.txtTag2)
        tagList.add(holder.binding.txtTag3)
        tagList.add(holder.binding.txtTag4)

        // This is set once any chip is shown, and it decides below whether the whole flex
        // container is hidden.
        var hasTags =false
        // With onlyTags, each slot shows one tag in order. Slots past the tag count are GONE, and
        // tags past the fourth are not shown.
        if(item.onlyTags){
            //标签
            tagList.forEachIndexed { index, tag ->
                if(index<item.book.tags.size){
                    hasTags =true
                    val bookTag =  item.book.tags[index]
                    tag.visibility = View.VISIBLE
                    (tag as TextView).text = bookTag.name
                    tag.setOnClickListener {
                        onTagClick(item, bookTag,it)
                    }
                }else {
                    tag.visibility = View.GONE
                }
            }
        }else {

            //分类、标签
            for(index in 0 until  tagList.size){
                var tag =tagList[index]
                if(index<item.book.categories.size){
                    hasTags =true
                    val bookTag =  item.book.categories[index]
                    tag.visibility = View.VISIBLE
                    (tag as TextView).text = bookTag.name
                    tag.setOnClickListener {
                        onCategoryClick(item, bookTag,it)
                    }
                }else {
                    val tagsIndex = index - item.book.categories.size
                    if(tagsIndex<item.book.tags.size) {
                        hasTags =true
                        val bookTag =  item.book.tags[tagsIndex]
                        tag.visibility = View.VISIBLE
                        (tag as TextView).text = bookTag.name
                        tag.setOnClickListener {
                            onSubTagClick(item, bookTag,it)
                        }
                    }else{
                        tag.visibility = View.GONE
                    }
                }
            }
        }



        holder.binding.flexTags.visibility = if(!hasTags) {
            View.GONE
        }else{
            View.VISIBLE
        }


        //readCount
        holder.binding.txtReadCount.text = FormatUtils.formatCount(item.book.idata.reads)
        // The score is scaled by ten, so 87 shows as 8.7. Locale.ENGLISH keeps the decimal
        // separator a dot on every device locale.
        holder.binding.txtScore.text = String.format(Locale.ENGLISH, "%.1f", item.book.score/10f)
        // Only the RTL case sets the score drawables here, and nothing resets them when the check
        // is false.
        if(UserModule.isRtlLCID()){
            val drawable1 = R.drawable.ic_book_score_right
            val drawable2 = R.drawable.ic_book_score_left
            holder.binding.txtScore.setCompoundDrawablesRelativeWithIntrinsicBounds(
                drawable1,
                0, drawable2, 0
            )
        }


        holder.itemView.setOnClickListener {
            onItemClick(item, it)
        }
    }


    private fun onItemClick(item: Books.BookListItem,view: View) {
        item.onItemClick?.invoke(item)
    }


    /**
     * Tag, category and sub-tag clicks all reach item.onCategoryClick with the clicked
     * BookCategory. A null callback makes the click do nothing.
     */
    private fun onTagClick(item: Books.BookListItem,tag: BookCategory,view: View) {
        item.onCategoryClick?.invoke(tag)
    }

    private fun onCategoryClick(item: Books.BookListItem,tag: BookCategory,view: View) {
        item.onCategoryClick?.invoke(tag)
    }

    private fun onSubTagClick(item: Books.BookListItem,tag: BookCategory,view: View) {
        item.onCategoryClick?.invoke(tag)
    }

}
