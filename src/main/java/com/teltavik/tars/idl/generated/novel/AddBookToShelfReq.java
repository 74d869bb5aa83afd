/*
 * Asks to add a list of books to a user's shelf: the user id goes at tag 0 and the book ids at tag
 * 1 as a long array. writeTo skips whichever field is null, and readFrom reads both as optional,
 * so either may be missing on the wire.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * 添加书架
 */
public final class AddBookToShelfReq extends TarsStruct implements Cloneable {

    public static UserId cache_tId = new UserId();
    /**
     * A one-element array whose only job is to show the stream the element type. readFrom passes
     * it so that tag 1 is decoded as long[], whatever length the sender wrote.
     */
    public static long[] cache_bookIds = new long[1];

    static {
        cache_bookIds[0] = 0L;
    }
    
    public AddBookToShelfReq() {
        this.tId = null;
        this.bookIds = null;
    }
    
    public UserId tId;
    
    public long[] bookIds;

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
        _ds.display(this.bookIds, "bookIds");
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        AddBookToShelfReq t = (AddBookToShelfReq) o;
        return (TarsUtil.equals(this.tId, t.tId)) && 
                (TarsUtil.equals(this.bookIds, t.bookIds));
    }
    
    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch(Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }
    
    @Override
    public void readFrom(TarsInputStream _is) {
        this.tId = (UserId)_is.read( cache_tId, 0, false);
        // The result replaces bookIds outright. An array written as {5, 9} comes back with those
        // two elements, replacing whatever bookIds held before.
        this.bookIds = _is.read(cache_bookIds, 1, false);
    }
    
    public long[] getBookIds() {
        return this.bookIds;
    }
    
    public UserId getTId() {
        return this.tId;
    }
    
    public void setBookIds(long[] bookIds) {
        this.bookIds = bookIds;
    }
    
    public void setTId(UserId tId) {
        this.tId = tId;
    }
    
    @Override
    public void writeTo(TarsOutputStream _os) {
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
        if (this.bookIds != null) {
            _os.write(this.bookIds, 1);
        }
    }

    /**
     * Keeps a reference to the caller's array rather than a copy, so later changes to that array
     * show up when writeTo runs.
     */
    public AddBookToShelfReq(UserId tId, long[] bookIds) {
        this.tId = tId;
        this.bookIds = bookIds;
    }

    public String className() {
        return "novel.AddBookToShelfReq";
    }
    
    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.AddBookToShelfReq";
    }
}
