/*
 * Describes one tag entry (an id, a name, a type, a display value, an idx value and a parent id)
 * as a flat Tars struct with no nested structs. Fields map to tags 0 to 5 in declaration order in
 * both writeTo and readFrom. Every field except tagName is an int that is always written, so
 * tagName is the only field that can be left out of the encoding, when it is null.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.tars.tup.tars.TarsStruct;
import com.qq.tars.protocol.util.TarsUtil;

/**
 * 
 * 标签信息
 * 
 */
public final class Tag extends TarsStruct implements Cloneable
{
	//标签的ID
	public int tagId = 0;

	//名称
	public String tagName = "";

	//标签类型
	public int tagType = 0;

	//是否展开
	public int display = 0;

	//权重
	public int idx = 0;

	//父标签
	public int parentId = 0;

	public Tag()
	{
	}

	/**
	 * parentId is stored as given; nothing here checks that it differs from tagId or refers to an
	 * existing tag.
	 */
	public Tag(int tagId, String tagName, int tagType, int display, int idx, int parentId)
	{
		this.tagId = tagId;
		this.tagName = tagName;
		this.tagType = tagType;
		this.display = display;
		this.idx = idx;
		this.parentId = parentId;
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
		// Equality covers all six fields, tagName included, so two entries with the same tagId but
		// different names are not equal.
		Tag t = (Tag) o;
		return (TarsUtil.equals(this.tagId, t.tagId))
			&& (TarsUtil.equals(this.tagName, t.tagName))
			&& (TarsUtil.equals(this.tagType, t.tagType))
			&& (TarsUtil.equals(this.display, t.display))
			&& (TarsUtil.equals(this.idx, t.idx))
			&& (TarsUtil.equals(this.parentId, t.parentId));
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
		_ds.display(tagId, "tagId");
		_ds.display(tagName, "tagName");
		_ds.display(tagType, "tagType");
		_ds.display(display, "display");
		_ds.display(idx, "idx");
		_ds.display(parentId, "parentId");
	}

	public int getTagId()
	{
		return tagId;
	}

	public void setTagId(int tagId)
	{
		this.tagId = tagId;
	}

	public String getTagName()
	{
		return tagName;
	}

	public void setTagName(String tagName)
	{
		this.tagName = tagName;
	}

	public int getTagType()
	{
		return tagType;
	}

	public void setTagType(int tagType)
	{
		this.tagType = tagType;
	}

	public int getDisplay()
	{
		return display;
	}

	public void setDisplay(int display)
	{
		this.display = display;
	}

	public int getIdx()
	{
		return idx;
	}

	public void setIdx(int idx)
	{
		this.idx = idx;
	}

	public int getParentId()
	{
		return parentId;
	}

	public void setParentId(int parentId)
	{
		this.parentId = parentId;
	}

	@Override
	public void readFrom(TarsInputStream _is)
	{
		this.tagId = _is.read(this.tagId, 0, false);
		// The string is read with readString and no fallback value, unlike the int fields, so a
		// missing tag 1 does not reuse the current tagName.
		this.tagName = _is.readString(1, false);
		this.tagType = _is.read(this.tagType, 2, false);
		this.display = _is.read(this.display, 3, false);
		this.idx = _is.read(this.idx, 4, false);
		this.parentId = _is.read(this.parentId, 5, false);
	}

	@Override
	public void writeTo(TarsOutputStream _os)
	{
		_os.write(tagId, 0);
		// Only tagName is guarded because it is the one reference field; setting it to null
		// through setTagName drops tag 1 from the output.
		if (null != tagName)
		{
			_os.write(tagName, 1);
		}
		_os.write(tagType, 2);
		_os.write(display, 3);
		_os.write(idx, 4);
		_os.write(parentId, 5);
	}

	public String className() {return "novel.Tag";}
	public String fullClassName() {return "com.teltavik.tars.idl.generated.novel.Tag";}
}
