/*
 * Carries a lookup of the account bound on one third-party platform: the caller's UserId under tag
 * 0 and the int snsType under tag 1, converted to and from the Tars binary format. writeTo skips
 * tag 0 when tId is null but always writes snsType. readFrom reads both back, with cache_tId as
 * the UserId prototype.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * Asks for the account bound on one third-party platform.
 */
public final class Query3rdAccountReq extends TarsStruct implements Cloneable {

    public static UserId cache_tId = new UserId();

    public UserId tId = null;

    /**
     * Sent under tag 1 even when left at its default 0.
     */
    public int snsType = 0;

    public Query3rdAccountReq() {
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
    public void display(StringBuilder sb, int l) {
        TarsDisplayer _ds = new TarsDisplayer(sb, l);
        _ds.display(this.tId, "tId");
        _ds.display(this.snsType, "snsType");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        Query3rdAccountReq t = (Query3rdAccountReq) o;
        return TarsUtil.equals(this.tId, t.tId) &&
                TarsUtil.equals(this.snsType, t.snsType);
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

    @Override
    public void readFrom(TarsInputStream _is) {
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        // Passing the current snsType means a stream without tag 1 leaves the field unchanged
        // instead of failing.
        this.snsType = _is.read(this.snsType, 1, false);
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
        _os.write(this.snsType, 1);
    }

    public String className() {
        return "novel.Query3rdAccountReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.Query3rdAccountReq";
    }
}
