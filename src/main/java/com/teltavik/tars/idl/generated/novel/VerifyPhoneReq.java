/*
 * Carries a UserId struct plus nationalCode, phoneNum and cipher strings as Tars tags 0 to 3.
 * readFrom decodes tag 0 with the shared cache_tId prototype and tags 1 to 3 with readString.
 * writeTo emits the same tags in the same order, skipping any field that is null, and display and
 * equals go over the same four fields in tag order.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class VerifyPhoneReq extends TarsStruct implements Cloneable {
    /**
     * Shared static template; read uses this UserId instance to know which struct type to build
     * for tag 0.
     */
    public static UserId cache_tId = new UserId();
    public UserId tId = null;
    /**
     * Defaults are empty strings rather than null, so writeTo writes tags 1 to 3 on a new instance
     * unless a setter stores null.
     */
    public String nationalCode = "";
    public String phoneNum = "";
    public String cipher = "";

    public VerifyPhoneReq() {
    }

    /**
     * Arguments follow tag order 0 to 3 and are stored as given.
     */
    public VerifyPhoneReq(UserId tId, String nationalCode, String phoneNum, String cipher) {
        this.tId = tId;
        this.nationalCode = nationalCode;
        this.phoneNum = phoneNum;
        this.cipher = cipher;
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

    @Override
    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(this.tId, "tId");
        _ds.display(this.nationalCode, "nationalCode");
        _ds.display(this.phoneNum, "phoneNum");
        _ds.display(this.cipher, "cipher");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        // o must be null or a VerifyPhoneReq; other types make the cast throw ClassCastException.
        VerifyPhoneReq other = (VerifyPhoneReq) o;
        return TarsUtil.equals(this.tId, other.tId) && TarsUtil.equals(this.nationalCode, other.nationalCode) && TarsUtil.equals(this.phoneNum, other.phoneNum) && TarsUtil.equals(this.cipher, other.cipher);
    }

    public String getCipher() {
        return this.cipher;
    }

    public String getNationalCode() {
        return this.nationalCode;
    }

    public String getPhoneNum() {
        return this.phoneNum;
    }

    public UserId getTId() {
        return this.tId;
    }

    @Override
    public int hashCode() {
        // Each call prints this stack trace and returns 0, so every instance hashes alike.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(TarsInputStream _is) {
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        this.nationalCode = _is.readString(1, false);
        this.phoneNum = _is.readString(2, false);
        this.cipher = _is.readString(3, false);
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

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // A null tId drops tag 0 from the output; the string fields below are handled the same way
        // at tags 1 to 3.
        UserId tId = this.tId;
        if (tId != null) {
            _os.write(tId, 0);
        }
        String nationalCode = this.nationalCode;
        if (nationalCode != null) {
            _os.write(nationalCode, 1);
        }
        String phoneNum = this.phoneNum;
        if (phoneNum != null) {
            _os.write(phoneNum, 2);
        }
        String cipher = this.cipher;
        if (cipher != null) {
            _os.write(cipher, 3);
        }
    }

    public String className() {
        return "novel.VerifyPhoneReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.VerifyPhoneReq";
    }
}
