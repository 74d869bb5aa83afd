/*
 * Reports a reading duration as a user id at tag 0 and an int minute count at tag 1 in the Tars
 * format. writeTo omits a null tId but always writes readingMinutes, and readFrom reads both tags
 * as optional. The minute count is stored and sent exactly as given, with no check for negative or
 * very large values.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ReportReadingDurationReq extends TarsStruct implements Cloneable {
	/**
	 * Shared decoding template for tag 0; it is never modified or sent.
	 */
	public static UserId cache_tId = new UserId();
	public UserId tId = null;
	public int readingMinutes = 0;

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
		_ds.display(this.readingMinutes, "readingMinutes");
	}

	@Override
	public boolean equals(final Object o) {
		if (o == null) {
			return false;
		}
		else {
			ReportReadingDurationReq _o = (ReportReadingDurationReq) o;
			return TarsUtil.equals(this.tId, _o.tId)
					&& TarsUtil.equals(this.readingMinutes, _o.readingMinutes);
		}
	}

	public int getReadingMinutes() {
		return this.readingMinutes;
	}

	public UserId getTId() {
		return this.tId;
	}

	@Override
	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		}
		catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	@Override
	public void readFrom(final TarsInputStream _is) {
		this.tId = (UserId) _is.read(cache_tId, 0, false);
		// Passing the current value as the default means a message without tag 1 leaves
		// readingMinutes unchanged, for example 0 on a new instance.
		this.readingMinutes = _is.read(this.readingMinutes, 1, false);
	}

	public void setReadingMinutes(final int readingMinutes) {
		this.readingMinutes = readingMinutes;
	}

	public void setTId(final UserId tId) {
		this.tId = tId;
	}

	@Override
	public void writeTo(final TarsOutputStream _os) {
		if (this.tId != null) {
			_os.write(this.tId, 0);
		}

		// Written unconditionally, so a value of 0 still occupies tag 1 on the wire.
		_os.write(this.readingMinutes, 1);
	}

	public ReportReadingDurationReq() {
	}

	public ReportReadingDurationReq(final UserId tId, final int readingMinutes) {
		this.tId = tId;
		this.readingMinutes = readingMinutes;
	}

	public String className() {
		return "novel.ReportReadingDurationReq";
	}

	public String fullClassName() {
		return "com.teltavik.tars.idl.generated.novel.ReportReadingDurationReq";
	}
}
