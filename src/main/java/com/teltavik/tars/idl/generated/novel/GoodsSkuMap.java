/*
 * Holds GoodsSku records keyed by Long and carries them over Tars as a single map field at tag 0.
 * The static cache map is filled once when the class loads. It is the decoding template that
 * readFrom passes to readMap, and writeTo omits the tag when the map is null.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

/**
 * sku
 */
public final class GoodsSkuMap extends com.tars.tup.tars.TarsStruct implements Cloneable {

	public Object clone() {
		try{
			return super.clone();
		}
		catch (CloneNotSupportedException ex) {
			// impossible
		}
		return null;
	}

	public java.util.Map<java.lang.Long, GoodsSku> skuMap = null;
	
	static public java.util.Map<java.lang.Long, GoodsSku> cache_skuMap = new java.util.HashMap<java.lang.Long, GoodsSku>();
	
	static {
		java.lang.Long _k0 = 0L;
		GoodsSku _v0 = new GoodsSku();
		cache_skuMap.put(_k0, _v0);
	}

	public GoodsSkuMap(){

	}

	public GoodsSkuMap(
				java.util.Map<java.lang.Long, GoodsSku> skuMap
	) {
		// Keeps the caller's map itself, so later changes made to it show through this object.
		this.skuMap = skuMap;
	}

	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		GoodsSkuMap t = (GoodsSkuMap) o;
		return (
				TarsUtil.equals(skuMap, t.skuMap)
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
		return "novel.GoodsSkuMap";
	}
	public String fullClassName() {
		return "com.teltavik.tars.idl.generated.novel.GoodsSkuMap";
	}

	public void display(StringBuilder _os, int _level) {
		TarsDisplayer _ds = new TarsDisplayer(_os, _level);
		_ds.display(skuMap, "skuMap");
	}
	
	public java.util.Map<java.lang.Long, GoodsSku> getSkuMap() {
		return skuMap;
	}
	
	public void setSkuMap(java.util.Map<java.lang.Long, GoodsSku> skuMap) {
		this.skuMap = skuMap;
	}

	public void readFrom(TarsInputStream _is) {
		skuMap = (java.util.Map<java.lang.Long, GoodsSku>) _is.readMap(cache_skuMap, 0, false);
	}

	public void writeTo(TarsOutputStream _os) {
		// A null map writes nothing, so a reader finds tag 0 absent. An empty map is still
		// written.
		if (null != skuMap) {
			_os.write(skuMap, 0);
		}
	}


}
