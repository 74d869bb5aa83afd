/*
 * Holds the reply to a VIP order request as a Tars struct with one optional field: the new
 * PayOrder, on tag 0. writeTo encodes the order only when it is set, and readFrom decodes tag 0
 * back into newOrder. Both methods must use the same tag number, or a round trip loses the order.
 * display prints the field for debugging, and equals compares the orders through TarsUtil.equals.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * 生成VIP订单的返回数据
 */
public final class GenVipOrderRsp extends TarsStruct implements Cloneable {

    /**
     * Shared prototype handed to the stream in readFrom so it knows which struct type tag 0 holds;
     * it is never the value of an instance, and changing it would affect every decode.
     */
    public static PayOrder cache_newOrder = new PayOrder();

    // 新订单
    public PayOrder newOrder = null;

    public GenVipOrderRsp() {
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            // ignore
        }
        return o;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(newOrder, "newOrder");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        GenVipOrderRsp rsp = (GenVipOrderRsp) o;
        return (
            TarsUtil.equals(this.newOrder, rsp.newOrder)
        );
    }

    public PayOrder getNewOrder() {
        return this.newOrder;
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
    public void readFrom(TarsInputStream _is) {
        // The false flag marks tag 0 as optional, so a message that lacks it decodes without an
        // error.
        this.newOrder = (PayOrder)_is.read(cache_newOrder, 0, false);
    }

    public void setNewOrder(PayOrder newOrder) {
        this.newOrder = newOrder;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // A null order emits no tag 0 at all, and the reader then goes down its absent-tag path.
        if (this.newOrder != null) {
            _os.write(this.newOrder, 0);
        }
    }

    /**
     * Stores the given reference directly, so later changes to that PayOrder show through this
     * reply.
     */
    public GenVipOrderRsp(PayOrder newOrder) {
        this.newOrder = newOrder;
    }

    public String className() {
        return "novel.GenVipOrderRsp";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.GenVipOrderRsp";
    }
}
