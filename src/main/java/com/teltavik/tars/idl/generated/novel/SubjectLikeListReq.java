/*
 * Holds a user identity plus an offset and size pair, converted to and from the TARS tagged form
 * under tags 0, 1 and 2. writeTo skips the identity when null but always writes both ints, and
 * readFrom reads the three tags back in the same order with none required. display and equals
 * cover all three fields.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class SubjectLikeListReq
        extends TarsStruct
        implements Cloneable {
    /**
     * Template that makes the stream decode tag 0 as a UserId.
     */
    public static UserId cache_tId = new UserId();
    public UserId tId   = null;
    public int    offset = 0;
    public int    size   = 0;

    public SubjectLikeListReq() {
    }

    public SubjectLikeListReq(     UserId tId,     int offset,     int size) {
        this.tId = tId;
        this.offset = offset;
        this.size = size;
    }

    public String className() {
        return "novel.SubjectLikeListReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.SubjectLikeListReq";
    }

    @Override
    public void writeTo(TarsOutputStream os) {
        // With no string field in this struct, offset sits at tag 1 and size at tag 2. For
        // example, offset 0 and size 20 write both tags even though offset is zero.
        if ( null != this.tId ) {
            os.write(this.tId, 0);
        }
        os.write(this.offset, 1);
        os.write(this.size, 2);
    }

    @Override
    public void readFrom(TarsInputStream is) {
        this.tId = (UserId) is.read(cache_tId, 0, false);
        // The current offset and size are the fallbacks, so a missing tag leaves the field as it
        // was; on a new object that is 0.
        this.offset = is.read(this.offset, 1, false);
        this.size = is.read(this.size, 2, false);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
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
        SubjectLikeListReq t = (SubjectLikeListReq) o;
        return ( TarsUtil.equals(this.tId, t.tId) && TarsUtil.equals(this.offset, t.offset) && TarsUtil.equals(this.size, t.size) );
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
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
}
