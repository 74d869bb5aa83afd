package com.teltavik.tars.idl.generated.novel;

import c.x.a.e.a_2;
import c.x.a.e.b_2;
import c.x.a.e.c_2;
import c.x.a.e.d_2;

import com.tars.tup.tars.TarsStruct;

/**
 * Request carrying the login user id (tag 0) and toUid (tag 1).
 */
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

    public void writeTo(c_2 _os) {
        if (null != tId) {
            _os.k(tId, 0);
        }
        // toUid is a primitive and is always written, even when it is 0.
        _os.j(toUid, 1);
    }

    public static UserId cache_tId = new UserId();


    public void readFrom(b_2 _is) {
        this.tId = (UserId) _is.i(cache_tId, 0, false);
        // The current toUid is passed as the default, so a missing tag 1 keeps it unchanged.
        this.toUid = _is.h(this.toUid, 1, false);
    }

    public void display(java.lang.StringBuilder _os, int _level) {
        a_2 _ds = new a_2(_os, _level);
        _ds.g(tId, "tId");
        _ds.f(toUid, "toUid");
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
        // The cast throws ClassCastException when o is another type.
        return (
                d_2.z(this.tId, t.tId)
                &&  d_2.y(this.toUid, t.toUid)

        );
    }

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
