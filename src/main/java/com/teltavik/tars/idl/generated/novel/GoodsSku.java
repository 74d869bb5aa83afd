/*
 * Holds one SKU record: its id, the GoodsSpu it belongs to, price, currency, stock, endTime,
 * state, name, createTime, getWay and vipDiscount. It converts the record to and from the Tars
 * binary form. readFrom and writeTo walk the same tags 0 to 10 in declaration order, so a new
 * field must take the next free tag on both sides rather than renumbering. The nested GoodsSpu is
 * decoded through the shared cache_goods template.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

/**
 * sku
 */
public final class GoodsSku extends com.tars.tup.tars.TarsStruct implements Cloneable {

	public Object clone() {
		try{
			return super.clone();
		}
		catch (CloneNotSupportedException ex) {
			// impossible
		}
		return null;
	}

	/**
	 * sku id
	 */
	public long id = 0L;
	
	/**
	 * 所属商品
	 */
	public GoodsSpu goods = null;
	
	/**
	 * It is shared by all GoodsSku instances and used only as the decoding template for the nested
	 * product at tag 1.
	 */
	static public GoodsSpu cache_goods = new GoodsSpu();
	/**
	 * 价格
	 */
	public int price = 0;

	public int currency = 0;

	/**
	 * 库存
	 */
	public int stock = 0;

	public long endTime = 0L;

	/**
	 * 状态
	 */
	public int state = 0;

	/**
	 * sku名
	 */
	public String name = "";

	public long createTime = 0L;

	public int getWay = 0;

	public float vipDiscount = 0.0F;

	public GoodsSku(){

	}

	/**
	 * Stores every argument as given, so the new SKU shares its GoodsSpu object with the caller. A
	 * null name passed here makes writeTo skip tag 7 later.
	 */
	public GoodsSku(
				long id
				,
				GoodsSpu goods
				,
				int price
				,
				int currency
				,
				int stock
				,
				long endTime
				,
				int state
				,
				String name
				,
				long createTime
				,
				int getWay
				,
				float vipDiscount
	) {
		this.id = id;
		this.goods = goods;
		this.price = price;
		this.currency = currency;
		this.stock = stock;
		this.endTime = endTime;
		this.state = state;
		this.name = name;
		this.createTime = createTime;
		this.getWay = getWay;
		this.vipDiscount = vipDiscount;
	}

	/**
	 * Compares all eleven fields through TarsUtil, including the nested goods, and stops at the
	 * first difference. For example, two SKUs with the same id but different stock are not equal.
	 */
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		GoodsSku t = (GoodsSku) o;
		return (
				TarsUtil.equals(id, t.id) && TarsUtil.equals(goods, t.goods) && TarsUtil.equals(price, t.price) && TarsUtil.equals(currency, t.currency) && TarsUtil.equals(stock, t.stock) && TarsUtil.equals(endTime, t.endTime) && TarsUtil.equals(state, t.state) && TarsUtil.equals(name, t.name) && TarsUtil.equals(createTime, t.createTime) && TarsUtil.equals(getWay, t.getWay) && TarsUtil.equals(vipDiscount, t.vipDiscount)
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
		return "novel.GoodsSku";
	}
	public String fullClassName() {
		return "com.teltavik.tars.idl.generated.novel.GoodsSku";
	}

	/**
	 * Appends each field with its label at the given indent level, in the same order as the tags.
	 */
	public void display(StringBuilder _os, int _level) {
		TarsDisplayer _ds = new TarsDisplayer(_os, _level);
		_ds.display(id, "id");
		_ds.display(goods, "goods");
		_ds.display(price, "price");
		_ds.display(currency, "currency");
		_ds.display(stock, "stock");
		_ds.display(endTime, "endTime");
		_ds.display(state, "state");
		_ds.display(name, "name");
		_ds.display(createTime, "createTime");
		_ds.display(getWay, "getWay");
		_ds.display(vipDiscount, "vipDiscount");
	}
	
	public long getId() {
		return id;
	}
	
	public void setId(long id) {
		this.id = id;
	}
	
	public GoodsSpu getGoods() {
		return goods;
	}
	
	public void setGoods(GoodsSpu goods) {
		this.goods = goods;
	}
	
	public int getPrice() {
		return price;
	}
	
	public void setPrice(int price) {
		this.price = price;
	}
	
	public int getCurrency() {
		return currency;
	}
	
	public void setCurrency(int currency) {
		this.currency = currency;
	}
	
	public int getStock() {
		return stock;
	}
	
	public void setStock(int stock) {
		this.stock = stock;
	}
	
	public long getEndTime() {
		return endTime;
	}
	
	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}
	
	public int getState() {
		return state;
	}
	
	public void setState(int state) {
		this.state = state;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public long getCreateTime() {
		return createTime;
	}
	
	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}
	
	public int getGetWay() {
		return getWay;
	}
	
	public void setGetWay(int getWay) {
		this.getWay = getWay;
	}
	
	public float getVipDiscount() {
		return vipDiscount;
	}
	
	public void setVipDiscount(float vipDiscount) {
		this.vipDiscount = vipDiscount;
	}

	public void readFrom(TarsInputStream _is) {
		// Primitive fields pass their current value as the default, so any tag missing from the
		// stream keeps what the object already held. For example, stock stays 0 on a fresh
		// instance.
		id = _is.read(id, 0, false);
		goods = (GoodsSpu) _is.read(cache_goods, 1, false);
		price = _is.read(price, 2, false);
		currency = _is.read(currency, 3, false);
		stock = _is.read(stock, 4, false);
		endTime = _is.read(endTime, 5, false);
		state = _is.read(state, 6, false);
		// name comes through readString, which takes no default. Its value after a missing tag is
		// therefore set by the stream reader, not by the field's empty-string initialiser.
		name = _is.readString(7, false);
		createTime = _is.read(createTime, 8, false);
		getWay = _is.read(getWay, 9, false);
		vipDiscount = _is.read(vipDiscount, 10, false);
	}

	public void writeTo(TarsOutputStream _os) {
		// Tags are written in ascending order from 0 to 10, and a null goods or name is skipped.
		// For example, an SKU whose name is null emits tags 0 to 6 and 8 to 10 only.
		_os.write(id, 0);
		if (null != goods) {
			_os.write(goods, 1);
		}
		_os.write(price, 2);
		_os.write(currency, 3);
		_os.write(stock, 4);
		_os.write(endTime, 5);
		_os.write(state, 6);
		if (null != name) {
			_os.write(name, 7);
		}
		_os.write(createTime, 8);
		_os.write(getWay, 9);
		_os.write(vipDiscount, 10);
	}


}
