/*
 * Holds one gem record for a user (id, uid, amount, retain, getTime, expireTime, bizId) plus an
 * optional nested UserTask, and converts it to and from the Tars binary format. writeTo puts each
 * field under a fixed tag from 0 to 7, and readFrom reads those same tags back. The two methods
 * must keep identical tag numbers and wire types, or a round trip will not restore every field.
 * Public fields are mirrored by getters and setters, and display renders them as labelled,
 * indented text.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class UserGemBill extends TarsStruct implements Cloneable
{
    public long id = 0L;
    public long uid = 0L;
    public int amount = 0;
    public int retain = 0;
    public long getTime = 0L;
    public long expireTime = 0L;
    public int bizId = 0;
    /**
     * Static, so one instance is shared by every UserGemBill, and in this class it is only read.
     * readFrom passes it to the stream as the template that makes tag 7 decode as a UserTask.
     */
    public static UserTask cache_taskBase = new UserTask();
    /**
     * Null unless set, passed to the constructor or read from a stream.
     */
    public UserTask taskBase = null;


    /**
     * Stores each argument unchanged, with no checks, so taskBase may be null.
     */
    public UserGemBill(long _id, long _uid, int _amount, int _retain, long _getTime, long _expireTime, int _bizId, UserTask _taskBase){
		this.id = _id;
		this.uid = _uid;
		this.amount = _amount;
		this.retain = _retain;
		this.getTime = _getTime;
		this.expireTime = _expireTime;
		this.bizId = _bizId;
        this.taskBase = _taskBase;
    }

    public UserGemBill(){

    }

	
    @Override
    public Object clone()
    {
        Object o = null;
        try
                {
            // Object.clone copies fields one level deep, so the copy and the original share the
            // same taskBase object.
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
        return "novel.UserGemBill";
    }

    public String fullClassName()
    {
        return "com.teltavik.tars.idl.generated.novel.UserGemBill";
    }

    public long getId()
    {
        return id;
    }


    public void setId(long _id)
    {
        this.id = _id;
    }

    public long getUid()
    {
        return uid;
    }


    public void setUid(long _uid)
    {
        this.uid = _uid;
    }

    public int getAmount()
    {
        return amount;
    }


    public void setAmount(int _amount)
    {
        this.amount = _amount;
    }

    public int getRetain()
    {
        return retain;
    }


    public void setRetain(int _retain)
    {
        this.retain = _retain;
    }

    public long getGetTime()
    {
        return getTime;
    }


    public void setGetTime(long _getTime)
    {
        this.getTime = _getTime;
    }

    public long getExpireTime()
    {
        return expireTime;
    }


    public void setExpireTime(long _expireTime)
    {
        this.expireTime = _expireTime;
    }

    public int getBizId()
    {
        return bizId;
    }


    public void setBizId(int _bizId)
    {
        this.bizId = _bizId;
    }

    public UserTask getTaskBase()
    {
        return taskBase;
    }


    public void setTaskBase(UserTask _taskBase)
    {
        this.taskBase = _taskBase;
    }



    /**
     * Appends each field with its name to _os at indent _level, in tag order; taskBase is rendered
     * as a nested struct.
     */
    @Override
    public void display(StringBuilder _os, int _level)
    {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display((long) this.id, "id");
	    _ds.display((long) this.uid, "uid");
	    _ds.display((int) this.amount, "amount");
	    _ds.display((int) this.retain, "retain");
	    _ds.display((long) this.getTime, "getTime");
        _ds.display((long) this.expireTime, "expireTime");
        _ds.display((int) this.bizId, "bizId");
        _ds.display((TarsStruct) this.taskBase, "taskBase");
    }


    /**
     * Compares the eight fields in tag order through TarsUtil.equals and stops at the first
     * mismatch; taskBase is compared through UserTask's own equality.
     */
    @Override
    public boolean equals(Object o)
    {
        if (o == null)
        {
            return false;
        }
        UserGemBill _o = (UserGemBill) o;
        return (TarsUtil.equals(this.id, _o.id))
                && (TarsUtil.equals(this.uid, _o.uid))
                && (TarsUtil.equals(this.amount, _o.amount))
                && (TarsUtil.equals(this.retain, _o.retain))
                && (TarsUtil.equals(this.getTime, _o.getTime))
                && (TarsUtil.equals(this.expireTime, _o.expireTime))
                && (TarsUtil.equals(this.bizId, _o.bizId))
                && (TarsUtil.equals(this.taskBase, _o.taskBase));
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
     * No tag is required. Each primitive read passes the field's current value as the fallback, so
     * a tag missing from the stream leaves that field as it was. Example: on a fresh object, a
     * stream holding only tags 0 and 2 sets id and amount, while uid, retain and the times stay 0.
     */
    @Override
    public void readFrom(TarsInputStream _is)
    {
        this.id = (long) _is.read(this.id, 0, false);
        this.uid = (long) _is.read(this.uid, 1, false);
        this.amount = (int) _is.read(this.amount, 2, false);
        this.retain = (int) _is.read(this.retain, 3, false);
        this.getTime = (long) _is.read(this.getTime, 4, false);
        this.expireTime = (long) _is.read(this.expireTime, 5, false);
        this.bizId = (int) _is.read(this.bizId, 6, false);
        this.taskBase = (UserTask) _is.read(cache_taskBase, 7, false);
    }
		
    /**
     * The casts choose the overload that matches each field's wire type: long for tags 0, 1, 4 and
     * 5, and int for tags 2, 3 and 6. readFrom decodes with the same types.
     */
    @Override
    public void writeTo(TarsOutputStream _os)
    {
        _os.write((long) this.id, 0);
        _os.write((long) this.uid, 1);
        _os.write((int) this.amount, 2);
        _os.write((int) this.retain, 3);
        _os.write((long) this.getTime, 4);
        _os.write((long) this.expireTime, 5);
        _os.write((int) this.bizId, 6);
        // A null taskBase leaves tag 7 out of the output, while the seven primitive fields are
        // written every time.
        if (this.taskBase != null) _os.write((TarsStruct) this.taskBase, 7);
    }
}
