/*
 * Wraps a single UserId as a Tars struct under tag 0. readFrom decodes it against the static
 * cache_tId prototype. writeTo writes nothing when tId is null, so the encoded struct then carries
 * no fields.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class BalanceReq extends TarsStruct implements Cloneable {

    /**
     * Static prototype shared by all instances, used only to tell the stream to decode tag 0 as a
     * UserId.
     */
    public static UserId cache_tId = new UserId();
    public UserId tId = null;

    public BalanceReq() {
    }

    public BalanceReq(UserId userId) {
        this.tId = userId;
    }

    @Override
    public Object clone() {
        // The copy is shallow, so the clone shares the same UserId object as the original.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder _os, int level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, level);
        _ds.display(this.tId, "tId");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        BalanceReq other = (BalanceReq) o;
        return (TarsUtil.equals(this.tId, other.tId));
    }

    public UserId getTId() {
        return tId;
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void readFrom(TarsInputStream _is) {
        // The decoded UserId replaces tId, and the cast narrows the value that read returns.
        this.tId = (UserId) _is.read(cache_tId, 0, false);
    }

    public void setTId(UserId userId) {
        this.tId = userId;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        UserId userId = this.tId;
        if (userId != null) {
            // Tag 0 is the only field, so skipping it leaves the output empty.
            _os.write(userId, 0);
        }
    }

    public String className() {
        return "novel.BalanceReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.BalanceReq";
    }
}
