/*
 * Holds a request of a UserId and three ints, offset, size and coinType, and carries it through
 * the Tars binary format as tags 0 to 3. readFrom must read the tags in the ascending order that
 * writeTo writes them, and display and equals go through the fields in that same order. The static
 * cache is created once and shared by all instances.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ListCoinRechargeFlowReq extends TarsStruct implements Cloneable {
    /**
     * Shared by every instance; in this class it appears only as readFrom's argument for tag 0.
     */
    public static UserId cache_tId;
    public int coinType;
    public int offset;
    public int size;
    public UserId tId;

    static {
        cache_tId = new UserId();
    }

    public ListCoinRechargeFlowReq() {
        this.tId = null;
        this.offset = 0;
        this.size = 0;
        this.coinType = 0;
    }

    public ListCoinRechargeFlowReq(UserId tId, int offset, int size, int coinType) {
        this.tId = null;
        this.offset = 0;
        this.size = 0;
        this.coinType = 0;
        this.tId = tId;
        this.offset = offset;
        this.size = size;
        this.coinType = coinType;
    }

    public String className() {
        return "novel.ListCoinRechargeFlowReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ListCoinRechargeFlowReq";
    }

    public int getCoinType() {
        return this.coinType;
    }

    public int getOffset() {
        return this.offset;
    }

    public int getSize() {
        return this.size;
    }

    public UserId getTId() {
        return this.tId;
    }

    @Override
    public int hashCode() {
        // A self-thrown exception is caught and its stack trace printed on each call before 0 is
        // returned, so all instances hash alike.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(TarsInputStream _is) {
        // All four reads are optional. For the ints the current value doubles as the result when
        // the tag is missing, so a new request keeps coinType at 0 if tag 3 is absent.
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        this.offset = _is.read(this.offset, 1, false);
        this.size = _is.read(this.size, 2, false);
        this.coinType = _is.read(this.coinType, 3, false);
    }

    public void setCoinType(int coinType) {
        this.coinType = coinType;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // A null tId is simply omitted, while offset, size and coinType are always written, zeros
        // included.
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
        _os.write(this.offset, 1);
        _os.write(this.size, 2);
        _os.write(this.coinType, 3);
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
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(this.tId, "tId");
        _ds.display(this.offset, "offset");
        _ds.display(this.size, "size");
        _ds.display(this.coinType, "coinType");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        ListCoinRechargeFlowReq t = (ListCoinRechargeFlowReq) o;
        return TarsUtil.equals(this.tId, t.tId) && TarsUtil.equals(this.offset, t.offset) && TarsUtil.equals(this.size, t.size) && TarsUtil.equals(this.coinType, t.coinType);
    }
}
