/*
 * Wraps a single UserId as tag 0 of a Tars struct. readFrom uses the shared static cache_tId as
 * the decode template, and writeTo omits the tag when tId is null.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class CommonReq extends TarsStruct implements Cloneable {
    public static UserId cache_tId;
    public UserId tId;

    /**
     * Tag 0 is optional, so decoding a struct without it is allowed, and tId receives whatever the
     * reader returns for the missing tag.
     */
    @Override
    public void readFrom(final TarsInputStream tarsInputStream) {
        this.tId = (UserId) tarsInputStream.read((TarsStruct) CommonReq.cache_tId, 0, false);
    }

    @Override
    public void writeTo(final TarsOutputStream tarsOutputStream) {
        if (this.tId != null) {
            tarsOutputStream.write((TarsStruct) this.tId, 0);
        }
    }

    @Override
    public void display(final StringBuilder sb, final int n) {
        new TarsDisplayer(sb, n).display((TarsStruct) this.tId, "tId");
    }

    /**
     * Equality depends only on tId, compared through TarsUtil.equals; a null argument returns
     * false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        return TarsUtil.equals((Object) this.tId, (Object) ((CommonReq)o).tId);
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

    public UserId getTId() {
        return this.tId;
    }

    public void setTId(final UserId tId) {
        this.tId = tId;
    }

    public CommonReq() {
        this.tId = null;
    }

    /**
     * Starts from null like the default constructor and then takes the argument, which may itself
     * be null.
     */
    public CommonReq(final UserId tId) {
        this.tId = null;
        this.tId = tId;
    }

    public String className() {
        return "novel.CommonReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.CommonReq";
    }

    static {
        CommonReq.cache_tId = new UserId();
    }
}
