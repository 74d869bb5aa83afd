/*
 * Pairs a user identity with a 64-bit skuId and moves both through the Tars stream. tId goes under
 * tag 0 and is written only when non-null; skuId goes under tag 1 and is always written. readFrom
 * reads the same tags, using cache_tId as the template for the struct and the current skuId as the
 * value kept when tag 1 is missing.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class GetSkuByIdReq extends TarsStruct implements Cloneable
{

    /**
     * One static instance shared by all GetSkuByIdReq objects; readFrom hands it to the stream to
     * decode tag 0.
     */
    public static UserId cache_tId = new UserId();

    public GetSkuByIdReq() {
        this.tId = null;
        this.skuId = 0L;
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
        _ds.display(skuId, "skuId");
    }

    public boolean equals(Object o) {
        if(o == null)
            return false;
        GetSkuByIdReq t = (GetSkuByIdReq) o;
        return TarsUtil.equals(tId, t.tId) && TarsUtil.equals(skuId, t.skuId);
    }

    public long getSkuId() {
        return skuId;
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
        // skuId is a long, so the stream's long overload is used and a full 64-bit id such as
        // 9000000000 survives the round trip.
        skuId = _is.read(skuId, 1, false);
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public void writeTo(TarsOutputStream _os) {
        if(tId != null)
            _os.write(tId, 0);
        // Written unconditionally, so a default instance sends skuId 0 under tag 1.
        _os.write(skuId, 1);
    }

    public GetSkuByIdReq(UserId tId, long skuId) {
        this.tId = tId;
        this.skuId = skuId;
    }

    public String className() {
        return "novel.GetSkuByIdReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.GetSkuByIdReq";
    }

    public UserId tId;
    public long skuId;
}
