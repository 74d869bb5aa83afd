/*
 * Carries a tId and a skuId as a Tars struct, encoding tId under tag 0 and skuId under tag 1. The
 * stream matches fields by tag, not by position, so writeTo and readFrom must agree on each tag
 * and type. display, equals and the accessors all work on the same two public fields.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.tars.tup.tars.TarsStruct;
import com.qq.tars.protocol.util.TarsUtil;

public final class GetGoodsByIdReq extends TarsStruct implements Cloneable {
	// Template instance used when decoding tId
	public static UserId cache_tId = new UserId();
	public UserId tId = null;
	public long skuId = 0;

	public GetGoodsByIdReq()
	{
	}

	public Object clone()
	{
		Object o = null;
		try {
			// Object.clone is shallow, so the copy shares the same tId object as the original.
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
		}
		return o;
	}
	public void display(StringBuilder _os, int _level)
	{
		TarsDisplayer _ds = new TarsDisplayer(_os, _level);
		_ds.display(tId, "tId");
		_ds.display(skuId, "skuId");
	}
	public boolean equals(Object o)
	{
		if(o == null) {
			return false;
		}
		GetGoodsByIdReq t = (GetGoodsByIdReq) o;
		return TarsUtil.equals(tId, t.tId) && TarsUtil.equals(skuId, t.skuId);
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
		// Both reads are optional. When tag 1 is absent, read returns the skuId passed in, so the
		// field keeps its current value.
		tId = (UserId) _is.read(cache_tId, 0, false);
		skuId = _is.read(skuId, 1, false);
	}
	public void writeTo(TarsOutputStream _os)
	{
		// A null tId is skipped, so the reader sees tag 0 as absent.
		if (tId != null) {
			_os.write(tId, 0);
		}
		_os.write(skuId, 1);
	}
	public GetGoodsByIdReq(UserId tId, long skuId)
	{
		this.tId = tId;
		this.skuId = skuId;
	}

	public String className() {
		return "novel.GetGoodsByIdReq";
	}
	public String fullClassName() {
		return "com.teltavik.tars.idl.generated.novel.GetGoodsByIdReq";
	}

	public long getSkuId()
	{
		return skuId;
	}
	public UserId getTId()
	{
		return tId;
	}
	public void setSkuId(long skuId)
	{
		this.skuId = skuId;
	}
	public void setTId(UserId tId)
	{
		this.tId = tId;
	}
}
