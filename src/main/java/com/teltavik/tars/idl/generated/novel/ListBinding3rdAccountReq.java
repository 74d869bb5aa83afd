/*
 * Holds a user id and an int array of types as a request, and encodes both to, or decodes both
 * from, the Tars tagged format under tags 0 and 1. Either field may be null and is then left off
 * the wire. readFrom treats both tags as optional.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ListBinding3rdAccountReq extends TarsStruct implements Cloneable {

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
    public int[] types = null;

    public ListBinding3rdAccountReq() {
    }

    public ListBinding3rdAccountReq(UserId tId, int[] types) {
        this.tId = tId;
        this.types = types;
    }

    public String className() {
        return "novel.ListBinding3rdAccountReq";
    }
	
    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ListBinding3rdAccountReq";
    }

	@Override
    public void writeTo(TarsOutputStream _os) {
        if (null != tId) {
            _os.write(tId, 0);
        }
        // A null types array skips tag 1 entirely. A non-null array is written as a whole under
        // that tag.
        if (null != types) {
            _os.write(types, 1);
        }
    }

    static public UserId cache_tId;
    static {
        cache_tId = new UserId();
    }
    /**
     * One-element array used only as the template argument when decoding tag 1. All instances
     * share it.
     */
    static public int[] cache_types;
    static {
        cache_types = new int[1];
        cache_types[0] = 0;
    }

	@Override
    public void readFrom(TarsInputStream _is) {
        // Both tags are read as optional, each decoded against its static template.
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        this.types = _is.read(cache_types, 1, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(tId, "tId");
        _ds.display(types, "types");
    }

	@Override
    public boolean equals(Object o) {
        // Null gives false. Otherwise tId is compared first, then types, both through
        // TarsUtil.equals.
        if (o == null) {
            return false;
        }
        ListBinding3rdAccountReq t = (ListBinding3rdAccountReq) o;
        return (   TarsUtil.equals(this.tId, t.tId)
                && TarsUtil.equals(this.types, t.types));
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
    public int[] getTypes() {
        return this.types;
    }

    /**
     * Stores the caller's array reference itself, so later edits to that array change what the
     * next writeTo sends.
     */
    public void setTypes(int[] types) {
        this.types = types;
    }
	
}
