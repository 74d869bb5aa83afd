/*
 * Carries a reader's identity and a list of phone number strings as a Tars struct, with tId under
 * tag 0 and numbers under tag 1. writeTo and readFrom use these same tags, and both fields are
 * optional on the wire: each is left out when null and tolerated when missing.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.tars.tup.tars.TarsStruct;
import com.qq.tars.protocol.util.TarsUtil;

/**
 * 
 * 同步用户手机号
 * 
 */
public final class SyncUserPhoneNumberReq extends TarsStruct implements Cloneable
{
	//读者信息
	public UserId tId = null;

	//手机号列表
	public String[] numbers = null;

	// Used for reading, store the object that has not been resolved.
	public static UserId cache_tId = new UserId();
	/**
	 * The single element tells the stream to decode tag 1 as an array of strings.
	 */
	public static String[] cache_numbers = new String[]{""};

	public SyncUserPhoneNumberReq()
	{
	}

	public SyncUserPhoneNumberReq(UserId tId, String[] numbers)
	{
		this.tId = tId;
		this.numbers = numbers;
	}

	@Override
	public Object clone()
	{
		Object o = null;
		try
		{
			o = super.clone();
		} catch (CloneNotSupportedException e)
		{
		}
		return o;
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == null)
		{
			return false;
		}
		SyncUserPhoneNumberReq t = (SyncUserPhoneNumberReq) o;
		// Both the identity and the number list must match through TarsUtil.equals for two
		// requests to be equal.
		return (TarsUtil.equals(this.tId, t.tId))
			&& (TarsUtil.equals(this.numbers, t.numbers));
	}

	@Override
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

	@Override
	public void display(StringBuilder _os, int _level)
	{
		TarsDisplayer _ds = new TarsDisplayer(_os, _level);
		_ds.display(tId, "tId");
		_ds.display(numbers, "numbers");
	}

	public UserId getTId()
	{
		return tId;
	}

	public void setTId(UserId tId)
	{
		this.tId = tId;
	}

	public String[] getNumbers()
	{
		return numbers;
	}

	public void setNumbers(String[] numbers)
	{
		this.numbers = numbers;
	}

	@Override
	public void readFrom(TarsInputStream _is)
	{
		this.tId = (UserId) _is.read(cache_tId, 0, false);
		// The array prototype is passed instead of the current numbers, so an object being read
		// does not need numbers set beforehand.
		this.numbers = _is.read(cache_numbers, 1, false);
	}

	@Override
	public void writeTo(TarsOutputStream _os)
	{
		if (null != tId)
		{
			_os.write(tId, 0);
		}
		// A null list writes nothing under tag 1, so a reader cannot tell it apart from a list
		// that was never set; an empty array is still written because only null is checked.
		if (null != numbers)
		{
			_os.write(numbers, 1);
		}
	}

	public String className() {return "novel.SyncUserPhoneNumberReq";}
	public String fullClassName() {return "com.teltavik.tars.idl.generated.novel.SyncUserPhoneNumberReq";}
}
