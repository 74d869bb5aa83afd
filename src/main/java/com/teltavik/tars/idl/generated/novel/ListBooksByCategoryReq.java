/*
 * Holds a request made of a user id, offset and size ints, a long array categoryIds, sortType and
 * completeState ints, and a long array excludeBooks, and converts it to and from the Tars tagged
 * encoding under tags 0 to 6. writeTo walks the fields in tag order, dropping any null reference
 * field, and readFrom decodes the same tags in the same order, all as optional. The three static
 * template fields feed readFrom for the struct tag and the two array tags. display prints all
 * seven fields through TarsDisplayer.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ListBooksByCategoryReq extends TarsStruct implements Cloneable {

    /**
     * Returns null instead of throwing if the superclass clone raises CloneNotSupportedException.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch(CloneNotSupportedException ex) {
        }
        return o;
    }
	
    public UserId tId = null;
    public int offset = 0;
    public int size = 0;
    public long[] categoryIds = null;
    public int sortType = 0;
    public int completeState = 0;
    public long[] excludeBooks = null;

    public ListBooksByCategoryReq() {
    }

    public ListBooksByCategoryReq(UserId tId, int offset, int size, long[] categoryIds, int sortType, int completeState, long[] excludeBooks) {
        this.tId = tId;
        this.offset = offset;
        this.size = size;
        this.categoryIds = categoryIds;
        this.sortType = sortType;
        this.completeState = completeState;
        this.excludeBooks = excludeBooks;
    }

    public String className() {
        return "novel.ListBooksByCategoryReq";
    }
	
    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ListBooksByCategoryReq";
    }

	@Override
    public void writeTo(TarsOutputStream _os) {
        // A null tId leaves tag 0 out, which readFrom accepts because the tag is optional.
        if (null != tId) {
            _os.write(tId, 0);
        }
        // Ints at tags 1, 2, 4 and 5 are always written, including zero values.
        _os.write(offset, 1);
        _os.write(size, 2);
        // A null categoryIds leaves tag 3 out. With (u, 0, 20, null, 1, 0, null), only tags 0, 1,
        // 2, 4 and 5 are written.
        if (null != categoryIds) {
            _os.write(categoryIds, 3);
        }
        _os.write(sortType, 4);
        _os.write(completeState, 5);
        // A null excludeBooks likewise drops tag 6, the last field in the encoding.
        if (null != excludeBooks) {
            _os.write(excludeBooks, 6);
        }
    }

    /**
     * Template for decoding tag 0, shared by all instances.
     */
    static public UserId cache_tId;
    static {
        cache_tId = new UserId();
    }
    /**
     * One-element arrays passed as templates when decoding tags 3 and 6. They are shared across
     * instances.
     */
    static public long[] cache_categoryIds;
    static {
        cache_categoryIds = new long[1];
        cache_categoryIds[0] = 0;
    }
    static public long[] cache_excludeBooks;
    static {
        cache_excludeBooks = new long[1];
        cache_excludeBooks[0] = 0;
    }

	@Override
    public void readFrom(TarsInputStream _is) {
        // Every tag is optional. The int reads pass the current value as the fallback, so a fresh
        // object whose message lacks tag 4 keeps sortType at 0.
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        this.offset = _is.read(this.offset, 1, false);
        this.size = _is.read(this.size, 2, false);
        // The array tags decode against their static templates rather than against the current
        // field values.
        this.categoryIds = _is.read(cache_categoryIds, 3, false);
        this.sortType = _is.read(this.sortType, 4, false);
        this.completeState = _is.read(this.completeState, 5, false);
        this.excludeBooks = _is.read(cache_excludeBooks, 6, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(tId, "tId");
        _ds.display(offset, "offset");
        _ds.display(size, "size");
        _ds.display(categoryIds, "categoryIds");
        _ds.display(sortType, "sortType");
        _ds.display(completeState, "completeState");
        _ds.display(excludeBooks, "excludeBooks");
    }

	@Override
    public boolean equals(Object o) {
        // Null gives false. Otherwise all seven fields are compared in tag order with
        // TarsUtil.equals, and the first mismatch ends the comparison.
        if (o == null) {
            return false;
        }
        ListBooksByCategoryReq t = (ListBooksByCategoryReq) o;
        return (   TarsUtil.equals(this.tId, t.tId)
                && TarsUtil.equals(this.offset, t.offset)
                && TarsUtil.equals(this.size, t.size)
                && TarsUtil.equals(this.categoryIds, t.categoryIds)
                && TarsUtil.equals(this.sortType, t.sortType)
                && TarsUtil.equals(this.completeState, t.completeState)
                && TarsUtil.equals(this.excludeBooks, t.excludeBooks));
    }


	@Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    public UserId getTId() {
        return this.tId;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }
    public int getOffset() {
        return this.offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getSize() {
        return this.size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public long[] getCategoryIds() {
        return this.categoryIds;
    }

    /**
     * Stores the caller's array reference, so later changes to that array alter the next writeTo
     * output.
     */
    public void setCategoryIds(long[] categoryIds) {
        this.categoryIds = categoryIds;
    }

    public int getSortType() {
        return this.sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public int getCompleteState() {
        return this.completeState;
    }

    public void setCompleteState(int completeState) {
        this.completeState = completeState;
    }

    public long[] getExcludeBooks() {
        return this.excludeBooks;
    }

    /**
     * Keeps the given array itself. A null here makes writeTo omit tag 6.
     */
    public void setExcludeBooks(long[] excludeBooks) {
        this.excludeBooks = excludeBooks;
    }
	
}
