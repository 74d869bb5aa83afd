/*
 * Describes a login request holding a UserId, an int snsType and three strings (token, sign,
 * cipher), serialized in the Tars tagged format with tags 0 to 4. writeTo and readFrom follow the
 * same tag order, and the numbering must stay aligned with the peer. readFrom uses the shared
 * static UserId as its template for tag 0, keeps the current snsType when tag 1 is absent, and
 * reads the strings as optional tags. display, equals and clone support logging, comparison and
 * copying.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * 第三方登录
 */
public final class LoginViaSNSReq extends TarsStruct implements  Cloneable {

    /**
     * The static template passed to the input stream to decode tag 0, shared across instances.
     */
    public static UserId cache_tId = new UserId();
    public UserId tId = null;
    public UserId getTId(){
        return tId;
    }

    public void setTId(UserId value) {
        this.tId = value;
    }

    /**
     * Defaults to 0, which is also the value written and kept when no other value is set.
     */
    public int snsType = 0;
    public int getSnsType(){
        return snsType;
    }

    public void setSnsType(int value) {
        this.snsType = value;
    }

    public String token = "";
    public String getToken(){
        return token;
    }

    public void setToken(String value) {
        this.token = value;
    }

    public String sign = "";
    public String getSign(){
        return sign;
    }

    public void setSign(String value) {
        this.sign = value;
    }

    public String cipher = "";
    public String getCipher(){
        return cipher;
    }

    public void setCipher(String value) {
        this.cipher = value;
    }


    public LoginViaSNSReq() {
    }

    public LoginViaSNSReq(UserId tId, int snsType, String token, String sign, String cipher) {
        this.tId = tId;
        this.snsType = snsType;
        this.token = token;
        this.sign = sign;
        this.cipher = cipher;
    }

    public void writeTo(TarsOutputStream _os) {

        if (null != tId) {
            _os.write(tId, 0);
        }

        // snsType is written unconditionally, so tag 1 is always present, while tId and the
        // strings are skipped when null.
        _os.write(snsType, 1);

        if (null != token) {
            _os.write(token, 2);
        }

        if (null != sign) {
            _os.write(sign, 3);
        }

        if (null != cipher) {
            _os.write(cipher, 4);
        }

    }


    public void readFrom(TarsInputStream _is) {

        this.tId = (UserId) _is.read(cache_tId, 0, false);

        // Passing the current snsType as the default means a missing tag 1 leaves the field
        // unchanged, 0 for a new object.
        this.snsType = _is.read(snsType, 1, false);

        this.token = _is.readString(2, false);

        this.sign = _is.readString(3, false);

        this.cipher = _is.readString(4, false);


    }

    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(tId,"tId");
        _ds.display(snsType,"snsType");
        _ds.display(token,"token");
        _ds.display(sign,"sign");
        _ds.display(cipher,"cipher");
    }


    /**
     * Each call prints a stack trace and returns 0, the same hash for every instance.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    /**
     * Gives false for null, then compares all five fields in tag order using TarsUtil.equals.
     */
    public boolean equals(Object _o) {
        if (_o == null) {
            return false;
        }
        LoginViaSNSReq _t = (LoginViaSNSReq) _o;

        return TarsUtil.equals(this.tId, _t.tId)

            && TarsUtil.equals(this.snsType, _t.snsType)

            && TarsUtil.equals(this.token, _t.token)

            && TarsUtil.equals(this.sign, _t.sign)

            && TarsUtil.equals(this.cipher, _t.cipher)

        ;

    }

    /**
     * A CloneNotSupportedException is swallowed, leaving o null as the return value.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }


    public String className() {
        return "novel.LoginViaSNSReq";
    }


    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.LoginViaSNSReq";
    }
}
