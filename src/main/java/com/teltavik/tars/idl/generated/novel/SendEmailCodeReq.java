/*
 * Holds a user identity, an email string and a cipher string, and converts them to and from the
 * tagged TARS form under tags 0, 1 and 2. All three fields are references, so writeTo emits a tag
 * only for a non-null value. readFrom reads the same three tags, none of them required. display
 * lists the fields by name, and equals compares all three.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class SendEmailCodeReq
        extends TarsStruct
        implements Cloneable {
    /**
     * Template object passed to the stream so that tag 0 decodes as a UserId.
     */
    public static UserId cache_tId = new UserId();
    public UserId     tId    = null;
    public String     email  = "";
    public String     cipher = "";

    public SendEmailCodeReq() {
    }

    public SendEmailCodeReq(     UserId tId,     String email,     String cipher) {
        this.tId = tId;
        this.email = email;
        this.cipher = cipher;
    }

    public String className() {
        return "novel.SendEmailCodeReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.SendEmailCodeReq";
    }

    @Override
    public void writeTo(TarsOutputStream os) {
        // Each field is skipped when null; for example, with cipher set to null only tags 0 and 1
        // are written.
        if ( null != this.tId ) {
            os.write(this.tId, 0);
        }
        if ( null != this.email ) {
            os.write(this.email, 1);
        }
        if ( null != this.cipher ) {
            os.write(this.cipher, 2);
        }
    }

    @Override
    public void readFrom(TarsInputStream is) {
        // Tag numbers here must mirror writeTo. If tags 1 and 2 were swapped, a decoded email
        // would land in cipher and the cipher would land in email.
        this.tId = (UserId) is.read(cache_tId, 0, false);
        this.email = is.readString(1, false);
        this.cipher = is.readString(2, false);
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
        _ds.display(this.email, "email");
        _ds.display(this.cipher, "cipher");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        SendEmailCodeReq t = (SendEmailCodeReq) o;
        return ( TarsUtil.equals(this.tId, t.tId) && TarsUtil.equals(this.email, t.email) && TarsUtil.equals(this.cipher, t.cipher) );
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    public UserId getTId() {
        return this.tId;
    }

    public void setTId( UserId tId) {
        this.tId = tId;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail( String email) {
        this.email = email;
    }

    public String getCipher() {
        return this.cipher;
    }

    public void setCipher( String cipher) {
        this.cipher = cipher;
    }
}
