/*
 * Holds a request made of a user id and three ints (type, offset, size) and converts it to and
 * from the Tars tagged binary encoding. writeTo emits each field under a fixed tag, 0 to 3, and
 * readFrom decodes the same tags back into the fields, so the two methods must agree tag for tag.
 * display renders the fields as text through TarsDisplayer, and the getters and setters expose the
 * same public fields.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ListAllBookCategoriesReq extends TarsStruct implements Cloneable {

    /**
     * Delegates to the superclass clone, and returns null rather than throwing if
     * CloneNotSupportedException is raised.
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
    public int type = 0;
    public int offset = 0;
    public int size = 0;

    public ListAllBookCategoriesReq() {
    }

    public ListAllBookCategoriesReq(UserId tId, int type, int offset, int size) {
        this.tId = tId;
        this.type = type;
        this.offset = offset;
        this.size = size;
    }

    public String className() {
        return "novel.ListAllBookCategoriesReq";
    }
	
    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ListAllBookCategoriesReq";
    }

	@Override
    public void writeTo(TarsOutputStream _os) {
        // A null tId is left out, so tag 0 is absent on the wire. readFrom treats every tag as
        // optional, so such a message still decodes: (null, 2, 20, 10) writes only tags 1, 2 and
        // 3.
        if (null != tId) {
            _os.write(tId, 0);
        }
        _os.write(type, 1);
        _os.write(offset, 2);
        _os.write(size, 3);
    }

    /**
     * Template instance handed to the stream when decoding tag 0. All instances of this class
     * share it.
     */
    static public UserId cache_tId;
    static {
        cache_tId = new UserId();
    }

	@Override
    public void readFrom(TarsInputStream _is) {
        // Passing false marks each tag optional. For the int tags, the current field value is
        // passed in as the fallback for a missing tag.
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        this.type = _is.read(this.type, 1, false);
        this.offset = _is.read(this.offset, 2, false);
        this.size = _is.read(this.size, 3, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(tId, "tId");
        _ds.display(type, "type");
        _ds.display(offset, "offset");
        _ds.display(size, "size");
    }

	@Override
    public boolean equals(Object o) {
        // A null argument gives false. Otherwise each field is compared in turn with
        // TarsUtil.equals, and the first mismatch ends the check.
        if (o == null) {
            return false;
        }
        ListAllBookCategoriesReq t = (ListAllBookCategoriesReq) o;
        return (   TarsUtil.equals(this.tId, t.tId)
                && TarsUtil.equals(this.type, t.type)
                && TarsUtil.equals(this.offset, t.offset)
                && TarsUtil.equals(this.size, t.size));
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
    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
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
