/*
 * Holds one product record and converts it to and from the Tars binary form. The record has an id,
 * name, describe, resources, category, subCategory, state, imgUrl, useCnt, ownNum, an int array
 * comboArr, a bookId and a chapterId. readFrom and writeTo share tags 0 to 12 in declaration
 * order, so any new field must take the next free tag on both sides. GoodsSku embeds this type
 * under its own tag 1, so a change here also alters how every SKU nests it. Only comboArr uses a
 * shared static template.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

/**
 * spu 商品
 */
public final class GoodsSpu extends com.tars.tup.tars.TarsStruct implements Cloneable {

	public Object clone() {
		try{
			return super.clone();
		}
		catch (CloneNotSupportedException ex) {
			// impossible
		}
		return null;
	}

	public long id = 0L;

	public String name = "";

	public String describe = "";

	public String resources = "";

	public int category = 0;

	public int subCategory = 0;

	public int state = 0;

	public String imgUrl = "";

	public long useCnt = 0L;

	public int ownNum = 0;

	/**
	 * The String fields start empty, but comboArr starts null, so it is not written at all until
	 * set.
	 */
	public int[] comboArr = null;
	
	/**
	 * A shared single-element template that the stream uses for decoding tag 10.
	 */
	static public int[] cache_comboArr = new int[] {0};

	public long bookId = 0L;

	public long chapterId = 0L;

	public GoodsSpu(){

	}

	/**
	 * Arguments are stored as given, so the comboArr array is the caller's own array and is not
	 * duplicated.
	 */
	public GoodsSpu(
				long id
				,
				String name
				,
				String describe
				,
				String resources
				,
				int category
				,
				int subCategory
				,
				int state
				,
				String imgUrl
				,
				long useCnt
				,
				int ownNum
				,
				int[] comboArr
				,
				long bookId
				,
				long chapterId
	) {
		this.id = id;
		this.name = name;
		this.describe = describe;
		this.resources = resources;
		this.category = category;
		this.subCategory = subCategory;
		this.state = state;
		this.imgUrl = imgUrl;
		this.useCnt = useCnt;
		this.ownNum = ownNum;
		this.comboArr = comboArr;
		this.bookId = bookId;
		this.chapterId = chapterId;
	}

	/**
	 * Compares all thirteen fields in tag order through TarsUtil and stops at the first
	 * difference.
	 */
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		GoodsSpu t = (GoodsSpu) o;
		return (
				TarsUtil.equals(id, t.id) && TarsUtil.equals(name, t.name) && TarsUtil.equals(describe, t.describe) && TarsUtil.equals(resources, t.resources) && TarsUtil.equals(category, t.category) && TarsUtil.equals(subCategory, t.subCategory) && TarsUtil.equals(state, t.state) && TarsUtil.equals(imgUrl, t.imgUrl) && TarsUtil.equals(useCnt, t.useCnt) && TarsUtil.equals(ownNum, t.ownNum) && TarsUtil.equals(comboArr, t.comboArr) && TarsUtil.equals(bookId, t.bookId) && TarsUtil.equals(chapterId, t.chapterId)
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
		return "novel.GoodsSpu";
	}
	public String fullClassName() {
		return "com.teltavik.tars.idl.generated.novel.GoodsSpu";
	}

	/**
	 * Lists the fields in tag order with their labels at the given indent level.
	 */
	public void display(StringBuilder _os, int _level) {
		TarsDisplayer _ds = new TarsDisplayer(_os, _level);
		_ds.display(id, "id");
		_ds.display(name, "name");
		_ds.display(describe, "describe");
		_ds.display(resources, "resources");
		_ds.display(category, "category");
		_ds.display(subCategory, "subCategory");
		_ds.display(state, "state");
		_ds.display(imgUrl, "imgUrl");
		_ds.display(useCnt, "useCnt");
		_ds.display(ownNum, "ownNum");
		_ds.display(comboArr, "comboArr");
		_ds.display(bookId, "bookId");
		_ds.display(chapterId, "chapterId");
	}
	
	public long getId() {
		return id;
	}
	
	public void setId(long id) {
		this.id = id;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getDescribe() {
		return describe;
	}
	
	public void setDescribe(String describe) {
		this.describe = describe;
	}
	
	public String getResources() {
		return resources;
	}
	
	public void setResources(String resources) {
		this.resources = resources;
	}
	
	public int getCategory() {
		return category;
	}
	
	public void setCategory(int category) {
		this.category = category;
	}
	
	public int getSubCategory() {
		return subCategory;
	}
	
	public void setSubCategory(int subCategory) {
		this.subCategory = subCategory;
	}
	
	public int getState() {
		return state;
	}
	
	public void setState(int state) {
		this.state = state;
	}
	
	public String getImgUrl() {
		return imgUrl;
	}
	
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	
	public long getUseCnt() {
		return useCnt;
	}
	
	public void setUseCnt(long useCnt) {
		this.useCnt = useCnt;
	}
	
	public int getOwnNum() {
		return ownNum;
	}
	
	public void setOwnNum(int ownNum) {
		this.ownNum = ownNum;
	}
	
	public int[] getComboArr() {
		return comboArr;
	}
	
	public void setComboArr(int[] comboArr) {
		this.comboArr = comboArr;
	}
	
	public long getBookId() {
		return bookId;
	}
	
	public void setBookId(long bookId) {
		this.bookId = bookId;
	}
	
	public long getChapterId() {
		return chapterId;
	}
	
	public void setChapterId(long chapterId) {
		this.chapterId = chapterId;
	}

	public void readFrom(TarsInputStream _is) {
		// Primitive tags default to the current field value. Decoding into an existing object
		// therefore keeps its old ids or counts wherever the stream lacks a tag, and on a fresh
		// object those values are 0.
		id = _is.read(id, 0, false);
		// The four strings come through readString, which takes no default. Their values after a
		// missing tag are set by the stream reader rather than by this object.
		name = _is.readString(1, false);
		describe = _is.readString(2, false);
		resources = _is.readString(3, false);
		category = _is.read(category, 4, false);
		subCategory = _is.read(subCategory, 5, false);
		state = _is.read(state, 6, false);
		imgUrl = _is.readString(7, false);
		useCnt = _is.read(useCnt, 8, false);
		ownNum = _is.read(ownNum, 9, false);
		comboArr = _is.read(cache_comboArr, 10, false);
		bookId = _is.read(bookId, 11, false);
		chapterId = _is.read(chapterId, 12, false);
	}

	public void writeTo(TarsOutputStream _os) {
		// The strings and comboArr are written only when non-null. For example, an object whose
		// imgUrl and comboArr are null emits tags 0 to 6, 8, 9, 11 and 12.
		_os.write(id, 0);
		if (null != name) {
			_os.write(name, 1);
		}
		if (null != describe) {
			_os.write(describe, 2);
		}
		if (null != resources) {
			_os.write(resources, 3);
		}
		_os.write(category, 4);
		_os.write(subCategory, 5);
		_os.write(state, 6);
		if (null != imgUrl) {
			_os.write(imgUrl, 7);
		}
		_os.write(useCnt, 8);
		_os.write(ownNum, 9);
		if (null != comboArr) {
			_os.write(comboArr, 10);
		}
		_os.write(bookId, 11);
		_os.write(chapterId, 12);
	}


}
