/*
 * Carries only the caller's UserId, under tag 0, and converts it to and from the Tars binary
 * format. writeTo omits the tag when tId is null. readFrom uses the static cache_tId as the
 * prototype that tells the stream to decode tag 0 as a UserId. display and equals both work over
 * that one field.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * Draws the rewards of the vip login tasks.
 */
public final class DrawAnyVipLoginTaskRewardReq extends TarsStruct implements Cloneable {

    public static UserId cache_tId = new UserId();

    public UserId tId = null;

    public DrawAnyVipLoginTaskRewardReq() {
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
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        DrawAnyVipLoginTaskRewardReq t = (DrawAnyVipLoginTaskRewardReq) o;
        return TarsUtil.equals(this.tId, t.tId);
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
        // The false flag lets a stream without tag 0 be read without an error.
        this.tId = (UserId) _is.read(cache_tId, 0, false);
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // A request built with the default constructor has tId null, so it serializes to an empty
        // body until tId is set.
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
    }

    public String className() {
        return "novel.DrawAnyVipLoginTaskRewardReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.DrawAnyVipLoginTaskRewardReq";
    }
}
