/*
 * Request struct carrying a UserId, a package name, an array of VivoAttributionData entries and an
 * oaid string, serialized under Tars tags 0 to 3 in that order. readFrom passes the static cache_
 * objects to the stream so it knows which types to decode for the struct and array fields. writeTo
 * leaves out any field that is null. display, equals and the accessors cover the same four fields.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

@SuppressWarnings("all")
public final class VivoAttributionUpladReq extends TarsStruct implements Cloneable
{
	/**
	 * These are shared type templates for readFrom. They are created once when the class loads,
	 * and readFrom passes them to the stream in place of a live field.
	 */
	public static UserId cache_tId = new UserId();
	public static VivoAttributionData[] cache_dataList = new VivoAttributionData[1];
	/**
	 * The array template needs a populated slot because the Tars stream takes the array's element
	 * type from element 0. An empty template array gives it no type to decode entries with.
	 */
	static
	{
		VivoAttributionData data = new VivoAttributionData();
		cache_dataList[0] = data;
	}
	/**
	 * Unlike the string fields, this starts as null, so tag 0 is left out of the stream until a
	 * UserId is set.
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
	public void writeTo(TarsOutputStream _os)
	{
		if (null != this.tId)
		{
			_os.write(this.tId, 0);
		}
		if (null != this.pkgName)
		{
			_os.write(this.pkgName, 1);
		}
		if (null != this.dataList)
		{
			_os.write(this.dataList, 2);
		}
		if (null != this.oaid)
		{
			_os.write(this.oaid, 3);
		}

	}

	@Override
	public void readFrom(TarsInputStream _is)
	{
		this.tId = (UserId) _is.read(cache_tId, 0, false);
		this.pkgName = _is.readString(1, false);
		// Here cache_dataList serves only as the type template. The cast turns the stream's
		// generic result back into the concrete array type.
		this.dataList = (VivoAttributionData[]) _is.read(cache_dataList, 2, false);
		this.oaid = _is.readString(3, false);
	}


	@Override
	public void display(StringBuilder _os, int _level)
	{
		TarsDisplayer _ds = new TarsDisplayer(_os, _level);
		_ds.display(this.tId, "tId");
		_ds.display(this.pkgName, "pkgName");
		_ds.display(this.dataList, "dataList");
		_ds.display(this.oaid, "oaid");
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == null) return false;
		VivoAttributionUpladReq t = (VivoAttributionUpladReq) o;
		return (TarsUtil.equals(this.tId, t.tId))
			&& (TarsUtil.equals(this.pkgName, t.pkgName))
			&& (TarsUtil.equals(this.dataList, t.dataList))
			&& (TarsUtil.equals(this.oaid, t.oaid))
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
