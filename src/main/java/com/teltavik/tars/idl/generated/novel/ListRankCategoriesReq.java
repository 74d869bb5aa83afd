/*
 * Request struct for rank categories, with a UserId under Tars tag 0 and two ints, offset under
 * tag 1 and size under tag 2. writeTo and readFrom pair on those tag numbers, so a field must keep
 * its tag on both sides for peers to read it. display, equals and the getters and setters cover
 * the same three fields.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ListRankCategoriesReq extends TarsStruct implements Cloneable {
    /**
     * Static and shared by every instance; readFrom hands it to the stream as the type template
     * for tag 0.
     */
    public static UserId cache_tId = new UserId();
    public UserId tId = null;

    public int offset = 0;

    public int size = 0;

    public ListRankCategoriesReq() {
    }

    @Override
    public Object clone() {
        // Gives super.clone(), or null when CloneNotSupportedException is thrown.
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
        ListRankCategoriesReq o1 = (ListRankCategoriesReq) o;
        // All of tId, offset and size must match through TarsUtil.equals.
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
        // All tags are optional. A missing int tag keeps the field's prior value, so decoding a
        // message with only tag 1 = 40 into a fresh object yields offset 40 and size 0.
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
        // tId is written only if non-null; offset and size are written in every case.
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
        _os.write(this.offset, 1);
        _os.write(this.size, 2);
    }

    /**
     * Parameters are ordered as tags 0, 1, 2.
     */
    public ListRankCategoriesReq(UserId tId, int offset, int size) {
        this.tId = tId;
        this.offset = offset;
        this.size = size;
    }

    public String className() {
        return "novel.ListRankCategoriesReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ListRankCategoriesReq";
    }
}
