package app.book

import com.teltavik.tars.idl.generated.novel.Book
import com.teltavik.tars.idl.generated.novel.BookCategory

/**
 * The rows of the book lists (rankings, a category's books): each holds its book, the page it came
 * with (so the detail can swipe through it), its rank, and the actions the list hands it.
 */
object Books {

    open class BaseBook(val book: Book) {
        /**
         * The page of books for the detail screen. It starts empty and is filled through books().
         */
        private val mBooks = ArrayList<Book>()
        var rank = 0
            /**
             * The rank is 0 until setRank is called.
             */
            private set
        /** Shown inside one category's ranking rather than the ranking of all books. */
        var inCategory = false
            private set
        var onOpenBook: ((BaseBook) -> Unit)? = null
        var onOpenCategory: ((BookCategory) -> Unit)? = null

        /**
         * These are read-only aliases. To change them, assign onOpenBook or onOpenCategory, or
         * call setInCategory.
         */
        val itemListener: ((BaseBook) -> Unit)? get() = onOpenBook
        val onItemClick: ((BaseBook) -> Unit)? get() = onOpenBook
        val categoryListener: ((BookCategory) -> Unit)? get() = onOpenCategory
        val onCategoryClick: ((BookCategory) -> Unit)? get() = onOpenCategory
        val onlyTags: Boolean get() = inCategory

        fun book() = book

        /**
         * Returns the live list, not a copy, so callers fill or change it in place.
         */
        fun books(): MutableList<Book> = mBooks

        fun setRank(rank: Int) {
            this.rank = rank
        }

        fun setInCategory(inCategory: Boolean) {
            this.inCategory = inCategory
        }
    }

    class BookListItem(book: Book) : BaseBook(book)

    class AllRankBookItem(book: Book) : BaseBook(book)

    /** A book of one genre's or label's list. */
    class CategoryBookItem(book: Book, val category: BookCategory? = null) : BaseBook(book) {
        /**
         * Gives "" when there is no category.
         */
        fun categoryName() = category?.name.orEmpty()
    }
}
