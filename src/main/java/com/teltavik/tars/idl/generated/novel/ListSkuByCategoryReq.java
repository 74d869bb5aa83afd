/*
 * Request struct for SKUs by category, with a UserId under Tars tag 0 and four ints: category
 * under tag 1, subCategory under tag 2, offset under tag 3 and size under tag 4. writeTo encodes
 * the fields in ascending tag order and readFrom decodes them from the same tags, so each field
 * has to keep its tag on both sides for peers to interoperate. display, equals, the accessors and
 * the full constructor all cover the same five fields.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ListSkuByCategoryReq extends TarsStruct implements Cloneable {
    /**
     * Static and shared by every instance; readFrom uses it as the type template for decoding tag
     * 0.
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
        // Returns super.clone(), or null when that throws CloneNotSupportedException.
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
        _ds.display(this.tId, "tId");
        _ds.display(this.category, "category");
        _ds.display(this.subCategory, "subCategory");
        _ds.display(this.offset, "offset");
        _ds.display(this.size, "size");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        ListSkuByCategoryReq o1 = (ListSkuByCategoryReq) o;
        // All five fields must match through TarsUtil.equals, so two requests differing only in
        // subCategory are not equal.
        if (!TarsUtil.equals(this.tId, o1.tId) || !TarsUtil.equals(this.category, o1.category)
               || !TarsUtil.equals(this.subCategory, o1.subCategory) || !TarsUtil.equals(this.offset, o1.offset)
               || !TarsUtil.equals(this.size, o1.size)) {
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
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(TarsInputStream _is) {
        // Every tag is optional. Each int read passes the field's current value as its default, so
        // a message with tags 1 = 3 and 4 = 20 decoded into a fresh object gives category 3,
        // subCategory 0, offset 0 and size 20.
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        this.category = _is.read(this.category, 1, false);
        this.subCategory = _is.read(this.subCategory, 2, false);
        this.offset = _is.read(this.offset, 3, false);
        this.size = _is.read(this.size, 4, false);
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
        // tId is written only when non-null, while tags 1 to 4 are written in every case; new
        // ListSkuByCategoryReq(null, 3, 7, 0, 20) therefore encodes tags 1, 2, 3 and 4 only.
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
        _os.write(this.category, 1);
        _os.write(this.subCategory, 2);
        _os.write(this.offset, 3);
        _os.write(this.size, 4);
    }

    /**
     * Parameters run in tag order, 0 through 4.
     */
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
