/*
 * Returns the outcome of an account binding and moves it to and from the Tars binary format. It
 * holds an int rspCode under tag 0 and an optional UserBase under tag 1. Unlike in the requests,
 * the primitive field comes first, so tag 0 is always present on the wire and only the base can be
 * missing.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class Binding3rdAccountRsp extends TarsStruct implements Cloneable
{
    /**
     * Used only as a template: the reader uses its type to decode the tag 1 struct, and it is
     * shared by every instance.
     */
    static public UserBase cache_base = new UserBase();

    public void setRspCode(int rspCode)
    {
        this.rspCode = rspCode;
    }

    /**
     * getter
     * @return int.
     */
    public int getRspCode()
    {
        return this.rspCode;
    }

    /**
     * Starts at 0, so a response decoded into a new instance from data lacking tag 0 reports code
     * 0.
     */
    public int rspCode = 0;

    public void setBase(UserBase base)
    {
        this.base = base;
    }

    /**
     * getter
     * @return UserBase.
     */
    public UserBase getBase()
    {
        return this.base;
    }

    public UserBase base = null;

    public Binding3rdAccountRsp()
    {
    }

    public Binding3rdAccountRsp(int rspCode, UserBase base)
    {
        this.rspCode = rspCode;
        this.base = base;
    }

    /**
     * @see TarsStruct#writeTo
     */
    public void writeTo(TarsOutputStream _os)
    {
        _os.write(rspCode, 0);
        // A null base writes nothing for tag 1; readFrom accepts its absence because that read is
        // not required.
        if (null != this.base) {
            _os.write(base, 1);
        }
    }

    /**
     * @see TarsStruct#readFrom
     */
    @Override
    public void readFrom(TarsInputStream _is)
    {
        this.rspCode = (int) _is.read(rspCode, 0, false);
        this.base = (UserBase) _is.read(cache_base, 1, false);
    }

    /**
     * @see TarsStruct#display
     */
    @Override
    public void display(StringBuilder _os, int _level)
    {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display((int) rspCode, "rspCode");
        _ds.display(base, "base");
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
        Binding3rdAccountRsp _t = (Binding3rdAccountRsp) _o;
        // rspCode is compared first, so responses with different codes are found unequal without
        // the base being examined.
        return TarsUtil.equals(rspCode, _t.rspCode)
                && TarsUtil.equals(base, _t.base);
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


    public String className()
    {
        return "novel.Binding3rdAccountRsp";
    }

    public String fullClassName()
    {
        return "com.teltavik.tars.idl.generated.novel.Binding3rdAccountRsp";
    }
}
