package com.teltavik.tars.idl.generated.novel;

import com.tars.tup.tars.TarsDisplayer;
import com.tars.tup.tars.TarsInputStream;
import com.tars.tup.tars.TarsOutputStream;
import com.tars.tup.tars.TarsUtil;

/**
 * spu 商品
 */
public final class GoodsSpu extends com.tars.tup.tars.TarsStruct implements Cloneable {

	/**
	 * Shallow copy: comboArr and the string references are shared with the original, so changing
	 * array elements affects both.
	 */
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
	 * Stays null unless set or decoded; writeTo omits tag 10 while it is null.
	 */
	public int[] comboArr = null;
	
	/**
	 * One-element prototype that only signals int-array decoding for tag 10.
	 */
	static public int[] cache_comboArr = new int[] {0};

	public long bookId = 0L;

	public long chapterId = 0L;

	public GoodsSpu(){

	}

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

	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		// Throws ClassCastException if o is not a GoodsSpu.
		GoodsSpu t = (GoodsSpu) o;
		return (
				TarsUtil.y(id, t.id) && TarsUtil.z(name, t.name) && TarsUtil.z(describe, t.describe) && TarsUtil.z(resources, t.resources) && TarsUtil.x(category, t.category) && TarsUtil.x(subCategory, t.subCategory) && TarsUtil.x(state, t.state) && TarsUtil.z(imgUrl, t.imgUrl) && TarsUtil.y(useCnt, t.useCnt) && TarsUtil.x(ownNum, t.ownNum) && TarsUtil.z(comboArr, t.comboArr) && TarsUtil.y(bookId, t.bookId) && TarsUtil.y(chapterId, t.chapterId)
		);
	}

	/**
	 * Always 0 with a printed stack trace, so hash-based collections of GoodsSpu degrade to linear
	 * lookup.
	 */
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

	public void display(StringBuilder _os, int _level) {
		TarsDisplayer _ds = new TarsDisplayer(_os, _level);
		_ds.f(id, "id");
		_ds.i(name, "name");
		_ds.i(describe, "describe");
		_ds.i(resources, "resources");
		_ds.e(category, "category");
		_ds.e(subCategory, "subCategory");
		_ds.e(state, "state");
		_ds.i(imgUrl, "imgUrl");
		_ds.f(useCnt, "useCnt");
		_ds.e(ownNum, "ownNum");
		_ds.r(comboArr, "comboArr");
		_ds.f(bookId, "bookId");
		_ds.f(chapterId, "chapterId");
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

	/**
	 * Tags 0 to 12 in order; each is optional, so a field missing from an older sender keeps the
	 * current value.
	 */
	public void readFrom(TarsInputStream _is) {
		id = _is.h(id, 0, false);
		name = _is.F(1, false);
		describe = _is.F(2, false);
		resources = _is.F(3, false);
		category = _is.g(category, 4, false);
		subCategory = _is.g(subCategory, 5, false);
		state = _is.g(state, 6, false);
		imgUrl = _is.F(7, false);
		useCnt = _is.h(useCnt, 8, false);
		ownNum = _is.g(ownNum, 9, false);
		// The decoded array replaces comboArr; the prototype only gives the element type.
		comboArr = _is.q(cache_comboArr, 10, false);
		bookId = _is.h(bookId, 11, false);
		chapterId = _is.h(chapterId, 12, false);
	}

	/**
	 * Every tag must match readFrom; adding a field needs a new tag number after 12 to stay
	 * readable by existing peers.
	 */
	public void writeTo(TarsOutputStream _os) {
		_os.j(id, 0);
		// The string fields default to "" but each can be set to null, which leaves its tag off
		// the wire.
		if (null != name) {
			_os.t(name, 1);
		}
		if (null != describe) {
			_os.t(describe, 2);
		}
		if (null != resources) {
			_os.t(resources, 3);
		}
		_os.i(category, 4);
		_os.i(subCategory, 5);
		_os.i(state, 6);
		if (null != imgUrl) {
			_os.t(imgUrl, 7);
		}
		_os.j(useCnt, 8);
		_os.i(ownNum, 9);
		if (null != comboArr) {
			_os.B(comboArr, 10);
		}
		// bookId and chapterId are primitives and are always written, even when 0.
		_os.j(bookId, 11);
		_os.j(chapterId, 12);
	}


}
