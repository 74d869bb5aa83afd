/*
 * Bundles an array of BookList entries with a boolean flag as a Tars struct under tags 0 and 1.
 * writeTo leaves out tag 0 when the array is null and always writes the flag. readFrom decodes the
 * array using a static one-element prototype. Each BookList in turn nests Book and
 * BookSpecialSubject values, so decoding tag 0 also decodes those nested tags.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class BookSpecialSubjectWithBooksList extends TarsStruct implements Cloneable
{
    /**
     * Shared sample for tag 0; its single element is a default BookList created in the static
     * block.
     */
    public static BookList[] cache_list;
    
    /**
     * hasMore defaults to true, and readFrom keeps that value when tag 1 is missing from a message
     * decoded into a fresh instance.
     */
    public BookSpecialSubjectWithBooksList() {
        this.list = null;
        this.hasMore = true;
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
        tarsDisplayer.display(this.list, "list");
        tarsDisplayer.display(this.hasMore, "hasMore");
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        final BookSpecialSubjectWithBooksList list = (BookSpecialSubjectWithBooksList)o;
        return TarsUtil.equals(this.list, list.list) && TarsUtil.equals(this.hasMore, list.hasMore);
    }
    
    public String className() {
        return "novel.BookSpecialSubjectWithBooksList";
    }
    
    public BookSpecialSubjectWithBooksList(final BookList[] list, final boolean hasMore) {
        this.list = null;
        this.hasMore = true;
        this.list = list;
        this.hasMore = hasMore;
    }
    
    public boolean getHasMore() {
        return this.hasMore;
    }
    
    public BookList[] getList() {
        return this.list;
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
        return "com.teltavik.tars.idl.generated.novel.BookSpecialSubjectWithBooksList";
    }
    
    /**
     * The array comes from the stream's decoding of the shared prototype; this object's current
     * list is not passed in.
     */
    @Override
    public void readFrom(final TarsInputStream tarsInputStream) {
        this.list = (BookList[])tarsInputStream.read(BookSpecialSubjectWithBooksList.cache_list, 0, false);
        this.hasMore = tarsInputStream.read(this.hasMore, 1, false);
    }
    
    public void setHasMore(final boolean hasMore) {
        this.hasMore = hasMore;
    }
    
    public void setList(final BookList[] list) {
        this.list = list;
    }
    
    /**
     * A null list is omitted, so a reader sees tag 0 as missing, but an empty array is still
     * written.
     */
    @Override
    public void writeTo(final TarsOutputStream tarsOutputStream) {
        if (this.list != null) {
            tarsOutputStream.write(this.list, 0);
        }
        tarsOutputStream.write(this.hasMore, 1);
    }
    
    // Prototype instance used when reading the nested list.
    static {
        BookSpecialSubjectWithBooksList.cache_list = new BookList[1];
        BookSpecialSubjectWithBooksList.cache_list[0] = new BookList();
    }
    
    public BookList[] list = null;
    public boolean hasMore = true;
}
