package com.teltavik.tars.idl.generated.novel;

import c.x.a.e.TarsDisplayer;
import c.x.a.e.TarsInputStream;
import c.x.a.e.TarsOutputStream;
import c.x.a.e.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * 下注
 */
public final class BetPrizeWheelReq extends TarsStruct implements Cloneable
{
    /**
     * A shared UserId instance, passed to the stream when reading tId.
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

    /**
     * Defaults to 0 and is always written, including when 0.
     */
    public int betAmount = 0;

    public BetPrizeWheelReq()
    {
    }

    public BetPrizeWheelReq(UserId tId, int betAmount)
    {
        this.tId = tId;
        this.betAmount = betAmount;
    }

    /**
     * @see TarsStruct#writeTo
     */
    public void writeTo(TarsOutputStream _os)
    {
        // A null tId is left out, so the struct carries only betAmount under number 1.
        if (null != this.tId) {
            _os.k(tId, 0);
        }
        _os.i(betAmount, 1);
    }

    /**
     * @see TarsStruct#readFrom
     */
    @Override
    public void readFrom(TarsInputStream _is)
    {
        // Numbers 0 and 1 must match writeTo.
        this.tId = (UserId) _is.i(cache_tId, 0, false);
        this.betAmount = (int) _is.g(betAmount, 1, false);
    }

    /**
     * @see TarsStruct#display
     */
    @Override
    public void display(StringBuilder _os, int _level)
    {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.g(tId, "tId");
        _ds.e((int) betAmount, "betAmount");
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
        // The cast assumes the argument is a BetPrizeWheelReq.
        BetPrizeWheelReq _t = (BetPrizeWheelReq) _o;
        return TarsUtil.z(tId, _t.tId)
                && TarsUtil.x(betAmount, _t.betAmount);
    }

    /**
     * @see TarsStruct#clone
     */
    @Override
    public Object clone()
    {
        Object o = null;
        try {
            // The copy is shallow, so the UserId instance is shared.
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
            // Every instance hashes to 0, and each call prints a stack trace.
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }


    public String className()
    {
        return "novel.BetPrizeWheelReq";
    }

    public String fullClassName()
    {
        return "com.teltavik.tars.idl.generated.novel.BetPrizeWheelReq";
    }
}
