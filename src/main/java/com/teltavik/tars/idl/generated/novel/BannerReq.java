/*
 * Carries a banner request made of a user credential, an int showAt and a long categoryId, and
 * moves it to and from the Tars binary format. writeTo emits the fields under tags 0, 1 and 2, and
 * readFrom reads them back by the same tags. display renders them as indented text. The tag
 * numbers used in writeTo and readFrom must stay paired, or the two ends of a call will put values
 * into the wrong fields.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class BannerReq extends TarsStruct implements Cloneable
{
    /**
     * Shared by every instance and only passed to the reader, whose type tells it what struct to
     * decode for tag 0.
     */
    static public UserId cache_tId = new UserId();

    /**
     * 用户凭证
     */
    public void setTId(UserId tId)
    {
        this.tId = tId;
    }

    public UserId getTId()
    {
        return this.tId;
    }

    public UserId tId = null;

    public void setShowAt(int showAt)
    {
        this.showAt = showAt;
    }

    /**
     * getter
     * @return int.
     */
    public int getShowAt()
    {
        return this.showAt;
    }

    /**
     * Starts at 1, so a request built with the no-argument constructor, or decoded into a fresh
     * instance from data lacking tag 1, carries showAt 1.
     */
    public int showAt = 1;

    public void setCategoryId(long categoryId)
    {
        this.categoryId = categoryId;
    }

    /**
     * getter
     * @return long.
     */
    public long getCategoryId()
    {
        return this.categoryId;
    }

    public long categoryId = 0L;

    public BannerReq()
    {
    }

    public BannerReq(UserId tId, int showAt, long categoryId)
    {
        this.tId = tId;
        this.showAt = showAt;
        this.categoryId = categoryId;
    }

    /**
     * @see TarsStruct#writeTo
     */
    public void writeTo(TarsOutputStream _os)
    {
        // A null tId writes no tag 0 at all; readFrom reads tag 0 as not required, so such a
        // message still decodes.
        if (null != this.tId) {
            _os.write(tId, 0);
        }
        _os.write(showAt, 1);
        _os.write(categoryId, 2);
    }

    /**
     * @see TarsStruct#readFrom
     */
    @Override
    public void readFrom(TarsInputStream _is)
    {
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        // The current field value is passed as the default, so when tag 1 is missing the field
        // keeps what it held, for example 1 on a new instance.
        this.showAt = (int) _is.read(showAt, 1, false);
        this.categoryId = (long) _is.read(categoryId, 2, false);
    }

    /**
     * @see TarsStruct#display
     */
    @Override
    public void display(StringBuilder _os, int _level)
    {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(tId, "tId");
        _ds.display((int) showAt, "showAt");
        _ds.display((long) categoryId, "categoryId");
    }

    /**
     * @see TarsStruct#equals
     */
    @Override
    public boolean equals(Object _o)
    {
        if (_o == null) {
            return false;
        }
        BannerReq _t = (BannerReq) _o;
        return TarsUtil.equals(tId, _t.tId)
                && TarsUtil.equals(showAt, _t.showAt)
                && TarsUtil.equals(categoryId, _t.categoryId);
    }

    /**
     * @see TarsStruct#clone
     */
    @Override
    public Object clone()
    {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    /**
     * @see TarsStruct#hashCode
     */
    @Override
    public int hashCode()
    {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }


    /**
     * Returns the name in module.type form, unlike fullClassName, which returns the Java package
     * path.
     */
    public String className()
    {
        return "novel.BannerReq";
    }

    public String fullClassName()
    {
        return "com.teltavik.tars.idl.generated.novel.BannerReq";
    }
}
