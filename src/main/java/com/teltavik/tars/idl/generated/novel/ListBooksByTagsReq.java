/*
 * Holds a request made of a UserId, four ints and a long array, tagIds, and encodes and decodes it
 * as Tars tags 0 to 5. tagIds sits at tag 3 between int fields, so an encoded message can skip a
 * tag in the middle. readFrom must visit the tags in the same ascending order that writeTo emits
 * them, and display and equals walk the fields in that order too. The static caches are built once
 * and shared by every instance.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ListBooksByTagsReq extends TarsStruct implements Cloneable {
    public static UserId cache_tId;
    /**
     * Like cache_tId above, this is shared by all instances and used here only as readFrom's
     * argument, for tag 3.
     */
    public static long[] cache_tagIds;
    public int completeState;
    public int offset;
    public int size;
    public int sortType;
    public UserId tId;
    public long[] tagIds;

    static {
        cache_tId = new UserId();
        cache_tagIds = new long[1];
        cache_tagIds[0] = 0;
    }

    public ListBooksByTagsReq() {
        this.tId = null;
        this.offset = 0;
        this.size = 0;
        this.tagIds = null;
        this.sortType = 0;
        this.completeState = 0;
    }

    /**
     * Arguments are stored as given; tagIds keeps a reference to the caller's array rather than a
     * separate one.
     */
    public ListBooksByTagsReq(UserId tId, int offset, int size, long[] tagIds, int sortType, int completeState) {
        this.tId = null;
        this.offset = 0;
        this.size = 0;
        this.tagIds = null;
        this.sortType = 0;
        this.completeState = 0;
        this.tId = tId;
        this.offset = offset;
        this.size = size;
        this.tagIds = tagIds;
        this.sortType = sortType;
        this.completeState = completeState;
    }

    public String className() {
        return "novel.ListBooksByTagsReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ListBooksByTagsReq";
    }

    public int getCompleteState() {
        return this.completeState;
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

    public UserId getTId() {
        return this.tId;
    }

    public long[] getTagIds() {
        return this.tagIds;
    }

    @Override
    public int hashCode() {
        // Every call prints a stack trace from a self-thrown exception and returns 0, so no two
        // instances differ by hash.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(TarsInputStream _is) {
        // All reads are optional. Each int is passed its current value, which is returned when its
        // tag is absent, so decoding input that lacks tag 5 leaves completeState at 0 on a new
        // request.
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        this.offset = _is.read(this.offset, 1, false);
        this.size = _is.read(this.size, 2, false);
        this.tagIds = _is.read(cache_tagIds, 3, false);
        this.sortType = _is.read(this.sortType, 4, false);
        this.completeState = _is.read(this.completeState, 5, false);
    }

    public void setCompleteState(int completeState) {
        this.completeState = completeState;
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

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public void setTagIds(long[] tagIds) {
        this.tagIds = tagIds;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
        _os.write(this.offset, 1);
        _os.write(this.size, 2);
        // With tagIds null, tag 3 is skipped while tags 1, 2, 4 and 5 are still written. readFrom
        // accepts the resulting gap because every read is optional.
        if (this.tagIds != null) {
            _os.write(this.tagIds, 3);
        }
        _os.write(this.sortType, 4);
        _os.write(this.completeState, 5);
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
        _ds.display(this.offset, "offset");
        _ds.display(this.size, "size");
        _ds.display(this.tagIds, "tagIds");
        _ds.display(this.sortType, "sortType");
        _ds.display(this.completeState, "completeState");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        ListBooksByTagsReq t = (ListBooksByTagsReq) o;
        return TarsUtil.equals(this.tId, t.tId) && TarsUtil.equals(this.offset, t.offset) && TarsUtil.equals(this.size, t.size) && TarsUtil.equals(this.tagIds, t.tagIds) && TarsUtil.equals(this.sortType, t.sortType) && TarsUtil.equals(this.completeState, t.completeState);
    }
}
