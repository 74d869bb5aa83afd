/*
 * Carries a user id together with an old and a new token string as a Tars struct, under tags 0, 1
 * and 2. writeTo emits the three tags in order and skips any null field. readFrom reads them back
 * as optional tags, decoding tag 0 into a UserId with the shared cache_tId instance as the type
 * template. equals walks the fields in tag order and stops at the first mismatch.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class RegistryClientFCMTokenReq extends TarsStruct implements Cloneable {
    /**
     * Shared UserId built at class load and used only to tell the stream which struct type tag 0
     * holds.
     */
    public static UserId cache_tId = new UserId();
    public UserId tId = null;
    /**
     * The two token strings default to empty rather than null, so unlike tId they are written
     * unless they are set to null.
     */
    public String oldToken = "";
    public String newToken = "";

    public RegistryClientFCMTokenReq() {
    }

    public RegistryClientFCMTokenReq(UserId tId, String oldToken, String newToken) {
        this.tId = tId;
        this.oldToken = oldToken;
        this.newToken = newToken;
    }

    public UserId getTId() {
        return this.tId;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public String getOldToken() {
        return this.oldToken;
    }

    public void setOldToken(String oldToken) {
        this.oldToken = oldToken;
    }

    public String getNewToken() {
        return this.newToken;
    }

    public void setNewToken(String newToken) {
        this.newToken = newToken;
    }

    /**
     * With tId null and both tokens set, the output holds tags 1 and 2 only, and the reader leaves
     * tag 0 as absent.
     */
    @Override
    public void writeTo(TarsOutputStream _os) {
        if (null != this.tId) {
            _os.write(this.tId, 0);
        }

        if (null != this.oldToken) {
            _os.write(this.oldToken, 1);
        }

        if (null != this.newToken) {
            _os.write(this.newToken, 2);
        }

    }

    @Override
    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(this.tId, "tId");
        _ds.display(this.oldToken, "oldToken");
        _ds.display(this.newToken, "newToken");
    }

    @Override
    public void readFrom(TarsInputStream _is) {

        this.tId = (UserId) _is.read(cache_tId, 0, false);
        // The token strings are told apart only by tag, so swapping tags 1 and 2 on one side would
        // swap old and new without any error.
        this.oldToken = _is.readString(1, false);
        this.newToken = _is.readString(2, false);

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
        return "novel.RegistryClientFCMTokenReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.RegistryClientFCMTokenReq";
    }


    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else {
            RegistryClientFCMTokenReq rcr = (RegistryClientFCMTokenReq) o;
            // Compares tId, then oldToken, then newToken, returning false at the first pair that
            // differs.
            return !TarsUtil.equals(this.tId, rcr.tId) ? false : (!TarsUtil.equals(this.oldToken, rcr.oldToken) ? false : TarsUtil.equals(this.newToken, rcr.newToken));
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
