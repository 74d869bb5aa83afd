/*
 * Sends three Tars fields: the caller's user identity at tag 0, an int type at tag 1 and a long
 * checkUid at tag 2. writeTo drops tId when it is null but always writes type and checkUid.
 * readFrom reads the three tags as optional, in the same order.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class GetUserForbiddenStateReq extends TarsStruct implements Cloneable
{

    public static UserId cache_tId = new UserId();

    /**
     * The defaults of 0 for type and checkUid are also what a fresh instance keeps when the stream
     * lacks tags 1 or 2.
     */
    public GetUserForbiddenStateReq() {
        this.tId = null;
        this.type = 0;
        this.checkUid = 0L;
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
        _ds.display(type, "type");
        _ds.display(checkUid, "checkUid");
    }

    public boolean equals(Object o) {
        if(o == null)
            return false;
        GetUserForbiddenStateReq t = (GetUserForbiddenStateReq) o;
        // All three fields must match; type and checkUid are compared by value.
        return TarsUtil.equals(tId, t.tId) && TarsUtil.equals(type, t.type) && TarsUtil.equals(checkUid, t.checkUid);
    }

    public long getCheckUid() {
        return checkUid;
    }

    public UserId getTId() {
        return tId;
    }

    public int getType() {
        return type;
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
        // Each field is read through its own overload, which keeps the int and long widths:
        // checkUid can hold values past 2147483647 that type cannot.
        type = _is.read(type, 1, false);
        checkUid = _is.read(checkUid, 2, false);
    }

    public void setCheckUid(long checkUid) {
        this.checkUid = checkUid;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void writeTo(TarsOutputStream _os) {
        if(tId != null)
            _os.write(tId, 0);
        _os.write(type, 1);
        // checkUid goes out as a long under tag 2 even when it is 0.
        _os.write(checkUid, 2);
    }

    public GetUserForbiddenStateReq(UserId tId, int type, long checkUid) {
        this.tId = tId;
        this.type = type;
        this.checkUid = checkUid;
    }

    public String className() {
        return "novel.GetUserForbiddenStateReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.GetUserForbiddenStateReq";
    }

    public UserId tId;
    public int type;
    public long checkUid;
}
