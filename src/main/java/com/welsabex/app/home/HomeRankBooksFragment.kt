/*
 * Loads one ranked book list per category and filter from a paged server call, tags each book with
 * its rank and the page it came in, opens a tapped book and reports analytics. The category and
 * filter live in the fragment arguments. newInstance sets them and updateRankBooksParams
 * overwrites them before reloading. loadBookList, onOpenBook and the item decoration read them
 * again on each call, so they always follow the latest values.
 */
package com.welsabex.app.home

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.book.Books
import app.book.asAllRankBook
import app.book.asRankBook
import com.welsabex.app.ui.ext.dp
import com.teltavik.tars.idl.generated.novel.BookCategory
import com.teltavik.tars.idl.generated.novel.ListBooksRankByCategoryReq
import com.welsabex.app.analytics.Event
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.book.BaseBookListFragment
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.schema.OasisSchema
import com.welsabex.app.user.UserModule
import kotlin.ranges.coerceAtLeast

class HomeRankBooksFragment : BaseBookListFragment() {
    override suspend fun loadBookList(
        offset: Int, //起始位置
        size: Int, //每页数量
        reload: Boolean, //是否重新加载
    ): Pair<List<Books.BaseBook>, Boolean> {
        val filter = requireArguments().getInt(EXTRA_FILTER)
        // This hard cast needs a category in the arguments, which newInstance and
        // updateRankBooksParams both put there. onOpenBook, by contrast, tolerates a missing one.
        val category: BookCategory = requireArguments().getSerializable(EXTRA_CATEGORY) as BookCategory
        val resp = RetrofitProvider.create(OasisCApi::class.java).listBooksRankByCategory(
            ListBooksRankByCategoryReq().apply {
                tId = UserModule.userId()
                this.offset = offset
                this.size = size
                rankType = filter
                categoryId = category.id
            }
        )
        val list = mutableListOf<Books.BaseBook>()
        // Ranks are 1-based and continue across pages, so with offset 20 the first book gets rank
        // 21. Each item also holds the whole page list, which lets onOpenBook open the page as a
        // sequence.
        resp.books.forEachIndexed { index, comicBase ->
            if (category.id == 0L && filter == 1) {
                // Category id 0 with filter 1 here, or filter 6 below, builds the all-rank item.
                // Every other combination falls through to asRankBook.
                list += comicBase.asAllRankBook().apply {
                    books().addAll(resp.books)
                    setRank(offset + index + 1)
                }
            } else if(category.id == 0L && filter == 6) {
                list += comicBase.asAllRankBook().apply {
                    books().addAll(resp.books)
                    setRank(offset + index + 1)
                }
            } else {
                list += comicBase.asRankBook().apply {
                    books().addAll(resp.books)
                    setRank(offset + index + 1)
                    // Any nonzero category id marks the item as inside a category.
                    setInCategory(category.id != 0L)
                }
            }
        }
        // hasMore from the response tells the base list whether to ask for another page.
        return list to resp.hasMore
    }

    override fun onOpenBook(book: Books.BaseBook) {
        if (book is Books.BookListItem) {
            // indexOf gives -1 when the book is not in its list, and coerceAtLeast(0) then opens
            // the first book instead.
            val position = book.books().indexOf(book.book())
            OasisSchema.openBooks(requireActivity(), book.books(), position.coerceAtLeast(0), from = "1")
        } else if (book is Books.AllRankBookItem) {
            val position = book.books().indexOf(book.book())
            OasisSchema.openBooks(requireActivity(), book.books(), position.coerceAtLeast(0), from = "1")
        } else {
            // Items that carry no list open as a single book.
            OasisSchema.openBook(requireActivity(), book.book(), from = "1")
        }
        val filter = requireArguments().getInt(EXTRA_FILTER)
        // If the category is missing, the book has still been opened above, but no event is sent.
        val category: BookCategory = requireArguments().getSerializable(EXTRA_CATEGORY) as? BookCategory ?: return
        // Filters 1 to 5 map to sort names. Filter 6 and any other value report nothing.
        when(filter) {
            1 -> Event.user_click_rank_ranklist.report("tagid", category.id, "sort", "popular", "bookid", book.book().bookId)
            2 -> Event.user_click_rank_ranklist.report("tagid", category.id, "sort", "praise", "bookid", book.book().bookId)
            3 -> Event.user_click_rank_ranklist.report("tagid", category.id, "sort", "newbook", "bookid", book.book().bookId)
            4 -> Event.user_click_rank_ranklist.report("tagid", category.id, "sort", "completed", "bookid", book.book().bookId)
            5 -> Event.user_click_rank_ranklist.report("tagid", category.id, "sort", "ongoing", "bookid", book.book().bookId)
        }
    }

    /**
     * Arguments are written first so that reload(true) loads with the new category and filter. If
     * the recycler view is null, the arguments still change, but nothing reloads or reports.
     */
    fun updateRankBooksParams(category: BookCategory, filter: Int) {
        val args = requireArguments()
        args.putSerializable(EXTRA_CATEGORY, category)
        args.putInt(EXTRA_FILTER, filter)
        mRecyclerView?.apply {
            // Scrolls to the top only when the list is actually scrolled.
            if (computeVerticalScrollOffset() > 0) {
                scrollToPosition(0)
            }
            reload(true)
            when(filter) {
                1 -> Event.sys_pageshow_rank_ranklist.report("tagid", category.id, "sort", "popular")
                2 -> Event.sys_pageshow_rank_ranklist.report("tagid", category.id, "sort", "praise")
                3 -> Event.sys_pageshow_rank_ranklist.report("tagid", category.id, "sort", "newbook")
                4 -> Event.sys_pageshow_rank_ranklist.report("tagid", category.id, "sort", "completed")
                5 -> Event.sys_pageshow_rank_ranklist.report("tagid", category.id, "sort", "ongoing")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRecyclerView?.apply {
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val pos = parent.getChildAdapterPosition(view)
                    // The first row gets 14dp above it for filters 1 and 6, which match the
                    // all-rank layouts in loadBookList, and 0dp otherwise. Later rows get 6dp, and
                    // every row gets 6dp below, so rows end up 12dp apart.
                    val top = if (pos == 0) {
                        when(requireArguments().getInt(EXTRA_FILTER)) {
                            1, 6 -> 14.dp
                            else -> 0.dp
                        }
                    } else {
                        6.dp
                    }
                    outRect.set(0, top, 0, 6.dp)
                }
            })
        }
    }

    companion object {
        private const val EXTRA_CATEGORY = "EXTRA_CATEGORY"
        private const val EXTRA_FILTER = "EXTRA_FILTER"
        private const val EXTRA_MAX_WIDTH = "EXTRA_MAX_WIDTH"

        /**
         * Builds the argument bundle that the other methods read back.
         */
        fun newInstance(category: BookCategory, filter: Int, maximumWidth: Int) = HomeRankBooksFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_CATEGORY, category)
                putInt(EXTRA_FILTER, filter)
                putInt(EXTRA_MAX_WIDTH, maximumWidth)
            }
        }
    }
}
