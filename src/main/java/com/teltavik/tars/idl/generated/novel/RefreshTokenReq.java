/*
 * Carries a token refresh request as a Tars struct: a UserId under tag 0 and a sign string under
 * tag 1. writeTo skips either field when it is null. readFrom decodes tag 0 into a UserId, using
 * the shared cache_tId instance as the type template. equals compares both fields in tag order.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class RefreshTokenReq extends TarsStruct implements Cloneable {
    /**
     * Shared default UserId, created once when the class loads and passed to the stream only as
     * the type template for tag 0.
     */
    public static UserId cache_tId = new UserId();
    /**
     * Null by default, so a freshly built request writes nothing under tag 0 until setTId or the
     * two-argument constructor supplies a user.
     */
    public UserId tId = null;
    public String sign = "";

    public RefreshTokenReq() {
    }

    public RefreshTokenReq(UserId tId, String sign) {
        this.tId = tId;
        this.sign = sign;
    }

    public UserId getTId() {
        return this.tId;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public String getSign() {
        return this.sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * Emits tag 0 before tag 1. With a default-constructed request, tId is null and sign is an
     * empty string, so the output holds tag 1 only.
     */
    @Override
    public void writeTo(TarsOutputStream _os) {
        if (null != this.tId) {
            _os.write(this.tId, 0);
        }

        if (null != this.sign) {
            _os.write(this.sign, 1);
        }

    }

    @Override
    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(this.tId, "tId");
        _ds.display(this.sign, "sign");
    }

    @Override
    public void readFrom(TarsInputStream _is) {

        // The cast is needed because the struct overload of read returns the base struct type.
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        this.sign = _is.readString(1, false);

    }

    @Override
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    public String className() {
        return "novel.RefreshTokenReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.RefreshTokenReq";
    }


    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else {
            RefreshTokenReq rt = (RefreshTokenReq) o;
            // Short-circuits, so sign is compared only when the tIds match.
            return !TarsUtil.equals(this.tId, rt.tId) ? false : TarsUtil.equals(this.sign, rt.sign);
        }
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
}
