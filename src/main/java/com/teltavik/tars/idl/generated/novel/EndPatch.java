/*
 * Tars struct that describes a patch record: an id, an md5 string, a url, version names, a
 * description, an end type and a creation time. readFrom and writeTo map these fields to tags 0
 * through 6 in declaration order, and the tags must stay identical on both sides of the wire.
 * Strings start as empty rather than null, so a fresh object writes every tag. equals compares all
 * seven fields in tag order, and display dumps them with their names.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class EndPatch extends TarsStruct implements Cloneable
{
	public int id = 0;

	public void setId(int id){ this.id=id; }

	public int getId(){ return this.id; }

	public String md5 = "";

	public void setMd5(String md5){ this.md5=md5; }

	public String getMd5(){ return this.md5; }

	public String url = "";

	public void setUrl(String url){ this.url=url; }

	public String getUrl(){ return this.url; }

	public String versionNames = "";

	public void setVersionNames(String versionNames){ this.versionNames=versionNames; }

	public String getVersionNames(){ return this.versionNames; }

	public String description = "";

	public void setDescription(String description){ this.description=description; }

	public String getDescription(){ return this.description; }

	public int endType = 0;

	public void setEndType(int endType){ this.endType=endType; }

	public int getEndType(){ return this.endType; }

	public long createTime = 0;

	public void setCreateTime(long createTime){ this.createTime=createTime; }

	public long getCreateTime(){ return this.createTime; }

	public EndPatch(){ }

	/**
	 * Stores each argument as given, and a null string passed here makes writeTo omit that tag.
	 */
	public EndPatch(final int id, final String md5, final String url, final String versionNames, final String description, final int endType, final long createTime)
	{
		this.id = id;
		this.md5 = md5;
		this.url = url;
		this.versionNames = versionNames;
		this.description = description;
		this.endType = endType;
		this.createTime = createTime;
	}

	@Override
	public void readFrom(final TarsInputStream _is)
	{
		// Every field is optional on decode. For the int and long fields the current value is
		// passed as the default, so an absent tag leaves that field unchanged.
		this.id = _is.read(this.id, 0, false);
		// Each string is assigned the stream's result directly, with no default passed in as the
		// numeric fields have.
		this.md5 = _is.readString(1, false);
		this.url = _is.readString(2, false);
		this.versionNames = _is.readString(3, false);
		this.description = _is.readString(4, false);
		this.endType = _is.read(this.endType, 5, false);
		this.createTime = _is.read(this.createTime, 6, false);
	}

	@Override
	public void writeTo(final TarsOutputStream _os)
	{
		// Numeric fields are always written, but a string tag is written only when its field is
		// non-null. For example, a null url produces tags 0, 1, 3, 4, 5 and 6 on the wire.
		_os.write(this.id, 0);
		if(this.md5 != null)
		{
			_os.write(this.md5, 1);
		}
		if(this.url != null)
		{
			_os.write(this.url, 2);
		}
		if(this.versionNames != null)
		{
			_os.write(this.versionNames, 3);
		}
		if(this.description != null)
		{
			_os.write(this.description, 4);
		}
		_os.write(this.endType, 5);
		_os.write(this.createTime, 6);
	}

	@Override
	public void display(final StringBuilder _os, final int _level)
	{
		// Dumps the fields in tag order, each labelled with its field name.
		final TarsDisplayer _ds = new TarsDisplayer(_os, _level);
		_ds.display(this.id, "id");
		_ds.display(this.md5, "md5");
		_ds.display(this.url, "url");
		_ds.display(this.versionNames, "versionNames");
		_ds.display(this.description, "description");
		_ds.display(this.endType, "endType");
		_ds.display(this.createTime, "createTime");
	}

	@Override
	public boolean equals(final Object o)
	{
		if(o == null)
		{
			return false;
		}

		final EndPatch _o = (EndPatch)o;
		if(!TarsUtil.equals(this.id, _o.id))
		{
			return false;
		}
		if(!TarsUtil.equals(this.md5, _o.md5))
		{
			return false;
		}
		if(!TarsUtil.equals(this.url, _o.url))
		{
			return false;
		}
		if(!TarsUtil.equals(this.versionNames, _o.versionNames))
		{
			return false;
		}
		if(!TarsUtil.equals(this.description, _o.description))
		{
			return false;
		}
		if(!TarsUtil.equals(this.endType, _o.endType))
		{
			return false;
		}
		if(!TarsUtil.equals(this.createTime, _o.createTime))
		{
			return false;
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		try
		{
			throw new Exception("Need define key first!");
		}
		catch(final Exception ex)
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
		return "novel.EndPatch";
	}

	public String fullClassName()
	{
		return "com.teltavik.tars.idl.generated.novel.EndPatch";
	}
}
