/*
 * Holds one map from long subject ids to boolean flags and encodes it as tag 0 of a Tars struct.
 * When decoding, readFrom uses the static cache_data map as its sample of key and value types.
 * When encoding, writeTo omits the tag if data is null.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

import java.util.HashMap;
import java.util.Map;

public final class HasLikedRsp extends TarsStruct implements Cloneable {
	public HasLikedRsp() {
		this.data = null;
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
		localTarsDisplayer.display(this.data, "data");
	}

	/**
	 * Only the map decides equality, compared with TarsUtil.equals; a null argument gives false.
	 */
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}
		HasLikedRsp other = (HasLikedRsp) obj;
		return TarsUtil.equals(this.data, other.data);
	}

	public Map<Long, Boolean> getData() {
		return this.data;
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
		return "novel.HasLikedRsp";
	}

	public String fullClassName() {
		return "com.teltavik.tars.idl.generated.novel.HasLikedRsp";
	}

	/**
	 * Tag 0 is optional. readMap takes its Long and Boolean types from the sample, and the map it
	 * returns is stored directly in data.
	 */
	@Override
	public void readFrom(TarsInputStream paramTarsInputStream) {
		this.data = ((Map) paramTarsInputStream.readMap(cache_data, 0, false));
	}

	public void setData(Map<Long, Boolean> paramMap) {
		this.data = paramMap;
	}

	@Override
	public void writeTo(TarsOutputStream paramTarsOutputStream) {
		if (null != this.data) {
			paramTarsOutputStream.write(this.data, 0);
		}
	}

	public HasLikedRsp(Map<Long, Boolean> paramMap) {
		this.data = paramMap;
	}

	public Map<Long, Boolean> data;
	public static Map<Long, Boolean> cache_data = new HashMap<>();

	static {
		// Fills the sample map with one entry, 0L to false, so readMap can see the key and value
		// types. It does not set any default for data.
		Long localLong = 0L;
		Boolean localBoolean = Boolean.valueOf(false);
		cache_data.put(localLong, localBoolean);
	}
}
