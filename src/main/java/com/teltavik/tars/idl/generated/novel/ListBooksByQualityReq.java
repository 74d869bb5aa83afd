/*
 * Holds a request of one UserId, three ints and a long array, and moves it through the Tars binary
 * protocol as tags 0 to 4: tId is tag 0, scoreType, offset and size are tags 1 to 3, and
 * excludeBooks is tag 4. writeTo encodes the fields and readFrom decodes them in the same
 * ascending tag order. A field that is added or renumbered must change in both methods, and in
 * display and equals, at the same time. The static cache fields are built once when the class
 * loads and are shared by every instance.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ListBooksByQualityReq extends TarsStruct implements Cloneable {
    /**
     * Both static caches are shared by all instances. In this class their only use is as the
     * arguments readFrom passes to the stream for tags 0 and 4.
     */
    public static UserId cache_tId;
    public static long[] cache_excludeBooks;
    public long[] excludeBooks;
    public int offset;
    public int scoreType;
    public int size;
    public UserId tId;

    static {
        cache_tId = new UserId();
        cache_excludeBooks = new long[1];
        cache_excludeBooks[0] = 0;
    }

    public ListBooksByQualityReq() {
        this.tId = null;
        this.scoreType = 0;
        this.offset = 0;
        this.size = 0;
        this.excludeBooks = null;
    }

    public ListBooksByQualityReq(UserId tId, int scoreType, int offset, int size, long[] excludeBooks) {
        this.tId = null;
        this.scoreType = 0;
        this.offset = 0;
        this.size = 0;
        this.excludeBooks = null;
        this.tId = tId;
        this.scoreType = scoreType;
        this.offset = offset;
        this.size = size;
        this.excludeBooks = excludeBooks;
    }

    public String className() {
        return "novel.ListBooksByQualityReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ListBooksByQualityReq";
    }

    public long[] getExcludeBooks() {
        return this.excludeBooks;
    }

    public int getOffset() {
        return this.offset;
    }

    public int getScoreType() {
        return this.scoreType;
    }

    public int getSize() {
        return this.size;
    }

    public UserId getTId() {
        return this.tId;
    }

    @Override
    public int hashCode() {
        // Throws and at once catches its own exception, printing a stack trace on each call. Every
        // instance therefore hashes to 0, and hash-based collections put all of them in one
        // bucket.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(TarsInputStream _is) {
        // Each read passes false as the required flag, so a missing tag does not abort decoding.
        // The int reads also pass the field's current value, which the stream returns when the tag
        // is absent: a new request whose input lacks tag 3 keeps size at 0.
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        this.scoreType = _is.read(this.scoreType, 1, false);
        this.offset = _is.read(this.offset, 2, false);
        this.size = _is.read(this.size, 3, false);
        this.excludeBooks = _is.read(cache_excludeBooks, 4, false);
    }

    public void setExcludeBooks(long[] excludeBooks) {
        this.excludeBooks = excludeBooks;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setScoreType(int scoreType) {
        this.scoreType = scoreType;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // Object fields are written only when non-null, while the ints always go out. A request
        // with null tId and null excludeBooks therefore encodes just tags 1, 2 and 3.
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
        _os.write(this.scoreType, 1);
        _os.write(this.offset, 2);
        _os.write(this.size, 3);
        if (this.excludeBooks != null) {
            _os.write(this.excludeBooks, 4);
        }
    }

    @Override
    public Object clone() {
        try {
            // A CloneNotSupportedException from the superclass is swallowed and null is returned
            // in its place.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(this.tId, "tId");
        _ds.display(this.scoreType, "scoreType");
        _ds.display(this.offset, "offset");
        _ds.display(this.size, "size");
        _ds.display(this.excludeBooks, "excludeBooks");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        ListBooksByQualityReq t = (ListBooksByQualityReq) o;
        return TarsUtil.equals(this.tId, t.tId) && TarsUtil.equals(this.scoreType, t.scoreType) && TarsUtil.equals(this.offset, t.offset) && TarsUtil.equals(this.size, t.size) && TarsUtil.equals(this.excludeBooks, t.excludeBooks);
    }
}
