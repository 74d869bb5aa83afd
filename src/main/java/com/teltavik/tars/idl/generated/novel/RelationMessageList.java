/*
 * Holds one page of relation messages as a Tars struct: the messages array under tag 0, a hasMore
 * flag under tag 1 and lastPullTime under tag 2. writeTo leaves out the array when it is null but
 * always writes the flag and the time. readFrom decodes tag 0 with the shared cache_messages
 * prototype, whose single RelationMessage element fixes the element type. equals compares the
 * three fields in tag order and stops at the first mismatch.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class RelationMessageList extends TarsStruct implements Cloneable {
    /**
     * Single-slot prototype array, shared by all instances and filled in the static block. It
     * serves only as the type hint for tag 0.
     */
    public static RelationMessage[] cache_messages = new RelationMessage[1];
    public RelationMessage[] messages = null;
    /**
     * Defaults to true, not false, so a new instance decoding a message that lacks tag 1 reports
     * true.
     */
    public boolean hasMore = true;
    /**
     * Written as a long under tag 2 every time, so a zero value still appears on the wire.
     */
    public long lastPullTime = 0L;

    public RelationMessageList() {
    }

    public RelationMessageList(RelationMessage[] messages, boolean hasMore, long lastPullTime) {
        this.messages = messages;
        this.hasMore = hasMore;
        this.lastPullTime = lastPullTime;
    }

    public RelationMessage[] getMessages() {
        return this.messages;
    }

    public void setMessages(RelationMessage[] messages) {
        this.messages = messages;
    }

    public boolean getHasMore() {
        return this.hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public long getLastPullTime() {
        return this.lastPullTime;
    }

    public void setLastPullTime(long lastPullTime) {
        this.lastPullTime = lastPullTime;
    }


    @Override
    public void writeTo(TarsOutputStream _os) {
        if (null != this.messages) {
            _os.write(this.messages, 0);
        }

        _os.write(this.hasMore, 1);
        _os.write(this.lastPullTime, 2);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(this.messages, "messages");
        _ds.display(this.hasMore, "hasMore");
        _ds.display(this.lastPullTime, "lastPullTime");
    }

    @Override
    public void readFrom(TarsInputStream _is) {

        this.messages = (RelationMessage[]) _is.read(cache_messages, 0, false);
        // The current hasMore is the fallback, which is why its true default matters when tag 1 is
        // absent.
        this.hasMore = _is.read(this.hasMore, 1, false);
        this.lastPullTime = _is.read(this.lastPullTime, 2, false);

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

    public String className() {
        return "novel.RelationMessageList";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.RelationMessageList";
    }


    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else {
            RelationMessageList rm = (RelationMessageList) o;
            // The messages arrays are compared first, and the flag and time are checked only when
            // the arrays match.
            return !TarsUtil.equals(this.messages, rm.messages) ? false : (!TarsUtil.equals(this.hasMore, rm.hasMore) ? false : TarsUtil.equals(this.lastPullTime, rm.lastPullTime));
        }
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    static {
        RelationMessage message = new RelationMessage();
        // The element object, not its id, is what tells the stream to decode RelationMessage
        // structs.
        cache_messages[0] = message;
    }
}
