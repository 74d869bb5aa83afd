/*
 * Request for books similar to a given one, with a UserId under Tars tag 0, a long book under tag
 * 1, and two ints, offset under tag 2 and size under tag 3. writeTo and readFrom use matching tags
 * for each field, and peers decode by those tags. display, equals and the accessors all cover the
 * same four public fields.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ListSimilarBooksReq extends TarsStruct implements Cloneable {
    /**
     * Static and shared by all instances; it is the type template readFrom passes to the stream
     * for tag 0.
     */
    public static UserId cache_tId = new UserId();
    public UserId tId = null;

    /**
     * A long, so readFrom and writeTo pick the long overloads of the stream methods for tag 1.
     */
    public long book = 0;

    public int offset = 0;

    public int size = 0;

    public ListSimilarBooksReq() {
    }

    @Override
    public Object clone() {
        // super.clone() result, or null if CloneNotSupportedException is thrown.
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
        _ds.display(this.book, "book");
        _ds.display(this.offset, "offset");
        _ds.display(this.size, "size");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        ListSimilarBooksReq o1 = (ListSimilarBooksReq) o;
        // All four fields must match through TarsUtil.equals.
        if (!TarsUtil.equals(this.tId, o1.tId) || !TarsUtil.equals(this.book, o1.book)
               || !TarsUtil.equals(this.offset, o1.offset) || !TarsUtil.equals(this.size, o1.size)) {
            return false;
        }
        return true;
    }

    public long getBook() {
        return this.book;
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
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(TarsInputStream _is) {
        // Each read is optional and, for primitives, defaults to the field's current value when
        // the tag is missing, so a message with only tag 0 leaves book, offset and size at 0 on a
        // fresh object.
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        this.book = _is.read(this.book, 1, false);
        this.offset = _is.read(this.offset, 2, false);
        this.size = _is.read(this.size, 3, false);
    }

    public void setBook(long book) {
        this.book = book;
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
        // A null tId skips tag 0, while tags 1 to 3 are written in every case.
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
        _os.write(this.book, 1);
        _os.write(this.offset, 2);
        _os.write(this.size, 3);
    }

    /**
     * Arguments follow tags 0 to 3 in order.
     */
    public ListSimilarBooksReq(UserId tId, long book, int offset, int size) {
        this.tId = tId;
        this.book = book;
        this.offset = offset;
        this.size = size;
    }

    public String className() {
        return "novel.ListSimilarBooksReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ListSimilarBooksReq";
    }
}
