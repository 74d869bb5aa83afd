/*
 * Holds a ranked array of UserGrowableRankItem entries at tag 0 and a separate myRank entry at tag
 * 1, and encodes both in the Tars format. Two static templates, a one-element array and a single
 * item, tell readFrom which types to build. writeTo leaves out either tag when its field is null.
 * The same item type serves both for the array entries and for the single entry.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class UserGrowableRankList extends TarsStruct implements Cloneable
{
    /**
     * Static and shared. Its only element is a default item built in the static block below, and
     * in this class it serves only as the element template for decoding tag 0.
     */
    public static UserGrowableRankItem[] cache_rank = new UserGrowableRankItem[1];
    static
    {
        UserGrowableRankItem item = new UserGrowableRankItem();
        cache_rank[0] = item;
    }
    public UserGrowableRankItem[] rank = null;
    /**
     * Static template for decoding tag 1, shared across instances like cache_rank.
     */
    public static UserGrowableRankItem cache_myRank = new UserGrowableRankItem();
    public UserGrowableRankItem myRank = null;


    public UserGrowableRankList(UserGrowableRankItem[] _rank, UserGrowableRankItem _myRank){
        this.rank = _rank;
        this.myRank = _myRank;
    }

    public UserGrowableRankList(){

    }

	
    @Override
    public Object clone()
    {
        Object o = null;
        try
                {
            // The copy shares the rank array and the myRank object with the original.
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
        return "novel.UserGrowableRankList";
    }

    public String fullClassName()
    {
        return "com.teltavik.tars.idl.generated.novel.UserGrowableRankList";
    }

    public UserGrowableRankItem[] getRank()
    {
        return rank;
    }


    public void setRank(UserGrowableRankItem[] _rank)
    {
        this.rank = _rank;
    }

    public UserGrowableRankItem getMyRank()
    {
        return myRank;
    }


    public void setMyRank(UserGrowableRankItem _myRank)
    {
        this.myRank = _myRank;
    }


    @Override
    public void display(StringBuilder _os, int _level)
    {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display((UserGrowableRankItem[]) this.rank, "rank");
        _ds.display((TarsStruct) this.myRank, "myRank");
    }


    /**
     * Compares the rank arrays through TarsUtil.equals, then myRank, and returns false at the
     * first mismatch.
     */
    @Override
    public boolean equals(Object o)
    {
        if (o == null)
        {
            return false;
        }
        UserGrowableRankList _o = (UserGrowableRankList) o;
        return (TarsUtil.equals(this.rank, _o.rank))
                && (TarsUtil.equals(this.myRank, _o.myRank));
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
     * Tag 0 is read before tag 1, matching writeTo, and neither tag is required. The static
     * templates, not the current fields, are handed to the stream.
     */
    @Override
    public void readFrom(TarsInputStream _is)
    {
        this.rank = (UserGrowableRankItem[]) _is.read(cache_rank, 0, false);
        this.myRank = (UserGrowableRankItem) _is.read(cache_myRank, 1, false);
    }
		
    @Override
    public void writeTo(TarsOutputStream _os)
    {
        // Each field is written only when it is non-null. For example, a default-constructed list
        // has both fields null and so writes no tags at all.
        if (this.rank != null) _os.write((Object[]) this.rank, 0);
        if (this.myRank != null) _os.write((TarsStruct) this.myRank, 1);
    }
}
