package com.teltavik.tars.idl.generated.novel;

import com.tars.tup.tars.TarsDisplayer;
import com.tars.tup.tars.TarsInputStream;
import com.tars.tup.tars.TarsOutputStream;
import com.tars.tup.tars.TarsUtil;

/**
 * Key and value pair for a spec; specType is tag 0 and specVal tag 1.
 */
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
		// Throws ClassCastException when compared to a different type.
		GoodsSpec t = (GoodsSpec) o;
		return (
				TarsUtil.x(specType, t.specType) && TarsUtil.z(specVal, t.specVal)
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
		_ds.e(specType, "specType");
		_ds.i(specVal, "specVal");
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
		specType = _is.g(specType, 0, false);
		// Tag 1 is optional on read, and the string read takes no current value as fallback.
		specVal = _is.F(1, false);
	}

	public void writeTo(TarsOutputStream _os) {
		_os.i(specType, 0);
		// specVal can be set to null, in which case tag 1 is omitted rather than written as "".
		if (null != specVal) {
			_os.t(specVal, 1);
		}
	}


}
