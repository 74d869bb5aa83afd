/*
 * One-field reply carrying a boolean named show, written and read under tag 0 of the TARS binary
 * form. The struct also prints that field through display and compares it through equals.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ShowPayerMaxRsp
        extends TarsStruct
        implements Cloneable {
    /**
     * Starts as true, so decoding a message that lacks tag 0 into a new object yields true, not
     * false.
     */
    public boolean show = true;

    public ShowPayerMaxRsp() {
    }

    public ShowPayerMaxRsp(     boolean show) {
        this.show = show;
    }

    public String className() {
        return "novel.ShowPayerMaxRsp";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ShowPayerMaxRsp";
    }

    @Override
    public void writeTo(TarsOutputStream os) {
        // As a primitive, show is always written, so a decoder normally finds tag 0 present.
        os.write(this.show, 0);
    }

    @Override
    public void readFrom(TarsInputStream is) {
        // The field's current value is passed as the fallback used when tag 0 is absent.
        this.show = is.read(this.show, 0, false);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(this.show, "show");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        ShowPayerMaxRsp t = (ShowPayerMaxRsp) o;
        return ( TarsUtil.equals(this.show, t.show) );
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    public boolean getShow() {
        return this.show;
    }

    public void setShow( boolean show) {
        this.show = show;
    }
}
