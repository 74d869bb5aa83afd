/*
 * Models a request that carries a UserId plus four strings (email, password, code, cipher) and
 * serializes them in the Tars tagged format under tags 0 to 4. writeTo and readFrom walk the
 * fields in the same ascending tag order, and a change to one must be mirrored in the other and on
 * the receiving side. A shared static UserId serves as the decoding template for tag 0. display,
 * equals and clone give text output, field comparison and copies.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * 邮箱登录
 */
public final class LoginViaEmailPasswordReq extends TarsStruct implements  Cloneable {

    /**
     * Used only in readFrom as the template object for reading tag 0, and shared across all
     * instances.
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
     * The string fields start as empty strings rather than null, so a default object still writes
     * all four string tags. Only a null supplied through a setter or the constructor removes a
     * tag.
     */
    public String email = "";
    public String getEmail(){
        return email;
    }

    public void setEmail(String value) {
        this.email = value;
    }

    public String password = "";
    public String getPassword(){
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }

    public String code = "";
    public String getCode(){
        return code;
    }

    public void setCode(String value) {
        this.code = value;
    }

    public String cipher = "";
    public String getCipher(){
        return cipher;
    }

    public void setCipher(String value) {
        this.cipher = value;
    }


    public LoginViaEmailPasswordReq() {
    }

    public LoginViaEmailPasswordReq(UserId tId, String email, String password, String code, String cipher) {
        this.tId = tId;
        this.email = email;
        this.password = password;
        this.code = code;
        this.cipher = cipher;
    }

    public void writeTo(TarsOutputStream _os) {

        // Each reference field is written only when non-null, so the stream carries only the tags
        // that are present. For example, a null tId with four non-null strings writes tags 1 to 4.
        if (null != tId) {
            _os.write(tId, 0);
        }

        if (null != email) {
            _os.write(email, 1);
        }

        if (null != password) {
            _os.write(password, 2);
        }

        if (null != code) {
            _os.write(code, 3);
        }

        if (null != cipher) {
            _os.write(cipher, 4);
        }

    }


    public void readFrom(TarsInputStream _is) {

        // Every tag is read as optional. The string reads take no fallback value, unlike the int
        // and boolean reads in sibling structs, and whatever readString yields replaces the
        // current field.
        this.tId = (UserId) _is.read(cache_tId, 0, false);

        this.email = _is.readString(1, false);

        this.password = _is.readString(2, false);

        this.code = _is.readString(3, false);

        this.cipher = _is.readString(4, false);


    }

    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(tId,"tId");
        _ds.display(email,"email");
        _ds.display(password,"password");
        _ds.display(code,"code");
        _ds.display(cipher,"cipher");
    }


    /**
     * Each call prints a stack trace and returns 0, so all instances share one hash.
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
     * A null argument gives false. Otherwise the five fields are compared in tag order with
     * TarsUtil.equals, and the comparison stops at the first mismatch.
     */
    public boolean equals(Object _o) {
        if (_o == null) {
            return false;
        }
        LoginViaEmailPasswordReq _t = (LoginViaEmailPasswordReq) _o;

        return TarsUtil.equals(this.tId, _t.tId)

            && TarsUtil.equals(this.email, _t.email)

            && TarsUtil.equals(this.password, _t.password)

            && TarsUtil.equals(this.code, _t.code)

            && TarsUtil.equals(this.cipher, _t.cipher)

        ;

    }

    /**
     * A failing super.clone is swallowed by the empty catch, so the method returns null in that
     * case.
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
        return "novel.LoginViaEmailPasswordReq";
    }


    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.LoginViaEmailPasswordReq";
    }
}
