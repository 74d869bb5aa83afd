/*
 * Holds a TubeId and an integer result code as a Tars struct, laid out like TLoginRsp: tId under
 * tag 0, written only when not null, and iResCode under tag 1, always written. readFrom reads both
 * tags as optional, passing the current iResCode as the fallback for an absent tag 1.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.tars.tup.tars.TarsStruct;
import com.qq.tars.protocol.util.TarsUtil;

/**
 * 
 * 退出响应
 * 
 */
public final class TLogoutRsp extends TarsStruct implements Cloneable
{
	//读者信息
	public TubeId tId = null;

	//响应码
	public int iResCode = 0;

	// Used for reading, store the object that has not been resolved.
	public static TubeId cache_tId = new TubeId();

	public TLogoutRsp()
	{
	}

	public TLogoutRsp(TubeId tId, int iResCode)
	{
		this.tId = tId;
		this.iResCode = iResCode;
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
		TLogoutRsp t = (TLogoutRsp) o;
		// Both fields must match for two responses to be equal; the result code is compared as an
		// int through TarsUtil.equals.
		return (TarsUtil.equals(this.tId, t.tId))
			&& (TarsUtil.equals(this.iResCode, t.iResCode));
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
		_ds.display(iResCode, "iResCode");
	}

	public TubeId getTId()
	{
		return tId;
	}

	public void setTId(TubeId tId)
	{
		this.tId = tId;
	}

	public int getIResCode()
	{
		return iResCode;
	}

	public void setIResCode(int iResCode)
	{
		this.iResCode = iResCode;
	}

	@Override
	public void readFrom(TarsInputStream _is)
	{
		this.tId = (TubeId) _is.read(cache_tId, 0, false);
		this.iResCode = _is.read(this.iResCode, 1, false);
	}

	@Override
	public void writeTo(TarsOutputStream _os)
	{
		// Skipping a null tId still leaves tag 1 present, so the smallest encoding of this struct
		// holds just the result code.
		if (null != tId)
		{
			_os.write(tId, 0);
		}
		_os.write(iResCode, 1);
	}

	public String className() {return "novel.TLogoutRsp";}
	public String fullClassName() {return "com.teltavik.tars.idl.generated.novel.TLogoutRsp";}
}
