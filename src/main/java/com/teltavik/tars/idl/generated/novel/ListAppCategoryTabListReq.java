/*
 * Wraps a single user id as a request struct and converts it to and from the Tars tagged encoding
 * under tag 0. writeTo and readFrom must keep using that same tag, and display prints the one
 * field through TarsDisplayer.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ListAppCategoryTabListReq extends TarsStruct implements Cloneable {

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

    public ListAppCategoryTabListReq() {
    }

    public ListAppCategoryTabListReq(UserId tId) {
        this.tId = tId;
    }

    public String className() {
        return "novel.ListAppCategoryTabListReq";
    }
	
    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ListAppCategoryTabListReq";
    }

	@Override
    public void writeTo(TarsOutputStream _os) {
        // With a null tId nothing is written, so the encoded struct carries no fields. readFrom
        // reads tag 0 as optional and accepts that case.
        if (null != tId) {
            _os.write(tId, 0);
        }
    }

    /**
     * Template passed to the stream to decode tag 0. All instances share it.
     */
    static public UserId cache_tId;
    static {
        cache_tId = new UserId();
    }

	@Override
    public void readFrom(TarsInputStream _is) {
        this.tId = (UserId) _is.read(cache_tId, 0, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(tId, "tId");
    }

	@Override
    public boolean equals(Object o) {
        // Null yields false. Otherwise the single tId field decides equality through
        // TarsUtil.equals.
        if (o == null) {
            return false;
        }
        ListAppCategoryTabListReq t = (ListAppCategoryTabListReq) o;
        return (   TarsUtil.equals(this.tId, t.tId));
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
	
}
