/*
 * Request struct holding a login user id, a sign string and an mcOrderId string under Tars tags 0,
 * 1 and 2. writeTo emits only the non-null fields, and readFrom reads all three tags as optional
 * in ascending order. A static UserId sample tells the stream which struct type tag 0 holds.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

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

    public void writeTo(TarsOutputStream _os) {
        // Each field is optional on the wire: a null value writes nothing for its tag. Setting
        // sign to null is therefore not the same as leaving it at "", since the empty string is
        // still written under tag 1.
        if (null != tId) {
            _os.write(tId, 0);
        }
        if (null != sign) {
            _os.write(sign, 1);
        }
        if (null != mcOrderId) {
            _os.write(mcOrderId, 2);
        }
    }

    /**
     * A static sample shared by every instance, passed to the stream in readFrom only to identify
     * the struct type at tag 0.
     */
    public static UserId cache_tId = new UserId();


    public void readFrom(TarsInputStream _is) {
        // Reads tags 0, 1 and 2 in the same ascending order writeTo writes them; a change to
        // either method's tag numbers must be mirrored in the other.
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        this.sign = _is.readString(1, false);
        this.mcOrderId = _is.readString(2, false);
    }

    public void display(java.lang.StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(tId, "tId");
        _ds.display(sign, "sign");
        _ds.display(mcOrderId, "mcOrderId");
    }

    /**
     * Object.clone makes a shallow copy, so the clone and the original share the same UserId
     * instance, and changes to that instance show through both.
     */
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
                TarsUtil.equals(this.tId, t.tId)
                &&  TarsUtil.equals(this.sign, t.sign)
                &&  TarsUtil.equals(this.mcOrderId, t.mcOrderId)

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

    /**
     * className gives the short "novel." name and fullClassName the Java package path. Both are
     * literal strings, so they must be edited by hand if the class or package is renamed.
     */
    public String className() {
        return "novel.QueryPayOrderReq";
    }
    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.QueryPayOrderReq";
    }
}
