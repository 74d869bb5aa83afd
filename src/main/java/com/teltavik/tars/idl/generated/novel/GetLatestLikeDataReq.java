/*
 * Carries a tId plus four numeric fields (likeType, subjectId, offset and size) as a Tars struct
 * under tags 0 through 4. writeTo emits them in tag order and readFrom reads the same tags back,
 * so the two methods must change together. Only tId is a reference and may be missing on the wire.
 * The four numeric fields are always written.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.tars.tup.tars.TarsStruct;
import com.qq.tars.protocol.util.TarsUtil;

public final class GetLatestLikeDataReq extends TarsStruct implements Cloneable {
	// Template instance used when decoding tId
	public static UserId cache_tId = new UserId();
	public UserId tId = null;
	public int likeType = 0;
	/**
	 * subjectId is a long, so it goes through the long overloads of read and write, unlike the int
	 * fields around it.
	 */
	public long subjectId = 0;
	public int offset = 0;
	public int size = 0;

	public GetLatestLikeDataReq()
	{
	}

	public Object clone()
	{
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
		}
		return o;
	}
	public void display(StringBuilder _os, int _level)
	{
		TarsDisplayer _ds = new TarsDisplayer(_os, _level);
		_ds.display(tId, "tId");
		_ds.display(likeType, "likeType");
		_ds.display(subjectId, "subjectId");
		_ds.display(offset, "offset");
		_ds.display(size, "size");
	}
	public boolean equals(Object o)
	{
		if(o == null) {
			return false;
		}
		GetLatestLikeDataReq t = (GetLatestLikeDataReq) o;
		// All five fields take part, so two requests that differ only in offset or size are
		// unequal.
		return TarsUtil.equals(tId, t.tId) && TarsUtil.equals(likeType, t.likeType) && TarsUtil.equals(subjectId, t.subjectId) && TarsUtil.equals(offset, t.offset) && TarsUtil.equals(size, t.size);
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
		// Each numeric read passes the field's current value, and the stream returns that value if
		// the tag is missing. On a fresh instance, a payload without tag 4 leaves size at 0.
		tId = (UserId) _is.read(cache_tId, 0, false);
		likeType = _is.read(likeType, 1, false);
		subjectId = _is.read(subjectId, 2, false);
		offset = _is.read(offset, 3, false);
		size = _is.read(size, 4, false);
	}
	public void writeTo(TarsOutputStream _os)
	{
		if (tId != null) {
			_os.write(tId, 0);
		}
		_os.write(likeType, 1);
		// The numeric fields have no null case and are written unconditionally, even when 0.
		_os.write(subjectId, 2);
		_os.write(offset, 3);
		_os.write(size, 4);
	}
	/**
	 * Arguments map to tags in order: tId 0, likeType 1, subjectId 2, offset 3, size 4.
	 */
	public GetLatestLikeDataReq(UserId tId, int likeType, long subjectId, int offset, int size)
	{
		this.tId = tId;
		this.likeType = likeType;
		this.subjectId = subjectId;
		this.offset = offset;
		this.size = size;
	}

	public String className() {
		return "novel.GetLatestLikeDataReq";
	}
	public String fullClassName() {
		return "com.teltavik.tars.idl.generated.novel.GetLatestLikeDataReq";
	}

	public int getLikeType()
	{
		return likeType;
	}
	public int getOffset()
	{
		return offset;
	}
	public int getSize()
	{
		return size;
	}
	public long getSubjectId()
	{
		return subjectId;
	}
	public UserId getTId()
	{
		return tId;
	}
	public void setLikeType(int likeType)
	{
		this.likeType = likeType;
	}
	public void setOffset(int offset)
	{
		this.offset = offset;
	}
	public void setSize(int size)
	{
		this.size = size;
	}
	public void setSubjectId(long subjectId)
	{
		this.subjectId = subjectId;
	}
	public void setTId(UserId tId)
	{
		this.tId = tId;
	}
}
