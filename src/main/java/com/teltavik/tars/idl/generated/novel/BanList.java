/*
 * Holds an array of BanInfo and a hasMore flag under tags 0 and 1. readFrom decodes the array
 * against the static cache_list template, whose single default BanInfo the static block sets once
 * at class load. writeTo omits tag 0 when list is null and always writes the flag.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class BanList extends TarsStruct implements Cloneable {

    /**
     * Shared type template for array decoding. It holds one BanInfo and is not tied to any
     * instance.
     */
    public static BanInfo[] cache_list = new BanInfo[1];
    public BanInfo[] list = null;
    /**
     * Defaults to true and keeps its current value when tag 1 is absent on read.
     */
    public boolean hasMore = true;

    public BanList() {
    }

    public BanList(BanInfo[] banInfoArr, boolean hasMore) {
        this.list = banInfoArr;
        this.hasMore = hasMore;
    }

    @Override
    public Object clone() {
        // The copy is shallow: both objects share the same list array.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder _os, int level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, level);
        _ds.display(this.list, "list");
        _ds.display(this.hasMore, "hasMore");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        BanList other = (BanList) o;
        return (TarsUtil.equals(this.list, other.list)) && (TarsUtil.equals(this.hasMore, other.hasMore));
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public BanInfo[] getList() {
        return list;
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
        // The decoded array, whose element type comes from the cache_list template, replaces list.
        this.list = (BanInfo[]) _is.read(cache_list, 0, false);
        this.hasMore = _is.read(this.hasMore, 1, false);
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setList(BanInfo[] banInfoArr) {
        this.list = banInfoArr;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        BanInfo[] banInfoArr = this.list;
        // A null list writes no tag 0, but hasMore at tag 1 is still written.
        if (banInfoArr != null) {
            _os.write(banInfoArr, 0);
        }
        _os.write(this.hasMore, 1);
    }

    public String className() {
        return "novel.BanList";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.BanList";
    }

    static {
        // Fills the template slot before any decode uses it, so the stream finds a non-null
        // element.
        BanInfo banInfo = new BanInfo();
        cache_list[0] = banInfo;
    }
}
