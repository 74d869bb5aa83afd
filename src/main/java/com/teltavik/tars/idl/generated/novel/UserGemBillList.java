/*
 * Carries a page of UserGemBill records with a hasMore flag and converts it to and from the Tars
 * format, with bills at tag 0 and hasMore at tag 1. readFrom and writeTo must agree on these two
 * tags. A static one-element array tells the stream which element type to build for tag 0.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class UserGemBillList extends TarsStruct implements Cloneable
{
    /**
     * Static and shared by every instance. Its single default UserGemBill is created once in the
     * static block below, and in this class the array is only used as the element template for
     * reading tag 0.
     */
    public static UserGemBill[] cache_bills = new UserGemBill[1];
    static
    {
        UserGemBill bill = new UserGemBill();
        cache_bills[0] = bill;
    }
    public UserGemBill[] bills = null;
    /**
     * Starts true, and readFrom keeps the current value when tag 1 is absent. So a fresh list read
     * from a stream without tag 1 still reports true.
     */
    public boolean hasMore = true;


    public UserGemBillList(UserGemBill[] _bills, boolean _hasMore){
        this.bills = _bills;
        this.hasMore = _hasMore;
    }

    public UserGemBillList(){

    }

	
    @Override
    public Object clone()
    {
        Object o = null;
        try
                {
            // The copy shares the same bills array, and therefore the same UserGemBill elements,
            // with the original.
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
        return "novel.UserGemBillList";
    }

    public String fullClassName()
    {
        return "com.teltavik.tars.idl.generated.novel.UserGemBillList";
    }

    public UserGemBill[] getBills()
    {
        return bills;
    }


    public void setBills(UserGemBill[] _bills)
    {
        this.bills = _bills;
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
        _ds.display((UserGemBill[]) this.bills, "bills");
        _ds.display((boolean) this.hasMore, "hasMore");
    }


    /**
     * The arrays are compared through TarsUtil.equals first, and hasMore is checked only if they
     * match.
     */
    @Override
    public boolean equals(Object o)
    {
        if (o == null)
        {
            return false;
        }
        UserGemBillList _o = (UserGemBillList) o;
        return (TarsUtil.equals(this.bills, _o.bills))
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
        this.bills = (UserGemBill[]) _is.read(cache_bills, 0, false);
        this.hasMore = (boolean) _is.read(this.hasMore, 1, false);
    }
		
    @Override
    public void writeTo(TarsOutputStream _os)
    {
        // A null bills array is skipped entirely, while hasMore is written every time. The
        // Object[] cast selects the array overload, so the elements are written as one tagged
        // list.
        if (this.bills != null) _os.write((Object[]) this.bills, 0);
        _os.write((boolean) this.hasMore, 1);
    }
}
