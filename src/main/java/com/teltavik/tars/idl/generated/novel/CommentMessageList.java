/*
 * Wraps an array of CommentMessage structs, a hasMore flag and a lastPullTime value as a Tars
 * struct at tags 0, 1 and 2. The static one-element cache_messages array is the template readFrom
 * gives the reader for the array at tag 0. writeTo writes the same tags and skips only a null
 * array.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class CommentMessageList extends TarsStruct implements Cloneable {
    /**
     * Holds exactly one CommentMessage, placed there by the static block, so decoding tag 0 has an
     * element to use as the template.
     */
    public static CommentMessage[] cache_messages;
    public CommentMessage[] messages;
    public boolean hasMore;
    public long lastPullTime;

    /**
     * hasMore and lastPullTime pass their current values as fallbacks, so a stream lacking tag 2
     * leaves lastPullTime as it was, for example 0 on a fresh instance.
     */
    @Override
    public void readFrom(final TarsInputStream tarsInputStream) {
        this.messages = (CommentMessage[])tarsInputStream.read((Object[])CommentMessageList.cache_messages, 0, false);
        this.hasMore = tarsInputStream.read(this.hasMore, 1, false);
        this.lastPullTime = tarsInputStream.read(this.lastPullTime, 2, false);
    }

    @Override
    public void writeTo(final TarsOutputStream tarsOutputStream) {
        // Only messages can be null here; when it is, tag 0 is left out while tags 1 and 2 are
        // still written.
        if (this.messages != null) {
            tarsOutputStream.write((Object[])this.messages, 0);
        }
        tarsOutputStream.write(this.hasMore, 1);
        tarsOutputStream.write(this.lastPullTime, 2);
    }

    @Override
    public void display(final StringBuilder sb, final int n) {
        final TarsDisplayer tarsDisplayer = new TarsDisplayer(sb, n);
        tarsDisplayer.display((Object[])this.messages, "messages");
        tarsDisplayer.display(this.hasMore, "hasMore");
        tarsDisplayer.display(this.lastPullTime, "lastPullTime");
    }

    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        final CommentMessageList commentMessageList = (CommentMessageList)o;
        return TarsUtil.equals((Object)this.messages, (Object)commentMessageList.messages) && TarsUtil.equals(this.hasMore, commentMessageList.hasMore) && TarsUtil.equals(this.lastPullTime, commentMessageList.lastPullTime);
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

    public CommentMessage[] getMessages() {
        return this.messages;
    }

    public void setMessages(final CommentMessage[] messages) {
        this.messages = messages;
    }

    public boolean getHasMore() {
        return this.hasMore;
    }

    public void setHasMore(final boolean hasMore) {
        this.hasMore = hasMore;
    }

    public long getLastPullTime() {
        return this.lastPullTime;
    }

    public void setLastPullTime(final long lastPullTime) {
        this.lastPullTime = lastPullTime;
    }

    /**
     * A new list has no messages, hasMore true and lastPullTime 0; because tags 1 and 2 are always
     * written, both values go into the encoding as they are.
     */
    public CommentMessageList() {
        this.messages = null;
        this.hasMore = true;
        this.lastPullTime = 0L;
    }

    /**
     * The arguments replace the defaults just set, and a null messages array is accepted.
     */
    public CommentMessageList(final CommentMessage[] messages, final boolean hasMore, final long lastPullTime) {
        this.messages = null;
        this.hasMore = true;
        this.lastPullTime = 0L;
        this.messages = messages;
        this.hasMore = hasMore;
        this.lastPullTime = lastPullTime;
    }

    public String className() {
        return "novel.CommentMessageList";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.CommentMessageList";
    }

    static {
        CommentMessageList.cache_messages = new CommentMessage[1];
        CommentMessageList.cache_messages[0] = new CommentMessage();
    }
}
