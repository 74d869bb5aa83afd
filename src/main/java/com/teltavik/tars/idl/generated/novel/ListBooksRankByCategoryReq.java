/*
 * Holds a request with a UserId, a long categoryId, three ints and a long array, and moves it
 * through the Tars binary format as tags 0 to 5. writeTo and readFrom visit those tags in the same
 * ascending order and must agree on every number; display and equals follow the same field order.
 * Both static caches are created once when the class loads and are shared across instances.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ListBooksRankByCategoryReq extends TarsStruct implements Cloneable {
    /**
     * Both caches are shared by all instances. In this class they serve only as readFrom's
     * arguments for tags 0 and 5.
     */
    public static UserId cache_tId;
    public static long[] cache_excludeBooks;
    public long categoryId;
    public long[] excludeBooks;
    public int offset;
    public int rankType;
    public int size;
    public UserId tId;

    static {
        cache_tId = new UserId();
        cache_excludeBooks = new long[1];
        cache_excludeBooks[0] = 0;
    }

    public ListBooksRankByCategoryReq() {
        this.tId = null;
        // categoryId is a long, so the stream calls for tag 1 in readFrom and writeTo resolve to
        // the long overloads rather than the int ones used by the other numeric fields.
        this.categoryId = 0;
        this.rankType = 0;
        this.offset = 0;
        this.size = 0;
        this.excludeBooks = null;
    }

    /**
     * Values are stored as passed in, and excludeBooks keeps the caller's array reference. Later
     * edits to that array alter what writeTo sends.
     */
    public ListBooksRankByCategoryReq(UserId tId, long categoryId, int rankType, int offset, int size, long[] excludeBooks) {
        this.tId = null;
        this.categoryId = 0;
        this.rankType = 0;
        this.offset = 0;
        this.size = 0;
        this.excludeBooks = null;
        this.tId = tId;
        this.categoryId = categoryId;
        this.rankType = rankType;
        this.offset = offset;
        this.size = size;
        this.excludeBooks = excludeBooks;
    }

    public String className() {
        return "novel.ListBooksRankByCategoryReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ListBooksRankByCategoryReq";
    }

    public long getCategoryId() {
        return this.categoryId;
    }

    public long[] getExcludeBooks() {
        return this.excludeBooks;
    }

    public int getOffset() {
        return this.offset;
    }

    public int getRankType() {
        return this.rankType;
    }

    public int getSize() {
        return this.size;
    }

    public UserId getTId() {
        return this.tId;
    }

    @Override
    public int hashCode() {
        // Each call prints the stack trace of an exception it throws and catches itself, then
        // returns 0, so every instance has the same hash.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(TarsInputStream _is) {
        // No tag is required. For categoryId and the ints the current value is passed in and
        // returned unchanged when its tag is missing, so a fresh request keeps 0 for any absent
        // one.
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        this.categoryId = _is.read(this.categoryId, 1, false);
        this.rankType = _is.read(this.rankType, 2, false);
        this.offset = _is.read(this.offset, 3, false);
        this.size = _is.read(this.size, 4, false);
        this.excludeBooks = _is.read(cache_excludeBooks, 5, false);
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setExcludeBooks(long[] excludeBooks) {
        this.excludeBooks = excludeBooks;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setRankType(int rankType) {
        this.rankType = rankType;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // tId and excludeBooks are written only when non-null, while categoryId and the ints are
        // always written, zeros included. A default-constructed request therefore encodes tags 1
        // to 4 only.
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
        _os.write(this.categoryId, 1);
        _os.write(this.rankType, 2);
        _os.write(this.offset, 3);
        _os.write(this.size, 4);
        if (this.excludeBooks != null) {
            _os.write(this.excludeBooks, 5);
        }
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(this.tId, "tId");
        _ds.display(this.categoryId, "categoryId");
        _ds.display(this.rankType, "rankType");
        _ds.display(this.offset, "offset");
        _ds.display(this.size, "size");
        _ds.display(this.excludeBooks, "excludeBooks");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        ListBooksRankByCategoryReq t = (ListBooksRankByCategoryReq) o;
        return TarsUtil.equals(this.tId, t.tId) && TarsUtil.equals(this.categoryId, t.categoryId) && TarsUtil.equals(this.rankType, t.rankType) && TarsUtil.equals(this.offset, t.offset) && TarsUtil.equals(this.size, t.size) && TarsUtil.equals(this.excludeBooks, t.excludeBooks);
    }
}
