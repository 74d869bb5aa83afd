/*
 * Holds a user identity, a national code, a phone number, a sign string, a flag named useBindPhone
 * and a cipher string, mapped to Tars tags 0 to 5 in that order. writeTo skips any field that is
 * null, so only the boolean at tag 4 is certain to be written. readFrom reads each tag as
 * optional. The default constructor sets the four strings to empty, so they are written as empty
 * strings rather than left out. tId stays null, so tag 0 is omitted until it is set.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class GetSmsCodeReq extends TarsStruct implements Cloneable
{

    public static UserId cache_tId = new UserId();

    public GetSmsCodeReq() {
        this.tId = null;
        this.nationalCode = "";
        this.phoneNum = "";
        this.sign = "";
        this.useBindPhone = false;
        this.cipher = "";
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch(CloneNotSupportedException ex) {
        }
        return o;
    }

    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(tId, "tId");
        _ds.display(nationalCode, "nationalCode");
        _ds.display(phoneNum, "phoneNum");
        _ds.display(sign, "sign");
        _ds.display(useBindPhone, "useBindPhone");
        _ds.display(cipher, "cipher");
    }

    public boolean equals(Object o) {
        if(o == null)
            return false;
        GetSmsCodeReq t = (GetSmsCodeReq) o;
        // All six fields take part, so two requests that differ only in cipher compare unequal.
        return TarsUtil.equals(tId, t.tId) && TarsUtil.equals(nationalCode, t.nationalCode) && TarsUtil.equals(phoneNum, t.phoneNum) && TarsUtil.equals(sign, t.sign) && TarsUtil.equals(useBindPhone, t.useBindPhone) && TarsUtil.equals(cipher, t.cipher);
    }

    public String getCipher() {
        return cipher;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getSign() {
        return sign;
    }

    public UserId getTId() {
        return tId;
    }

    public boolean getUseBindPhone() {
        return useBindPhone;
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    public void readFrom(TarsInputStream _is) {
        tId = (UserId) _is.read(cache_tId, 0, false);
        // readString takes no current value, so unlike the boolean at tag 4 these string fields
        // are replaced by whatever the stream returns for their tag.
        nationalCode = _is.readString(1, false);
        phoneNum = _is.readString(2, false);
        sign = _is.readString(3, false);
        // The current flag is passed in, and the stream keeps it when tag 4 is absent; on a fresh
        // instance that value is false.
        useBindPhone = _is.read(useBindPhone, 4, false);
        cipher = _is.readString(5, false);
    }

    public void setCipher(String cipher) {
        this.cipher = cipher;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public void setUseBindPhone(boolean useBindPhone) {
        this.useBindPhone = useBindPhone;
    }

    public void writeTo(TarsOutputStream _os) {
        if(tId != null)
            _os.write(tId, 0);
        if(nationalCode != null)
            _os.write(nationalCode, 1);
        if(phoneNum != null)
            _os.write(phoneNum, 2);
        if(sign != null)
            _os.write(sign, 3);
        _os.write(useBindPhone, 4);
        // A null cipher is left out of the output, as are a null nationalCode, phoneNum or sign; a
        // reader then sees that tag as missing.
        if(cipher != null)
            _os.write(cipher, 5);
    }

    /**
     * Stores the arguments as given, including nulls, which writeTo later drops from the output.
     */
    public GetSmsCodeReq(UserId tId, String nationalCode, String phoneNum, String sign, boolean useBindPhone, String cipher) {
        this.tId = tId;
        this.nationalCode = nationalCode;
        this.phoneNum = phoneNum;
        this.sign = sign;
        this.useBindPhone = useBindPhone;
        this.cipher = cipher;
    }

    public String className() {
        return "novel.GetSmsCodeReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.GetSmsCodeReq";
    }

    public UserId tId;
    public String nationalCode;
    public String phoneNum;
    public String sign;
    public boolean useBindPhone;
    public String cipher;
}
