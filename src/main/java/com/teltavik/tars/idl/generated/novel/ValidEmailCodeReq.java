/*
 * Carries a UserId struct and three strings, email, code and cipher, as Tars tags 0 to 3 for the
 * Tars stream. readFrom decodes the UserId through the shared cache_tId prototype and each string
 * with readString. writeTo writes each of the four fields only when it is non-null, in the same
 * tag order.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ValidEmailCodeReq extends TarsStruct implements Cloneable {
    /**
     * Static and shared by every instance; read takes it as the template telling it to decode a
     * UserId struct at tag 0.
     */
    public static UserId cache_tId = new UserId();
    public UserId tId = null;
    /**
     * The strings start empty, so a new request writes tags 1 to 3 with empty text, whereas
     * setting one to null drops its tag from the output.
     */
    public String email = "";
    public String code = "";
    public String cipher = "";

    public ValidEmailCodeReq() {
    }

    public ValidEmailCodeReq(UserId tId, String email, String code, String cipher) {
        this.tId = tId;
        this.email = email;
        this.code = code;
        this.cipher = cipher;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        // Null comes back only if the superclass threw CloneNotSupportedException.
        return o;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(this.tId, "tId");
        _ds.display(this.email, "email");
        _ds.display(this.code, "code");
        _ds.display(this.cipher, "cipher");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        // Compares all four fields with TarsUtil.equals; o must be null or a ValidEmailCodeReq or
        // the cast throws ClassCastException.
        ValidEmailCodeReq other = (ValidEmailCodeReq) o;
        return TarsUtil.equals(this.tId, other.tId) && TarsUtil.equals(this.email, other.email) && TarsUtil.equals(this.code, other.code) && TarsUtil.equals(this.cipher, other.cipher);
    }

    public String getCipher() {
        return this.cipher;
    }

    public String getCode() {
        return this.code;
    }

    public String getEmail() {
        return this.email;
    }

    public UserId getTId() {
        return this.tId;
    }

    @Override
    public int hashCode() {
        try {
            // Prints a stack trace on each call and returns 0.
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(TarsInputStream _is) {
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        // Tag numbers 1 to 3 must match the ones writeTo uses for email, code and cipher.
        this.email = _is.readString(1, false);
        this.code = _is.readString(2, false);
        this.cipher = _is.readString(3, false);
    }

    public void setCipher(String cipher) {
        this.cipher = cipher;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        UserId tId = this.tId;
        if (tId != null) {
            _os.write(tId, 0);
        }
        String email = this.email;
        if (email != null) {
            _os.write(email, 1);
        }
        String code = this.code;
        if (code != null) {
            _os.write(code, 2);
        }
        String cipher = this.cipher;
        if (cipher != null) {
            _os.write(cipher, 3);
        }
    }

    public String className() {
        return "novel.ValidEmailCodeReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ValidEmailCodeReq";
    }
}
