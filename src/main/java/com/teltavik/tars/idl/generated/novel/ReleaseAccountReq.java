/*
 * Holds a release-account request made of a UserId and two strings, and converts it to and from
 * the Tars binary format by numeric tag. writeTo emits tId at tag 0, code at tag 1 and sign at tag
 * 2, and skips any field that is null. readFrom reads the same tags back as optional, so these tag
 * numbers must stay in step with whatever peer sends or decodes this struct. display prints the
 * fields in the same order for debugging output.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ReleaseAccountReq extends TarsStruct implements Cloneable {
	/**
	 * Type template handed to the stream in readFrom so it knows which struct to decode at tag 0;
	 * it is shared by every instance and is never written out.
	 */
	public static UserId cache_tId = new UserId();
	public UserId tId = null;
	public String code = "";
	public String sign = "";

	public String getCode() {
		return this.code;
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

	public void setCode(final String code) {
		this.code = code;
	}

	@Override
	public void display(final StringBuilder _os, final int _level) {
		TarsDisplayer _ds = new TarsDisplayer(_os, _level);
		_ds.display(this.tId, "tId");
		_ds.display(this.code, "code");
		_ds.display(this.sign, "sign");
	}

	@Override
	public boolean equals(final Object o) {
		if (o == null) {
			return false;
		}
		else {
			ReleaseAccountReq _o = (ReleaseAccountReq) o;
			return TarsUtil.equals(this.tId, _o.tId) && TarsUtil.equals(this.code, _o.code) && TarsUtil.equals(this.sign, _o.sign);
		}
	}

	public String getSign() {
		return this.sign;
	}

	public UserId getTId() {
		return this.tId;
	}

	@Override
	public int hashCode() {
		// Returns 0 for every instance and prints a stack trace on each call; equal objects
		// therefore still share a hash, as the equals contract requires.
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
		// Each read passes false for required, so a message that lacks one of these tags does not
		// fail here.
		this.tId = (UserId) _is.read(cache_tId, 0, false);
		this.code = _is.readString(1, false);
		this.sign = _is.readString(2, false);
	}

	public void setSign(final String sign) {
		this.sign = sign;
	}

	public void setTId(final UserId tId) {
		this.tId = tId;
	}

	@Override
	public void writeTo(final TarsOutputStream _os) {
		// A null field is left out of the output entirely; code and sign start as "" and are only
		// skipped if something sets them to null.
		if (this.tId != null) {
			_os.write(this.tId, 0);
		}

		if (this.code != null) {
			_os.write(this.code, 1);
		}

		if (this.sign != null) {
			_os.write(this.sign, 2);
		}
	}

	public ReleaseAccountReq() {
	}

	public ReleaseAccountReq(final UserId tId, final String code, final String sign) {
		this.tId = tId;
		this.code = code;
		this.sign = sign;
	}

	public String className() {
		return "novel.ReleaseAccountReq";
	}

	public String fullClassName() {
		return "com.teltavik.tars.idl.generated.novel.ReleaseAccountReq";
	}
}
