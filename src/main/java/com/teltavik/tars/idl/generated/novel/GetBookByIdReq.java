/*
 * Asks for one book by its long id on behalf of a user, carried as a Tars struct with tId on tag 0
 * and bookId on tag 1. writeTo omits tId when it is null but always writes bookId, so an unset id
 * goes out as 0. readFrom reads the same two tags, using cache_tId as the struct prototype and the
 * current bookId as the fallback for an absent tag 1. equals and display cover both fields in tag
 * order.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * 获取书籍
 */
public final class GetBookByIdReq extends TarsStruct implements Cloneable {

    /**
     * Shared decoding prototype for tag 0, read by readFrom; it holds no data for any request.
     */
    public static UserId cache_tId = new UserId();

    // 用户信息
    public UserId tId = null;

    // 书籍ID
    public long bookId = 0L;

    public GetBookByIdReq() {
    }

    /**
     * The UserId reference is kept as given, while bookId is copied as a primitive.
     */
    public GetBookByIdReq(UserId tId, long bookId) {
        this.tId = tId;
        this.bookId = bookId;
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
        _ds.display(bookId, "bookId");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        GetBookByIdReq rsp = (GetBookByIdReq) o;
        return (
            TarsUtil.equals(this.tId, rsp.tId) && TarsUtil.equals(this.bookId, rsp.bookId)
        );
    }

    public long getBookId() {
        return this.bookId;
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
        // If tag 1 is absent, bookId keeps its current value: 0 on a new instance, or the earlier
        // id if the object is reused for decoding.
        this.bookId = _is.read(this.bookId, 1, false);
    }

    public void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // A null user leaves tag 0 out of the encoding entirely.
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
        // Written with no condition, so an id that was never set is sent as 0 rather than being
        // omitted.
        _os.write(this.bookId, 1);
    }

    public String className() {
        return "novel.GetBookByIdReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.GetBookByIdReq";
    }
}
