/*
 * Represents a login request of a UserId followed by four strings (token, verifyId, sign, cipher),
 * and converts it to and from the Tars tagged stream. Tag numbers 0 to 4 tie writeTo, readFrom and
 * the peer together, and both methods process fields in that ascending order. readFrom decodes tag
 * 0 by way of the shared static UserId template, then reads each string as an optional tag. The
 * rest covers display, equality and cloning.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * 手机号登录
 */
public final class LoginViaMobileCodeReq extends TarsStruct implements  Cloneable {

    /**
     * A static template shared by every instance, handed to the input stream so tag 0 decodes as a
     * UserId.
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
     * All four strings default to "" rather than null, so a freshly built object writes every
     * string tag when serialized.
     */
    public String token = "";
    public String getToken(){
        return token;
    }

    public void setToken(String value) {
        this.token = value;
    }

    public String verifyId = "";
    public String getVerifyId(){
        return verifyId;
    }

    public void setVerifyId(String value) {
        this.verifyId = value;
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


    public LoginViaMobileCodeReq() {
    }

    public LoginViaMobileCodeReq(UserId tId, String token, String verifyId, String sign, String cipher) {
        this.tId = tId;
        this.token = token;
        this.verifyId = verifyId;
        this.sign = sign;
        this.cipher = cipher;
    }

    public void writeTo(TarsOutputStream _os) {

        // Null fields are omitted rather than encoded. Setting verifyId to null, for example,
        // produces a stream with tags 0, 1, 3 and 4.
        if (null != tId) {
            _os.write(tId, 0);
        }

        if (null != token) {
            _os.write(token, 1);
        }

        if (null != verifyId) {
            _os.write(verifyId, 2);
        }

        if (null != sign) {
            _os.write(sign, 3);
        }

        if (null != cipher) {
            _os.write(cipher, 4);
        }

    }


    public void readFrom(TarsInputStream _is) {

        // The false flag marks every read here as optional, so a sender that omits a tag causes no
        // error.
        this.tId = (UserId) _is.read(cache_tId, 0, false);

        this.token = _is.readString(1, false);

        this.verifyId = _is.readString(2, false);

        this.sign = _is.readString(3, false);

        this.cipher = _is.readString(4, false);


    }

    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(tId,"tId");
        _ds.display(token,"token");
        _ds.display(verifyId,"verifyId");
        _ds.display(sign,"sign");
        _ds.display(cipher,"cipher");
    }


    /**
     * Every call prints a stack trace and returns 0, so all instances hash alike.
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
     * Returns false for null. Otherwise it compares the fields one by one through TarsUtil.equals,
     * from tag 0 to tag 4.
     */
    public boolean equals(Object _o) {
        if (_o == null) {
            return false;
        }
        LoginViaMobileCodeReq _t = (LoginViaMobileCodeReq) _o;

        return TarsUtil.equals(this.tId, _t.tId)

            && TarsUtil.equals(this.token, _t.token)

            && TarsUtil.equals(this.verifyId, _t.verifyId)

            && TarsUtil.equals(this.sign, _t.sign)

            && TarsUtil.equals(this.cipher, _t.cipher)

        ;

    }

    /**
     * The empty catch turns a failed super.clone into a null return value.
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
        return "novel.LoginViaMobileCodeReq";
    }


    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.LoginViaMobileCodeReq";
    }
}
