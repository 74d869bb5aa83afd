/*
 * Pairs a user id with a list of book ids and serialises them under Tars tags 0 and 1. Its wire
 * layout matches RemoveBookReadHistoryReq exactly; only the class name and field name differ.
 * writeTo drops null fields, readFrom treats both tags as optional, and the static cache objects
 * act as type templates for decoding.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class RemoveBookToShelfReq extends TarsStruct implements Cloneable {
	public static UserId cache_tId = new UserId();
	/**
	 * Type template for the long array read at tag 1; its one element is filled by the static
	 * block at the end of the class.
	 */
	public static long[] cache_bookIds = new long[1];
	public UserId tId = null;
	public long[] bookIds = null;

	public long[] getBookIds() {
		return this.bookIds;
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

	public void setBookIds(final long[] bookIds) {
		this.bookIds = bookIds;
	}

	@Override
	public void display(final StringBuilder _os, final int _level) {
		TarsDisplayer _ds = new TarsDisplayer(_os, _level);
		_ds.display(this.tId, "tId");
		_ds.display(this.bookIds, "bookIds");
	}

	@Override
	public boolean equals(final Object o) {
		if (o == null) {
			return false;
		}
		else {
			RemoveBookToShelfReq _o = (RemoveBookToShelfReq) o;
			return TarsUtil.equals(this.tId, _o.tId) && TarsUtil.equals(this.bookIds, _o.bookIds);
		}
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
		// Reads tag 1 as a long array; a missing tag is tolerated because required is false.
		this.bookIds = _is.read(cache_bookIds, 1, false);
	}

	public void setTId(final UserId tId) {
		this.tId = tId;
	}

	@Override
	public void writeTo(final TarsOutputStream _os) {
		if (this.tId != null) {
			_os.write(this.tId, 0);
		}

		// Null bookIds means tag 1 is absent from the encoded form, which a reader sees as an
		// omitted field.
		if (this.bookIds != null) {
			_os.write(this.bookIds, 1);
		}
	}

	public RemoveBookToShelfReq() {
	}

	public RemoveBookToShelfReq(final UserId tId, final long[] bookIds) {
		this.tId = tId;
		this.bookIds = bookIds;
	}

	public String className() {
		return "novel.RemoveBookToShelfReq";
	}

	public String fullClassName() {
		return "com.teltavik.tars.idl.generated.novel.RemoveBookToShelfReq";
	}

	static {
		// Runs once at class load so the template array holds a defined long before readFrom first
		// uses it.
		long value = 0L;
		cache_bookIds[0] = value;
	}
}
