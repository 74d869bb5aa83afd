package com.welsabex.app.home

import com.teltavik.tars.idl.generated.novel.Banner
import com.teltavik.tars.idl.generated.novel.Book
import com.teltavik.tars.idl.generated.novel.BookCategory
import com.welsabex.app.analytics.Event

/**
 * The rows of the home pages (recommend, topic, category tabs): each group holds its books,
 * categories or banners, and the actions that HomeBaseFragment.configActions hands it.
 */
object HomeGroups {

    /**
     * Groups are mutable holders. Their lists and actions are filled in after construction by
     * whoever builds the page.
     */
    open class BaseGroup {
        var title = ""
        val books = ArrayList<Book>()
        /** The books the group showed before its last refresh, to pad a short page. */
        val lastBooks = ArrayList<Book>()
        var offset = 0
        var subjectId = ""
        var tabId = 0L
        /** Where an opened book comes from (the book detail's from). */
        var source = ""
        var sourceType = ""
        var categoryId = 0L
        var clickEvent = Event.user_click_main_handpick

        /**
         * Every action starts null and is called with ?.invoke, so a tap on an unset action does
         * nothing.
         */
        var onOpenBook: ((Book) -> Unit)? = null
        var onOpenBooks: ((List<Book>, Int, String) -> Unit)? = null
        var onOpenCategory: ((BookCategory) -> Unit)? = null
        var onOpenCategories: (() -> Unit)? = null
        var onOpenBanner: ((Banner) -> Unit)? = null
        var onOpenAllRank: ((Int, Long) -> Unit)? = null
        /** Swaps the group's books for the next batch. */
        var onRefreshBooks: (() -> Unit)? = null
        /**
         * The default reads onRefreshBooks at click time, so setting onRefreshBooks later still
         * takes effect. Replacing onRefreshClick drops this forward, and the group argument is
         * ignored.
         */
        var onRefreshClick: ((BaseGroup) -> Unit)? = { onRefreshBooks?.invoke() }

        /**
         * These are read-only aliases: onBookClick and callback return onOpenBooks, and
         * onCategoryClick and onTagClick return onOpenCategory. Assign the onOpen fields instead.
         */
        val onBookClick: ((List<Book>, Int, String) -> Unit)? get() = onOpenBooks
        val callback: ((List<Book>, Int, String) -> Unit)? get() = onOpenBooks
        val onCategoryClick: ((BookCategory) -> Unit)? get() = onOpenCategory
        val onTagClick: ((BookCategory) -> Unit)? get() = onOpenCategory
        val onMoreClick: (() -> Unit)? get() = onOpenCategories

        /**
         * A group with no books is invalid, and shouldShow follows isValid unless a subclass
         * overrides it.
         */
        open val isValid: Boolean get() = books.isNotEmpty()
        val exposureSource: String get() = source

        open fun shouldShow() = isValid

        /**
         * Returns the live list, so changes made through it change the group.
         */
        fun books(): List<Book> = books

        fun name() = title
    }

    /** A group of the recommend page; its kind says which books later pages leave out. */
    open class BookGroup : BaseGroup()

    open class FirstBookGroup : BookGroup()

    open class ThirdBookGroup : BookGroup()

    open class FourthBookGroup : BookGroup()

    class BannerGroup : BookGroup() {
        val banners = ArrayList<Banner>()
        /**
         * A banner group counts as valid on its banners alone, even with no books.
         */
        override val isValid get() = banners.isNotEmpty()
    }

    class ContinueReadingBooksGroup : BookGroup()

    class BestBooksGroup : BookGroup()

    open class NewBooksGroup : FourthBookGroup()

    class NewArrivalGroup : NewBooksGroup()

    class HotBooksGroup : FirstBookGroup()

    open class TopScoreBooksGroup : ThirdBookGroup()

    class TopRatingGroup : TopScoreBooksGroup()

    class EditorBooksGroup : BookGroup()

    class HorizontalBooksGroup : BookGroup()

    class HorizontalBooks2Group : BookGroup()

    open class CategoryGroup : BookGroup() {
        val categories = ArrayList<BookCategory>()
        /**
         * Validity depends on categories, not books.
         */
        override val isValid get() = categories.isNotEmpty()
    }

    class CategoriesGroup : CategoryGroup()

    class TagsGroup : CategoryGroup() {
        /**
         * tags is the same list as categories, so filling either fills both.
         */
        val tags: ArrayList<BookCategory> get() = categories
    }

    /** One book of a list; books holds the whole page, so the detail can swipe through it. */
    open class PopularBookGroup : BookGroup() {
        /**
         * Stays null until a book is assigned, and book() returns it as is.
         */
        var book: Book? = null

        fun book() = book
    }

    class BookItem : PopularBookGroup()

    /** The head of the endless book list. */
    open class HeaderGroup : BookGroup() {
        /**
         * Always valid, so the header shows even with no books.
         */
        override val isValid get() = true
    }

    class SectionGroup : HeaderGroup()
}
