/*
 * Holds a login request built from a UserId and five strings (nationalCode, phoneNum, code, sign,
 * cipher), with six fields in all, and converts it to and from the Tars tagged binary format. Tags
 * run from 0 for tId to 5 for cipher, and writeTo, readFrom and the peer must use the same
 * mapping. readFrom decodes tag 0 through the shared static UserId template and reads each string
 * as an optional tag. display lists every field for logs, equals compares them in tag order, and
 * clone copies the object.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * 手机验证码登录
 */
public final class LoginViaSmsCodeReq extends TarsStruct implements  Cloneable {

    /**
     * A static template object shared by all instances and passed to the stream to decode tag 0.
     * It does not hold request data.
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
     * Every string starts as "" rather than null, so a default object still writes tags 1 to 5.
     */
    public String nationalCode = "";
    public String getNationalCode(){
        return nationalCode;
    }

    public void setNationalCode(String value) {
        this.nationalCode = value;
    }

    public String phoneNum = "";
    public String getPhoneNum(){
        return phoneNum;
    }

    public void setPhoneNum(String value) {
        this.phoneNum = value;
    }

    public String code = "";
    public String getCode(){
        return code;
    }

    public void setCode(String value) {
        this.code = value;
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


    public LoginViaSmsCodeReq() {
    }

    public LoginViaSmsCodeReq(UserId tId, String nationalCode, String phoneNum, String code, String sign, String cipher) {
        this.tId = tId;
        this.nationalCode = nationalCode;
        this.phoneNum = phoneNum;
        this.code = code;
        this.sign = sign;
        this.cipher = cipher;
    }

    public void writeTo(TarsOutputStream _os) {

        // A reference field is encoded only when it is non-null. With phoneNum null, for example,
        // the stream holds tags 0, 1, 3, 4 and 5, and the reader sees tag 2 as absent.
        if (null != tId) {
            _os.write(tId, 0);
        }

        if (null != nationalCode) {
            _os.write(nationalCode, 1);
        }

        if (null != phoneNum) {
            _os.write(phoneNum, 2);
        }

        if (null != code) {
            _os.write(code, 3);
        }

        if (null != sign) {
            _os.write(sign, 4);
        }

        if (null != cipher) {
            _os.write(cipher, 5);
        }

    }


    public void readFrom(TarsInputStream _is) {

        // Each read passes false, so every tag is optional and an absent tag does not abort the
        // decode.
        this.tId = (UserId) _is.read(cache_tId, 0, false);

        this.nationalCode = _is.readString(1, false);

        this.phoneNum = _is.readString(2, false);

        this.code = _is.readString(3, false);

        this.sign = _is.readString(4, false);

        // Tag 5 is the last field. Any field added later would need a new tag in both writeTo and
        // readFrom.
        this.cipher = _is.readString(5, false);


    }

    /**
     * Prints all six fields, labelled and indented at the given level, through one TarsDisplayer.
     */
    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(tId,"tId");
        _ds.display(nationalCode,"nationalCode");
        _ds.display(phoneNum,"phoneNum");
        _ds.display(code,"code");
        _ds.display(sign,"sign");
        _ds.display(cipher,"cipher");
    }


    /**
     * Every call prints a stack trace and returns 0, so all instances share a single hash.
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
     * Returns false for null. Otherwise it checks the six fields in tag order with TarsUtil.equals
     * and stops at the first difference.
     */
    public boolean equals(Object _o) {
        if (_o == null) {
            return false;
        }
        LoginViaSmsCodeReq _t = (LoginViaSmsCodeReq) _o;

        return TarsUtil.equals(this.tId, _t.tId)

            && TarsUtil.equals(this.nationalCode, _t.nationalCode)

            && TarsUtil.equals(this.phoneNum, _t.phoneNum)

            && TarsUtil.equals(this.code, _t.code)

            && TarsUtil.equals(this.sign, _t.sign)

            && TarsUtil.equals(this.cipher, _t.cipher)

        ;

    }

    /**
     * The empty catch makes a failed super.clone return null rather than propagate an exception.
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
        return "novel.LoginViaSmsCodeReq";
    }


    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.LoginViaSmsCodeReq";
    }
}
