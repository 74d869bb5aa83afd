/*
 * Pairs a UserBase with two ints, increment and sequence, and encodes them in the Tars format
 * under tags 0 to 2. readFrom uses the static cache_user as the decode template for tag 0. writeTo
 * skips that tag when user is null, so a reader may find it missing. UserGrowableRankList holds
 * these both as an array and as a single entry.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class UserGrowableRankItem extends TarsStruct implements Cloneable
{
    /**
     * Static and shared by every instance. In this class it is only passed to the stream as the
     * type template for tag 0.
     */
    public static UserBase cache_user = new UserBase();
    public UserBase user = null;
    public int increment = 0;
    public int sequence = 0;


    /**
     * Stores the arguments unchanged; user may be null.
     */
    public UserGrowableRankItem(UserBase _user, int _increment, int _sequence){
        this.user = _user;
        this.increment = _increment;
        this.sequence = _sequence;
    }

    public UserGrowableRankItem(){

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
        return "novel.UserGrowableRankItem";
    }

    public String fullClassName()
    {
        return "com.teltavik.tars.idl.generated.novel.UserGrowableRankItem";
    }

    public UserBase getUser()
    {
        return user;
    }


    public void setUser(UserBase _user)
    {
        this.user = _user;
    }

    public int getIncrement()
    {
        return increment;
    }


    public void setIncrement(int _increment)
    {
        this.increment = _increment;
    }

    public int getSequence()
    {
        return sequence;
    }


    public void setSequence(int _sequence)
    {
        this.sequence = _sequence;
    }


    /**
     * Writes user as a nested struct, then increment and sequence, each labelled and indented at
     * _level.
     */
    @Override
    public void display(StringBuilder _os, int _level)
    {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display((TarsStruct) this.user, "user");
        _ds.display((int) this.increment, "increment");
        _ds.display((int) this.sequence, "sequence");
    }


    @Override
    public boolean equals(Object o)
    {
        if (o == null)
        {
            return false;
        }
        UserGrowableRankItem _o = (UserGrowableRankItem) o;
        return (TarsUtil.equals(this.user, _o.user))
                && (TarsUtil.equals(this.increment, _o.increment))
                && (TarsUtil.equals(this.sequence, _o.sequence));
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
     * Tags are read in ascending order, matching writeTo, and none is required. increment and
     * sequence keep their current values when their tags are absent. Example: a fresh item read
     * from a stream holding only tag 0 gets its user and keeps both ints at 0.
     */
    @Override
    public void readFrom(TarsInputStream _is)
    {
        this.user = (UserBase) _is.read(cache_user, 0, false);
        this.increment = (int) _is.read(this.increment, 1, false);
        this.sequence = (int) _is.read(this.sequence, 2, false);
    }
		
    @Override
    public void writeTo(TarsOutputStream _os)
    {
        // user is written only when it is non-null, while the two ints are written every time.
        if (this.user != null) _os.write((TarsStruct) this.user, 0);
        _os.write((int) this.increment, 1);
        _os.write((int) this.sequence, 2);
    }
}
