/*
 * Holds a request whose only content is a UserId, sent through the Tars binary format as tag 0;
 * writeTo, readFrom, display and equals each deal with that one field.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ListContinuousLogin7DaysTaskReq extends TarsStruct implements Cloneable {
    /**
     * Shared by all instances; used here only as readFrom's argument for tag 0.
     */
    public static UserId cache_tId;
    public UserId tId;

    static {
        cache_tId = new UserId();
    }

    public ListContinuousLogin7DaysTaskReq() {
        this.tId = null;
    }

    public ListContinuousLogin7DaysTaskReq(UserId tId) {
        this.tId = null;
        this.tId = tId;
    }

    public String className() {
        return "novel.ListContinuousLogin7DaysTaskReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ListContinuousLogin7DaysTaskReq";
    }

    public UserId getTId() {
        return this.tId;
    }

    @Override
    public int hashCode() {
        // Throws and catches its own exception to print a stack trace on each call, then returns 0
        // for every instance.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(TarsInputStream _is) {
        this.tId = (UserId) _is.read(cache_tId, 0, false);
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // When tId is null nothing is written at all, so the encoded request is empty.
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        new TarsDisplayer(_os, _level).display(this.tId, "tId");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        // Equality rests on tId alone, compared through TarsUtil.equals.
        return TarsUtil.equals(this.tId, ((ListContinuousLogin7DaysTaskReq) o).tId);
    }
}
