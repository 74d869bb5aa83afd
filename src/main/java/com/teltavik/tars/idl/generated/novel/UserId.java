/*
 * Bundles a numeric uid with guid, token, userAgent, tokenType, testMode, countryCode and lcid,
 * and moves them to and from the Tars binary format under tags 0 to 7. writeTo and readFrom give
 * each field the same tag. Strings are read through readString and written through the String
 * overload. Numbers and testMode are written every time, while a null string leaves its tag out.
 * Getters and setters mirror the public fields, and display renders them as labelled text.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class UserId extends TarsStruct implements Cloneable
{
    public long uid = 0L;
    /**
     * The string fields start non-null, so a default-constructed UserId writes all eight tags.
     */
    public String guid = "";
    public String token = "";
    public String userAgent = "";
    public int tokenType = 0;
    /**
     * Defaults to true. readFrom passes the current value as the fallback, so a fresh object read
     * from a stream lacking tag 5 keeps testMode true.
     */
    public boolean testMode = true;
    public String countryCode = "";
    public int lcid = 0;


    /**
     * Assigns every argument unchanged. If a string argument is null, writeTo later skips that
     * string's tag.
     */
    public UserId(long _uid, String _guid, String _token, String _userAgent, int _tokenType, boolean _testMode, String _countryCode, int _lcid){
		this.uid = _uid;
		this.guid = _guid;
		this.token = _token;
		this.userAgent = _userAgent;
		this.tokenType = _tokenType;
		this.testMode = _testMode;
		this.countryCode = _countryCode;
		this.lcid = _lcid;
    }

    public UserId(){

    }

	
    @Override
    public Object clone()
    {
        Object o = null;
        try
                {
            // Java strings are immutable, so the strings this shallow copy shares with the
            // original cannot change through either object.
            o = super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            // never happen
        }
        return o;
    }
		
    public String className()
    {
        return "novel.UserId";
    }

    public String fullClassName()
    {
        return "com.teltavik.tars.idl.generated.novel.UserId";
    }

    public long getUid()
    {
        return uid;
    }


    public void setUid(long _uid)
    {
        this.uid = _uid;
    }

    public String getGuid()
    {
        return guid;
    }


    public void setGuid(String _guid)
    {
        this.guid = _guid;
    }

    public String getToken()
    {
        return token;
    }


    public void setToken(String _token)
    {
        this.token = _token;
    }

    public String getUserAgent()
    {
        return userAgent;
    }


    public void setUserAgent(String _userAgent)
    {
        this.userAgent = _userAgent;
    }

    public int getTokenType()
    {
        return tokenType;
    }


    public void setTokenType(int _tokenType)
    {
        this.tokenType = _tokenType;
    }

    public boolean getTestMode()
    {
        return testMode;
    }


    public void setTestMode(boolean _testMode)
    {
        this.testMode = _testMode;
    }

    public String getCountryCode()
    {
        return countryCode;
    }


    public void setCountryCode(String _countryCode)
    {
        this.countryCode = _countryCode;
    }

    public int getLcid()
    {
        return lcid;
    }


    public void setLcid(int _lcid)
    {
        this.lcid = _lcid;
    }



    /**
     * Appends all eight fields in tag order, each labelled, at indent _level.
     */
    @Override
    public void display(StringBuilder _os, int _level)
    {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display((long) this.uid, "uid");
	    _ds.display((String) this.guid, "guid");
	    _ds.display((String) this.token, "token");
	    _ds.display((String) this.userAgent, "userAgent");
	    _ds.display((int) this.tokenType, "tokenType");
	    _ds.display((boolean) this.testMode, "testMode");
	    _ds.display((String) this.countryCode, "countryCode");
        _ds.display((int) this.lcid, "lcid");
    }


    /**
     * Compares the strings by value through TarsUtil.equals, in tag order, alongside the numbers
     * and the flag, and returns false at the first mismatch.
     */
    @Override
    public boolean equals(Object o)
    {
        if (o == null)
        {
            return false;
        }
        UserId _o = (UserId) o;
        return (TarsUtil.equals(this.uid, _o.uid))
                && (TarsUtil.equals(this.guid, _o.guid))
                && (TarsUtil.equals(this.token, _o.token))
                && (TarsUtil.equals(this.userAgent, _o.userAgent))
                && (TarsUtil.equals(this.tokenType, _o.tokenType))
                && (TarsUtil.equals(this.testMode, _o.testMode))
                && (TarsUtil.equals(this.countryCode, _o.countryCode))
                && (TarsUtil.equals(this.lcid, _o.lcid));
    }


    @Override
    public int hashCode()
    {
        try
                {
            throw new Exception("Need define key first!");
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return 0;
        }
    }
		
    /**
     * uid, tokenType, testMode and lcid pass their current values as fallbacks for absent tags.
     * The four string fields are read by tag alone, without their current values, so their results
     * come only from readString.
     */
    @Override
    public void readFrom(TarsInputStream _is)
    {
        this.uid = (long) _is.read(this.uid, 0, false);
        this.guid = (String) _is.readString(1, false);
        this.token = (String) _is.readString(2, false);
        this.userAgent = (String) _is.readString(3, false);
        this.tokenType = (int) _is.read(this.tokenType, 4, false);
        this.testMode = (boolean) _is.read(this.testMode, 5, false);
        this.countryCode = (String) _is.readString(6, false);
        this.lcid = (int) _is.read(this.lcid, 7, false);
    }
		
    @Override
    public void writeTo(TarsOutputStream _os)
    {
        _os.write((long) this.uid, 0);
        // Each string is written only when it is non-null, and the cast picks the String overload.
        if (this.guid != null) _os.write((String) this.guid, 1);
        if (this.token != null) _os.write((String) this.token, 2);
        if (this.userAgent != null) _os.write((String) this.userAgent, 3);
        _os.write((int) this.tokenType, 4);
        _os.write((boolean) this.testMode, 5);
        if (this.countryCode != null) _os.write((String) this.countryCode, 6);
        // lcid is written every time, like the other numeric fields, and completes tags 0 to 7 in
        // ascending order.
        _os.write((int) this.lcid, 7);
    }
}
