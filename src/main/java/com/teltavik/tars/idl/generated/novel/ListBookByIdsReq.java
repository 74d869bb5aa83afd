/*
 * Holds a user id and an array of long ids as a request, and converts it to and from the Tars
 * tagged encoding, with tId at tag 0 and ids at tag 1. writeTo omits either field when it is null,
 * and readFrom reads both tags as optional, so a message missing either tag still decodes.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ListBookByIdsReq extends TarsStruct implements Cloneable {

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
    public long[] ids = null;

    public ListBookByIdsReq() {
    }

    public ListBookByIdsReq(UserId tId, long[] ids) {
        this.tId = tId;
        this.ids = ids;
    }

    public String className() {
        return "novel.ListBookByIdsReq";
    }
	
    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ListBookByIdsReq";
    }

	@Override
    public void writeTo(TarsOutputStream _os) {
        if (null != tId) {
            _os.write(tId, 0);
        }
        // A null ids array leaves tag 1 out. For example, (u, null) writes only tag 0.
        if (null != ids) {
            _os.write(ids, 1);
        }
    }

    static public UserId cache_tId;
    static {
        cache_tId = new UserId();
    }
    /**
     * One-element template passed when decoding tag 1. All instances share it.
     */
    static public long[] cache_ids;
    static {
        cache_ids = new long[1];
        cache_ids[0] = 0;
    }

	@Override
    public void readFrom(TarsInputStream _is) {
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        this.ids = _is.read(cache_ids, 1, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(tId, "tId");
        _ds.display(ids, "ids");
    }

	@Override
    public boolean equals(Object o) {
        // Null gives false. Otherwise tId and then ids must both match under TarsUtil.equals.
        if (o == null) {
            return false;
        }
        ListBookByIdsReq t = (ListBookByIdsReq) o;
        return (   TarsUtil.equals(this.tId, t.tId)
                && TarsUtil.equals(this.ids, t.ids));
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
    public long[] getIds() {
        return this.ids;
    }

    /**
     * Keeps the caller's array reference, so changes the caller makes afterwards appear in the
     * next encoding.
     */
    public void setIds(long[] ids) {
        this.ids = ids;
    }
	
}
