/*
 * Combines a UserBase with six more fields (birthday, bio, state, points, district, userTag) and
 * encodes the record in the Tars format under tags 0 to 6. The nested UserBase is decoded through
 * the static cache_baseInfo template. writeTo leaves out baseInfo and any string that is null, and
 * writes state and points every time. UserInfoList carries arrays of these records.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class UserInfo extends TarsStruct implements Cloneable
{
    /**
     * Static and shared by every instance. In this class it is only passed to the stream as the
     * template for decoding tag 0.
     */
    public static UserBase cache_baseInfo = new UserBase();
    /**
     * Null by default, so a default-constructed UserInfo writes no tag 0.
     */
    public UserBase baseInfo = null;
    public String birthday = "";
    public String bio = "";
    public int state = 0;
    public int points = 0;
    public String district = "";
    public String userTag = "";


    /**
     * Applies no defaults: null arguments stay null, and writeTo then skips their tags.
     */
    public UserInfo(UserBase _baseInfo, String _birthday, String _bio, int _state, int _points, String _district, String _userTag){
		this.baseInfo = _baseInfo;
		this.birthday = _birthday;
		this.bio = _bio;
		this.state = _state;
		this.points = _points;
		this.district = _district;
		this.userTag = _userTag;
    }

    public UserInfo(){

    }

	
    @Override
    public Object clone()
    {
        Object o = null;
        try
                {
            // The shallow copy shares the same UserBase object with the original.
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
        return "novel.UserInfo";
    }

    public String fullClassName()
    {
        return "com.teltavik.tars.idl.generated.novel.UserInfo";
    }

    public UserBase getBaseInfo()
    {
        return baseInfo;
    }


    public void setBaseInfo(UserBase _baseInfo)
    {
        this.baseInfo = _baseInfo;
    }

    public String getBirthday()
    {
        return birthday;
    }


    public void setBirthday(String _birthday)
    {
        this.birthday = _birthday;
    }

    public String getBio()
    {
        return bio;
    }


    public void setBio(String _bio)
    {
        this.bio = _bio;
    }

    public int getState()
    {
        return state;
    }


    public void setState(int _state)
    {
        this.state = _state;
    }

    public int getPoints()
    {
        return points;
    }


    public void setPoints(int _points)
    {
        this.points = _points;
    }

    public String getDistrict()
    {
        return district;
    }


    public void setDistrict(String _district)
    {
        this.district = _district;
    }

    public String getUserTag()
    {
        return userTag;
    }


    public void setUserTag(String _userTag)
    {
        this.userTag = _userTag;
    }



    /**
     * Renders baseInfo as a nested struct, then the remaining six fields in tag order, each
     * labelled.
     */
    @Override
    public void display(StringBuilder _os, int _level)
    {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display((TarsStruct) this.baseInfo, "baseInfo");
	    _ds.display((String) this.birthday, "birthday");
	    _ds.display((String) this.bio, "bio");
	    _ds.display((int) this.state, "state");
	    _ds.display((int) this.points, "points");
	    _ds.display((String) this.district, "district");
        _ds.display((String) this.userTag, "userTag");
    }


    /**
     * Compares baseInfo first, through TarsUtil.equals and UserBase's own equality, then the other
     * six fields in tag order.
     */
    @Override
    public boolean equals(Object o)
    {
        if (o == null)
        {
            return false;
        }
        UserInfo _o = (UserInfo) o;
        return (TarsUtil.equals(this.baseInfo, _o.baseInfo))
                && (TarsUtil.equals(this.birthday, _o.birthday))
                && (TarsUtil.equals(this.bio, _o.bio))
                && (TarsUtil.equals(this.state, _o.state))
                && (TarsUtil.equals(this.points, _o.points))
                && (TarsUtil.equals(this.district, _o.district))
                && (TarsUtil.equals(this.userTag, _o.userTag));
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
     * Tags are read in ascending order, matching writeTo, and none is required. state and points
     * keep their current values when tags 3 or 4 are absent. Example: a fresh object read from a
     * stream without tag 4 keeps points at 0. The strings come from readString alone.
     */
    @Override
    public void readFrom(TarsInputStream _is)
    {
        this.baseInfo = (UserBase) _is.read(cache_baseInfo, 0, false);
        this.birthday = (String) _is.readString(1, false);
        this.bio = (String) _is.readString(2, false);
        this.state = (int) _is.read(this.state, 3, false);
        this.points = (int) _is.read(this.points, 4, false);
        this.district = (String) _is.readString(5, false);
        this.userTag = (String) _is.readString(6, false);
    }
		
    @Override
    public void writeTo(TarsOutputStream _os)
    {
        // A default-constructed UserInfo writes tags 1 to 6 but not tag 0, because only baseInfo
        // starts null.
        if (this.baseInfo != null) _os.write((TarsStruct) this.baseInfo, 0);
        if (this.birthday != null) _os.write((String) this.birthday, 1);
        if (this.bio != null) _os.write((String) this.bio, 2);
        _os.write((int) this.state, 3);
        _os.write((int) this.points, 4);
        if (this.district != null) _os.write((String) this.district, 5);
        if (this.userTag != null) _os.write((String) this.userTag, 6);
    }
}
