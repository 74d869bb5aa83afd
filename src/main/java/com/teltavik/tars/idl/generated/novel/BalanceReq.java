package com.teltavik.tars.idl.generated.novel;

import c.x.a.e.a_2;
import c.x.a.e.b_2;
import c.x.a.e.c_2;
import c.x.a.e.d_2;

import com.tars.tup.tars.TarsStruct;

/**
 * Request struct carrying one UserId at tag 0.
 */
public final class BalanceReq extends TarsStruct implements Cloneable {

    /**
     * Static prototype telling the reader which type to decode at tag 0; shared, never assigned to
     * tId.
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
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder _os, int level) {
        a_2 _ds = new a_2(_os, level);
        _ds.g(this.tId, "tId");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        BalanceReq other = (BalanceReq) o;
        return (d_2.z(this.tId, other.tId));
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
    public void readFrom(b_2 _is) {
        this.tId = (UserId) _is.i(cache_tId, 0, false);
    }

    public void setTId(UserId userId) {
        this.tId = userId;
    }

    @Override
    public void writeTo(c_2 _os) {
        UserId userId = this.tId;
        // A null tId is omitted, leaving a request with no fields on the wire.
        if (userId != null) {
            _os.k(userId, 0);
        }
    }

    public String className() {
        return "novel.BalanceReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.BalanceReq";
    }
}
