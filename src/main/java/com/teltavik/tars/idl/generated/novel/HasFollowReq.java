/*
 * Carries a request made of a UserId, an int sub type and an array of long ids, and moves it to
 * and from the Tars binary encoding. writeTo puts the fields under tags 0, 1 and 2, and readFrom
 * takes them back from the same tags, so a tag changed in one method must be changed in the other.
 * The static cache fields are filled once when the class loads, and readFrom hands them to the
 * stream as type samples for the object and array fields.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class HasFollowReq extends TarsStruct implements Cloneable {
	public static UserId cache_tId;

	public HasFollowReq() {
		this.tId = null;
		this.subType = 0;
		this.tids = null;
	}

	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	@Override
	public void display(StringBuilder paramStringBuilder, int paramInt) {
		TarsDisplayer localTarsDisplayer = new TarsDisplayer(paramStringBuilder,
				paramInt);
		localTarsDisplayer.display(this.tId, "tId");
		localTarsDisplayer.display(this.subType, "subType");
		localTarsDisplayer.display(this.tids, "tids");
	}

	/**
	 * Compares the three fields one by one with TarsUtil.equals, and all must match; a null
	 * argument gives false.
	 */
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}
		HasFollowReq other = (HasFollowReq) obj;
		return (TarsUtil.equals(this.tId, other.tId))
				&& (TarsUtil.equals(this.subType, other.subType))
				&& (TarsUtil.equals(this.tids, other.tids));
	}

	public int getSubType() {
		return this.subType;
	}

	public UserId getTId() {
		return this.tId;
	}

	public long[] getTids() {
		return this.tids;
	}

	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception localException) {
			localException.printStackTrace();
		}
		return 0;
	}

	public String className() {
		return "novel.HasFollowReq";
	}

	public String fullClassName() {
		return "com.teltavik.tars.idl.generated.novel.HasFollowReq";
	}

	/**
	 * Every tag is read as optional. subType passes its current value, so it keeps that value when
	 * tag 1 is absent. The cache samples tell the stream to decode a UserId and a long array.
	 */
	@Override
	public void readFrom(TarsInputStream paramTarsInputStream) {
		this.tId = ((UserId) paramTarsInputStream.read(cache_tId, 0, false));
		this.subType = paramTarsInputStream.read(this.subType, 1, false);
		this.tids = paramTarsInputStream.read(cache_tids, 2, false);
	}

	public void setSubType(int paramInt) {
		this.subType = paramInt;
	}

	public void setTId(UserId paramUserId) {
		this.tId = paramUserId;
	}

	public void setTids(long[] paramArrayOfLong) {
		this.tids = paramArrayOfLong;
	}

	/**
	 * A null tId or tids is skipped, which leaves its tag out of the stream. subType is always
	 * written, so a reader finds 0 rather than nothing when it was never set.
	 */
	@Override
	public void writeTo(TarsOutputStream paramTarsOutputStream) {
		if (null != this.tId) {
			paramTarsOutputStream.write(this.tId, 0);
		}
		paramTarsOutputStream.write(this.subType, 1);
		if (null != this.tids) {
			paramTarsOutputStream.write(this.tids, 2);
		}
	}

	public HasFollowReq(UserId paramUserId, int paramInt, long[] paramArrayOfLong) {
		this.tId = paramUserId;
		this.subType = paramInt;
		this.tids = paramArrayOfLong;
	}

	public UserId tId;
	public int subType = 0;

	public long[] tids;

	public static long[] cache_tids;

	static {
		// Runs once at class load, before any readFrom can need the samples. The one-element array
		// holding 0L only marks the element type as long.
		cache_tId = new UserId();

		cache_tids = new long[1];
		long l = 0L;
		cache_tids[0] = l;
	}
}
