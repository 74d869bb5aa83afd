/*
 * Holds one map from long ids to boolean flags and encodes it as tag 0 of a Tars struct. readFrom
 * decodes the map with cache_data as its sample of key and value types; cache_data is a static
 * one-entry map built when the class loads. writeTo leaves the tag out when the map is null.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

import java.util.HashMap;
import java.util.Map;

public final class HasFollowRsp extends TarsStruct implements Cloneable {
	public HasFollowRsp() {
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
	 * Equality rests only on the map, compared with TarsUtil.equals; a null argument gives false.
	 */
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}
		HasFollowRsp other = (HasFollowRsp) obj;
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
		return "novel.HasFollowRsp";
	}

	public String fullClassName() {
		return "com.teltavik.tars.idl.generated.novel.HasFollowRsp";
	}

	/**
	 * Tag 0 is optional. The sample map tells readMap to decode Long keys and Boolean values, and
	 * the map it returns replaces data.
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

	public HasFollowRsp(Map<Long, Boolean> paramMap) {
		this.data = paramMap;
	}

	public Map<Long, Boolean> data;
	public static Map<Long, Boolean> cache_data = new HashMap<>();

	static {
		// The entry 0L to false exists only to give readMap its types. It is not a default value
		// for data, which stays null after the no-argument constructor.
		Long localLong = 0L;
		Boolean localBoolean = Boolean.valueOf(false);
		cache_data.put(localLong, localBoolean);
	}
}
