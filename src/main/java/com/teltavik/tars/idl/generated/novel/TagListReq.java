/*
 * Groups a reader's UserId, a tag type, a parent tag id and a boolean innerModel flag as a Tars
 * struct under tags 0 to 3. writeTo emits the three primitive fields unconditionally and the
 * UserId only when it is not null. readFrom reads all four as optional, decoding tId through the
 * shared cache_tId prototype.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.tars.tup.tars.TarsStruct;
import com.qq.tars.protocol.util.TarsUtil;

/**
 * 
 * 用户标签查询
 * 
 */
public final class TagListReq extends TarsStruct implements Cloneable
{
	//读者信息
	public UserId tId = null;

	//标签类型
	public int tagType = 0;

	//上级标签
	public int parentTagId = 0;

	//内存中获取
	public boolean innerModel = false;

	// Used for reading, store the object that has not been resolved.
	public static UserId cache_tId = new UserId();

	public TagListReq()
	{
	}

	/**
	 * All four values are stored as given; parentTagId 0 and innerModel false are also the values
	 * a fresh object keeps when those tags are missing.
	 */
	public TagListReq(UserId tId, int tagType, int parentTagId, boolean innerModel)
	{
		this.tId = tId;
		this.tagType = tagType;
		this.parentTagId = parentTagId;
		this.innerModel = innerModel;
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
		TagListReq t = (TagListReq) o;
		return (TarsUtil.equals(this.tId, t.tId))
			&& (TarsUtil.equals(this.tagType, t.tagType))
			&& (TarsUtil.equals(this.parentTagId, t.parentTagId))
			&& (TarsUtil.equals(this.innerModel, t.innerModel));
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
		_ds.display(tagType, "tagType");
		_ds.display(parentTagId, "parentTagId");
		_ds.display(innerModel, "innerModel");
	}

	public UserId getTId()
	{
		return tId;
	}

	public void setTId(UserId tId)
	{
		this.tId = tId;
	}

	public int getTagType()
	{
		return tagType;
	}

	public void setTagType(int tagType)
	{
		this.tagType = tagType;
	}

	public int getParentTagId()
	{
		return parentTagId;
	}

	public void setParentTagId(int parentTagId)
	{
		this.parentTagId = parentTagId;
	}

	public boolean getInnerModel()
	{
		return innerModel;
	}

	public void setInnerModel(boolean innerModel)
	{
		this.innerModel = innerModel;
	}

	@Override
	public void readFrom(TarsInputStream _is)
	{
		this.tId = (UserId) _is.read(cache_tId, 0, false);
		this.tagType = _is.read(this.tagType, 1, false);
		this.parentTagId = _is.read(this.parentTagId, 2, false);
		// The boolean goes through its own read overload, with the current innerModel passed as
		// the fallback for an absent tag 3.
		this.innerModel = _is.read(this.innerModel, 3, false);
	}

	@Override
	public void writeTo(TarsOutputStream _os)
	{
		if (null != tId)
		{
			_os.write(tId, 0);
		}
		_os.write(tagType, 1);
		_os.write(parentTagId, 2);
		// innerModel is always written, so false is encoded explicitly rather than left out like a
		// null tId.
		_os.write(innerModel, 3);
	}

	/**
	 * className gives the module-qualified name and fullClassName the Java package path, both as
	 * fixed strings.
	 */
	public String className() {return "novel.TagListReq";}
	public String fullClassName() {return "com.teltavik.tars.idl.generated.novel.TagListReq";}
}
