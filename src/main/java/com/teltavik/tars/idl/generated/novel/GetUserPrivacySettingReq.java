/*
 * Holds a request made of a UserId, an int array named types and a long uid, and converts it to
 * and from the Tars binary form. writeTo puts the fields under tags 0, 1 and 2, and readFrom reads
 * them back by the same tags, so both sides must keep that numbering. The two static cache objects
 * are shared by every instance and serve only as read templates.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

public final class GetUserPrivacySettingReq extends com.tars.tup.tars.TarsStruct implements Cloneable {

	public Object clone() {
		try{
			return super.clone();
		}
		catch (CloneNotSupportedException ex) {
			// impossible
		}
		return null;
	}

	public UserId tId = null;
	public int[] types = null;
	
	/**
	 * These are shared templates handed to the input stream, so it knows which struct and array
	 * types to decode for tags 0 and 1. They hold no per-request data.
	 */
	static public UserId cache_tId = new UserId();
	static public int[] cache_types = new int[] {0};

	public long uid = 0L;

	public GetUserPrivacySettingReq(){

	}

	public GetUserPrivacySettingReq(
				UserId tId
				,
				int[] types
				,
				long uid
	) {
		this.tId = tId;
		this.types = types;
		this.uid = uid;
	}

	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		GetUserPrivacySettingReq t = (GetUserPrivacySettingReq) o;
		return (
				TarsUtil.equals(tId, t.tId) && TarsUtil.equals(types, t.types) && TarsUtil.equals(uid, t.uid)
		);
	}

	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
		return 0;
	}

	public String className() {
		return "novel.GetUserPrivacySettingReq";
	}
	public String fullClassName() {
		return "com.teltavik.tars.idl.generated.novel.GetUserPrivacySettingReq";
	}

	public void display(StringBuilder _os, int _level) {
		TarsDisplayer _ds = new TarsDisplayer(_os, _level);
		_ds.display(tId, "tId");
		_ds.display(types, "types");
		_ds.display(uid, "uid");
	}
	
	public UserId getTId() {
		return tId;
	}
	
	public void setTId(UserId tId) {
		this.tId = tId;
	}
	
	public int[] getTypes() {
		return types;
	}
	
	public void setTypes(int[] types) {
		this.types = types;
	}
	
	public long getUid() {
		return uid;
	}
	
	public void setUid(long uid) {
		this.uid = uid;
	}

	public void readFrom(TarsInputStream _is) {
		tId = (UserId) _is.read(cache_tId, 0, false);
		types = _is.read(cache_types, 1, false);
		// The current uid is passed as the default, so a stream without tag 2 leaves it unchanged,
		// which is 0 on a new instance.
		uid = _is.read(uid, 2, false);
	}

	public void writeTo(TarsOutputStream _os) {
		// A null tId or types is left out of the output entirely, so a reader sees that tag as
		// absent. uid is always written.
		if (null != tId) {
			_os.write(tId, 0);
		}
		if (null != types) {
			_os.write(types, 1);
		}
		_os.write(uid, 2);
	}


}
