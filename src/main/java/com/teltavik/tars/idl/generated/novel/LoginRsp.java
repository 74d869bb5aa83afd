/*
 * Carries the outcome of a login: a token string, a nested UserInfo and two boolean flags, moved
 * to and from the Tars tagged format under tags 0 to 3. writeTo and readFrom must agree on these
 * tag numbers. readFrom overwrites every field, and for the flags it falls back to the value
 * already held when a tag is missing. The remaining methods serve logging, comparison and copying.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * 登录响应
 */
public final class LoginRsp extends TarsStruct implements  Cloneable {

    /**
     * A static template that readFrom passes to the stream so it knows to decode tag 1 as a
     * UserInfo. It is shared by all instances and is not a response value.
     */
    public static UserInfo cache_userInfo = new UserInfo();
    public String token = "";
    public String getToken(){
        return token;
    }

    public void setToken(String value) {
        this.token = value;
    }

    public UserInfo userInfo = null;
    public UserInfo getUserInfo(){
        return userInfo;
    }

    public void setUserInfo(UserInfo value) {
        this.userInfo = value;
    }

    /**
     * Starts as true, like hasBindPhone. Because readFrom passes the current value as the default,
     * a message lacking tag 2 leaves a fresh object reporting true.
     */
    public boolean isNewUser = true;
    public boolean getIsNewUser(){
        return isNewUser;
    }

    public void setIsNewUser(boolean value) {
        this.isNewUser = value;
    }

    public boolean hasBindPhone = true;
    public boolean getHasBindPhone(){
        return hasBindPhone;
    }

    public void setHasBindPhone(boolean value) {
        this.hasBindPhone = value;
    }


    public LoginRsp() {
    }

    public LoginRsp(String token, UserInfo userInfo, boolean isNewUser, boolean hasBindPhone) {
        this.token = token;
        this.userInfo = userInfo;
        this.isNewUser = isNewUser;
        this.hasBindPhone = hasBindPhone;
    }

    public void writeTo(TarsOutputStream _os) {

        // Null references are skipped, so a response whose userInfo is null writes only tags 0, 2
        // and 3, and the reader then sees tag 1 as absent.
        if (null != token) {
            _os.write(token, 0);
        }

        if (null != userInfo) {
            _os.write(userInfo, 1);
        }

        // Both booleans are written on every call, because primitives have no null case to skip.
        _os.write(isNewUser, 2);

        _os.write(hasBindPhone, 3);

    }


    public void readFrom(TarsInputStream _is) {

        this.token = _is.readString(0, false);

        // The false flag makes tag 1 optional, so a missing UserInfo does not raise an error here.
        this.userInfo = (UserInfo) _is.read(cache_userInfo, 1, false);

        this.isNewUser = _is.read(isNewUser, 2, false);

        this.hasBindPhone = _is.read(hasBindPhone, 3, false);


    }

    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(token,"token");
        _ds.display(userInfo,"userInfo");
        _ds.display(isNewUser,"isNewUser");
        _ds.display(hasBindPhone,"hasBindPhone");
    }


    /**
     * Each call prints a stack trace and returns 0, so every instance yields the same hash.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    public boolean equals(Object _o) {
        if (_o == null) {
            return false;
        }
        LoginRsp _t = (LoginRsp) _o;

        return TarsUtil.equals(this.token, _t.token)

            && TarsUtil.equals(this.userInfo, _t.userInfo)

            && TarsUtil.equals(this.isNewUser, _t.isNewUser)

            && TarsUtil.equals(this.hasBindPhone, _t.hasBindPhone)

        ;

    }

    /**
     * If super.clone throws CloneNotSupportedException, the empty catch leaves o null, and null is
     * returned instead of an exception.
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
        return "novel.LoginRsp";
    }


    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.LoginRsp";
    }
}
