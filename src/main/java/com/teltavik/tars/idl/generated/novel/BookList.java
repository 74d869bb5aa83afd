/*
 * Combines an array of Book records, a boolean flag and an optional BookSpecialSubject into one
 * Tars struct. writeTo omits the array and the subject when they are null, so those tags are
 * simply absent on the wire, while the flag is always sent. readFrom decodes tags 0 to 2 and
 * relies on the static prototypes to know which element and struct types to build. Default
 * instances of this class also serve as the element prototype in BookSpecialSubjectWithBooksList.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class BookList extends TarsStruct implements Cloneable
{
    /**
     * This field is shared by every instance. readFrom hands it to the stream as the sample for
     * decoding tag 0, so it must hold a Book at index zero, which the static block provides.
     */
    public static Book[] cache_books;
    public static BookSpecialSubject cache_subject;
    
    /**
     * hasMore starts true, so a message that omits tag 1, decoded into a fresh instance, still
     * reports true.
     */
    public BookList() {
        this.books = null;
        this.hasMore = true;
        this.subject = null;
    }
    
    public Object clone() {
        try {
            return super.clone();
        }
        catch (CloneNotSupportedException ex) {
            return null;
        }
    }
    
    @Override
    public void display(final StringBuilder sb, final int level) {
        final TarsDisplayer tarsDisplayer = new TarsDisplayer(sb, level);
        tarsDisplayer.display(this.books, "books");
        tarsDisplayer.display(this.hasMore, "hasMore");
        tarsDisplayer.display(this.subject, "subject");
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        final BookList list = (BookList)o;
        return TarsUtil.equals(this.books, list.books) && TarsUtil.equals(this.hasMore, list.hasMore) && TarsUtil.equals(this.subject, list.subject);
    }
    
    public String className() {
        return "novel.BookList";
    }
    
    public BookList(final Book[] books, final boolean hasMore, final BookSpecialSubject subject) {
        this.books = null;
        this.hasMore = true;
        this.subject = null;
        this.books = books;
        this.hasMore = hasMore;
        this.subject = subject;
    }
    
    public Book[] getBooks() {
        return this.books;
    }
    
    public boolean getHasMore() {
        return this.hasMore;
    }
    
    public BookSpecialSubject getSubject() {
        return this.subject;
    }
    
    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }
    
    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.BookList";
    }
    
    /**
     * Tag 1 falls back to the current hasMore, whereas tags 0 and 2 are decoded from the shared
     * prototypes rather than from this object's own fields.
     */
    @Override
    public void readFrom(final TarsInputStream tarsInputStream) {
        this.books = (Book[])tarsInputStream.read(BookList.cache_books, 0, false);
        this.hasMore = tarsInputStream.read(this.hasMore, 1, false);
        this.subject = (BookSpecialSubject)tarsInputStream.read(BookList.cache_subject, 2, false);
    }
    
    public void setBooks(final Book[] books) {
        this.books = books;
    }
    
    public void setHasMore(final boolean hasMore) {
        this.hasMore = hasMore;
    }
    
    public void setSubject(final BookSpecialSubject subject) {
        this.subject = subject;
    }
    
    /**
     * A null books or subject is left out entirely, so a reader sees that tag as missing rather
     * than as an empty value.
     */
    @Override
    public void writeTo(final TarsOutputStream tarsOutputStream) {
        if (this.books != null) {
            tarsOutputStream.write(this.books, 0);
        }
        tarsOutputStream.write(this.hasMore, 1);
        if (this.subject != null) {
            tarsOutputStream.write(this.subject, 2);
        }
    }
    
    // Prototype instances used when reading nested values.
    static {
        BookList.cache_books = new Book[1];
        BookList.cache_books[0] = new Book();
        BookList.cache_subject = new BookSpecialSubject();
    }
    
    public Book[] books = null;
    public boolean hasMore = true;
    public BookSpecialSubject subject = null;
}
