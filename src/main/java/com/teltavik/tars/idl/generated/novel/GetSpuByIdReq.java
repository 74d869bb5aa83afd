/*
 * Pairs a user identity with a 64-bit spuId for a Tars call. tId is encoded at tag 0 only when it
 * is non-null, and spuId is encoded at tag 1 every time. readFrom mirrors those tags, decoding the
 * struct through the shared cache_tId template and keeping the current spuId if tag 1 is absent.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class GetSpuByIdReq extends TarsStruct implements Cloneable
{

    /**
     * Static template shared by all instances; its only use here is as the first argument of the
     * stream read for tag 0.
     */
    public static UserId cache_tId = new UserId();

    public GetSpuByIdReq() {
        this.tId = null;
        this.spuId = 0L;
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
        _ds.display(spuId, "spuId");
    }

    public boolean equals(Object o) {
        if(o == null)
            return false;
        GetSpuByIdReq t = (GetSpuByIdReq) o;
        return TarsUtil.equals(tId, t.tId) && TarsUtil.equals(spuId, t.spuId);
    }

    public long getSpuId() {
        return spuId;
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
        // Tag 1 here must match the tag used in writeTo, or a round trip would leave spuId at its
        // prior value.
        spuId = _is.read(spuId, 1, false);
    }

    public void setSpuId(long spuId) {
        this.spuId = spuId;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public void writeTo(TarsOutputStream _os) {
        if(tId != null)
            _os.write(tId, 0);
        // The long is written unchanged, so ids above the int range, such as 3000000000, keep
        // their value.
        _os.write(spuId, 1);
    }

    public GetSpuByIdReq(UserId tId, long spuId) {
        this.tId = tId;
        this.spuId = spuId;
    }

    public String className() {
        return "novel.GetSpuByIdReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.GetSpuByIdReq";
    }

    public UserId tId;
    public long spuId;
}
