package com.teltavik.tars.idl.generated.novel;

import c.x.a.e.a_2;
import c.x.a.e.b_2;
import c.x.a.e.c_2;
import c.x.a.e.d_2;

import com.tars.tup.tars.TarsStruct;

/**
 * Wraps an array of BookList pages with its own hasMore flag, under tags 0 and 1.
 */
public final class BookSpecialSubjectWithBooksList extends TarsStruct implements Cloneable
{
    public static BookList[] cache_list;
    
    /**
     * hasMore starts as true, matching the field initializer.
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
        final a_2 tarsDisplayer = new a_2(sb, level);
        tarsDisplayer.t(this.list, "list");
        tarsDisplayer.m(this.hasMore, "hasMore");
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        final BookSpecialSubjectWithBooksList list = (BookSpecialSubjectWithBooksList)o;
        return d_2.z(this.list, list.list) && d_2.B(this.hasMore, list.hasMore);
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
     * The list is built from the static one-element prototype. hasMore falls back to its current
     * value when tag 1 is absent.
     */
    @Override
    public void readFrom(final b_2 tarsInputStream) {
        this.list = (BookList[])tarsInputStream.s(BookSpecialSubjectWithBooksList.cache_list, 0, false);
        this.hasMore = tarsInputStream.m(this.hasMore, 1, false);
    }
    
    public void setHasMore(final boolean hasMore) {
        this.hasMore = hasMore;
    }
    
    public void setList(final BookList[] list) {
        this.list = list;
    }
    
    /**
     * A null list omits tag 0 entirely, while hasMore is written every time.
     */
    @Override
    public void writeTo(final c_2 tarsOutputStream) {
        if (this.list != null) {
            tarsOutputStream.D(this.list, 0);
        }
        tarsOutputStream.x(this.hasMore, 1);
    }
    
    // Prototype instance used when reading the nested list.
    static {
        // Creating a BookList here also triggers BookList's own static prototype setup.
        BookSpecialSubjectWithBooksList.cache_list = new BookList[1];
        BookSpecialSubjectWithBooksList.cache_list[0] = new BookList();
    }
    
    public BookList[] list = null;
    public boolean hasMore = true;
}
