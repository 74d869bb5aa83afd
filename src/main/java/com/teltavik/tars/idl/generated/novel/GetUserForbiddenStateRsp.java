/*
 * Returns a forbidden flag and a remaining time in seconds as Tars fields at tags 0 and 1. Unlike
 * the request structs beside it, it has no user identity and no static template. Both fields are
 * primitives, so writeTo always emits both tags. readFrom passes in the current values, which
 * become the results when a tag is missing.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class GetUserForbiddenStateRsp extends TarsStruct implements Cloneable
{

    /**
     * isForbidden starts as true, so a fresh instance decoding a stream without tag 0 still
     * reports forbidden; remainSec starts at 0.
     */
    public GetUserForbiddenStateRsp() {
        this.isForbidden = true;
        this.remainSec = 0;
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch(CloneNotSupportedException ex) {
        }
        return o;
    }

    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(isForbidden, "isForbidden");
        _ds.display(remainSec, "remainSec");
    }

    public boolean equals(Object o) {
        if(o == null)
            return false;
        GetUserForbiddenStateRsp t = (GetUserForbiddenStateRsp) o;
        return TarsUtil.equals(isForbidden, t.isForbidden) && TarsUtil.equals(remainSec, t.remainSec);
    }

    public boolean getIsForbidden() {
        return isForbidden;
    }

    public int getRemainSec() {
        return remainSec;
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    public void readFrom(TarsInputStream _is) {
        // Given an empty stream, a default instance ends with isForbidden true and remainSec 0.
        isForbidden = _is.read(isForbidden, 0, false);
        remainSec = _is.read(remainSec, 1, false);
    }

    public void setIsForbidden(boolean isForbidden) {
        this.isForbidden = isForbidden;
    }

    public void setRemainSec(int remainSec) {
        this.remainSec = remainSec;
    }

    public void writeTo(TarsOutputStream _os) {
        _os.write(isForbidden, 0);
        _os.write(remainSec, 1);
    }

    /**
     * remainSec is not checked, so a negative value is stored and sent unchanged.
     */
    public GetUserForbiddenStateRsp(boolean isForbidden, int remainSec) {
        this.isForbidden = isForbidden;
        this.remainSec = remainSec;
    }

    public String className() {
        return "novel.GetUserForbiddenStateRsp";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.GetUserForbiddenStateRsp";
    }

    public boolean isForbidden;
    public int remainSec;
}
