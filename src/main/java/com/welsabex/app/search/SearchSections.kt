package com.welsabex.app.search

import com.teltavik.tars.idl.generated.novel.Book
import com.teltavik.tars.idl.generated.novel.BookCategory

/**
 * The rows of the search screen: the idle page (history, trending, recommendations) and the
 * results (categories, labels, a title, books, or the keyword that found nothing). The screen
 * hands every row its actions.
 */
object SearchSections {

    /**
     * Holds the screen's actions. Only the setters write them, and rows call them null-safely, so
     * an action that was never set does nothing.
     */
    open class BaseSection {
        var mOnSearchKeyword: ((String) -> Unit)? = null
            private set
        var mOnCleanHistory: (() -> Unit)? = null
            private set
        var mOnOpenBook: ((Book, String) -> Unit)? = null
            private set
        var mOnOpenBooks: ((List<Book>, Int, String) -> Unit)? = null
            private set
        var mOnOpenCategory: ((BookCategory) -> Unit)? = null
            private set

        fun setOnSearchKeyword(action: (String) -> Unit) { mOnSearchKeyword = action }
        fun setOnCleanHistory(action: () -> Unit) { mOnCleanHistory = action }
        fun setOnOpenBook(action: (Book, String) -> Unit) { mOnOpenBook = action }
        fun setOnOpenBooks(action: (List<Book>, Int, String) -> Unit) { mOnOpenBooks = action }
        fun setOnOpenCategory(action: (BookCategory) -> Unit) { mOnOpenCategory = action }
    }

    /** Keywords searched before; a tap searches one again. */
    class HistorySection : BaseSection() {
        val items = ArrayList<String>()
    }

    class TrendingSection : BaseSection() {
        val items = ArrayList<String>()
        /**
         * records and items are the same list.
         */
        val records: List<String> get() = items
        /**
         * A trending keyword leads to the same search action as a history keyword.
         */
        val onClick: ((String) -> Unit)? get() = mOnSearchKeyword
    }

    /**
     * Shared by the popular and high-praise rows, which differ only in the source their delegates
     * pass.
     */
    open class RecommendSection : BaseSection() {
        var title = ""
        val items = ArrayList<Book>()
        val books: List<Book> get() = items
    }

    class RecommendPopularSection : RecommendSection()

    class RecommendHighPraiseSection : RecommendSection()

    class ResultBookSection : BaseSection() {
        var keyword = ""
        var book: Book? = null
        /** The exposure source of a result row; "32" marks the results of a keyword picked from a row. */
        var label: String? = null
        /**
         * Empty when no label is set.
         */
        val source: String get() = label.orEmpty()
    }

    /**
     * The categories and tags rows share this shape; being separate classes gives each its own
     * delegate.
     */
    open class ResultCategorySection : BaseSection() {
        val items = ArrayList<BookCategory>()
        val records: List<BookCategory> get() = items
    }

    class ResultCategoriesSection : ResultCategorySection()

    class ResultTagsSection : ResultCategorySection()

    class TitleSection : BaseSection() {
        var title = ""
    }

    /** A keyword that found nothing; the recommendations follow it. */
    class SearchKeywordItem : BaseSection() {
        var keyword = ""
    }
}
