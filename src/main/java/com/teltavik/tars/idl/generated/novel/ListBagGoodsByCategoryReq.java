/*
 * Carries a user id plus offset, size and category ints as a request, and moves it to and from the
 * Tars tagged encoding. tId sits at tag 0, offset at tag 1, size at tag 2 and category at tag 3.
 * writeTo and readFrom use these same numbers, so any renumbering has to be made in both methods
 * and on every peer that decodes this struct. display renders the same fields via TarsDisplayer.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ListBagGoodsByCategoryReq extends TarsStruct implements Cloneable {

    /**
     * Returns null instead of propagating CloneNotSupportedException from the superclass clone.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch(CloneNotSupportedException ex) {
        }
        return o;
    }
	
    public UserId tId = null;
    public int offset = 0;
    public int size = 0;
    public int category = 0;

    public ListBagGoodsByCategoryReq() {
    }

    public ListBagGoodsByCategoryReq(UserId tId, int offset, int size, int category) {
        this.tId = tId;
        this.offset = offset;
        this.size = size;
        this.category = category;
    }

    public String className() {
        return "novel.ListBagGoodsByCategoryReq";
    }
	
    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ListBagGoodsByCategoryReq";
    }

	@Override
    public void writeTo(TarsOutputStream _os) {
        // Skipping a null tId leaves tag 0 off the wire. readFrom tolerates its absence because it
        // reads the tag as optional.
        if (null != tId) {
            _os.write(tId, 0);
        }
        // The three ints are always written, even when they are 0, so tags 1 to 3 are always
        // present in the output.
        _os.write(offset, 1);
        _os.write(size, 2);
        _os.write(category, 3);
    }

    /**
     * Template used only as the argument for decoding tag 0. It is shared across instances.
     */
    static public UserId cache_tId;
    static {
        cache_tId = new UserId();
    }

	@Override
    public void readFrom(TarsInputStream _is) {
        // Each read is optional. The int reads pass the current value as the fallback, so a fresh
        // object missing tag 3 keeps category at 0.
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        this.offset = _is.read(this.offset, 1, false);
        this.size = _is.read(this.size, 2, false);
        this.category = _is.read(this.category, 3, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(tId, "tId");
        _ds.display(offset, "offset");
        _ds.display(size, "size");
        _ds.display(category, "category");
    }

	@Override
    public boolean equals(Object o) {
        // Null gives false. Otherwise tId, offset, size and category are compared in that order,
        // stopping at the first difference.
        if (o == null) {
            return false;
        }
        ListBagGoodsByCategoryReq t = (ListBagGoodsByCategoryReq) o;
        return (   TarsUtil.equals(this.tId, t.tId)
                && TarsUtil.equals(this.offset, t.offset)
                && TarsUtil.equals(this.size, t.size)
                && TarsUtil.equals(this.category, t.category));
    }


	@Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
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

    public int getCategory() {
        return this.category;
    }

    public void setCategory(int category) {
        this.category = category;
    }
	
}
