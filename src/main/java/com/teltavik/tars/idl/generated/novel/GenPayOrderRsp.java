/*
 * Reply holding two PayOrder structs over Tars: a new order at tag 0 and a waiting order at tag 1.
 * writeTo skips either one when it is null. readFrom reads each tag against its own static
 * PayOrder template, so a reply that carries only one of them still decodes.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class GenPayOrderRsp extends TarsStruct implements Cloneable
{
	//newOrder 为支付订单信息
	public PayOrder newOrder = null;
	//待支付订单
	public PayOrder waitingPayOrder = null;

	public GenPayOrderRsp()
	{
	}

	public GenPayOrderRsp(PayOrder newOrder, PayOrder waitingPayOrder)
	{
		this.newOrder = newOrder;
		this.waitingPayOrder = waitingPayOrder;
	}

	public void display(StringBuilder _os, int _level)
	{
		TarsDisplayer _ds = new TarsDisplayer(_os, _level);
		_ds.display(newOrder, "newOrder");
		_ds.display(waitingPayOrder, "waitingPayOrder");
	}

	public boolean equals(Object _o)
	{
		if (_o == null)
		{
			return false;
		} else
		{
			GenPayOrderRsp other = (GenPayOrderRsp) _o;
			// Equal only when both orders match through TarsUtil.equals.
			return (TarsUtil.equals(newOrder, other.newOrder))
				&& (TarsUtil.equals(waitingPayOrder, other.waitingPayOrder));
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
			o = (GenPayOrderRsp) super.clone();
		} catch (CloneNotSupportedException ex)
		{
		}
		return o;
	}

	public PayOrder getNewOrder()
	{
		return newOrder;
	}

	public void setNewOrder(PayOrder newOrder)
	{
		this.newOrder = newOrder;
	}

	public PayOrder getWaitingPayOrder()
	{
		return waitingPayOrder;
	}

	public void setWaitingPayOrder(PayOrder waitingPayOrder)
	{
		this.waitingPayOrder = waitingPayOrder;
	}

	/**
	 * Static templates for tags 0 and 1, shared by every instance and used only by readFrom.
	 */
	static public PayOrder cache_newOrder = new PayOrder();
	static public PayOrder cache_waitingPayOrder = new PayOrder();

	public void readFrom(TarsInputStream _is)
	{
		this.newOrder = (PayOrder) _is.read(cache_newOrder, 0, false);
		// The required flag is false, so a missing tag 1 does not stop the read.
		this.waitingPayOrder = (PayOrder) _is.read(cache_waitingPayOrder, 1, false);
	}

	public void writeTo(TarsOutputStream _os)
	{
		if (null != newOrder)
		{
			_os.write(newOrder, 0);
		}
		if (null != waitingPayOrder)
		{
			_os.write(waitingPayOrder, 1);
		}
	}

	/**
	 * Short name under the novel module; fullClassName returns the Java package path.
	 */
	public String className()
	{
		return "novel.GenPayOrderRsp";
	}

	public String fullClassName()
	{
		return "com.teltavik.tars.idl.generated.novel.GenPayOrderRsp";
	}
}
