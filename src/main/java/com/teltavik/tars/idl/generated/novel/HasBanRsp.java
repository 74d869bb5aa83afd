/*
 * Response holding a single map from Long keys to Boolean values at Tars tag 0. writeTo writes the
 * map only when it is non-null. readFrom decodes tag 0 with readMap, guided by the static
 * one-entry cache_hasBan map built in the static block.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

import java.util.HashMap;
import java.util.Map;

public final class HasBanRsp extends TarsStruct implements Cloneable {
    /**
     * Template map for readMap; its single entry, 0L mapped to false, exists only to convey the
     * key and value types.
     */
    public static Map<Long, Boolean> cache_hasBan;
    public Map<Long, Boolean> hasBan;

    public HasBanRsp() {
        this.hasBan = null;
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
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else {
            HasBanRsp rsp = (HasBanRsp)o;
            return TarsUtil.equals(this.hasBan, rsp.hasBan);
        }
    }

    /**
     * Returns 0 for every instance and prints a stack trace on each call.
     */
    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        TarsDisplayer displayer = new TarsDisplayer(sb, level);
        displayer.display(this.hasBan, "hasBan");
    }

    @Override
    public void writeTo(TarsOutputStream out) {
        if (null != this.hasBan) {
            out.write(this.hasBan, 0);
        }

    }

    @Override
    public void readFrom(TarsInputStream in) {
        // The false flag makes tag 0 optional, so input without the map raises no error.
        this.hasBan = (Map)in.readMap(cache_hasBan, 0, false);
    }

    static {
        // Class initialization runs this block before any readFrom can pass cache_hasBan to the
        // stream.
        cache_hasBan = new HashMap<>();
        Long tid = 0L;
        Boolean banned = Boolean.FALSE;
        cache_hasBan.put(tid, banned);
    }

    /**
     * Stores the caller's map by reference, so later changes by the caller show up in this
     * response.
     */
    public HasBanRsp(Map<Long, Boolean> hasBan) {
        this.hasBan = null;
        this.hasBan = hasBan;
    }

    public Map<Long, Boolean> getHasBan() {
        return this.hasBan;
    }

    public void setHasBan(Map<Long, Boolean> hasBan) {
        this.hasBan = hasBan;
    }

    public String className() {
        return "novel.HasBanRsp";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.HasBanRsp";
    }
}
