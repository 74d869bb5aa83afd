/*
 * Carries a UserId tId and an array of long message ids, encoded for Tars under tags 0 and 1. Both
 * fields are optional on the wire: writeTo skips whichever is null, and readFrom does not fail
 * when a tag is missing.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class MarkMessageHasReadReq extends TarsStruct implements Cloneable {

    public static UserId cache_tId;

    /**
     * Template passed to the stream when reading tag 1. It holds one 0L entry and is set in the
     * static block.
     */
    public static long cache_msgIds[];

    public UserId tId = null;

    public long[] msgIds = null;

    public MarkMessageHasReadReq() {
    }

    public UserId getTId() {
        return tId;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public long[] getMsgIds() {
        return msgIds;
    }

    public void setMsgIds(long[] msgIds) {
        this.msgIds = msgIds;
    }

    public MarkMessageHasReadReq(UserId tId, long[] msgIds) {
        super();
        this.tId = tId;
        this.msgIds = msgIds;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        MarkMessageHasReadReq other = (MarkMessageHasReadReq) o;
        return (
                TarsUtil.equals(this.tId, other.tId) &&
                TarsUtil.equals(this.msgIds, other.msgIds) &&
                true);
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
    public Object clone() {
        Object o = null;
        try {
            // Shallow copy, so the msgIds array is shared, and editing an id in the clone changes
            // the original too.
            o = (MarkMessageHasReadReq) super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        TarsDisplayer _ds = new TarsDisplayer(sb, level);
        _ds.display(this.tId, "tId");
        _ds.display(this.msgIds, "msgIds");
    }

    static {
        cache_tId = new UserId();
        cache_msgIds = (new long[] {
                0L
        });
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.MarkMessageHasReadReq";
    }

    public String className() {
        return "novel.MarkMessageHasReadReq";
    }

    @Override
    public void readFrom(TarsInputStream _is) {
        this.tId = ((UserId) _is.read(cache_tId, 0, false));
        // Reads tag 1 as a long array, with cache_msgIds passed as the template.
        this.msgIds = _is.read(cache_msgIds, 1, false);
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        if(this.tId != null) {
            _os.write(this.tId, 0);
        }
        // The check is only for null: an empty msgIds array is not skipped here and goes to the
        // stream like any other.
        if(this.msgIds != null) {
            _os.write(this.msgIds, 1);
        }
    }
}
