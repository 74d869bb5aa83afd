/*
 * Holds a request made of a UserId, a String subjectId, three ints and a long array, and converts
 * it to and from the Tars binary format as tags 0 to 5. writeTo emits the fields in ascending tag
 * order and readFrom reads them back in that same order, so the tag numbers in the two methods
 * have to stay in step. The two static caches are created once per class load and shared by every
 * instance.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ListBooksBySubjectReq extends TarsStruct implements Cloneable {
    /**
     * Shared by all instances, as is cache_excludeBooks below. Each is used in this class only as
     * readFrom's argument for its tag, 0 and 5 respectively.
     */
    public static UserId cache_tId;
    public static long[] cache_excludeBooks;
    public long[] excludeBooks;
    public int offset;
    public int size;
    public int sortType;
    public String subjectId;
    public UserId tId;

    static {
        cache_tId = new UserId();
        cache_excludeBooks = new long[1];
        cache_excludeBooks[0] = 0;
    }

    public ListBooksBySubjectReq() {
        this.tId = null;
        // Starting subjectId at an empty string instead of null means a default-constructed
        // request still writes tag 1.
        this.subjectId = "";
        this.offset = 0;
        this.size = 0;
        this.sortType = 0;
        this.excludeBooks = null;
    }

    /**
     * Each argument is stored as given, so the request holds the caller's excludeBooks array
     * itself. Later changes to that array show up in what writeTo encodes.
     */
    public ListBooksBySubjectReq(UserId tId, String subjectId, int offset, int size, int sortType, long[] excludeBooks) {
        this.tId = null;
        this.subjectId = "";
        this.offset = 0;
        this.size = 0;
        this.sortType = 0;
        this.excludeBooks = null;
        this.tId = tId;
        this.subjectId = subjectId;
        this.offset = offset;
        this.size = size;
        this.sortType = sortType;
        this.excludeBooks = excludeBooks;
    }

    public String className() {
        return "novel.ListBooksBySubjectReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ListBooksBySubjectReq";
    }

    public long[] getExcludeBooks() {
        return this.excludeBooks;
    }

    public int getOffset() {
        return this.offset;
    }

    public int getSize() {
        return this.size;
    }

    public int getSortType() {
        return this.sortType;
    }

    public String getSubjectId() {
        return this.subjectId;
    }

    public UserId getTId() {
        return this.tId;
    }

    @Override
    public int hashCode() {
        // Raises and catches an exception only to print its stack trace, then returns 0, so all
        // instances share one hash value.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(TarsInputStream _is) {
        // None of the tags is required. For offset, size and sortType the current value is handed
        // in and comes back unchanged when the tag is missing from the input.
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        this.subjectId = _is.readString(1, false);
        this.offset = _is.read(this.offset, 2, false);
        this.size = _is.read(this.size, 3, false);
        this.sortType = _is.read(this.sortType, 4, false);
        this.excludeBooks = _is.read(cache_excludeBooks, 5, false);
    }

    public void setExcludeBooks(long[] excludeBooks) {
        this.excludeBooks = excludeBooks;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
        // A subjectId set to null through the setter, the constructor or the public field leaves
        // tag 1 out of the message entirely.
        if (this.subjectId != null) {
            _os.write(this.subjectId, 1);
        }
        _os.write(this.offset, 2);
        _os.write(this.size, 3);
        _os.write(this.sortType, 4);
        if (this.excludeBooks != null) {
            _os.write(this.excludeBooks, 5);
        }
    }

    @Override
    public Object clone() {
        try {
            // If the superclass clone throws CloneNotSupportedException, the caller gets null
            // rather than an exception.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(this.tId, "tId");
        _ds.display(this.subjectId, "subjectId");
        _ds.display(this.offset, "offset");
        _ds.display(this.size, "size");
        _ds.display(this.sortType, "sortType");
        _ds.display(this.excludeBooks, "excludeBooks");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        ListBooksBySubjectReq t = (ListBooksBySubjectReq) o;
        return TarsUtil.equals(this.tId, t.tId) && TarsUtil.equals(this.subjectId, t.subjectId) && TarsUtil.equals(this.offset, t.offset) && TarsUtil.equals(this.size, t.size) && TarsUtil.equals(this.sortType, t.sortType) && TarsUtil.equals(this.excludeBooks, t.excludeBooks);
    }
}
