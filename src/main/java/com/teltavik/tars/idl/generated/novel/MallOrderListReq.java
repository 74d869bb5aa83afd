/*
 * Carries a UserId tId and two int fields, offset and size, and converts them to and from Tars
 * under tags 0 to 2. The nested UserId is decoded through the shared cache_tId template, and the
 * two ints fall back to their current values when their tags are absent.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class MallOrderListReq extends TarsStruct implements Cloneable {

    /**
     * Type template for the UserId at tag 0, created once in the static block.
     */
    public static UserId cache_tId;

    public UserId tId = null;

    /**
     * offset and size default to 0 and are always written, so a reader cannot tell an explicit 0
     * from a value that was never set.
     */
    public int offset = 0;

    public int size = 0;

    public MallOrderListReq() {
    }

    public UserId getTId() {
        return tId;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public MallOrderListReq(UserId tId, int offset, int size) {
        this.tId = tId;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        MallOrderListReq other = (MallOrderListReq) o;
        return (
                TarsUtil.equals(this.tId, other.tId) &&
                TarsUtil.equals(this.offset, other.offset) &&
                TarsUtil.equals(this.size, other.size) &&
                true);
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

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Shallow copy, so the clone and the original share the same UserId object.
            o = (MallOrderListReq) super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        TarsDisplayer _ds = new TarsDisplayer(sb, level);
        _ds.display(this.tId, "tId");
        _ds.display(this.offset, "offset");
        _ds.display(this.size, "size");
    }

    static {
        cache_tId = new UserId();
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.MallOrderListReq";
    }

    public String className() {
        return "novel.MallOrderListReq";
    }

    @Override
    public void readFrom(TarsInputStream _is) {
        // Tags are read in the same order writeTo emits them. tId is decoded against cache_tId as
        // its type template.
        this.tId = ((UserId) _is.read(cache_tId, 0, false));
        this.offset = _is.read(this.offset, 1, false);
        this.size = _is.read(this.size, 2, false);
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // A null tId is left out of the output. offset and size follow unconditionally.
        if(this.tId != null) {
            _os.write(this.tId, 0);
        }
        _os.write(this.offset, 1);
        _os.write(this.size, 2);
    }
}
