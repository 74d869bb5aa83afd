/*
 * VIP top-up request with the same five fields and tags as GenPayOrderReq: user id at tag 0,
 * signature at tag 1, payment channel at tag 2, package id at tag 3 and PayParameters at tag 4.
 * writeTo always writes the two ints and skips null object fields. readFrom reads the same tags
 * back, using the static cache_tId and cache_params as templates for the nested structs. Keeping
 * the tags matched on both sides is what lets a peer decode it.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * VIP 充值接口
 */
public final class GenVipOrderReq extends TarsStruct implements Cloneable
{
	//用户id
	public UserId tId = null;
	//接口签名
	public String sign = "";
	//支付渠道
	public int payChannel = 0;
	//应用包id
	public int packageId = 0;
	/**
	 * Nested payment parameters at tag 4; writeTo leaves the tag out when this is null.
	 */
	public PayParameters params = null;

	public GenVipOrderReq()
	{
	}

	/**
	 * Arguments are stored as passed; tId and params are kept by reference, not copied.
	 */
	public GenVipOrderReq(UserId tId, String sign, int payChannel, int packageId, PayParameters params)
	{
		this.tId = tId;
		this.sign = sign;
		this.payChannel = payChannel;
		this.packageId = packageId;
		this.params = params;
	}

	public void display(StringBuilder _os, int _level)
	{
		TarsDisplayer _ds = new TarsDisplayer(_os, _level);
		_ds.display(tId, "tId");
		_ds.display(sign, "sign");
		_ds.display(payChannel, "payChannel");
		_ds.display(packageId, "packageId");
		_ds.display(params, "params");
	}

	public boolean equals(Object _o)
	{
		if (_o == null)
		{
			return false;
		} else
		{
			GenVipOrderReq other = (GenVipOrderReq) _o;
			// All five fields must match through TarsUtil.equals for two requests to be equal.
			return (TarsUtil.equals(tId, other.tId))
				&& (TarsUtil.equals(sign, other.sign))
				&& (TarsUtil.equals(payChannel, other.payChannel))
				&& (TarsUtil.equals(packageId, other.packageId))
				&& (TarsUtil.equals(params, other.params));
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
			o = (GenVipOrderReq) super.clone();
		} catch (CloneNotSupportedException ex)
		{
		}
		return o;
	}

	public UserId getTId()
	{
		return tId;
	}

	public void setTId(UserId tId)
	{
		this.tId = tId;
	}

	public String getSign()
	{
		return sign;
	}

	public void setSign(String sign)
	{
		this.sign = sign;
	}

	public int getPayChannel()
	{
		return payChannel;
	}

	public void setPayChannel(int payChannel)
	{
		this.payChannel = payChannel;
	}

	public int getPackageId()
	{
		return packageId;
	}

	public void setPackageId(int packageId)
	{
		this.packageId = packageId;
	}

	public PayParameters getParams()
	{
		return params;
	}

	public void setParams(PayParameters params)
	{
		this.params = params;
	}

	static public UserId cache_tId = new UserId();
	/**
	 * Static template for the PayParameters read at tag 4, shared by every instance.
	 */
	static public PayParameters cache_params = new PayParameters();

	public void readFrom(TarsInputStream _is)
	{
		this.tId = (UserId) _is.read(cache_tId, 0, false);
		this.sign = _is.readString(1, false);
		// The int reads pass the current values as fallbacks, so missing tags 2 or 3 leave 0 on a
		// new instance.
		this.payChannel = _is.read(payChannel, 2, false);
		this.packageId = _is.read(packageId, 3, false);
		this.params = (PayParameters) _is.read(cache_params, 4, false);
	}

	public void writeTo(TarsOutputStream _os)
	{
		if (null != tId)
		{
			_os.write(tId, 0);
		}
		if (null != sign)
		{
			_os.write(sign, 1);
		}
		// payChannel and packageId are written unconditionally, 0 included.
		_os.write(payChannel, 2);
		_os.write(packageId, 3);
		if (null != params)
		{
			_os.write(params, 4);
		}
	}

	/**
	 * Short name under the novel module; fullClassName returns the Java package path.
	 */
	public String className()
	{
		return "novel.GenVipOrderReq";
	}

	public String fullClassName()
	{
		return "com.teltavik.tars.idl.generated.novel.GenVipOrderReq";
	}
}
