/*
 * Carries a book search request: a user id, a search word, and two ints named offset and size, at
 * Tars tags 0 to 3. writeTo skips a null tId or word but always writes both ints, and readFrom
 * reads all four tags as optional. The ints are passed through unchecked, so a request built with
 * offset 20 and size 10 writes 20 at tag 2 and 10 at tag 3 exactly, and negative values travel the
 * same way.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class SearchBooksReq extends TarsStruct implements Cloneable {
	/**
	 * Decoding template for the user id at tag 0, shared by all instances.
	 */
	public static UserId cache_tId = new UserId();
	public UserId tId = null;
	public String word = "";
	public int offset = 0;
	public int size = 0;

	public int getOffset() {
		return this.offset;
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

	public void setOffset(final int offset) {
		this.offset = offset;
	}

	@Override
	public void display(final StringBuilder _os, final int _level) {
		TarsDisplayer _ds = new TarsDisplayer(_os, _level);
		_ds.display(this.tId, "tId");
		_ds.display(this.word, "word");
		_ds.display(this.offset, "offset");
		_ds.display(this.size, "size");
	}

	@Override
	public boolean equals(final Object o) {
		if (o == null) {
			return false;
		} else {
			SearchBooksReq _o = (SearchBooksReq) o;
			// All four fields must match for equality; word is compared as a string, so case
			// differences make two requests unequal.
			return TarsUtil.equals(this.tId, _o.tId)
					&& TarsUtil.equals(this.word, _o.word)
					&& TarsUtil.equals(this.offset, _o.offset)
					&& TarsUtil.equals(this.size, _o.size);
		}
	}

	public int getSize() {
		return this.size;
	}

	public UserId getTId() {
		return this.tId;
	}

	public String getWord() {
		return this.word;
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
		// The optional string read at tag 1 replaces the "" default with whatever the stream
		// yields for that tag.
		this.word = _is.readString(1, false);
		// offset and size keep their current values when their tags are absent, since those values
		// are passed as the defaults.
		this.offset = _is.read(this.offset, 2, false);
		this.size = _is.read(this.size, 3, false);
	}

	public void setSize(final int size) {
		this.size = size;
	}

	public void setTId(final UserId tId) {
		this.tId = tId;
	}

	public void setWord(final String word) {
		this.word = word;
	}

	@Override
	public void writeTo(final TarsOutputStream _os) {
		if (this.tId != null) {
			_os.write(this.tId, 0);
		}

		// word starts as "" and is omitted only when set to null; an empty word is still written
		// at tag 1.
		if (this.word != null) {
			_os.write(this.word, 1);
		}

		// Both paging ints are always written, so 0 is sent explicitly rather than left out.
		_os.write(this.offset, 2);
		_os.write(this.size, 3);
	}

	public SearchBooksReq() {
	}

	public SearchBooksReq(final UserId tId, final String word, final int offset, final int size) {
		this.tId = tId;
		this.word = word;
		this.offset = offset;
		this.size = size;
	}

	public String className() {
		return "novel.SearchBooksReq";
	}

	public String fullClassName() {
		return "com.teltavik.tars.idl.generated.novel.SearchBooksReq";
	}
}
