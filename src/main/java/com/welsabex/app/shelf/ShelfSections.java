/*
 * Plain row models for the shelf's lists. Every row extends one base that holds optional click
 * handlers as Kotlin function types; the list's owner sets them, and any left unset stay null. The
 * subclasses add their data and re-expose some base handlers under the names their view binders
 * use, so one handler set on the base serves several names. The list fields are final and created
 * empty, so callers fill them in place and never get null.
 */
package com.welsabex.app.shelf;

import com.teltavik.tars.idl.generated.novel.Banner;
import com.teltavik.tars.idl.generated.novel.Book;
import com.teltavik.tars.idl.generated.novel.BookCategory;
import com.welsabex.app.analytics.Event;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The rows of the shelf's library and history lists; each row carries the list's handlers.
 */
public final class ShelfSections {

    /**
     * Every handler starts null. The delegates shown call them with a null check, so an unset
     * handler makes a tap do nothing.
     */
    public static class BaseSection {
        private Function0<Unit> onLogin;
        private Function0<Unit> onDiscover;
        private Function2<Book, String, Unit> onOpenRead;
        private Function3<List<Book>, Integer, String, Unit> onOpenBooks;
        private Function1<Banner, Unit> onOpenBanner;
        /**
         * The history rows return this handler as their tag click and the popular rows as their
         * category click.
         */
        private Function1<BookCategory, Unit> onOpenCategory;
        /**
         * The toggle handler receives the row itself, so the receiver can tell which row was
         * tapped.
         */
        private Function1<BaseSection, Unit> onToggleShelf;

        public Function0<Unit> getOnLogin() { return onLogin; }
        public void setOnLogin(Function0<Unit> onLogin) { this.onLogin = onLogin; }
        public Function0<Unit> getOnDiscover() { return onDiscover; }
        public void setOnDiscover(Function0<Unit> onDiscover) { this.onDiscover = onDiscover; }
        public Function2<Book, String, Unit> getOnOpenRead() { return onOpenRead; }
        public void setOnOpenRead(Function2<Book, String, Unit> onOpenRead) { this.onOpenRead = onOpenRead; }
        public Function3<List<Book>, Integer, String, Unit> getOnOpenBooks() { return onOpenBooks; }
        public void setOnOpenBooks(Function3<List<Book>, Integer, String, Unit> onOpenBooks) { this.onOpenBooks = onOpenBooks; }
        public Function1<Banner, Unit> getOnOpenBanner() { return onOpenBanner; }
        public void setOnOpenBanner(Function1<Banner, Unit> onOpenBanner) { this.onOpenBanner = onOpenBanner; }
        public Function1<BookCategory, Unit> getOnOpenCategory() { return onOpenCategory; }
        public void setOnOpenCategory(Function1<BookCategory, Unit> onOpenCategory) { this.onOpenCategory = onOpenCategory; }
        public Function1<BaseSection, Unit> getOnToggleShelf() { return onToggleShelf; }
        public void setOnToggleShelf(Function1<BaseSection, Unit> onToggleShelf) { this.onToggleShelf = onToggleShelf; }
    }

    /** Nothing to show. */
    public static class DefaultSection extends BaseSection {
    }

    /** The banners on top of the library. */
    public static class BannerSection extends BaseSection {
        private final List<Banner> banners = new ArrayList<>();

        public List<Banner> getBanners() { return banners; }
    }

    /** The library's login prompt (no title) or a history day header (with a title). */
    public static class HeaderSection extends BaseSection {
        /**
         * Stays null until set; the header delegate writes it into the history heading as it is.
         */
        private String title;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
    }

    /** The empty library: go and discover books. */
    public static class EmptyBookSection extends BaseSection {
    }

    /** The empty history. */
    public static class EmptySection extends BaseSection {
    }

    /** The title over the popular books. */
    public static class TitleSection extends BaseSection {
    }

    /** One row of up to three shelf books; a book with id 0 is the "add a book" slot. */
    public static class LibraryBooksSection extends BaseSection {
        /**
         * allBooks and books are separate lists. The getters return the lists themselves, so
         * changes made through them change the row.
         */
        private final List<Book> allBooks = new ArrayList<>();
        private final List<Book> books = new ArrayList<>();

        public List<Book> getAllBooks() { return allBooks; }
        public List<Book> getBooks() { return books; }
        /**
         * The empty-slot click is the discover handler set on the base, not a handler of its own.
         */
        public Function0<Unit> getOnEmptyBookClick() { return getOnDiscover(); }
        /**
         * A book click goes to the open-read handler with the book and a string.
         */
        public Function2<Book, String, Unit> getOnBookClick() { return getOnOpenRead(); }
    }

    /** One book of the reading history. */
    public static class HistoryBookSection extends BaseSection {
        private final List<Book> books = new ArrayList<>();
        private Book book;

        public List<Book> getBooks() { return books; }
        public Book getBook() { return book; }
        public void setBook(Book book) { this.book = book; }
        /**
         * The shelf button passes the row to the toggle handler, whose argument type is the base
         * row.
         */
        public Function1<BaseSection, Unit> getOnShelfClick() { return getOnToggleShelf(); }
        public Function1<BookCategory, Unit> getOnTagClick() { return getOnOpenCategory(); }
        public Function2<Book, String, Unit> getOnBookClick() { return getOnOpenRead(); }
    }

    /** One popular book, opened among the books of its page. */
    public static class PopularBookSection extends BaseSection {
        private final List<Book> books = new ArrayList<>();
        private Book book;
        private Event clickEvent;
        private String from;

        public List<Book> getBooks() { return books; }
        public Book getBook() { return book; }
        public void setBook(Book book) { this.book = book; }
        public Event getClickEvent() { return clickEvent; }
        /**
         * The setter names differ from the getters: setEvent fills getClickEvent, and setSource
         * fills getFrom.
         */
        public void setEvent(Event clickEvent) { this.clickEvent = clickEvent; }
        public String getFrom() { return from; }
        public void setSource(String from) { this.from = from; }
        /** The name the exposure of this row is reported under. */
        public String getName() { return from; }
        public Function1<BookCategory, Unit> getOnCategoryClick() { return getOnOpenCategory(); }
        /**
         * A book click reaches the open-books handler with a list, a position and a string, as the
         * search recommendation rows do.
         */
        public Function3<List<Book>, Integer, String, Unit> getOnBookClick() { return getOnOpenBooks(); }
    }
}
