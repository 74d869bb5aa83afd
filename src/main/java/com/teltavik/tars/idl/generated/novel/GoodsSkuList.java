/*
 * Wraps an array of GoodsSku records with a flag saying whether more remain, and encodes them for
 * Tars with the array at tag 0 and the flag at tag 1. hasMore starts true, so a new list reports
 * more data until a caller or a decoded stream sets the flag.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

/**
 * sku
 */
public final class GoodsSkuList extends com.tars.tup.tars.TarsStruct implements Cloneable {

	public Object clone() {
		try{
			return super.clone();
		}
		catch (CloneNotSupportedException ex) {
			// impossible
		}
		return null;
	}

	public GoodsSku[] skus = null;
	
	/**
	 * Its single sample GoodsSku is the template the stream uses to decode each array element. It
	 * is shared by all instances.
	 */
	static public GoodsSku[] cache_skus = new GoodsSku[] {new GoodsSku()};

	/**
	 * 是否有更多
	 */
	public boolean hasMore = true;

	public GoodsSkuList(){

	}

	public GoodsSkuList(
				GoodsSku[] skus
				,
				boolean hasMore
	) {
		this.skus = skus;
		this.hasMore = hasMore;
	}

	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		GoodsSkuList t = (GoodsSkuList) o;
		return (
				TarsUtil.equals(skus, t.skus) && TarsUtil.equals(hasMore, t.hasMore)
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
		return "novel.GoodsSkuList";
	}
	public String fullClassName() {
		return "com.teltavik.tars.idl.generated.novel.GoodsSkuList";
	}

	public void display(StringBuilder _os, int _level) {
		TarsDisplayer _ds = new TarsDisplayer(_os, _level);
		_ds.display(skus, "skus");
		_ds.display(hasMore, "hasMore");
	}
	
	public GoodsSku[] getSkus() {
		return skus;
	}
	
	public void setSkus(GoodsSku[] skus) {
		this.skus = skus;
	}
	
	public boolean getHasMore() {
		return hasMore;
	}
	
	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}

	public void readFrom(TarsInputStream _is) {
		skus = (GoodsSku[]) _is.read(cache_skus, 0, false);
		// The current hasMore is passed as the default, so a stream without tag 1 leaves it true
		// on a new object.
		hasMore = _is.read(hasMore, 1, false);
	}

	public void writeTo(TarsOutputStream _os) {
		// A null skus array omits tag 0 entirely, while an empty array is still written.
		if (null != skus) {
			_os.write(skus, 0);
		}
		_os.write(hasMore, 1);
	}


}
