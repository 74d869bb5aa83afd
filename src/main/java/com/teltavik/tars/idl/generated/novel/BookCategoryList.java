/*
 * Wraps a list of BookCategory entries as a Tars struct: the array under tag 0, a hasMore flag
 * under tag 1, and an optional BookSpecialSubject under tag 2. writeTo omits a null array or
 * subject. readFrom rebuilds all three, using the static cache_ templates to choose the types to
 * decode.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class BookCategoryList extends TarsStruct  implements Cloneable
{
    /**
     * Shared static templates for readFrom. The one-element array gives the element type for tag
     * 0, and the subject instance gives the type for tag 2.
     */
    public static BookCategory[] cache_categories = new BookCategory[] { new BookCategory() };
    public static BookSpecialSubject cache_subject = new BookSpecialSubject();

    public String className()
    {
        return "novel.BookCategoryList";
    }

    public String fullClassName()
    {
        return "com.teltavik.tars.idl.generated.novel.BookCategoryList";
    }

    public BookCategory[] categories = null;
    /**
     * Starts true, so decoding a stream without tag 1 into a fresh instance yields hasMore true.
     */
    public boolean hasMore = true;
    public BookSpecialSubject subject = null;

    public BookCategoryList()
    {
    }

    /**
     * Keeps the caller's array and subject by reference. Null is allowed for either and means
     * writeTo leaves that tag out.
     */
    public BookCategoryList(BookCategory[] categories, boolean hasMore, BookSpecialSubject subject)
    {
        this.categories = categories;
        this.hasMore = hasMore;
        this.subject = subject;
    }

    @Override
    public boolean equals(Object o)
    {
        if (null == o) return false;

        BookCategoryList t = (BookCategoryList) o;
        return (
            TarsUtil.equals(this.categories, t.categories) && 
            TarsUtil.equals(this.hasMore, t.hasMore) && 
            TarsUtil.equals(this.subject, t.subject)
        );
    }

    @Override
    public int hashCode()
    {
        try
        {
            throw new Exception("Need define key first!");
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return 0;
    }

    @Override
    public Object clone()
    {
        Object o = null;
        try{
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
        }
        return o;
    }

    @Override
    public void display(StringBuilder _os, int _level)
    {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(categories, "categories");
        _ds.display(hasMore, "hasMore");
        _ds.display(subject, "subject");
    }

    public BookCategory[] getCategories()
    {
        return categories;
    }

    public void setCategories(BookCategory[] categories)
    {
        this.categories = categories;
    }

    public boolean getHasMore()
    {
        return hasMore;
    }

    public void setHasMore(boolean hasMore)
    {
        this.hasMore = hasMore;
    }

    public BookSpecialSubject getSubject()
    {
        return subject;
    }

    public void setSubject(BookSpecialSubject subject)
    {
        this.subject = subject;
    }

    /**
     * hasMore is always written, even when false, so a reader gets an explicit false instead of
     * falling back to its default of true.
     */
    @Override
    public void writeTo(TarsOutputStream _os)
    {
        if (null != categories)
        {
            _os.write(categories, 0);
        }
        _os.write(hasMore, 1);
        if (null != subject)
        {
            _os.write(subject, 2);
        }
    }

    /**
     * Reads tags 0 to 2 in order, none required. The array and subject results are cast from the
     * stream's generic return type.
     */
    @Override
    public void readFrom(TarsInputStream _is)
    {
        this.categories = (BookCategory[]) _is.read(cache_categories, 0, false);
        this.hasMore = _is.read(this.hasMore, 1, false);
        this.subject = (BookSpecialSubject) _is.read(cache_subject, 2, false);
    }

}
