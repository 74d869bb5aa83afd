/*
 * Holds a request to bind a third-party account and serialises it with Tars tags 0 to 8. The
 * fields are a user credential, an int snsType and seven strings: national code, phone number,
 * verification code, cipher, token, name and password. writeTo skips any null object field,
 * readFrom reads every tag as optional, and display and equals cover the same nine fields in tag
 * order. The strings start empty and tId starts null, so a request built with the no-argument
 * constructor writes every string tag but no tag 0.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * 绑定
 */
public final class Binding3rdAccountReq extends TarsStruct implements Cloneable
{
    /**
     * Shared template only passed to the reader, whose type tells it what struct to decode for tag
     * 0.
     */
    static public UserId cache_tId = new UserId();

    /**
     * 用户凭证
     */
    public void setTId(UserId tId)
    {
        this.tId = tId;
    }

    public UserId getTId()
    {
        return this.tId;
    }

    public UserId tId = null;

    public void setSnsType(int snsType)
    {
        this.snsType = snsType;
    }

    /**
     * getter
     * @return int.
     */
    public int getSnsType()
    {
        return this.snsType;
    }

    public int snsType = 0;

    public void setNationalCode(String nationalCode)
    {
        this.nationalCode = nationalCode;
    }

    /**
     * getter
     * @return String.
     */
    public String getNationalCode()
    {
        return this.nationalCode;
    }

    /**
     * An empty string, unlike null, is written; setting a string field to null is what drops its
     * tag from the output.
     */
    public String nationalCode = "";

    public void setPhoneNum(String phoneNum)
    {
        this.phoneNum = phoneNum;
    }

    /**
     * 手机号
     * @return String.
     */
    public String getPhoneNum()
    {
        return this.phoneNum;
    }

    public String phoneNum = "";

    public void setCode(String code)
    {
        this.code = code;
    }

    /**
     * 验证码
     * @return String.
     */
    public String getCode()
    {
        return this.code;
    }

    public String code = "";

    public void setCipher(String cipher)
    {
        this.cipher = cipher;
    }

    /**
     * getter
     * @return String.
     */
    public String getCipher()
    {
        return this.cipher;
    }

    public String cipher = "";

    public void setToken(String token)
    {
        this.token = token;
    }

    /**
     * getter
     * @return String.
     */
    public String getToken()
    {
        return this.token;
    }

    public String token = "";

    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * getter
     * @return String.
     */
    public String getName()
    {
        return this.name;
    }

    public String name = "";

    public void setPassword(String password)
    {
        this.password = password;
    }

    /**
     * getter
     * @return String.
     */
    public String getPassword()
    {
        return this.password;
    }

    public String password = "";

    public Binding3rdAccountReq()
    {
    }

    /**
     * Arguments are stored as given, nulls included, and writeTo then leaves those fields out.
     */
    public Binding3rdAccountReq(UserId tId, int snsType, String nationalCode, String phoneNum, String code, String cipher, String token, String name, String password)
    {
        this.tId = tId;
        this.snsType = snsType;
        this.nationalCode = nationalCode;
        this.phoneNum = phoneNum;
        this.code = code;
        this.cipher = cipher;
        this.token = token;
        this.name = name;
        this.password = password;
    }

    /**
     * @see TarsStruct#writeTo
     */
    public void writeTo(TarsOutputStream _os)
    {
        if (null != this.tId) {
            _os.write(tId, 0);
        }
        // snsType is a primitive and is always written, even when it is 0.
        _os.write(snsType, 1);
        // Each string is checked on its own, so any subset of tags 2 to 8 can be missing from one
        // message while the rest keep their tag numbers.
        if (null != this.nationalCode) {
            _os.write(nationalCode, 2);
        }
        if (null != this.phoneNum) {
            _os.write(phoneNum, 3);
        }
        if (null != this.code) {
            _os.write(code, 4);
        }
        if (null != this.cipher) {
            _os.write(cipher, 5);
        }
        if (null != this.token) {
            _os.write(token, 6);
        }
        if (null != this.name) {
            _os.write(name, 7);
        }
        if (null != this.password) {
            _os.write(password, 8);
        }
    }

    /**
     * @see TarsStruct#readFrom
     */
    @Override
    public void readFrom(TarsInputStream _is)
    {
        // Each read names its tag, so values map to fields by tag number and not by position;
        // these numbers must equal the ones used in writeTo for both sides to agree.
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        this.snsType = (int) _is.read(snsType, 1, false);
        // Unlike the int read above, readString gets no current value, so for an absent tag the
        // field takes whatever the reader returns instead of keeping its empty default.
        this.nationalCode = (String) _is.readString(2, false);
        this.phoneNum = (String) _is.readString(3, false);
        this.code = (String) _is.readString(4, false);
        this.cipher = (String) _is.readString(5, false);
        this.token = (String) _is.readString(6, false);
        this.name = (String) _is.readString(7, false);
        this.password = (String) _is.readString(8, false);
    }

    /**
     * @see TarsStruct#display
     */
    @Override
    public void display(StringBuilder _os, int _level)
    {
        // Output lists the fields in tag order at the indent level passed in, with one display
        // call per field.
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(tId, "tId");
        _ds.display((int) snsType, "snsType");
        _ds.display((String) nationalCode, "nationalCode");
        _ds.display((String) phoneNum, "phoneNum");
        _ds.display((String) code, "code");
        _ds.display((String) cipher, "cipher");
        _ds.display((String) token, "token");
        _ds.display((String) name, "name");
        _ds.display((String) password, "password");
    }

    /**
     * @see TarsStruct#equals
     */
    @Override
    public boolean equals(Object _o)
    {
        if (_o == null) {
            return false;
        }
        Binding3rdAccountReq _t = (Binding3rdAccountReq) _o;
        // Two requests are equal only if all nine fields match under TarsUtil; the checks run in
        // tag order and stop at the first mismatch.
        return TarsUtil.equals(tId, _t.tId)
                && TarsUtil.equals(snsType, _t.snsType)
                && TarsUtil.equals(nationalCode, _t.nationalCode)
                && TarsUtil.equals(phoneNum, _t.phoneNum)
                && TarsUtil.equals(code, _t.code)
                && TarsUtil.equals(cipher, _t.cipher)
                && TarsUtil.equals(token, _t.token)
                && TarsUtil.equals(name, _t.name)
                && TarsUtil.equals(password, _t.password);
    }

    /**
     * @see TarsStruct#clone
     */
    @Override
    public Object clone()
    {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    /**
     * @see TarsStruct#hashCode
     */
    @Override
    public int hashCode()
    {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }


    public String className()
    {
        return "novel.Binding3rdAccountReq";
    }

    public String fullClassName()
    {
        return "com.teltavik.tars.idl.generated.novel.Binding3rdAccountReq";
    }
}
