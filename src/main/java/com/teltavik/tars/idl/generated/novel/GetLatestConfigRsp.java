/*
 * Returns a lastestConfigId and a config string as a Tars struct under tags 0 and 1. It has no
 * nested struct, so no template instance is needed for decoding. writeTo always writes the id and
 * writes config only when it is not null. readFrom reads both as optional and keeps the current id
 * when tag 0 is missing.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.tars.tup.tars.TarsStruct;
import com.qq.tars.protocol.util.TarsUtil;

public final class GetLatestConfigRsp extends TarsStruct implements Cloneable {
	public int lastestConfigId = 0;
	/**
	 * Defaults to "" so a freshly built response still emits tag 1.
	 */
	public String config = "";

	public GetLatestConfigRsp()
	{
	}

	public Object clone()
	{
		Object o = null;
		try {
			// Both fields are copied. String is immutable, so sharing config between copies does
			// not let one change the other's text.
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
		}
		return o;
	}
	public void display(StringBuilder _os, int _level)
	{
		TarsDisplayer _ds = new TarsDisplayer(_os, _level);
		_ds.display(lastestConfigId, "lastestConfigId");
		_ds.display(config, "config");
	}
	public boolean equals(Object o)
	{
		if(o == null) {
			return false;
		}
		GetLatestConfigRsp t = (GetLatestConfigRsp) o;
		return TarsUtil.equals(lastestConfigId, t.lastestConfigId) && TarsUtil.equals(config, t.config);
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
		lastestConfigId = _is.read(lastestConfigId, 0, false);
		// Yields null if tag 1 is absent, replacing the "" default.
		config = _is.readString(1, false);
	}
	public void writeTo(TarsOutputStream _os)
	{
		// The id has no null state, so it is written even when it is 0.
		_os.write(lastestConfigId, 0);
		if (config != null) {
			_os.write(config, 1);
		}
	}
	public GetLatestConfigRsp(int lastestConfigId, String config)
	{
		this.lastestConfigId = lastestConfigId;
		this.config = config;
	}

	public String className() {
		return "novel.GetLatestConfigRsp";
	}
	public String fullClassName() {
		return "com.teltavik.tars.idl.generated.novel.GetLatestConfigRsp";
	}

	public String getConfig()
	{
		return config;
	}
	public int getLastestConfigId()
	{
		return lastestConfigId;
	}
	public void setConfig(String config)
	{
		this.config = config;
	}
	public void setLastestConfigId(int lastestConfigId)
	{
		this.lastestConfigId = lastestConfigId;
	}
}
