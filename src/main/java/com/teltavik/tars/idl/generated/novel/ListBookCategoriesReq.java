/*
 * Holds a user id, offset and size ints, and a subjectId string, and converts them to and from the
 * Tars tagged encoding: tId at tag 0, offset at 1, size at 2 and subjectId at 3. Reference fields
 * are written only when non-null, and readFrom reads every tag as optional, so partial messages
 * still decode. className returns a short name with a novel prefix, while fullClassName returns
 * the Java package-qualified name.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ListBookCategoriesReq extends TarsStruct implements Cloneable {

    /**
     * Gives null in place of throwing when the superclass clone raises CloneNotSupportedException.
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
    /**
     * Non-null by default, so tag 3 is emitted unless a caller assigns null.
     */
    public String subjectId = "";

    public ListBookCategoriesReq() {
    }

    public ListBookCategoriesReq(UserId tId, int offset, int size, String subjectId) {
        this.tId = tId;
        this.offset = offset;
        this.size = size;
        this.subjectId = subjectId;
    }

    public String className() {
        return "novel.ListBookCategoriesReq";
    }
	
    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ListBookCategoriesReq";
    }

	@Override
    public void writeTo(TarsOutputStream _os) {
        // Dropping a null tId omits tag 0. For example, (null, 0, 10, "x") writes tags 1, 2 and 3.
        if (null != tId) {
            _os.write(tId, 0);
        }
        // offset and size are written unconditionally, so zero values still produce tags 1 and 2.
        _os.write(offset, 1);
        _os.write(size, 2);
        if (null != subjectId) {
            _os.write(subjectId, 3);
        }
    }

    /**
     * Template handed to the stream when decoding tag 0. It is shared by all instances.
     */
    static public UserId cache_tId;
    static {
        cache_tId = new UserId();
    }

	@Override
    public void readFrom(TarsInputStream _is) {
        // Tags are decoded in the same ascending order writeTo emits them. The int reads reuse the
        // current values as fallbacks.
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        this.offset = _is.read(this.offset, 1, false);
        this.size = _is.read(this.size, 2, false);
        // readString takes only the tag and the optional flag, with no default value.
        this.subjectId = _is.readString(3, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(tId, "tId");
        _ds.display(offset, "offset");
        _ds.display(size, "size");
        _ds.display(subjectId, "subjectId");
    }

	@Override
    public boolean equals(Object o) {
        // Null yields false. Otherwise tId, offset, size and subjectId are compared one after
        // another via TarsUtil.equals.
        if (o == null) {
            return false;
        }
        ListBookCategoriesReq t = (ListBookCategoriesReq) o;
        return (   TarsUtil.equals(this.tId, t.tId)
                && TarsUtil.equals(this.offset, t.offset)
                && TarsUtil.equals(this.size, t.size)
                && TarsUtil.equals(this.subjectId, t.subjectId));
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

    public String getSubjectId() {
        return this.subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
	
}
