/*
 * Request to create a member purchase order, encoded over Tars with the user id at tag 0,
 * signature at tag 1, payment channel at tag 2 and member product id at tag 3. readFrom and
 * writeTo use the same tag numbers. writeTo skips any of the three object fields that is null and
 * always writes payChannel. The static cache_tId gives readFrom a UserId to read the nested struct
 * by.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * 会员支付订单
 */
public final class GenMemberPayOrderReq extends TarsStruct implements Cloneable
{
	//用户id
	public UserId tId = null;
	//接口签名
	public String sign = "";
	//支付渠道
	public int payChannel = 0;
	//会员商品id
	public String memberProductId = "";

	public GenMemberPayOrderReq()
	{
	}

	/**
	 * Arguments are stored as passed; tId is kept by reference.
	 */
	public GenMemberPayOrderReq(UserId tId, String sign, int payChannel, String memberProductId)
	{
		this.tId = tId;
		this.sign = sign;
		this.payChannel = payChannel;
		this.memberProductId = memberProductId;
	}

	public void display(StringBuilder _os, int _level)
	{
		TarsDisplayer _ds = new TarsDisplayer(_os, _level);
		_ds.display(tId, "tId");
		_ds.display(sign, "sign");
		_ds.display(payChannel, "payChannel");
		_ds.display(memberProductId, "memberProductId");
	}

	public boolean equals(Object _o)
	{
		if (_o == null)
		{
			return false;
		} else
		{
			GenMemberPayOrderReq other = (GenMemberPayOrderReq) _o;
			// Equal only when user id, signature, channel and product id all match through
			// TarsUtil.equals.
			return (TarsUtil.equals(tId, other.tId))
				&& (TarsUtil.equals(sign, other.sign))
				&& (TarsUtil.equals(payChannel, other.payChannel))
				&& (TarsUtil.equals(memberProductId, other.memberProductId));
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
			o = (GenMemberPayOrderReq) super.clone();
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

	public String getMemberProductId()
	{
		return memberProductId;
	}

	public void setMemberProductId(String memberProductId)
	{
		this.memberProductId = memberProductId;
	}

	/**
	 * Static and shared by every instance; used only as the type template for the tag 0 read.
	 */
	static public UserId cache_tId = new UserId();

	public void readFrom(TarsInputStream _is)
	{
		this.tId = (UserId) _is.read(cache_tId, 0, false);
		this.sign = _is.readString(1, false);
		// The current payChannel is passed as the fallback, so a missing tag 2 leaves it at 0 on a
		// new instance.
		this.payChannel = _is.read(payChannel, 2, false);
		this.memberProductId = _is.readString(3, false);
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
		// payChannel is an int and so is always written, even when it is 0.
		_os.write(payChannel, 2);
		if (null != memberProductId)
		{
			_os.write(memberProductId, 3);
		}
	}

	/**
	 * Short name under the novel module; fullClassName gives the Java package path.
	 */
	public String className()
	{
		return "novel.GenMemberPayOrderReq";
	}

	public String fullClassName()
	{
		return "com.teltavik.tars.idl.generated.novel.GenMemberPayOrderReq";
	}
}
