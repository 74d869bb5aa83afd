/*
 * Holds an array of Comment structs at tag 0 and a hasMore flag at tag 1 as a Tars struct.
 * readFrom passes the shared one-element cache_data array as the template for decoding tag 0, and
 * writeTo mirrors the same tags.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class CommentListRsp extends TarsStruct implements Cloneable {
    /**
     * The static block fills this with exactly one Comment, so the array has a first element to
     * serve as the template for decoding; it is shared by all instances.
     */
    public static Comment[] cache_data;
    public Comment[] data;
    public boolean hasMore;

    @Override
    public void readFrom(final TarsInputStream tarsInputStream) {
        this.data = (Comment[])tarsInputStream.read((Object[])CommentListRsp.cache_data, 0, false);
        this.hasMore = tarsInputStream.read(this.hasMore, 1, false);
    }

    @Override
    public void writeTo(final TarsOutputStream tarsOutputStream) {
        // A null array leaves tag 0 out entirely, whereas an empty array is still passed to write.
        if (this.data != null) {
            tarsOutputStream.write((Object[])this.data, 0);
        }
        tarsOutputStream.write(this.hasMore, 1);
    }

    @Override
    public void display(final StringBuilder sb, final int n) {
        final TarsDisplayer tarsDisplayer = new TarsDisplayer(sb, n);
        tarsDisplayer.display((Object[])this.data, "data");
        tarsDisplayer.display(this.hasMore, "hasMore");
    }

    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        final CommentListRsp commentListRsp = (CommentListRsp)o;
        return TarsUtil.equals((Object)this.data, (Object)commentListRsp.data) && TarsUtil.equals(this.hasMore, commentListRsp.hasMore);
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    @Override
    public Object clone() {
        Object clone = null;
        try {
            clone = super.clone();
        }
        catch (CloneNotSupportedException ex) {}
        return clone;
    }

    public Comment[] getData() {
        return this.data;
    }

    public void setData(final Comment[] data) {
        this.data = data;
    }

    public boolean getHasMore() {
        return this.hasMore;
    }

    public void setHasMore(final boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * hasMore starts true, and because tag 1 is always written, a new response sends true unless
     * hasMore is set to false.
     */
    public CommentListRsp() {
        this.data = null;
        this.hasMore = true;
    }

    public CommentListRsp(final Comment[] data, final boolean hasMore) {
        this.data = null;
        this.hasMore = true;
        this.data = data;
        this.hasMore = hasMore;
    }

    public String className() {
        return "novel.CommentListRsp";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.CommentListRsp";
    }

    static {
        CommentListRsp.cache_data = new Comment[1];
        CommentListRsp.cache_data[0] = new Comment();
    }
}
