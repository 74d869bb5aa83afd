/*
 * Carries a user id plus an array of longs and maps them onto Tars tags 0 and 1 for sending and
 * receiving. writeTo writes each field only when it is non-null, and readFrom reads both tags as
 * optional using the static cache templates to pick the decoded types. Equality compares both
 * fields through TarsUtil, and display lists them in tag order.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class RemoveBookReadHistoryReq extends TarsStruct implements Cloneable {
	public static UserId cache_tId = new UserId();
	/**
	 * One-element array whose only role is to tell readFrom that tag 1 holds longs; the static
	 * block below sets its element.
	 */
	public static long[] cache_books = new long[1];

	public UserId tId = null;
	public long[] books = null;

	public long[] getBooks() {
		return this.books;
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

	public void setBooks(final long[] books) {
		this.books = books;
	}

	@Override
	public void display(final StringBuilder _os, final int _level) {
		TarsDisplayer _ds = new TarsDisplayer(_os, _level);
		_ds.display(this.tId, "tId");
		_ds.display(this.books, "books");
	}

	@Override
	public boolean equals(final Object o) {
		if (o == null) {
			return false;
		}
		else {
			RemoveBookReadHistoryReq _o = (RemoveBookReadHistoryReq) o;
			// The casted argument must be a RemoveBookReadHistoryReq; both the user id and the
			// array contents feed the result.
			return TarsUtil.equals(this.tId, _o.tId) && TarsUtil.equals(this.books, _o.books);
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
		// An empty array on the wire and a missing tag 1 are distinct cases: only the latter
		// depends on the optional flag.
		this.books = _is.read(cache_books, 1, false);
	}

	public void setTId(final UserId tId) {
		this.tId = tId;
	}

	@Override
	public void writeTo(final TarsOutputStream _os) {
		if (this.tId != null) {
			_os.write(this.tId, 0);
		}

		// A null books array is omitted, while an empty array is still written at tag 1.
		if (this.books != null) {
			_os.write(this.books, 1);
		}
	}

	public RemoveBookReadHistoryReq() {
	}

	public RemoveBookReadHistoryReq(final UserId tId, final long[] books) {
		this.tId = tId;
		this.books = books;
	}

	public String className() {
		return "novel.RemoveBookReadHistoryReq";
	}

	public String fullClassName() {
		return "com.teltavik.tars.idl.generated.novel.RemoveBookReadHistoryReq";
	}

	static {
		// Sets the template's single slot to 0L once, when the class loads, before any readFrom
		// can use cache_books.
		long value = 0L;
		cache_books[0] = value;
	}
}
