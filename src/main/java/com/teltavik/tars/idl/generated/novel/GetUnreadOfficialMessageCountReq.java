/*
 * Carries only the caller's user identity, serialized as Tars tag 0, for the count query this
 * class names. The value is left out on write when it is null and read back as optional, with the
 * static cache_tId supplying the struct type.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class GetUnreadOfficialMessageCountReq extends TarsStruct implements Cloneable
{

    /**
     * One instance held at class level and shared by all requests; readFrom passes it to the
     * stream for tag 0.
     */
    public static UserId cache_tId = new UserId();

    public GetUnreadOfficialMessageCountReq() {
        this.tId = null;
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
    }

    public boolean equals(Object o) {
        if(o == null)
            return false;
        GetUnreadOfficialMessageCountReq t = (GetUnreadOfficialMessageCountReq) o;
        // Equality rests on tId alone because it is the only field of the struct.
        return TarsUtil.equals(tId, t.tId);
    }

    public UserId getTId() {
        return tId;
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
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public void writeTo(TarsOutputStream _os) {
        // Nothing is written for a null tId, which gives an empty encoding.
        if(tId != null)
            _os.write(tId, 0);
    }

    public GetUnreadOfficialMessageCountReq(UserId tId) {
        this.tId = tId;
    }

    public String className() {
        return "novel.GetUnreadOfficialMessageCountReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.GetUnreadOfficialMessageCountReq";
    }

    public UserId tId;
}
