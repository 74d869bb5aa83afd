/*
 * Request struct for books on a shelf, with a UserId under Tars tag 0 and two ints, offset under
 * tag 1 and size under tag 2. writeTo encodes the fields in tag order and readFrom decodes them
 * from the same tags, so changing a tag on one side only would break decoding by peers. display,
 * equals and the accessors work on the same three public fields.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ListMyBooksFromShelfReq extends TarsStruct implements Cloneable {
    /**
     * Static and shared by all instances; readFrom uses it as the type template when decoding tag
     * 0.
     */
    public static UserId cache_tId = new UserId();
    public UserId tId = null;

    public int offset = 0;

    public int size = 0;

    public ListMyBooksFromShelfReq() {
    }

    @Override
    public Object clone() {
        // Returns super.clone(), or null if that throws CloneNotSupportedException.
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
        _ds.display(this.offset, "offset");
        _ds.display(this.size, "size");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        ListMyBooksFromShelfReq o1 = (ListMyBooksFromShelfReq) o;
        // Equal only when tId, offset and size all match through TarsUtil.equals.
        if (!TarsUtil.equals(this.tId, o1.tId) || !TarsUtil.equals(this.offset, o1.offset)
               || !TarsUtil.equals(this.size, o1.size)) {
            return false;
        }
        return true;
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
        // Every read passes false, so each tag is optional. The int reads take the current value
        // as their default, so a missing tag 1 leaves offset unchanged, at 0 for a fresh object.
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        this.offset = _is.read(this.offset, 1, false);
        this.size = _is.read(this.size, 2, false);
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
        // tId is omitted when null; tags 1 and 2 are written in every case, even when both are 0.
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
        _os.write(this.offset, 1);
        _os.write(this.size, 2);
    }

    /**
     * Argument order matches the tags: tId is 0, offset is 1, size is 2.
     */
    public ListMyBooksFromShelfReq(UserId tId, int offset, int size) {
        this.tId = tId;
        this.offset = offset;
        this.size = size;
    }

    public String className() {
        return "novel.ListMyBooksFromShelfReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ListMyBooksFromShelfReq";
    }
}
