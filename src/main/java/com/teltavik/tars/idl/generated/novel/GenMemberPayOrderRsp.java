/*
 * Reply carrying two MemberOrder structs, one at tag 0 and a waiting order at tag 1, over Tars.
 * Either may be null, and writeTo then omits that tag. readFrom reads each tag against its own
 * static template, cache_newOrder or cache_waitingOrder.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class GenMemberPayOrderRsp extends TarsStruct implements Cloneable
{
	/**
	 * MemberOrder sent at tag 0; writeTo leaves it out when null.
	 */
	public MemberOrder newOrder = null;
	//待支付订单
	public MemberOrder waitingOrder = null;

	public GenMemberPayOrderRsp()
	{
	}

	public GenMemberPayOrderRsp(MemberOrder newOrder, MemberOrder waitingOrder)
	{
		this.newOrder = newOrder;
		this.waitingOrder = waitingOrder;
	}

	public void display(StringBuilder _os, int _level)
	{
		TarsDisplayer _ds = new TarsDisplayer(_os, _level);
		_ds.display(newOrder, "newOrder");
		_ds.display(waitingOrder, "waitingOrder");
	}

	public boolean equals(Object _o)
	{
		if (_o == null)
		{
			return false;
		} else
		{
			GenMemberPayOrderRsp other = (GenMemberPayOrderRsp) _o;
			// Equal only when both orders match through TarsUtil.equals.
			return (TarsUtil.equals(newOrder, other.newOrder))
				&& (TarsUtil.equals(waitingOrder, other.waitingOrder));
		}
	}

	public int hashCode()
	{
		try
		{
			throw new Exception("Need define key first!");
		} catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return 0;
	}

	public Object clone()
	{
		Object o = null;
		try
		{
			o = (GenMemberPayOrderRsp) super.clone();
		} catch (CloneNotSupportedException ex)
		{
		}
		return o;
	}

	public MemberOrder getNewOrder()
	{
		return newOrder;
	}

	public void setNewOrder(MemberOrder newOrder)
	{
		this.newOrder = newOrder;
	}

	public MemberOrder getWaitingOrder()
	{
		return waitingOrder;
	}

	public void setWaitingOrder(MemberOrder waitingOrder)
	{
		this.waitingOrder = waitingOrder;
	}

	/**
	 * Two separate static templates, one per tag, both shared across every instance and only
	 * passed to the reads in readFrom.
	 */
	static public MemberOrder cache_newOrder = new MemberOrder();
	static public MemberOrder cache_waitingOrder = new MemberOrder();

	public void readFrom(TarsInputStream _is)
	{
		// Both reads pass false as the required flag, so a reply that lacks either order still
		// decodes.
		this.newOrder = (MemberOrder) _is.read(cache_newOrder, 0, false);
		this.waitingOrder = (MemberOrder) _is.read(cache_waitingOrder, 1, false);
	}

	public void writeTo(TarsOutputStream _os)
	{
		if (null != newOrder)
		{
			_os.write(newOrder, 0);
		}
		if (null != waitingOrder)
		{
			_os.write(waitingOrder, 1);
		}
	}

	/**
	 * Short name under the novel module; fullClassName returns the Java package path.
	 */
	public String className()
	{
		return "novel.GenMemberPayOrderRsp";
	}

	public String fullClassName()
	{
		return "com.teltavik.tars.idl.generated.novel.GenMemberPayOrderRsp";
	}
}
