/*
 * Holds a page of SubComment records and a hasMore flag, encoded as tag 0 (the array) and tag 1
 * (the boolean). The static array template, filled with one SubComment in the static block at the
 * end, tells the stream the element type when readFrom decodes tag 0, so elements come back as
 * SubComment structs. display and equals cover both fields.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class SubCommentList
        extends TarsStruct
        implements Cloneable {
    /**
     * One-slot template array; slot 0 is set in the static block so that the element type is
     * visible to the stream.
     */
    public static SubComment[] cache_data = new SubComment[1];
    public SubComment[] data = null;
    /**
     * Defaults to true, so decoding a message without tag 1 into a fresh object leaves hasMore
     * true.
     */
    public boolean hasMore = true;

    public SubCommentList() {
    }

    public SubCommentList(     SubComment[] data,     boolean hasMore) {
        this.data = data;
        this.hasMore = hasMore;
    }

    public String className() {
        return "novel.SubCommentList";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.SubCommentList";
    }

    @Override
    public void writeTo(TarsOutputStream os) {
        // A null data array writes no tag 0, while hasMore is always written under tag 1.
        if ( null != this.data ) {
            os.write(this.data, 0);
        }
        os.write(this.hasMore, 1);
    }

    @Override
    public void readFrom(TarsInputStream is) {
        // The cast to SubComment[] matches the type of the template array passed in.
        this.data = (SubComment[]) is.read(cache_data, 0, false);
        this.hasMore = is.read(this.hasMore, 1, false);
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
    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(this.data, "data");
        _ds.display(this.hasMore, "hasMore");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        SubCommentList t = (SubCommentList) o;
        return ( TarsUtil.equals(this.data, t.data) && TarsUtil.equals(this.hasMore, t.hasMore) );
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    public SubComment[] getData() {
        return this.data;
    }

    public void setData(SubComment[] data) {
        this.data = data;
    }

    public boolean getHasMore() {
        return this.hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    static {
        // Fills the template slot at class load, before any decode can use cache_data.
        cache_data[0] = new SubComment();
    }
}
