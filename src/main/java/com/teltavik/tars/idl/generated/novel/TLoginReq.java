/*
 * Wraps a single TubeId as the only field of a Tars struct, under tag 0. writeTo omits the tag
 * when tId is null, and readFrom reads it as optional, using the static cache_tId as the type to
 * decode.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.tars.tup.tars.TarsStruct;
import com.qq.tars.protocol.util.TarsUtil;

/**
 * 
 * 登入请求通知
 * 
 */
public final class TLoginReq extends TarsStruct implements Cloneable
{
	//读者信息
	public TubeId tId = null;

	// Used for reading, store the object that has not been resolved.
	public static TubeId cache_tId = new TubeId();

	public TLoginReq()
	{
	}

	public TLoginReq(TubeId tId)
	{
		this.tId = tId;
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
		TLoginReq t = (TLoginReq) o;
		return (TarsUtil.equals(this.tId, t.tId));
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
	}

	public TubeId getTId()
	{
		return tId;
	}

	public void setTId(TubeId tId)
	{
		this.tId = tId;
	}

	@Override
	public void readFrom(TarsInputStream _is)
	{
		// The cast to TubeId relies on cache_tId being a TubeId, since the stream decodes the
		// nested struct using that prototype's type.
		this.tId = (TubeId) _is.read(cache_tId, 0, false);
	}

	@Override
	public void writeTo(TarsOutputStream _os)
	{
		// With tId null nothing is written at all, so the encoded struct is empty.
		if (null != tId)
		{
			_os.write(tId, 0);
		}
	}

	/**
	 * Returns the IDL module and struct name, while fullClassName gives the Java package path;
	 * both are fixed strings.
	 */
	public String className() {return "novel.TLoginReq";}
	public String fullClassName() {return "com.teltavik.tars.idl.generated.novel.TLoginReq";}
}
