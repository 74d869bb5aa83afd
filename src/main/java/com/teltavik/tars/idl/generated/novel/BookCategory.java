/*
 * Holds one category or tag entry as a Tars struct: an id, a name, a cover, and the two ints lcid
 * and type. Book carries arrays of it under tags 6 and 16, and BookCategoryList carries one under
 * tag 0. writeTo encodes the five fields under tags 0 to 4 and skips null strings. readFrom
 * decodes the same tags in the same order, all optional.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class BookCategory extends TarsStruct  implements Cloneable
{

    public String className()
    {
        return "novel.BookCategory";
    }

    public String fullClassName()
    {
        return "com.teltavik.tars.idl.generated.novel.BookCategory";
    }

    public long id = 0;
    public String name = "";
    public String cover = "";
    public int lcid = 0;
    public int type = 0;

    public BookCategory()
    {
    }

    /**
     * Stores each argument as given. A null name or cover is kept, and writeTo then leaves that
     * tag out.
     */
    public BookCategory(long id, String name, String cover, int lcid, int type)
    {
        this.id = id;
        this.name = name;
        this.cover = cover;
        this.lcid = lcid;
        this.type = type;
    }

    /**
     * Compares all five fields pairwise via TarsUtil.equals; a null argument returns false.
     */
    @Override
    public boolean equals(Object o)
    {
        if (null == o) return false;

        BookCategory t = (BookCategory) o;
        return (
            TarsUtil.equals(this.id, t.id) && 
            TarsUtil.equals(this.name, t.name) && 
            TarsUtil.equals(this.cover, t.cover) && 
            TarsUtil.equals(this.lcid, t.lcid) && 
            TarsUtil.equals(this.type, t.type)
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

    /**
     * Returns whatever the superclass clone yields, or null if it throws
     * CloneNotSupportedException.
     */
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
        _ds.display(id, "id");
        _ds.display(name, "name");
        _ds.display(cover, "cover");
        _ds.display(lcid, "lcid");
        _ds.display(type, "type");
    }

    public long getId()
    {
        return id;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getCover()
    {
        return cover;
    }

    public void setCover(String cover)
    {
        this.cover = cover;
    }

    public int getLcid()
    {
        return lcid;
    }

    public void setLcid(int lcid)
    {
        this.lcid = lcid;
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    /**
     * The id, lcid and type fields are always written; name and cover are written only when
     * non-null, and an empty string still counts as present.
     */
    @Override
    public void writeTo(TarsOutputStream _os)
    {
        _os.write(id, 0);
        if (null != name)
        {
            _os.write(name, 1);
        }
        if (null != cover)
        {
            _os.write(cover, 2);
        }
        _os.write(lcid, 3);
        _os.write(type, 4);
    }

    /**
     * Each primitive is passed as its own fallback. For example, a fresh instance decoding a
     * stream holding only tag 0 keeps lcid and type at 0.
     */
    @Override
    public void readFrom(TarsInputStream _is)
    {
        this.id = _is.read(this.id, 0, false);
        this.name = _is.readString(1, false);
        this.cover = _is.readString(2, false);
        this.lcid = _is.read(this.lcid, 3, false);
        this.type = _is.read(this.type, 4, false);
    }

}
