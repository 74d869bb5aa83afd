/*
 * Carries a request made of a UserId, an array of long subject ids and an int like type, encoded
 * as Tars tags 0, 1 and 2 in that order. readFrom and writeTo must keep the same tag for each
 * field. Here the int field comes last, at tag 2, and both array and object fields use static
 * caches as type samples. The caches are set once when the class loads and are shared by every
 * instance.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class HasLikedReq extends TarsStruct implements Cloneable {
	public static UserId cache_tId;
	public static long[] cache_subjectIds;

	public HasLikedReq() {
		this.tId = null;
		this.subjectIds = null;
		this.likeType = 0;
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
		localTarsDisplayer.display(this.subjectIds, "subjectIds");
		localTarsDisplayer.display(this.likeType, "likeType");
	}

	/**
	 * Compares tId, subjectIds and likeType with TarsUtil.equals, and all three must match; a null
	 * argument gives false.
	 */
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}
		HasLikedReq other = (HasLikedReq) obj;
		return (TarsUtil.equals(this.tId, other.tId))
				&& (TarsUtil.equals(this.subjectIds, other.subjectIds))
				&& (TarsUtil.equals(this.likeType, other.likeType));
	}

	public int getLikeType() {
		return this.likeType;
	}

	public long[] getSubjectIds() {
		return this.subjectIds;
	}

	public UserId getTId() {
		return this.tId;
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
		return "novel.HasLikedReq";
	}

	public String fullClassName() {
		return "com.teltavik.tars.idl.generated.novel.HasLikedReq";
	}

	/**
	 * Every tag is optional. likeType passes its current value, so it keeps that value when tag 2
	 * is missing. The caches only tell the stream which types to decode.
	 */
	@Override
	public void readFrom(TarsInputStream paramTarsInputStream) {
		this.tId = ((UserId) paramTarsInputStream.read(cache_tId, 0, false));
		this.subjectIds = paramTarsInputStream.read(cache_subjectIds, 1, false);
		this.likeType = paramTarsInputStream.read(this.likeType, 2, false);
	}

	public void setLikeType(int paramInt) {
		this.likeType = paramInt;
	}

	public void setSubjectIds(long[] paramArrayOfLong) {
		this.subjectIds = paramArrayOfLong;
	}

	public void setTId(UserId paramUserId) {
		this.tId = paramUserId;
	}

	/**
	 * tId and subjectIds are left out when null. likeType is always written, even at 0, so tag 2
	 * is present in every encoding.
	 */
	@Override
	public void writeTo(TarsOutputStream paramTarsOutputStream) {
		if (null != this.tId) {
			paramTarsOutputStream.write(this.tId, 0);
		}
		if (null != this.subjectIds) {
			paramTarsOutputStream.write(this.subjectIds, 1);
		}
		paramTarsOutputStream.write(this.likeType, 2);
	}

	public HasLikedReq(UserId paramUserId, long[] paramArrayOfLong,
			int paramInt) {
		this.tId = paramUserId;
		this.subjectIds = paramArrayOfLong;
		this.likeType = paramInt;
	}

	public UserId tId;
	public long[] subjectIds;
	public int likeType = 0;

	static {
		// Runs once at class load. The single 0L element only marks the array element type as long
		// for readFrom.
		cache_tId = new UserId();

		cache_subjectIds = new long[1];
		long l = 0L;
		cache_subjectIds[0] = l;
	}
}
