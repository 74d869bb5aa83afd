/*
 * Carries one user identity as a Tars struct for the request this class names. writeTo encodes tId
 * under tag 0 only when it is set. readFrom decodes tag 0 using the shared cache_tId as the type
 * template, so both methods must keep the same tag. The other methods copy, compare and print that
 * single field.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class GetPrizeWheelReq extends TarsStruct implements Cloneable
{

    /**
     * Static and shared by every instance; in this class it is only passed to the stream's read as
     * the template for decoding tag 0.
     */
    public static UserId cache_tId = new UserId();

    public GetPrizeWheelReq() {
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
        GetPrizeWheelReq t = (GetPrizeWheelReq) o;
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
        // The read is marked optional, so a stream that lacks tag 0 does not make decoding fail.
        tId = (UserId) _is.read(cache_tId, 0, false);
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public void writeTo(TarsOutputStream _os) {
        // A null tId writes nothing, so the encoded struct then carries no tag 0 at all.
        if(tId != null)
            _os.write(tId, 0);
    }

    public GetPrizeWheelReq(UserId tId) {
        this.tId = tId;
    }

    public String className() {
        return "novel.GetPrizeWheelReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.GetPrizeWheelReq";
    }

    public UserId tId;
}
