/*
 * Asks for one comment by its long id, together with the requesting user, as a Tars struct with
 * tId on tag 0 and id on tag 1. writeTo omits tId when it is null but always writes id. readFrom
 * reads both tags back as optional, taking the type for tag 0 from cache_tId and the fallback for
 * tag 1 from the current id. equals and display cover the two fields in tag order.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * 获取评论
 */
public final class GetCommentByIdReq extends TarsStruct implements Cloneable {

    /**
     * Shared decoding prototype for tag 0; it must not carry any single request's user.
     */
    public static UserId cache_tId = new UserId();

    // 用户信息
    public UserId tId = null;
    
    // 评论ID
    public long id = 0L;

    public GetCommentByIdReq() {
    }

    /**
     * The UserId reference is kept as given, while id is copied as a primitive long.
     */
    public GetCommentByIdReq(UserId tId, long id) {
        this.tId = tId;
        this.id = id;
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
        _ds.display(id, "id");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        GetCommentByIdReq rsp = (GetCommentByIdReq) o;
        return (
            TarsUtil.equals(this.tId, rsp.tId) && TarsUtil.equals(this.id, rsp.id)
        );
    }

    public long getId() {
        return this.id;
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
        this.tId = (UserId)_is.read(cache_tId, 0, false);
        // With tag 1 absent, id keeps its current value: 0 for a new object, or the last id if the
        // object is reused.
        this.id = _is.read(this.id, 1, false);
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // A null user removes tag 0 from the encoding, and the comment id is still written.
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
        // Always written, so an unset id goes out as 0 rather than being omitted.
        _os.write(this.id, 1);
    }

    public String className() {
        return "novel.GetCommentByIdReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.GetCommentByIdReq";
    }
}
