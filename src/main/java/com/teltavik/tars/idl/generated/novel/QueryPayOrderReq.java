package com.teltavik.tars.idl.generated.novel;

import c.x.a.e.a_2;
import c.x.a.e.b_2;
import c.x.a.e.c_2;
import c.x.a.e.d_2;

import com.tars.tup.tars.TarsStruct;

/**
 * Query request with the login user id, a query signature and the merchant order id, as tags 0 to
 * 2.
 */
public final class QueryPayOrderReq extends TarsStruct implements Cloneable {

    /** 登录用户Id */
    public UserId tId = null;

    /** 查询签名 */
    public String sign = "";

    /** 商户平台订单号 */
    public String mcOrderId = "";

    public UserId getTId() {
        return tId;
    }
    public void setTId(UserId _tId) {
        this.tId = _tId;
    }

    public String getSign() {
        return sign;
    }
    public void setSign(String _sign) {
        this.sign = _sign;
    }

    public String getMcOrderId() {
        return mcOrderId;
    }
    public void setMcOrderId(String _mcOrderId) {
        this.mcOrderId = _mcOrderId;
    }

    public QueryPayOrderReq() {
    }

    public QueryPayOrderReq(UserId tId, String sign, String mcOrderId) {
        this.tId = tId;
        this.sign = sign;
        this.mcOrderId = mcOrderId;
    }

    public void writeTo(c_2 _os) {
        if (null != tId) {
            _os.k(tId, 0);
        }
        // Setting sign or mcOrderId to null drops that tag from the output instead of writing an
        // empty string.
        if (null != sign) {
            _os.t(sign, 1);
        }
        if (null != mcOrderId) {
            _os.t(mcOrderId, 2);
        }
    }

    /**
     * Type prototype for reading tag 0; it is shared by all instances and must not be changed.
     */
    public static UserId cache_tId = new UserId();


    public void readFrom(b_2 _is) {
        this.tId = (UserId) _is.i(cache_tId, 0, false);
        this.sign = _is.F(1, false);
        // Fields are read in tag order 0, 1, 2, matching writeTo.
        this.mcOrderId = _is.F(2, false);
    }

    public void display(java.lang.StringBuilder _os, int _level) {
        a_2 _ds = new a_2(_os, _level);
        _ds.g(tId, "tId");
        _ds.i(sign, "sign");
        _ds.i(mcOrderId, "mcOrderId");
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
        QueryPayOrderReq t = (QueryPayOrderReq) o;
        return (
                d_2.z(this.tId, t.tId)
                &&  d_2.z(this.sign, t.sign)
                &&  d_2.z(this.mcOrderId, t.mcOrderId)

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
        return "novel.QueryPayOrderReq";
    }
    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.QueryPayOrderReq";
    }
}
