package com.teltavik.tars.idl.generated.novel;

import c.x.a.e.a_2;
import c.x.a.e.b_2;
import c.x.a.e.c_2;
import c.x.a.e.d_2;

import com.tars.tup.tars.TarsStruct;

/**
 * vivo广告归因数据
 */
@SuppressWarnings("all")
public final class VivoAttributionData extends TarsStruct implements Cloneable
{
	/**
	 * Tag 0 on the wire; empty by default, so a fresh object writes it unless set to null.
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
	public void writeTo(c_2 _os)
	{
		// A null field is skipped rather than written, so the peer sees the tag as absent.
		if (null != this.cvType)
		{
			_os.t(this.cvType, 0);
		}
		if (null != this.extParam)
		{
			_os.t(this.extParam, 1);
		}

	}

	@Override
	public void readFrom(b_2 _is)
	{
		// Tag numbers here must match those used in writeTo, or fields land in the wrong slot.
		this.cvType = _is.F(0, false);
		this.extParam = _is.F(1, false);
	}


	@Override
	public void display(StringBuilder _os, int _level)
	{
		a_2 _ds = new a_2(_os, _level);
		_ds.i(this.cvType, "cvType");
		_ds.i(this.extParam, "extParam");
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == null) return false;
		// Casts without a type check, so comparing with another type throws ClassCastException.
		VivoAttributionData t = (VivoAttributionData) o;
		return (d_2.z(this.cvType, t.cvType))
			&& (d_2.z(this.extParam, t.extParam))
			;
	}

	@Override
	public int hashCode()
	{
		// Always returns 0 after printing a stack trace, so every instance hashes alike in
		// hash-based collections.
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
			// Shallow copy: the two strings are shared with the original.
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
