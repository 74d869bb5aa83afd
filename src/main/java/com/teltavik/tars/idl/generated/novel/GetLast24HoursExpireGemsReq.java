/*
 * Holds only a tId and moves it across a Tars stream under tag 0. writeTo emits it when it is set,
 * and readFrom restores it using the same tag. Equality follows TarsUtil.equals on that one field,
 * and display prints it with the label "tId" at the given indent level.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.tars.tup.tars.TarsStruct;
import com.qq.tars.protocol.util.TarsUtil;

public final class GetLast24HoursExpireGemsReq extends TarsStruct implements Cloneable {
	// Template instance used when decoding tId
	public static UserId cache_tId = new UserId();
	public UserId tId = null;

	public GetLast24HoursExpireGemsReq()
	{
	}

	public Object clone()
	{
		Object o = null;
		try {
			// This is a shallow copy: the tId reference is shared with the original.
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
		}
		return o;
	}
	public void display(StringBuilder _os, int _level)
	{
		TarsDisplayer _ds = new TarsDisplayer(_os, _level);
		_ds.display(tId, "tId");
	}
	public boolean equals(Object o)
	{
		if(o == null) {
			return false;
		}
		GetLast24HoursExpireGemsReq t = (GetLast24HoursExpireGemsReq) o;
		return TarsUtil.equals(tId, t.tId);
	}
	// No key fields are defined, so hashing is not supported
	public int hashCode()
	{
		try {
			throw new Exception("Need define key first!");
		} catch (Exception ex) {
			ex.printStackTrace();
			// Every instance hashes to 0, and each call prints a stack trace first.
			return 0;
		}
	}
	public void readFrom(TarsInputStream _is)
	{
		tId = (UserId) _is.read(cache_tId, 0, false);
	}
	public void writeTo(TarsOutputStream _os)
	{
		// Skipping a null tId leaves tag 0 out of the output. readFrom accepts this because it
		// reads the field as optional.
		if (tId != null) {
			_os.write(tId, 0);
		}
	}
	public GetLast24HoursExpireGemsReq(UserId tId)
	{
		this.tId = tId;
	}

	public String className() {
		return "novel.GetLast24HoursExpireGemsReq";
	}
	public String fullClassName() {
		return "com.teltavik.tars.idl.generated.novel.GetLast24HoursExpireGemsReq";
	}

	public UserId getTId()
	{
		return tId;
	}
	public void setTId(UserId tId)
	{
		this.tId = tId;
	}
}
