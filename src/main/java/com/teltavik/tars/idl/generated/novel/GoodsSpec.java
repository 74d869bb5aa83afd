/*
 * Pairs an int specType with a String specVal and encodes them for Tars under tags 0 and 1.
 * writeTo always sends the type but drops the value's tag when specVal is null.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

public final class GoodsSpec extends com.tars.tup.tars.TarsStruct implements Cloneable {

	public Object clone() {
		try{
			return super.clone();
		}
		catch (CloneNotSupportedException ex) {
			// impossible
		}
		return null;
	}

	public int specType = 0;

	public String specVal = "";

	public GoodsSpec(){

	}

	/**
	 * A null specVal is stored as given and later omits tag 1 on write. The default constructor
	 * keeps the empty string, which is written.
	 */
	public GoodsSpec(
				int specType
				,
				String specVal
	) {
		this.specType = specType;
		this.specVal = specVal;
	}

	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		GoodsSpec t = (GoodsSpec) o;
		return (
				TarsUtil.equals(specType, t.specType) && TarsUtil.equals(specVal, t.specVal)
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
		return "novel.GoodsSpec";
	}
	public String fullClassName() {
		return "com.teltavik.tars.idl.generated.novel.GoodsSpec";
	}

	public void display(StringBuilder _os, int _level) {
		TarsDisplayer _ds = new TarsDisplayer(_os, _level);
		_ds.display(specType, "specType");
		_ds.display(specVal, "specVal");
	}
	
	public int getSpecType() {
		return specType;
	}
	
	public void setSpecType(int specType) {
		this.specType = specType;
	}
	
	public String getSpecVal() {
		return specVal;
	}
	
	public void setSpecVal(String specVal) {
		this.specVal = specVal;
	}

	public void readFrom(TarsInputStream _is) {
		// specType passes its current value as the default, so a missing tag 0 keeps 0 on a new
		// object.
		specType = _is.read(specType, 0, false);
		specVal = _is.readString(1, false);
	}

	public void writeTo(TarsOutputStream _os) {
		_os.write(specType, 0);
		if (null != specVal) {
			_os.write(specVal, 1);
		}
	}


}
