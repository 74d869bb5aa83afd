/*
 * Carries a token refresh reply as a Tars struct: the token string under tag 0 and a UserInfo
 * under tag 1. Each field is written only when it is non-null and read back as an optional tag.
 * The static cache_userInfo instance tells the stream which struct type to decode for tag 1.
 * equals checks token first and checks userInfo only if the tokens match.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class RefreshTokenRsp extends TarsStruct implements Cloneable {
    /**
     * Built once at class load and shared by all instances. readFrom passes it only as the
     * decoding template and keeps what the stream returns, not this object.
     */
    public static UserInfo cache_userInfo = new UserInfo();
    public String token = "";
    /**
     * Starts null while token starts empty, so a default reply writes tag 0 with an empty string
     * and leaves out tag 1.
     */
    public UserInfo userInfo = null;

    public RefreshTokenRsp() {
    }

    public RefreshTokenRsp(String token, UserInfo userInfo) {
        this.token = token;
        this.userInfo = userInfo;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserInfo getUserInfo() {
        return this.userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        if (null != this.token) {
            _os.write(this.token, 0);
        }

        if (null != this.userInfo) {
            _os.write(this.userInfo, 1);
        }

    }

    @Override
    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(this.token, "token");
        _ds.display(this.userInfo, "userInfo");
    }

    @Override
    public void readFrom(TarsInputStream _is) {

        this.token = _is.readString(0, false);
        // The cast is needed because the struct overload of read returns the base struct type.
        this.userInfo = (UserInfo) _is.read(cache_userInfo, 1, false);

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
        return "novel.RefreshTokenRsp";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.RefreshTokenRsp";
    }


    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else {
            RefreshTokenRsp rt = (RefreshTokenRsp) o;
            // Short-circuits, so userInfo is compared only when the tokens are equal.
            return !TarsUtil.equals(this.token, rt.token) ? false : TarsUtil.equals(this.userInfo, rt.userInfo);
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
