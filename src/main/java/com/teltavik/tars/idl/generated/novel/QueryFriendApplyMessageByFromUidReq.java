/*
 * Pairs a login user id (tag 0) with a long toUid (tag 1) for Tars serialization. writeTo skips a
 * null tId but always writes toUid, because a primitive long cannot be null. readFrom reads both
 * tags as optional, in the same order.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class QueryFriendApplyMessageByFromUidReq extends TarsStruct implements Cloneable {

    /** 登录用户Id */
    public UserId tId = null;

    /** 申请人user id */
    public long toUid = 0;

    public UserId getTId() {
        return tId;
    }
    public void setTId(UserId _tId) {
        this.tId = _tId;
    }

    public long getToUid() {
        return toUid;
    }
    public void setToUid(long _toUid) {
        this.toUid = _toUid;
    }

    public QueryFriendApplyMessageByFromUidReq() {
    }

    public QueryFriendApplyMessageByFromUidReq(UserId tId, long toUid) {
        this.tId = tId;
        this.toUid = toUid;
    }

    public void writeTo(TarsOutputStream _os) {
        if (null != tId) {
            _os.write(tId, 0);
        }
        // Example: with tId null and toUid 42, only tag 1 is emitted, so a reader gets 42 back
        // while tag 0 is simply missing from the stream.
        _os.write(toUid, 1);
    }

    public static UserId cache_tId = new UserId();


    public void readFrom(TarsInputStream _is) {
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        // Passing the current toUid as the default means a stream without tag 1 leaves the field
        // at its existing value, which is 0 for a freshly built object.
        this.toUid = _is.read(this.toUid, 1, false);
    }

    public void display(java.lang.StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(tId, "tId");
        _ds.display(toUid, "toUid");
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        QueryFriendApplyMessageByFromUidReq t = (QueryFriendApplyMessageByFromUidReq) o;
        return (
                TarsUtil.equals(this.tId, t.tId)
                &&  TarsUtil.equals(this.toUid, t.toUid)

        );
    }

    /**
     * Returns 0 for every instance after printing a stack trace, which stays consistent with
     * equals because equal objects get the same value.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    public String className() {
        return "novel.QueryFriendApplyMessageByFromUidReq";
    }
    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.QueryFriendApplyMessageByFromUidReq";
    }
}
