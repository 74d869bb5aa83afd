package com.teltavik.tars.idl.generated.novel;

import app.tars.codec.TarsDisplayer;
import app.tars.codec.TarsInputStream;
import app.tars.codec.TarsOutputStream;
import app.tars.codec.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ListSkuByCategoryReq extends TarsStruct implements Cloneable {
    /**
     * Shared template for decoding tag 0; must remain unchanged.
     */
    public static UserId cache_tId = new UserId();
    public UserId tId = null;

    public int category = 0;

    public int subCategory = 0;

    public int offset = 0;

    public int size = 0;

    public ListSkuByCategoryReq() {
    }

    @Override
    public Object clone() {
        Object objrt;
        try {
            objrt = super.clone();
        } catch (CloneNotSupportedException e) {
            objrt = null;
        }
        return objrt;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.displayStruct(this.tId, "tId");
        _ds.displayInt(this.category, "category");
        _ds.displayInt(this.subCategory, "subCategory");
        _ds.displayInt(this.offset, "offset");
        _ds.displayInt(this.size, "size");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        ListSkuByCategoryReq o1 = (ListSkuByCategoryReq) o;
        // Unchecked cast; all five fields must match for equality, so a differing subCategory
        // alone makes two requests unequal.
        if (!TarsUtil.objectsEqual(this.tId, o1.tId) || !TarsUtil.intsEqual(this.category, o1.category)
               || !TarsUtil.intsEqual(this.subCategory, o1.subCategory) || !TarsUtil.intsEqual(this.offset, o1.offset)
               || !TarsUtil.intsEqual(this.size, o1.size)) {
            return false;
        }
        return true;
    }

    public int getCategory() {
        return this.category;
    }

    public int getOffset() {
        return this.offset;
    }

    public int getSize() {
        return this.size;
    }

    public int getSubCategory() {
        return this.subCategory;
    }

    public UserId getTId() {
        return this.tId;
    }

    @Override
    public int hashCode() {
        try {
            // No key is defined, so every instance hashes to 0 and prints a stack trace.
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(TarsInputStream _is) {
        // Tags 0 to 4 must stay in the same order as writeTo. Missing optional fields keep their
        // current values, so reusing an instance can keep a stale category or offset.
        this.tId = (UserId) _is.readStruct(cache_tId, 0, false);
        this.category = _is.readInt(this.category, 1, false);
        this.subCategory = _is.readInt(this.subCategory, 2, false);
        this.offset = _is.readInt(this.offset, 3, false);
        this.size = _is.readInt(this.size, 4, false);
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSubCategory(int subCategory) {
        this.subCategory = subCategory;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // tId is left out when null; category, subCategory, offset and size are always written, so
        // zeros are sent explicitly.
        if (this.tId != null) {
            _os.writeStruct(this.tId, 0);
        }
        _os.writeInt(this.category, 1);
        _os.writeInt(this.subCategory, 2);
        _os.writeInt(this.offset, 3);
        _os.writeInt(this.size, 4);
    }

    public ListSkuByCategoryReq(UserId tId, int category, int subCategory, int offset, int size) {
        this.tId = tId;
        this.category = category;
        this.subCategory = subCategory;
        this.offset = offset;
        this.size = size;
    }

    public String className() {
        return "novel.ListSkuByCategoryReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ListSkuByCategoryReq";
    }
}
