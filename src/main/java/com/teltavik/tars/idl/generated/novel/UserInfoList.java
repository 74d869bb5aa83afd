/*
 * Wraps an array of UserInfo records with a hasMore flag and encodes them in the Tars format,
 * infos at tag 0 and hasMore at tag 1. A static one-element array serves as the template that
 * tells readFrom which element type to decode. writeTo leaves tag 0 out when infos is null.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class UserInfoList extends TarsStruct implements Cloneable
{
    /**
     * Static and shared, with its single element built once in the static block below. In this
     * class it is only used by readFrom as the element template.
     */
    public static UserInfo[] cache_infos = new UserInfo[1];
    static
    {
        UserInfo info = new UserInfo();
        cache_infos[0] = info;
    }
    public UserInfo[] infos = null;
    /**
     * Starts true, and readFrom keeps the current value when tag 1 is absent.
     */
    public boolean hasMore = true;


    public UserInfoList(UserInfo[] _infos, boolean _hasMore){
        this.infos = _infos;
        this.hasMore = _hasMore;
    }

    public UserInfoList(){

    }

	
    @Override
    public Object clone()
    {
        Object o = null;
        try
                {
            // The copy shares the same infos array, and its UserInfo elements, with the original.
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
        return "novel.UserInfoList";
    }

    public String fullClassName()
    {
        return "com.teltavik.tars.idl.generated.novel.UserInfoList";
    }

    public UserInfo[] getInfos()
    {
        return infos;
    }


    public void setInfos(UserInfo[] _infos)
    {
        this.infos = _infos;
    }

    public boolean getHasMore()
    {
        return hasMore;
    }


    public void setHasMore(boolean _hasMore)
    {
        this.hasMore = _hasMore;
    }


    @Override
    public void display(StringBuilder _os, int _level)
    {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display((UserInfo[]) this.infos, "infos");
        _ds.display((boolean) this.hasMore, "hasMore");
    }


    /**
     * Compares the infos arrays through TarsUtil.equals, and hasMore only if they match.
     */
    @Override
    public boolean equals(Object o)
    {
        if (o == null)
        {
            return false;
        }
        UserInfoList _o = (UserInfoList) o;
        return (TarsUtil.equals(this.infos, _o.infos))
                && (TarsUtil.equals(this.hasMore, _o.hasMore));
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
		
    @Override
    public void readFrom(TarsInputStream _is)
    {
        this.infos = (UserInfo[]) _is.read(cache_infos, 0, false);
        this.hasMore = (boolean) _is.read(this.hasMore, 1, false);
    }
		
    @Override
    public void writeTo(TarsOutputStream _os)
    {
        // The Object[] cast selects the array overload. Since hasMore is written every time, a
        // default-constructed list writes only tag 1.
        if (this.infos != null) _os.write((Object[]) this.infos, 0);
        _os.write((boolean) this.hasMore, 1);
    }
}
