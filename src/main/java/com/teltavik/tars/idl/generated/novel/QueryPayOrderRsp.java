/*
 * Response struct carrying a PayOrder under tag 0 and a MemberOrder under tag 1, either of which
 * may be null. writeTo drops any null field. readFrom reads both tags as optional and uses the
 * static samples to name each nested type, so a response that holds only one of the two orders
 * still decodes.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class QueryPayOrderRsp extends TarsStruct implements Cloneable {

    /** 支付订单 */
    public PayOrder order = null;

    /** 会员订单 */
    public MemberOrder memberOrder = null;

    public PayOrder getOrder() {
        return order;
    }
    public void setOrder(PayOrder _order) {
        this.order = _order;
    }

    public MemberOrder getMemberOrder() {
        return memberOrder;
    }
    public void setMemberOrder(MemberOrder _memberOrder) {
        this.memberOrder = _memberOrder;
    }

    public QueryPayOrderRsp() {
    }

    public QueryPayOrderRsp(PayOrder order, MemberOrder memberOrder) {
        this.order = order;
        this.memberOrder = memberOrder;
    }

    public void writeTo(TarsOutputStream _os) {
        // Example: with order set and memberOrder null, only tag 0 is written, and a peer reading
        // this stream finds no tag 1.
        if (null != order) {
            _os.write(order, 0);
        }
        if (null != memberOrder) {
            _os.write(memberOrder, 1);
        }
    }

    /**
     * Static samples shared by every instance. readFrom passes them to the stream only to identify
     * the nested struct types, and always assigns the stream's result to the fields rather than
     * the samples.
     */
    public static PayOrder cache_order = new PayOrder();

    public static MemberOrder cache_memberOrder = new MemberOrder();


    public void readFrom(TarsInputStream _is) {
        // Tag 0 is read before tag 1, matching the order in which writeTo writes them.
        this.order = (PayOrder) _is.read(cache_order, 0, false);
        this.memberOrder = (MemberOrder) _is.read(cache_memberOrder, 1, false);
    }

    public void display(java.lang.StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(order, "order");
        _ds.display(memberOrder, "memberOrder");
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
        // A null argument yields false before the cast; otherwise both order and memberOrder must
        // compare equal through TarsUtil.equals.
        QueryPayOrderRsp t = (QueryPayOrderRsp) o;
        return (
                TarsUtil.equals(this.order, t.order)
                &&  TarsUtil.equals(this.memberOrder, t.memberOrder)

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
        return "novel.QueryPayOrderRsp";
    }
    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.QueryPayOrderRsp";
    }
}
