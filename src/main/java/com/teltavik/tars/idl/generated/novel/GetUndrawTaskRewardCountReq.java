/*
 * Wraps a user identity as a one-field Tars struct for the count query this class names. The field
 * travels under tag 0. writeTo emits it only when it is non-null, and readFrom decodes it as
 * optional with cache_tId as the template.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class GetUndrawTaskRewardCountReq extends TarsStruct implements Cloneable
{

    /**
     * Shared by all instances of the class and used only by readFrom.
     */
    public static UserId cache_tId = new UserId();

    public GetUndrawTaskRewardCountReq() {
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
        GetUndrawTaskRewardCountReq t = (GetUndrawTaskRewardCountReq) o;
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
        // The read is optional, so an empty stream decodes without failing and yields no identity.
        tId = (UserId) _is.read(cache_tId, 0, false);
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public void writeTo(TarsOutputStream _os) {
        // With tId null the encoded struct is empty, since the class has no other field.
        if(tId != null)
            _os.write(tId, 0);
    }

    public GetUndrawTaskRewardCountReq(UserId tId) {
        this.tId = tId;
    }

    public String className() {
        return "novel.GetUndrawTaskRewardCountReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.GetUndrawTaskRewardCountReq";
    }

    public UserId tId;
}
