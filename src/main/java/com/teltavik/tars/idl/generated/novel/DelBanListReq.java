/*
 * Carries a ban-list removal request (a UserId under tag 0, a long tid under tag 1 and an int type
 * under tag 2) and converts it to and from the Tars binary format. writeTo leaves out tag 0 when
 * tId is null but always writes the two numbers. readFrom reads the three tags back, and both
 * methods must keep the tags the server expects.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * Removes one record from the ban list.
 */
public final class DelBanListReq extends TarsStruct implements Cloneable {

    /**
     * Prototype passed to the stream so it knows tag 0 decodes as a UserId; it is shared by all
     * instances and is not the value that writeTo sends.
     */
    public static UserId cache_tId = new UserId();

    public UserId tId = null;

    /**
     * Not the same field as tId: this one is a plain long sent under tag 1.
     */
    public long tid = 0;

    public int type = 0;

    public DelBanListReq() {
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
    public void display(StringBuilder sb, int l) {
        TarsDisplayer _ds = new TarsDisplayer(sb, l);
        _ds.display(this.tId, "tId");
        _ds.display(this.tid, "tid");
        _ds.display(this.type, "type");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        DelBanListReq t = (DelBanListReq) o;
        return TarsUtil.equals(this.tId, t.tId) &&
                TarsUtil.equals(this.tid, t.tid) &&
                TarsUtil.equals(this.type, t.type);
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    @Override
    public void readFrom(TarsInputStream _is) {
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        this.tid = _is.read(this.tid, 1, false);
        this.type = _is.read(this.type, 2, false);
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
        _os.write(this.tid, 1);
        _os.write(this.type, 2);
    }

    public String className() {
        return "novel.DelBanListReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.DelBanListReq";
    }
}
