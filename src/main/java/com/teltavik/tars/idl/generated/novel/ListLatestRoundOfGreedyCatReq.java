/*
 * Request for the latest rounds of GreedyCat, with a UserId under Tars tag 0 and an int size under
 * tag 1. writeTo and readFrom must keep the same tag for each field so that peers decode them
 * correctly. display and equals cover both fields.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * @brief 列出最新若干轮 GreedyCat 的请求
 */
public final class ListLatestRoundOfGreedyCatReq extends TarsStruct implements Cloneable {
    /**
     * Static and shared across instances; readFrom passes it to the stream as the type template
     * for tag 0.
     */
    public static UserId cache_tId = new UserId();
    public UserId tId = null;

    public int size = 0;

    public ListLatestRoundOfGreedyCatReq() {
    }

    @Override
    public Object clone() {
        // super.clone() result, or null when CloneNotSupportedException is thrown.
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
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(this.tId, "tId");
        _ds.display(this.size, "size");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        ListLatestRoundOfGreedyCatReq o1 = (ListLatestRoundOfGreedyCatReq) o;
        // Both tId and size must match through TarsUtil.equals.
        if (!TarsUtil.equals(this.tId, o1.tId) || !TarsUtil.equals(this.size, o1.size)) {
            return false;
        }
        return true;
    }

    public int getSize() {
        return this.size;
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
        // Both reads are optional. If tag 1 is absent, size keeps the value it had before the
        // call, which is 0 for a default-constructed object.
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        this.size = _is.read(this.size, 1, false);
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // A null tId is skipped, so only tag 1 is encoded, for example just size = 5.
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
        _os.write(this.size, 1);
    }

    /**
     * Parameters follow tag order: tId is tag 0 and size is tag 1.
     */
    public ListLatestRoundOfGreedyCatReq(UserId tId, int size) {
        this.tId = tId;
        this.size = size;
    }

    public String className() {
        return "novel.ListLatestRoundOfGreedyCatReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ListLatestRoundOfGreedyCatReq";
    }
}
