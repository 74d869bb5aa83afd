/*
 * Carries a prize wheel bet, made of the user credential and an int bet amount, and encodes it to
 * or decodes it from the Tars binary format under tags 0 and 1. writeTo, readFrom, display and
 * equals all go through the same two fields in the same order.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * 下注
 */
public final class BetPrizeWheelReq extends TarsStruct implements Cloneable
{
    /**
     * Shared by all instances and only handed to the reader as the type to decode for tag 0.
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
        // Leaving out a null tId still gives a valid message, because readFrom reads tag 0 with
        // the required flag false.
        if (null != this.tId) {
            _os.write(tId, 0);
        }
        _os.write(betAmount, 1);
    }

    /**
     * @see TarsStruct#readFrom
     */
    @Override
    public void readFrom(TarsInputStream _is)
    {
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        // If tag 1 is absent, the amount keeps its present value, 0 on a new instance, instead of
        // the read failing.
        this.betAmount = (int) _is.read(betAmount, 1, false);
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
        BetPrizeWheelReq _t = (BetPrizeWheelReq) _o;
        return TarsUtil.equals(tId, _t.tId)
                && TarsUtil.equals(betAmount, _t.betAmount);
    }

    /**
     * @see TarsStruct#clone
     */
    @Override
    public Object clone()
    {
        Object o = null;
        try {
            // If the superclass refuses to clone, the exception is swallowed and the caller gets
            // null instead of a copy.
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
        return "novel.BetPrizeWheelReq";
    }

    public String fullClassName()
    {
        return "com.teltavik.tars.idl.generated.novel.BetPrizeWheelReq";
    }
}
