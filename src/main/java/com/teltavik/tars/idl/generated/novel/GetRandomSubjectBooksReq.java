/*
 * Encodes a user identity, an offset and a size as Tars fields under tags 0, 1 and 2, and decodes
 * them in the same tag order. tId is optional on the wire: writeTo omits it when it is null, while
 * the two ints are always written. readFrom passes each int's current value to the stream, so
 * decoding into a fresh instance leaves 0 for any int tag the sender left out.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class GetRandomSubjectBooksReq extends TarsStruct implements Cloneable
{

    public static UserId cache_tId = new UserId();

    /**
     * Starts with no identity and both counts at 0, which are also the values readFrom keeps when
     * tags 1 or 2 are absent.
     */
    public GetRandomSubjectBooksReq() {
        this.tId = null;
        this.offset = 0;
        this.size = 0;
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch(CloneNotSupportedException ex) {
        }
        return o;
    }

    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(tId, "tId");
        _ds.display(offset, "offset");
        _ds.display(size, "size");
    }

    public boolean equals(Object o) {
        if(o == null)
            return false;
        GetRandomSubjectBooksReq t = (GetRandomSubjectBooksReq) o;
        return TarsUtil.equals(tId, t.tId) && TarsUtil.equals(offset, t.offset) && TarsUtil.equals(size, t.size);
    }

    public int getOffset() {
        return offset;
    }

    public int getSize() {
        return size;
    }

    public UserId getTId() {
        return tId;
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    public void readFrom(TarsInputStream _is) {
        tId = (UserId) _is.read(cache_tId, 0, false);
        // These tag numbers must stay in step with writeTo; swapping 1 and 2 on one side would
        // read size into offset.
        offset = _is.read(offset, 1, false);
        size = _is.read(size, 2, false);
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

    public void writeTo(TarsOutputStream _os) {
        // Only tId is guarded; offset and size are primitives and are written even when they are
        // 0.
        if(tId != null)
            _os.write(tId, 0);
        _os.write(offset, 1);
        _os.write(size, 2);
    }

    public GetRandomSubjectBooksReq(UserId tId, int offset, int size) {
        this.tId = tId;
        this.offset = offset;
        this.size = size;
    }

    public String className() {
        return "novel.GetRandomSubjectBooksReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.GetRandomSubjectBooksReq";
    }

    public UserId tId;
    public int offset;
    public int size;
}
