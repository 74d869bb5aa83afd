package com.teltavik.tars.idl.generated.novel;

import c.x.a.e.a_2;
import c.x.a.e.b_2;
import c.x.a.e.c_2;
import c.x.a.e.d_2;

import com.tars.tup.tars.TarsStruct;

@SuppressWarnings("all")
public final class VivoAttributionUpladReq extends TarsStruct implements Cloneable
{
	/**
	 * Template instance passed to the reader so it knows which struct type to decode for tag 0.
	 */
	public static UserId cache_tId = new UserId();
	/**
	 * One-element template array; its sole element tells the reader the element type of tag 2.
	 */
	public static VivoAttributionData[] cache_dataList = new VivoAttributionData[1];
	static
	{
		VivoAttributionData data = new VivoAttributionData();
		cache_dataList[0] = data;
	}
	/**
	 * Null by default, unlike the strings, so a fresh request writes no tag 0.
	 */
	public UserId tId = null;

	public String pkgName = "";

	public VivoAttributionData[] dataList = null;

	public String oaid = "";

	public VivoAttributionUpladReq()
	{
	}

	public VivoAttributionUpladReq(UserId tId, String pkgName, VivoAttributionData[] dataList, String oaid)
	{
		this.tId = tId;
		this.pkgName = pkgName;
		this.dataList = dataList;
		this.oaid = oaid;
	}

	@Override
	public void writeTo(c_2 _os)
	{
		if (null != this.tId)
		{
			_os.k(this.tId, 0);
		}
		if (null != this.pkgName)
		{
			_os.t(this.pkgName, 1);
		}
		if (null != this.dataList)
		{
			// Writes the whole array under tag 2; a null list is skipped entirely.
			_os.D(this.dataList, 2);
		}
		if (null != this.oaid)
		{
			_os.t(this.oaid, 3);
		}

	}

	@Override
	public void readFrom(b_2 _is)
	{
		this.tId = (UserId) _is.i(cache_tId, 0, false);
		this.pkgName = _is.F(1, false);
		// Reads into the cached template type; the returned array replaces any existing list.
		this.dataList = (VivoAttributionData[]) _is.s(cache_dataList, 2, false);
		this.oaid = _is.F(3, false);
	}


	@Override
	public void display(StringBuilder _os, int _level)
	{
		a_2 _ds = new a_2(_os, _level);
		_ds.g(this.tId, "tId");
		_ds.i(this.pkgName, "pkgName");
		_ds.t(this.dataList, "dataList");
		_ds.i(this.oaid, "oaid");
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == null) return false;
		// Unchecked cast: a non-matching type throws instead of returning false.
		VivoAttributionUpladReq t = (VivoAttributionUpladReq) o;
		return (d_2.z(this.tId, t.tId))
			&& (d_2.z(this.pkgName, t.pkgName))
			&& (d_2.z(this.dataList, t.dataList))
			&& (d_2.z(this.oaid, t.oaid))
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
			// Shallow copy, so the clone shares tId and the same dataList array with the original.
			o = super.clone();
		}
		catch(CloneNotSupportedException ex)
		{
		}
		return o;
	}

	public String className()
	{
		return "novel.VivoAttributionUpladReq";
	}

	public String fullClassName()
	{
		return "com.teltavik.tars.idl.generated.novel.VivoAttributionUpladReq";
	}

	public UserId getTId()
	{
		return this.tId;
	}

	public void setTId(UserId tId)
	{
		this.tId = tId;
	}

	public String getPkgName()
	{
		return this.pkgName;
	}

	public void setPkgName(String pkgName)
	{
		this.pkgName = pkgName;
	}

	public VivoAttributionData[] getDataList()
	{
		return this.dataList;
	}

	public void setDataList(VivoAttributionData[] dataList)
	{
		this.dataList = dataList;
	}

	public String getOaid()
	{
		return this.oaid;
	}

	public void setOaid(String oaid)
	{
		this.oaid = oaid;
	}

}
