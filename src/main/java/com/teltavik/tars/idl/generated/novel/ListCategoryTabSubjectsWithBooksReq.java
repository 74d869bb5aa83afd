/*
 * Holds a request of a UserId, a long categoryId and two ints, offset and size, and encodes and
 * decodes it as Tars tags 0 to 3. writeTo and readFrom visit the tags in the same ascending order,
 * so a new field needs a new tag in both. The single static cache is built once at class load and
 * shared by all instances.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ListCategoryTabSubjectsWithBooksReq extends TarsStruct implements Cloneable {
    /**
     * Used in this class only as readFrom's argument for tag 0, and shared across instances.
     */
    public static UserId cache_tId;
    public long categoryId;
    public int offset;
    public int size;
    public UserId tId;

    static {
        cache_tId = new UserId();
    }

    public ListCategoryTabSubjectsWithBooksReq() {
        this.tId = null;
        this.categoryId = 0;
        this.offset = 0;
        this.size = 0;
    }

    public ListCategoryTabSubjectsWithBooksReq(UserId tId, long categoryId, int offset, int size) {
        this.tId = null;
        this.categoryId = 0;
        this.offset = 0;
        this.size = 0;
        this.tId = tId;
        this.categoryId = categoryId;
        this.offset = offset;
        this.size = size;
    }

    public String className() {
        return "novel.ListCategoryTabSubjectsWithBooksReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ListCategoryTabSubjectsWithBooksReq";
    }

    public long getCategoryId() {
        return this.categoryId;
    }

    public int getOffset() {
        return this.offset;
    }

    public int getSize() {
        return this.size;
    }

    public UserId getTId() {
        return this.tId;
    }

    @Override
    public int hashCode() {
        // Prints the stack trace of a self-thrown exception on every call and returns 0, giving
        // all instances the same hash.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(TarsInputStream _is) {
        // Every tag is optional. categoryId, offset and size are passed their current values,
        // which come back unchanged when a tag is absent.
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        this.categoryId = _is.read(this.categoryId, 1, false);
        this.offset = _is.read(this.offset, 2, false);
        this.size = _is.read(this.size, 3, false);
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // Only tId can be left out; the other three fields are always written. A
        // default-constructed request therefore encodes tags 1, 2 and 3, each holding 0.
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
        _os.write(this.categoryId, 1);
        _os.write(this.offset, 2);
        _os.write(this.size, 3);
    }

    @Override
    public Object clone() {
        try {
            // If the superclass clone throws CloneNotSupportedException, the exception is
            // swallowed and null is returned.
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
        _ds.display(this.offset, "offset");
        _ds.display(this.size, "size");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        ListCategoryTabSubjectsWithBooksReq t = (ListCategoryTabSubjectsWithBooksReq) o;
        return TarsUtil.equals(this.tId, t.tId) && TarsUtil.equals(this.categoryId, t.categoryId) && TarsUtil.equals(this.offset, t.offset) && TarsUtil.equals(this.size, t.size);
    }
}
