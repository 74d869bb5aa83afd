/*
 * Request carrying a UserId at tag 0, an array of longs at tag 1 and an int type at tag 2, encoded
 * and decoded with Tars. The static UserId and the one-element long array are templates that
 * readFrom hands to the stream so it knows what to decode at each tag. The static block fills the
 * array's single slot with 0.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class HasBanReq extends TarsStruct implements Cloneable {
    public static UserId cache_tId = new UserId();
    /**
     * Template for decoding tag 1; its length of 1 only gives the element type a slot and holds no
     * data.
     */
    public static long[] cache_tids = new long[1];
    public UserId tId = null;
    public long[] tids = null;
    public int type = 0;

    public HasBanReq() {
    }

    public HasBanReq(UserId tId, long[] tids, int type) {
        this.tId = tId;
        this.tids = tids;
        this.type = type;
    }

    /**
     * Shallow copy: the clone shares the tId object and the tids array with the original.
     */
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
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else {
            HasBanReq req = (HasBanReq)o;
            return TarsUtil.equals(this.tId, req.tId) && TarsUtil.equals(this.tids, req.tids) && TarsUtil.equals(this.type, req.type);
        }
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        TarsDisplayer displayer = new TarsDisplayer(sb, level);
        displayer.display(this.tId, "tId");
        displayer.display(this.tids, "tids");
        displayer.display(this.type, "type");
    }

    /**
     * tId and tids are skipped when null, while type is written even when it is 0.
     */
    @Override
    public void writeTo(TarsOutputStream out) {
        if (null != this.tId) {
            out.write(this.tId, 0);
        }

        if (null != this.tids) {
            out.write(this.tids, 1);
        }

        out.write(this.type, 2);
    }

    @Override
    public void readFrom(TarsInputStream in) {
        this.tId = (UserId)in.read(cache_tId, 0, false);
        // The false flag makes tags 0 to 2 optional, so input missing any of them raises no error.
        this.tids = in.read(cache_tids, 1, false);
        this.type = in.read(this.type, 2, false);
    }

    static {
        // The boxed Long is unboxed into the array slot, leaving 0, the same value the new array
        // already held.
        Long tid = 0L;
        cache_tids[0] = tid;
    }

    public UserId getTId() {
        return this.tId;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    /**
     * Returns the internal array itself, so changes made through it alter this request.
     */
    public long[] getTids() {
        return this.tids;
    }

    public void setTids(long[] tids) {
        this.tids = tids;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String className() {
        return "novel.HasBanReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.HasBanReq";
    }
}
