package com.teltavik.tars.idl.generated.novel;

import c.x.a.e.a_2;
import c.x.a.e.b_2;
import c.x.a.e.c_2;
import c.x.a.e.d_2;

import com.tars.tup.tars.TarsStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * Wire struct "novel.HasLikedRsp", holding one map at tag 0. It has the same shape as
 * HasFollowRsp.
 */
public final class HasLikedRsp extends TarsStruct implements Cloneable {
	public HasLikedRsp() {
		this.data = null;
	}

	/**
	 * Shallow copy, so the map is shared.
	 */
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	@Override
	public void display(StringBuilder paramStringBuilder, int paramInt) {
		a_2 localTarsDisplayer = new a_2(paramStringBuilder,
				paramInt);
		localTarsDisplayer.k(this.data, "data");
	}

	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}
		HasLikedRsp other = (HasLikedRsp) obj;
		return d_2.z(this.data, other.data);
	}

	public Map<Long, Boolean> getData() {
		return this.data;
	}

	/**
	 * Always 0, with a stack trace printed per call.
	 */
	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception localException) {
			localException.printStackTrace();
		}
		return 0;
	}

	public String className() {
		return "novel.HasLikedRsp";
	}

	public String fullClassName() {
		return "com.teltavik.tars.idl.generated.novel.HasLikedRsp";
	}

	@Override
	public void readFrom(b_2 paramTarsInputStream) {
		// Unchecked raw Map cast. The shared cache_data is passed on every read.
		this.data = ((Map) paramTarsInputStream.j(cache_data, 0, false));
	}

	public void setData(Map<Long, Boolean> paramMap) {
		this.data = paramMap;
	}

	@Override
	public void writeTo(c_2 paramTarsOutputStream) {
		// A null data map is omitted from the output.
		if (null != this.data) {
			paramTarsOutputStream.v(this.data, 0);
		}
	}

	public HasLikedRsp(Map<Long, Boolean> paramMap) {
		this.data = paramMap;
	}

	public Map<Long, Boolean> data;
	/**
	 * Shared across all instances. Mutating it affects every later readFrom.
	 */
	public static Map<Long, Boolean> cache_data = new HashMap<>();

	static {
		Long localLong = 0L;
		Boolean localBoolean = Boolean.valueOf(false);
		cache_data.put(localLong, localBoolean);
	}
}
