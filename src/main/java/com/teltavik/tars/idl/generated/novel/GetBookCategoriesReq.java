/*
 * Batches several category ids, together with a user identity, into one Tars request: tId on tag 0
 * and a long array on tag 1. writeTo leaves out either field when it is null, so a request can
 * carry neither. readFrom decodes both tags as optional. The struct prototype cache_tId and the
 * one-element array cache_categoryIds tell the stream which types to build. equals compares the
 * arrays through TarsUtil.equals, and display lists them under the name categoryIds.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * 批量获取书籍分类
 */
public final class GetBookCategoriesReq extends TarsStruct implements Cloneable {

    /**
     * Prototype for decoding the UserId on tag 0, shared across instances.
     */
    public static UserId cache_tId = new UserId();

    // 用户信息
    public UserId tId = null;
    
    // 分类ID列表
    public long[] categoryIds = null;

    public GetBookCategoriesReq() {
    }

    /**
     * The array is stored by reference, so a caller that changes it after construction also
     * changes what writeTo sends.
     */
    public GetBookCategoriesReq(UserId tId, long[] categoryIds) {
        this.tId = tId;
        this.categoryIds = categoryIds;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            // ignore
        }
        return o;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(tId, "tId");
        // Prints the whole id array, not just its length.
        _ds.display(categoryIds, "categoryIds");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        GetBookCategoriesReq rsp = (GetBookCategoriesReq) o;
        return (
            TarsUtil.equals(this.tId, rsp.tId) && TarsUtil.equals(this.categoryIds, rsp.categoryIds)
        );
    }

	public long[] getCategoryIds() {
        return this.categoryIds;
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
        }
        return 0;
    }

    @Override
    public void readFrom(TarsInputStream _is) {
        this.tId = (UserId)_is.read(cache_tId, 0, false);
        // The prototype array only chooses the long-array read; the decoded array replaces the
        // field.
        this.categoryIds = _is.read(cache_categoryIds, 1, false);
    }

    /**
     * Stores the caller's array itself, not a copy.
     */
    public void setCategoryIds(long[] categoryIds) {
        this.categoryIds = categoryIds;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
        // A null array omits tag 1. An empty array is not null, so it is still written, as an
        // empty list.
        if (this.categoryIds != null) {
            _os.write(this.categoryIds, 1);
        }
    }

    public String className() {
        return "novel.GetBookCategoriesReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.GetBookCategoriesReq";
    }

    /**
     * Sits after the methods, but static initialisation runs before any readFrom call, so the
     * prototype is always ready when decoding starts.
     */
    public static long[] cache_categoryIds = new long[1];
    static {
        // Gives the prototype a single long element, marking its element type for the stream.
        cache_categoryIds[0] = 0;
    }
}
