/*
 * Packs a tId with int offset and size into a Tars struct at tags 0, 1 and 2. writeTo writes them
 * in ascending tag order, and readFrom reads them back by the same tags, so both must change
 * together. The accessors, display and equals operate on the same three fields.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.tars.tup.tars.TarsStruct;
import com.qq.tars.protocol.util.TarsUtil;

public final class GetPersonalMessageByTypeReq extends TarsStruct implements Cloneable {
	// Template instance used when decoding tId
	public static UserId cache_tId = new UserId();
	public UserId tId = null;
	public int offset = 0;
	public int size = 0;

	public GetPersonalMessageByTypeReq()
	{
	}

	public Object clone()
	{
		Object o = null;
		try {
			// This is a shallow copy, so the clone holds the same tId reference as the original.
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
		}
		return o;
	}
	public void display(StringBuilder _os, int _level)
	{
		TarsDisplayer _ds = new TarsDisplayer(_os, _level);
		_ds.display(tId, "tId");
		_ds.display(offset, "offset");
		_ds.display(size, "size");
	}
	public boolean equals(Object o)
	{
		if(o == null) {
			return false;
		}
		GetPersonalMessageByTypeReq t = (GetPersonalMessageByTypeReq) o;
		// Two requests are equal only if tId matches by TarsUtil.equals and both ints match.
		return TarsUtil.equals(tId, t.tId) && TarsUtil.equals(offset, t.offset) && TarsUtil.equals(size, t.size);
	}
	// No key fields are defined, so hashing is not supported
	public int hashCode()
	{
		try {
			throw new Exception("Need define key first!");
		} catch (Exception ex) {
			ex.printStackTrace();
			return 0;
		}
	}
	public void readFrom(TarsInputStream _is)
	{
		// All three reads are optional. A missing int tag leaves that field unchanged, because
		// read returns the value passed in.
		tId = (UserId) _is.read(cache_tId, 0, false);
		offset = _is.read(offset, 1, false);
		size = _is.read(size, 2, false);
	}
	public void writeTo(TarsOutputStream _os)
	{
		// A null tId writes no tag 0, while offset and size are written unconditionally.
		if (tId != null) {
			_os.write(tId, 0);
		}
		_os.write(offset, 1);
		_os.write(size, 2);
	}
	/**
	 * Arguments map to tags in order: tId 0, offset 1, size 2.
	 */
	public GetPersonalMessageByTypeReq(UserId tId, int offset, int size)
	{
		this.tId = tId;
		this.offset = offset;
		this.size = size;
	}

	public String className() {
		return "novel.GetPersonalMessageByTypeReq";
	}
	public String fullClassName() {
		return "com.teltavik.tars.idl.generated.novel.GetPersonalMessageByTypeReq";
	}

	public int getOffset()
	{
		return offset;
	}
	public int getSize()
	{
		return size;
	}
	public UserId getTId()
	{
		return tId;
	}
	public void setOffset(int offset)
	{
		this.offset = offset;
	}
	public void setSize(int size)
	{
		this.size = size;
	}
	public void setTId(UserId tId)
	{
		this.tId = tId;
	}
}
