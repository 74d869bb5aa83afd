/*
 * Wraps an array of Banner objects as a Tars struct with a single field under tag 0, which writeTo
 * encodes and readFrom decodes. A null array is left out of the output, and an absent tag is
 * accepted on input.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class BannerRsp extends TarsStruct implements Cloneable
{
    /**
     * One-element array used only as a template: its single Banner tells the reader what type each
     * decoded element has.
     */
    static public Banner cache_data[];

    static {
        cache_data = new Banner[1];
        cache_data[0] = new Banner();
    }

    public void setData(Banner[] data)
    {
        this.data = data;
    }

    /**
     * getter
     * @return Banner[].
     */
    public Banner[] getData()
    {
        return this.data;
    }

    public Banner[] data = null;

    public BannerRsp()
    {
    }

    public BannerRsp(Banner[] data)
    {
        this.data = data;
    }

    /**
     * @see TarsStruct#writeTo
     */
    public void writeTo(TarsOutputStream _os)
    {
        // A null array sends nothing for tag 0, so the receiver cannot tell it apart from a
        // message written without the field.
        if (null != this.data) {
            _os.write(data, 0);
        }
    }

    /**
     * @see TarsStruct#readFrom
     */
    @Override
    public void readFrom(TarsInputStream _is)
    {
        this.data = (Banner[]) _is.read(cache_data, 0, false);
    }

    /**
     * @see TarsStruct#display
     */
    @Override
    public void display(StringBuilder _os, int _level)
    {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(data, "data");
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
        BannerRsp _t = (BannerRsp) _o;
        // Comparison is handed to TarsUtil for the array field alone, so two responses are equal
        // exactly when their data arrays compare equal there.
        return TarsUtil.equals(data, _t.data);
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
        return "novel.BannerRsp";
    }

    public String fullClassName()
    {
        return "com.teltavik.tars.idl.generated.novel.BannerRsp";
    }
}
