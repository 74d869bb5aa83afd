/*
 * Request for the daily task list, holding only a UserId under Tars tag 0. writeTo emits that
 * field and readFrom restores it from the same tag.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ListDailyTaskReq extends TarsStruct implements Cloneable {
    /**
     * Static and shared across all instances; readFrom passes it to the stream as the type
     * template for tag 0.
     */
    public static UserId cache_tId = new UserId();
    public UserId tId = null;

    public ListDailyTaskReq() {
    }

    @Override
    public Object clone() {
        // Result of super.clone(), or null if CloneNotSupportedException is thrown.
        Object objrt;
        try {
            objrt = super.clone();
        } catch (CloneNotSupportedException e) {
            objrt = null;
        }
        return objrt;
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
        if (!TarsUtil.equals(this.tId, ((ListDailyTaskReq) o).tId)) {
            return false;
        }
        return true;
    }

    public UserId getTId() {
        return this.tId;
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
    public void readFrom(TarsInputStream _is) {
        // The false flag makes tag 0 optional, so a message without it still decodes.
        this.tId = (UserId) _is.read(cache_tId, 0, false);
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // With tId null nothing is written, so the encoded request is empty.
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
    }

    public ListDailyTaskReq(UserId tId) {
        this.tId = tId;
    }

    public String className() {
        return "novel.ListDailyTaskReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ListDailyTaskReq";
    }
}
