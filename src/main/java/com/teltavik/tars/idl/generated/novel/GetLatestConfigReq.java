/*
 * Bundles a tId, an int configId and a String confKey into a Tars struct, tagged 0, 1 and 2 in
 * that order. writeTo emits the tags in ascending order, and readFrom reads them back with the
 * same numbers. Renumbering a field in only one of the two methods would break decoding against
 * peers. The accessors, display and equals all work on the same three public fields.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.tars.tup.tars.TarsStruct;
import com.qq.tars.protocol.util.TarsUtil;

public final class GetLatestConfigReq extends TarsStruct implements Cloneable {
	// Template instance used when decoding tId
	public static UserId cache_tId = new UserId();
	public UserId tId = null;
	public int configId = 0;
	/**
	 * Starts as the empty string rather than null, so a default instance still writes tag 2.
	 */
	public String confKey = "";

	public GetLatestConfigReq()
	{
	}

	public Object clone()
	{
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
		}
		return o;
	}
	public void display(StringBuilder _os, int _level)
	{
		TarsDisplayer _ds = new TarsDisplayer(_os, _level);
		_ds.display(tId, "tId");
		_ds.display(configId, "configId");
		_ds.display(confKey, "confKey");
	}
	public boolean equals(Object o)
	{
		if(o == null) {
			return false;
		}
		GetLatestConfigReq t = (GetLatestConfigReq) o;
		// The nested tId and the string go through TarsUtil.equals, and configId is compared by
		// value. A request differing only in confKey is therefore unequal.
		return TarsUtil.equals(tId, t.tId) && TarsUtil.equals(configId, t.configId) && TarsUtil.equals(confKey, t.confKey);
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
		tId = (UserId) _is.read(cache_tId, 0, false);
		configId = _is.read(configId, 1, false);
		// readString returns null when optional tag 2 is absent. The int read above differs: it
		// falls back to the configId passed in.
		confKey = _is.readString(2, false);
	}
	public void writeTo(TarsOutputStream _os)
	{
		if (tId != null) {
			_os.write(tId, 0);
		}
		_os.write(configId, 1);
		// A null confKey is left out, which matches the null that readString yields for a missing
		// tag 2.
		if (confKey != null) {
			_os.write(confKey, 2);
		}
	}
	public GetLatestConfigReq(UserId tId, int configId, String confKey)
	{
		this.tId = tId;
		this.configId = configId;
		this.confKey = confKey;
	}

	public String className() {
		return "novel.GetLatestConfigReq";
	}
	public String fullClassName() {
		return "com.teltavik.tars.idl.generated.novel.GetLatestConfigReq";
	}

	public String getConfKey()
	{
		return confKey;
	}
	public int getConfigId()
	{
		return configId;
	}
	public UserId getTId()
	{
		return tId;
	}
	public void setConfKey(String confKey)
	{
		this.confKey = confKey;
	}
	public void setConfigId(int configId)
	{
		this.configId = configId;
	}
	public void setTId(UserId tId)
	{
		this.tId = tId;
	}
}
