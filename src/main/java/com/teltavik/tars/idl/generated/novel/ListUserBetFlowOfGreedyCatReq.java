/*
 * Holds a user identifier plus an offset and a size as a Tars struct. The struct is serialised
 * with tId on tag 0, offset on tag 1 and size on tag 2. writeTo writes tId only when it is
 * non-null and writes both ints unconditionally. readFrom reads every tag as optional, so input
 * lacking a tag keeps the field's existing value. The static cache_tId acts as the decoding
 * template for tag 0.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ListUserBetFlowOfGreedyCatReq extends TarsStruct implements Cloneable
{
    public UserId tId = null;
    public int offset = 0;
    public int size = 0;

    @Override
    public void readFrom(TarsInputStream tarsInputStream) {
        // The cast is needed because the struct overload of read returns the general struct type.
        this.tId = (UserId) tarsInputStream.read(cache_tId, 0, false);
        // The current offset doubles as the fallback: on input without tag 1, offset is returned
        // unchanged.
        this.offset = tarsInputStream.read(this.offset, 1, false);
        this.size = tarsInputStream.read(this.size, 2, false);
    }

    @Override
    public void writeTo(TarsOutputStream tarsOutputStream) {
        // Leaving tag 0 out for a null tId keeps it absent for the reader.
        if (null != this.tId) {
            tarsOutputStream.write(this.tId, 0);
        }
        // The ints are written without condition, so 0 is sent even when the caller never set
        // them.
        tarsOutputStream.write(this.offset, 1);
        tarsOutputStream.write(this.size, 2);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        TarsDisplayer tarsDisplayer = new TarsDisplayer(sb, level);
        tarsDisplayer.display(this.tId, "tId");
        tarsDisplayer.display(this.offset, "offset");
        tarsDisplayer.display(this.size, "size");
    }

    public String className() {
        return "novel.ListUserBetFlowOfGreedyCatReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ListUserBetFlowOfGreedyCatReq";
    }

    /**
     * The fields take the arguments directly; no range is enforced on offset or size.
     */
    public ListUserBetFlowOfGreedyCatReq(UserId tId, int offset, int size) {
        this.tId = tId;
        this.offset = offset;
        this.size = size;
    }

    public UserId getTId() {
        return this.tId;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public int getOffset() {
        return this.offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getSize() {
        return this.size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public ListUserBetFlowOfGreedyCatReq() {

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

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        ListUserBetFlowOfGreedyCatReq listUserBetFlowOfGreedyCatReq = (ListUserBetFlowOfGreedyCatReq) o;
        // The result is true only when all three fields agree under TarsUtil.equals.
        return (TarsUtil.equals(this.tId, listUserBetFlowOfGreedyCatReq.tId)) && (TarsUtil.equals(this.offset, listUserBetFlowOfGreedyCatReq.offset)) && (TarsUtil.equals(this.size, listUserBetFlowOfGreedyCatReq.size));
    }

    @Override
    public Object clone() {
        Object ret = null;
        try {
            // The clone is shallow, so its tId is the very object held by the original.
            ret = super.clone();
        }
        catch (CloneNotSupportedException ignored) {

        }
        return ret;
    }

    /**
     * This is a shared static template; every instance's readFrom depends on it for tag 0.
     */
    public static UserId cache_tId = new UserId();
}
