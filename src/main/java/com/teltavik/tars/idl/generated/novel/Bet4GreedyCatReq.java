/*
 * Holds a bet request made of a user credential, an int amount and an int index, and converts it
 * to and from the Tars binary format. writeTo and readFrom use tags 0, 1 and 2 in the same order.
 * display prints the three fields at a given indent level. Both int fields start at 0.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class Bet4GreedyCatReq extends TarsStruct implements Cloneable
{
    /**
     * Shared template whose type tells the reader how to decode the tag 0 struct; this class only
     * passes it to read.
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

    public void setBetAmount(int betAmount)
    {
        this.betAmount = betAmount;
    }

    /**
     * getter
     * @return int.
     */
    public int getBetAmount()
    {
        return this.betAmount;
    }

    public int betAmount = 0;

    public void setBetIdx(int betIdx)
    {
        this.betIdx = betIdx;
    }

    /**
     * getter
     * @return int.
     */
    public int getBetIdx()
    {
        return this.betIdx;
    }

    public int betIdx = 0;

    public Bet4GreedyCatReq()
    {
    }

    public Bet4GreedyCatReq(UserId tId, int betAmount, int betIdx)
    {
        this.tId = tId;
        this.betAmount = betAmount;
        this.betIdx = betIdx;
    }

    /**
     * @see TarsStruct#writeTo
     */
    public void writeTo(TarsOutputStream _os)
    {
        // tId is the only field that may be omitted; both ints are always written, so a zero
        // amount still appears on the wire under tag 1.
        if (null != this.tId) {
            _os.write(tId, 0);
        }
        _os.write(betAmount, 1);
        _os.write(betIdx, 2);
    }

    /**
     * @see TarsStruct#readFrom
     */
    @Override
    public void readFrom(TarsInputStream _is)
    {
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        // Passing the current values as defaults means a missing tag 1 or 2 leaves betAmount or
        // betIdx unchanged, which is 0 for a fresh instance.
        this.betAmount = (int) _is.read(betAmount, 1, false);
        this.betIdx = (int) _is.read(betIdx, 2, false);
    }

    /**
     * @see TarsStruct#display
     */
    @Override
    public void display(StringBuilder _os, int _level)
    {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(tId, "tId");
        _ds.display((int) betAmount, "betAmount");
        _ds.display((int) betIdx, "betIdx");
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
        Bet4GreedyCatReq _t = (Bet4GreedyCatReq) _o;
        return TarsUtil.equals(tId, _t.tId)
                && TarsUtil.equals(betAmount, _t.betAmount)
                && TarsUtil.equals(betIdx, _t.betIdx);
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
        // Prints a stack trace on every call and then returns 0, so every instance gets the same
        // hash value.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }


    public String className()
    {
        return "novel.Bet4GreedyCatReq";
    }

    public String fullClassName()
    {
        return "com.teltavik.tars.idl.generated.novel.Bet4GreedyCatReq";
    }
}
