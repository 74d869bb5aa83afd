/*
 * Holds a user's membership values (a type code, an expiry time, getWay, ttl, svip and a coin
 * expiry time) and converts them to and from Tars under tags 0 to 5. Every field is a primitive,
 * so writeTo writes all six tags and no prototype objects are needed for decoding. readFrom passes
 * each field's current value as its fallback, so a tag missing from the input leaves that field as
 * it was.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * 用户会员信息
 */
public final class MemberInfo extends TarsStruct implements Cloneable {

    public int type = 0;

    public long expireAt = 0L;

    public int getWay = 0;

    // 该会员类型周期
    public long ttl = 0L;

    public int svip = 0;

    // 会员虚拟货币过期时间
    public long coinExpireAt = 0L;

    public MemberInfo() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getExpireAt() {
        return expireAt;
    }

    public void setExpireAt(long expireAt) {
        this.expireAt = expireAt;
    }

    public int getGetWay() {
        return getWay;
    }

    public void setGetWay(int getWay) {
        this.getWay = getWay;
    }

    public long getTtl() {
        return ttl;
    }

    public void setTtl(long ttl) {
        this.ttl = ttl;
    }

    public int getSvip() {
        return svip;
    }

    public void setSvip(int svip) {
        this.svip = svip;
    }

    public long getCoinExpireAt() {
        return coinExpireAt;
    }

    public void setCoinExpireAt(long coinExpireAt) {
        this.coinExpireAt = coinExpireAt;
    }

    /**
     * Parameters follow tag order 0 to 5. int values also compile in the long slots, so swapping,
     * say, getWay and ttl by position would not be caught by the compiler.
     */
    public MemberInfo(int type, long expireAt, int getWay, long ttl, int svip, long coinExpireAt) {
        this.type = type;
        this.expireAt = expireAt;
        this.getWay = getWay;
        this.ttl = ttl;
        this.svip = svip;
        this.coinExpireAt = coinExpireAt;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        MemberInfo other = (MemberInfo) o;
        return (
                TarsUtil.equals(this.type, other.type) &&
                TarsUtil.equals(this.expireAt, other.expireAt) &&
                TarsUtil.equals(this.getWay, other.getWay) &&
                TarsUtil.equals(this.ttl, other.ttl) &&
                TarsUtil.equals(this.svip, other.svip) &&
                TarsUtil.equals(this.coinExpireAt, other.coinExpireAt) &&
                true);
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // All fields are primitives, so the shallow copy from super.clone is a fully
            // independent copy.
            o = (MemberInfo) super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        TarsDisplayer _ds = new TarsDisplayer(sb, level);
        _ds.display(this.type, "type");
        _ds.display(this.expireAt, "expireAt");
        _ds.display(this.getWay, "getWay");
        _ds.display(this.ttl, "ttl");
        _ds.display(this.svip, "svip");
        _ds.display(this.coinExpireAt, "coinExpireAt");
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.MemberInfo";
    }

    public String className() {
        return "novel.MemberInfo";
    }

    @Override
    public void readFrom(TarsInputStream _is) {
        // Decoding into an instance that already holds values keeps them for any absent tag. For
        // example, an object with type 3 decoded from data lacking tag 0 still has type 3.
        this.type = _is.read(this.type, 0, false);
        this.expireAt = _is.read(this.expireAt, 1, false);
        this.getWay = _is.read(this.getWay, 2, false);
        this.ttl = _is.read(this.ttl, 3, false);
        this.svip = _is.read(this.svip, 4, false);
        this.coinExpireAt = _is.read(this.coinExpireAt, 5, false);
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // No null checks are needed, and all six tags are emitted every time, zeros included.
        _os.write(this.type, 0);
        _os.write(this.expireAt, 1);
        _os.write(this.getWay, 2);
        _os.write(this.ttl, 3);
        _os.write(this.svip, 4);
        _os.write(this.coinExpireAt, 5);
    }
}
