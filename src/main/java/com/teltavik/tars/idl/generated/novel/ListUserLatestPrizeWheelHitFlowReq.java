/*
 * Holds a request made of a UserId and two ints, offset and size, and converts it to and from the
 * Tars tagged binary format. writeTo emits the fields under tags 0, 1 and 2, and readFrom reads
 * those same tags back, so the two methods and any peer must keep the same numbering. display,
 * equals, clone and the two name methods support logging, comparison and type lookup.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ListUserLatestPrizeWheelHitFlowReq extends TarsStruct implements  Cloneable {

    /**
     * A shared static instance that readFrom passes to the stream as the type template for
     * decoding tag 0. It is never this object's own value.
     */
    public static UserId cache_tId = new UserId();
    public UserId tId = null;
    public UserId getTId(){
        return tId;
    }

    public void setTId(UserId value) {
        this.tId = value;
    }

    public int offset = 0;
    public int getOffset(){
        return offset;
    }

    public void setOffset(int value) {
        this.offset = value;
    }

    public int size = 0;
    public int getSize(){
        return size;
    }

    public void setSize(int value) {
        this.size = value;
    }


    public ListUserLatestPrizeWheelHitFlowReq() {
    }

    public ListUserLatestPrizeWheelHitFlowReq(UserId tId, int offset, int size) {
        this.tId = tId;
        this.offset = offset;
        this.size = size;
    }

    public void writeTo(TarsOutputStream _os) {

        // A null tId drops tag 0 from the stream entirely, while both ints are always written,
        // even when they are 0.
        if (null != tId) {
            _os.write(tId, 0);
        }

        _os.write(offset, 1);

        _os.write(size, 2);

    }


    public void readFrom(TarsInputStream _is) {

        this.tId = (UserId) _is.read(cache_tId, 0, false);

        // The current value is passed as the default, so if tag 1 is absent the field keeps what
        // it already held, which is 0 on a fresh object. The same applies to size at tag 2.
        this.offset = _is.read(offset, 1, false);

        this.size = _is.read(size, 2, false);


    }

    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(tId,"tId");
        _ds.display(offset,"offset");
        _ds.display(size,"size");
    }


    public int hashCode() {
        // Every call prints a stack trace and returns 0, so all instances hash to the same value.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    public boolean equals(Object _o) {
        if (_o == null) {
            return false;
        }
        ListUserLatestPrizeWheelHitFlowReq _t = (ListUserLatestPrizeWheelHitFlowReq) _o;

        return TarsUtil.equals(this.tId, _t.tId)

            && TarsUtil.equals(this.offset, _t.offset)

            && TarsUtil.equals(this.size, _t.size)

        ;

    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }


    public String className() {
        return "novel.ListUserLatestPrizeWheelHitFlowReq";
    }


    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ListUserLatestPrizeWheelHitFlowReq";
    }
}
