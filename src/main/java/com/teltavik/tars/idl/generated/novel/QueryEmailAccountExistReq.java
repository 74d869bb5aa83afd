/*
 * Carries a login user id, an email string and a cipher string as a Tars struct under tags 0, 1
 * and 2. writeTo and readFrom are the two halves of the wire format. writeTo emits each non-null
 * field under its tag, and readFrom reads the same tags back in the same ascending order, treating
 * every tag as optional. display, equals, clone and hashCode supply debug text, field-by-field
 * comparison, copying and a constant hash.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class QueryEmailAccountExistReq extends TarsStruct implements Cloneable {

    /** 登录用户Id */
    public UserId tId = null;

    /** Email */
    public String email = "";

    /** 登录认证密文 */
    public String cipher = "";

    public UserId getTId() {
        return tId;
    }
    public void setTId(UserId _tId) {
        this.tId = _tId;
    }

    public String getEmail() {
        return email;
    }
    public void setEmail(String _email) {
        this.email = _email;
    }

    public String getCipher() {
        return cipher;
    }
    public void setCipher(String _cipher) {
        this.cipher = _cipher;
    }

    public QueryEmailAccountExistReq() {
    }

    public QueryEmailAccountExistReq(UserId tId, String email, String cipher) {
        this.tId = tId;
        this.email = email;
        this.cipher = cipher;
    }

    public void writeTo(TarsOutputStream _os) {
        // A null field is left out of the stream entirely. Because readFrom passes false for every
        // tag, a reader that finds no tag 0, 1 or 2 does not fail on it.
        if (null != tId) {
            _os.write(tId, 0);
        }
        if (null != email) {
            _os.write(email, 1);
        }
        if (null != cipher) {
            _os.write(cipher, 2);
        }
    }

    /**
     * A static sample shared by every instance; readFrom passes it to the stream only to say which
     * struct type tag 0 holds.
     */
    public static UserId cache_tId = new UserId();


    public void readFrom(TarsInputStream _is) {
        // Tag numbers here must match writeTo. Changing one side alone makes old and new peers
        // read a value into the wrong field.
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        this.email = _is.readString(1, false);
        this.cipher = _is.readString(2, false);
    }

    public void display(java.lang.StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(tId, "tId");
        _ds.display(email, "email");
        _ds.display(cipher, "cipher");
    }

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
        QueryEmailAccountExistReq t = (QueryEmailAccountExistReq) o;
        return (
                TarsUtil.equals(this.tId, t.tId)
                &&  TarsUtil.equals(this.email, t.email)
                &&  TarsUtil.equals(this.cipher, t.cipher)

        );
    }

    /**
     * Every call prints a stack trace and returns 0, so all instances share one hash value and
     * equal objects still hash equally.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    public String className() {
        return "novel.QueryEmailAccountExistReq";
    }
    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.QueryEmailAccountExistReq";
    }
}
