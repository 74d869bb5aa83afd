/*
 * Wraps just a user identity, tId on tag 0, as a Tars struct request. writeTo emits tag 0 only
 * when tId is non-null. readFrom decodes it as optional, with cache_tId naming the struct type.
 * With a single field, display prints only tId, and equals depends entirely on TarsUtil.equals
 * over the two identities.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class GetEndPatchReq extends TarsStruct implements Cloneable {

    /**
     * Type prototype for tag 0 in readFrom; it is shared by all instances.
     */
    public static UserId cache_tId = new UserId();

    // 用户信息
    public UserId tId = null;
    
    public GetEndPatchReq() {
    }

    /**
     * Stores the caller's UserId reference, not a copy.
     */
    public GetEndPatchReq(UserId tId) {
        this.tId = tId;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            // ignore
        }
        return o;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(tId, "tId");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        GetEndPatchReq rsp = (GetEndPatchReq) o;
        return (
            TarsUtil.equals(this.tId, rsp.tId)
        );
    }

	public UserId getTId() {
        return this.tId;
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void readFrom(TarsInputStream _is) {
        // Optional read, so a payload without tag 0 decodes without an error.
        this.tId = (UserId)_is.read(cache_tId, 0, false);
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // A request whose tId is null encodes to an empty struct body.
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
    }

    /**
     * Returns the Tars-side name with the novel prefix, while fullClassName gives the Java package
     * path.
     */
    public String className() {
        return "novel.GetEndPatchReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.GetEndPatchReq";
    }
}
