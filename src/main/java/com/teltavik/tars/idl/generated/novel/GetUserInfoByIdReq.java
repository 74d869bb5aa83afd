/*
 * Carries a 64-bit uid at tag 1 alongside the caller's own identity at tag 0. writeTo emits tId
 * only when it is non-null and always emits uid. readFrom reads both as optional, building tId
 * from the shared cache_tId template and keeping the present uid if tag 1 is absent.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class GetUserInfoByIdReq extends TarsStruct implements Cloneable
{

    /**
     * Static and shared across instances; only readFrom uses it, as the decoding template.
     */
    public static UserId cache_tId = new UserId();

    public GetUserInfoByIdReq() {
        this.tId = null;
        this.uid = 0L;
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
        _ds.display(tId, "tId");
        _ds.display(uid, "uid");
    }

    public boolean equals(Object o) {
        if(o == null)
            return false;
        GetUserInfoByIdReq t = (GetUserInfoByIdReq) o;
        // tId and uid must both match; a uid of 0 on both sides counts as equal.
        return TarsUtil.equals(tId, t.tId) && TarsUtil.equals(uid, t.uid);
    }

    public UserId getTId() {
        return tId;
    }

    public long getUid() {
        return uid;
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
        tId = (UserId) _is.read(cache_tId, 0, false);
        // Tag 1 must agree with writeTo, or uid would keep its earlier value after a round trip.
        uid = _is.read(uid, 1, false);
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void writeTo(TarsOutputStream _os) {
        if(tId != null)
            _os.write(tId, 0);
        // uid is always written, so a default request sends uid 0.
        _os.write(uid, 1);
    }

    public GetUserInfoByIdReq(UserId tId, long uid) {
        this.tId = tId;
        this.uid = uid;
    }

    public String className() {
        return "novel.GetUserInfoByIdReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.GetUserInfoByIdReq";
    }

    public UserId tId;
    public long uid;
}
