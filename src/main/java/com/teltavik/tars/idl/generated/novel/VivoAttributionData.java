/*
 * Holds two string fields and converts them to and from the Tars binary format, writing cvType
 * under tag 0 and extParam under tag 1 and reading them back from the same tags. display prints
 * both fields, and equals compares them one by one.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * vivo广告归因数据
 */
@SuppressWarnings("all")
public final class VivoAttributionData extends TarsStruct implements Cloneable
{
	/**
	 * Both fields start as empty strings, so a fresh object writes both tags. Setting a field to
	 * null makes writeTo skip its tag.
	 */
	public String cvType = "";

	public String extParam = "";

	public VivoAttributionData()
	{
	}

	public VivoAttributionData(String cvType, String extParam)
	{
		this.cvType = cvType;
		this.extParam = extParam;
	}

	@Override
	public void writeTo(TarsOutputStream _os)
	{
		// A null field is left out of the stream rather than written, so the matching tag is
		// simply absent for the reader.
		if (null != this.cvType)
		{
			_os.write(this.cvType, 0);
		}
		if (null != this.extParam)
		{
			_os.write(this.extParam, 1);
		}

	}

	@Override
	public void readFrom(TarsInputStream _is)
	{
		// The tags here must match those used in writeTo. The false argument marks each field as
		// optional, so a stream missing a tag does not fail the read.
		this.cvType = _is.readString(0, false);
		this.extParam = _is.readString(1, false);
	}


	@Override
	public void display(StringBuilder _os, int _level)
	{
		TarsDisplayer _ds = new TarsDisplayer(_os, _level);
		_ds.display(this.cvType, "cvType");
		_ds.display(this.extParam, "extParam");
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == null) return false;
		VivoAttributionData t = (VivoAttributionData) o;
		return (TarsUtil.equals(this.cvType, t.cvType))
			&& (TarsUtil.equals(this.extParam, t.extParam))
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
		return "novel.VivoAttributionData";
	}

	public String fullClassName()
	{
		return "com.teltavik.tars.idl.generated.novel.VivoAttributionData";
	}

	public String getCvType()
	{
		return this.cvType;
	}

	public void setCvType(String cvType)
	{
		this.cvType = cvType;
	}

	public String getExtParam()
	{
		return this.extParam;
	}

	public void setExtParam(String extParam)
	{
		this.extParam = extParam;
	}

}
