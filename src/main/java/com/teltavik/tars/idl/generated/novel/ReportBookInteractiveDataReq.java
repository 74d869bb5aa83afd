/*
 * Describes an interaction report for one book: a user id, a book id and an int type, tagged 0, 1
 * and 2 in the Tars encoding. writeTo skips tId when it is null but always writes the two
 * primitives. readFrom reads each tag as optional, and the primitive reads fall back to the
 * field's current value when a tag is absent. No range or meaning is enforced on type here; any
 * int value round-trips unchanged.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ReportBookInteractiveDataReq extends TarsStruct implements Cloneable {
	/**
	 * Template object telling the stream which struct type to decode at tag 0.
	 */
	public static UserId cache_tId = new UserId();
	public UserId tId = null;
	public long bookId = 0L;
	public int type = 0;

	public long getBookId() {
		return this.bookId;
	}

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

	public void setBookId(final long bookId) {
		this.bookId = bookId;
	}

	@Override
	public void display(final StringBuilder _os, final int _level) {
		TarsDisplayer _ds = new TarsDisplayer(_os, _level);
		_ds.display(this.tId, "tId");
		_ds.display(this.bookId, "bookId");
		_ds.display(this.type, "type");
	}

	@Override
	public boolean equals(final Object o) {
		if (o == null) {
			return false;
		}
		else {
			ReportBookInteractiveDataReq _o = (ReportBookInteractiveDataReq) o;
			// The primitives are compared by value through TarsUtil, so two requests with the same
			// ids and type are equal.
			return TarsUtil.equals(this.tId, _o.tId)
					&& TarsUtil.equals(this.bookId, _o.bookId)
					&& TarsUtil.equals(this.type, _o.type);
		}
	}

	public UserId getTId() {
		return this.tId;
	}

	public int getType() {
		return this.type;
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
		// The current field value is passed as the default, so an absent tag leaves bookId or type
		// as it was (0 on a fresh instance).
		this.bookId = _is.read(this.bookId, 1, false);
		this.type = _is.read(this.type, 2, false);
	}

	public void setTId(final UserId tId) {
		this.tId = tId;
	}

	public void setType(final int type) {
		this.type = type;
	}

	@Override
	public void writeTo(final TarsOutputStream _os) {
		if (this.tId != null) {
			_os.write(this.tId, 0);
		}

		// Primitives have no null state, so bookId and type are always written, even when they are
		// 0; a reader can't tell an explicit 0 from a default.
		_os.write(this.bookId, 1);
		_os.write(this.type, 2);
	}

	public ReportBookInteractiveDataReq() {
	}

	public ReportBookInteractiveDataReq(final UserId tId, final long bookId, final int type) {
		this.tId = tId;
		this.bookId = bookId;
		this.type = type;
	}

	public String className() {
		return "novel.ReportBookInteractiveDataReq";
	}

	public String fullClassName() {
		return "com.teltavik.tars.idl.generated.novel.ReportBookInteractiveDataReq";
	}
}
