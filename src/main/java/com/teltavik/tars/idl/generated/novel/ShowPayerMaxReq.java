/*
 * Holds a user identity and an int field named withoutRecharge, encoded as tags 0 and 1 in the
 * TARS binary form and decoded in the same order by readFrom. The identity is optional on the
 * wire, while the int is always present. display and equals cover both fields.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ShowPayerMaxReq
        extends TarsStruct
        implements Cloneable {
    /**
     * Template that tells the stream to decode tag 0 as a UserId.
     */
    public static UserId cache_tId = new UserId();
    public UserId tId             = null;
    public int    withoutRecharge = 0;

    public ShowPayerMaxReq() {
    }

    public ShowPayerMaxReq(     UserId tId,     int withoutRecharge) {
        this.tId = tId;
        this.withoutRecharge = withoutRecharge;
    }

    public String className() {
        return "novel.ShowPayerMaxReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ShowPayerMaxReq";
    }

    @Override
    public void writeTo(TarsOutputStream os) {
        // tId is written only when set. withoutRecharge is written unconditionally, so a value of
        // 0 is still sent under tag 1.
        if ( null != this.tId ) {
            os.write(this.tId, 0);
        }
        os.write(this.withoutRecharge, 1);
    }

    @Override
    public void readFrom(TarsInputStream is) {
        this.tId = (UserId) is.read(cache_tId, 0, false);
        // The current value is the fallback, so a message without tag 1 leaves withoutRecharge
        // unchanged, which is 0 on a fresh object.
        this.withoutRecharge = is.read(this.withoutRecharge, 1, false);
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
        _ds.display(this.tId, "tId");
        _ds.display(this.withoutRecharge, "withoutRecharge");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        ShowPayerMaxReq t = (ShowPayerMaxReq) o;
        return ( TarsUtil.equals(this.tId, t.tId) && TarsUtil.equals(this.withoutRecharge, t.withoutRecharge) );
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

    public UserId getTId() {
        return this.tId;
    }

    public void setTId( UserId tId) {
        this.tId = tId;
    }

    public int getWithoutRecharge() {
        return this.withoutRecharge;
    }

    public void setWithoutRecharge( int withoutRecharge) {
        this.withoutRecharge = withoutRecharge;
    }
}
