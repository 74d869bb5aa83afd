/*
 * Request struct with a single UserId field. writeTo emits it under Tars tag 0 only when it is
 * non-null, and readFrom reads it back from tag 0 as optional, using the static cache_tId to know
 * which struct type to decode. display, equals and the accessor pair all work on that same field.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * 贪婪猫游戏配置请求
 */
@SuppressWarnings("all")
public final class getGreedyCatGameConfigReq extends TarsStruct implements Cloneable
{
	/**
	 * Shared template telling TarsInputStream.read which struct type to decode for tag 0. It is
	 * built once at class load and is separate from the per-instance tId.
	 */
	public static UserId cache_tId = new UserId();
	public UserId tId = null;

	public getGreedyCatGameConfigReq()
	{
	}

	public getGreedyCatGameConfigReq(UserId tId)
	{
		this.tId = tId;
	}

	@Override
	public void writeTo(TarsOutputStream _os)
	{
		if (null != this.tId)
		{
			_os.write(this.tId, 0);
		}

	}

	@Override
	public void readFrom(TarsInputStream _is)
	{
		// Because the read is not required, a stream without tag 0 does not throw here.
		this.tId = (UserId) _is.read(cache_tId, 0, false);
	}


	@Override
	public void display(StringBuilder _os, int _level)
	{
		TarsDisplayer _ds = new TarsDisplayer(_os, _level);
		_ds.display(this.tId, "tId");
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == null) return false;
		getGreedyCatGameConfigReq t = (getGreedyCatGameConfigReq) o;
		return (TarsUtil.equals(this.tId, t.tId))
			;
	}

	@Override
	public int hashCode()
	{
		try
		{
			throw new Exception("Need define key first!");
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return 0;
	}

	@Override
	public Object clone()
	{
		Object o = null;
		try
		{
			o = super.clone();
		}
		catch(CloneNotSupportedException ex)
		{
		}
		return o;
	}

	public String className()
	{
		return "novel.getGreedyCatGameConfigReq";
	}

	public String fullClassName()
	{
		return "com.teltavik.tars.idl.generated.novel.getGreedyCatGameConfigReq";
	}

	public UserId getTId()
	{
		return this.tId;
	}

	public void setTId(UserId tId)
	{
		this.tId = tId;
	}

}
