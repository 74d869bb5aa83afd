/*
 * Wraps one TubeId as tag 0 of a Tars struct. readFrom decodes it with the static cache_tId,
 * created once at class load, as its type sample. writeTo omits the tag when tId is null, so a
 * header that was never set writes no fields at all.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class Header extends TarsStruct implements Cloneable {
	public static TubeId cache_tId;

	public Header() {
		this.tId = null;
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
		new TarsDisplayer(paramStringBuilder, paramInt).display(this.tId, "tId");
	}

	/**
	 * Equality rests on tId alone, compared with TarsUtil.equals; a null argument gives false.
	 */
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}
		Header other = (Header) obj;
		return TarsUtil.equals(this.tId, other.tId);
	}

	public TubeId getTId() {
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
		return "novel.Header";
	}

	public String fullClassName() {
		return "com.teltavik.tars.idl.generated.novel.Header";
	}

	/**
	 * Tag 0 is optional. cache_tId only tells the stream to decode a TubeId, and the value the
	 * stream returns is stored in tId.
	 */
	@Override
	public void readFrom(TarsInputStream paramTarsInputStream) {
		this.tId = ((TubeId) paramTarsInputStream.read(cache_tId, 0, false));
	}

	public void setTId(TubeId paramTubeId) {
		this.tId = paramTubeId;
	}

	@Override
	public void writeTo(TarsOutputStream paramTarsOutputStream) {
		if (null != this.tId) {
			paramTarsOutputStream.write(this.tId, 0);
		}
	}

	public Header(TubeId paramTubeId) {
		this.tId = paramTubeId;
	}

	public TubeId tId;

	static {
		cache_tId = new TubeId();
	}
}
