/*
 * Holds a user identity, an int subType, a boolean subAction and a long tid, encoded as tags 0 to
 * 3 in the TARS binary form and decoded in the same order. Only the UserId can be absent on the
 * wire; the three primitives are always written. display and equals cover all four fields.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class SubscribeReq
        extends TarsStruct
        implements Cloneable {
    /**
     * Template for decoding tag 0 as a UserId.
     */
    public static UserId cache_tId = new UserId();
    /**
     * tId (a UserId at tag 0) and tid (a long at tag 3) differ only in letter case. The accessors
     * getTId/setTId and getTid/setTid keep them apart, so a maintainer must not confuse the two.
     */
    public UserId    tId       = null;
    public int       subType   = 0;
    /**
     * Defaults to true, so a decode that lacks tag 2 leaves subAction true.
     */
    public boolean   subAction = true;
    public long      tid       = 0L;

    public SubscribeReq() {
    }

    public SubscribeReq(     UserId tId,     int subType,     boolean subAction,     long tid) {
        this.tId = tId;
        this.subType = subType;
        this.subAction = subAction;
        this.tid = tid;
    }

    public String className() {
        return "novel.SubscribeReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.SubscribeReq";
    }

    @Override
    public void writeTo(TarsOutputStream os) {
        // For example, subType 1, subAction false and tid 42 write tags 1, 2 and 3 with those
        // values, while tag 0 is written only when tId is set.
        if ( null != this.tId ) {
            os.write(this.tId, 0);
        }
        os.write(this.subType, 1);
        os.write(this.subAction, 2);
        os.write(this.tid, 3);
    }

    @Override
    public void readFrom(TarsInputStream is) {
        // The read order and tag numbers mirror writeTo, and the primitives fall back to their
        // current values when a tag is absent.
        this.tId = (UserId) is.read(cache_tId, 0, false);
        this.subType = is.read(this.subType, 1, false);
        this.subAction = is.read(this.subAction, 2, false);
        this.tid = is.read(this.tid, 3, false);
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
    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(this.tId, "tId");
        _ds.display(this.subType, "subType");
        _ds.display(this.subAction, "subAction");
        _ds.display(this.tid, "tid");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        SubscribeReq t = (SubscribeReq) o;
        return ( TarsUtil.equals(this.tId, t.tId) && TarsUtil.equals(this.subType, t.subType) && TarsUtil.equals(this.subAction, t.subAction) && TarsUtil.equals(this.tid, t.tid) );
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    public UserId getTId() {
        return this.tId;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public int getSubType() {
        return this.subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public boolean getSubAction() {
        return this.subAction;
    }

    public void setSubAction(boolean subAction) {
        this.subAction = subAction;
    }

    public long getTid() {
        return this.tid;
    }

    public void setTid(long tid) {
        this.tid = tid;
    }
}
