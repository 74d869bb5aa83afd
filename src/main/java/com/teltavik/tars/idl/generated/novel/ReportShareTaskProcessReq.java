/*
 * Holds only a user id for a share-task progress report and encodes it at Tars tag 0. writeTo
 * writes tId only when it is non-null, so a request with a null tId encodes to an empty body, and
 * readFrom then leaves tId as whatever the optional read returns for a missing tag.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ReportShareTaskProcessReq extends TarsStruct implements Cloneable {
	public static UserId cache_tId = new UserId();
	public UserId tId = null;

	@Override
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		}
		catch (CloneNotSupportedException e) {
			;
		}
		return o;
	}

	@Override
	public void display(final StringBuilder _os, final int _level) {
		TarsDisplayer _ds = new TarsDisplayer(_os, _level);
		_ds.display(this.tId, "tId");

	}

	@Override
	public boolean equals(final Object o) {
		if (o == null) {
			return false;
		} else {
			ReportShareTaskProcessReq _o = (ReportShareTaskProcessReq) o;
			// With a single field, equality reduces to comparing the two user ids through
			// TarsUtil.
			return TarsUtil.equals(this.tId, _o.tId);
		}
	}

	public UserId getTId() {
		return this.tId;
	}

	@Override
	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	@Override
	public void readFrom(final TarsInputStream _is) {
		this.tId = (UserId) _is.read(cache_tId, 0, false);
	}

	public void setTId(final UserId tId) {
		this.tId = tId;
	}

	@Override
	public void writeTo(final TarsOutputStream _os) {
		// A null tId produces no output at all for this struct.
		if (this.tId != null) {
			_os.write(this.tId, 0);
		}

	}

	public ReportShareTaskProcessReq() {
	}

	public ReportShareTaskProcessReq(final UserId tId) {
		this.tId = tId;
	}

	public String className() {
		return "novel.ReportShareTaskProcessReq";
	}

	public String fullClassName() {
		return "com.teltavik.tars.idl.generated.novel.ReportShareTaskProcessReq";
	}
}
