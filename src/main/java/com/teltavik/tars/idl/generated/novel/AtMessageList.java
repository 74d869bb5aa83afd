/*
 * Carries a page of AtMessage entries with a hasMore flag and a lastPullTime, encoded under tags
 * 0, 1 and 2. readFrom decodes the array using the static cache_messages template, whose single
 * AtMessage tells the stream which element type to build. The static block fills that template
 * once, at class load. writeTo skips the array tag when messages is null, but always writes the
 * flag and the time.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class AtMessageList extends TarsStruct implements Cloneable {

    /**
     * Shared by all instances and used only as a type template. It holds exactly one default
     * AtMessage, placed there by the static block below.
     */
    public static AtMessage[] cache_messages = new AtMessage[1];
    public AtMessage[] messages = null;
    /**
     * Defaults to true, so a fresh instance decoded from input without tag 1 reports that more
     * messages remain.
     */
    public boolean hasMore = true;
    public long lastPullTime = 0;

    public AtMessageList() {
    }

    public AtMessageList(AtMessage[] messages, boolean hasMore, long lastPullTime) {
        this.messages = messages;
        this.hasMore = hasMore;
        this.lastPullTime = lastPullTime;
    }

    @Override
    public Object clone() {
        // The copy is shallow: the clone and the original share the same messages array, so
        // changing an element through one shows in the other.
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
        _ds.display(this.messages, "messages");
        _ds.display(this.hasMore, "hasMore");
        _ds.display(this.lastPullTime, "lastPullTime");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        AtMessageList other = (AtMessageList) o;
        return (TarsUtil.equals(this.messages, other.messages)) && (TarsUtil.equals(this.hasMore, other.hasMore)) && (TarsUtil.equals(this.lastPullTime, other.lastPullTime));
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public long getLastPullTime() {
        return lastPullTime;
    }

    public AtMessage[] getMessages() {
        return messages;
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
        // The array returned from the stream replaces messages. hasMore and lastPullTime keep
        // their current values when their tags are missing.
        this.messages = (AtMessage[]) _is.read(cache_messages, 0, false);
        this.hasMore = _is.read(this.hasMore, 1, false);
        this.lastPullTime = _is.read(this.lastPullTime, 2, false);
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setLastPullTime(long lastPullTime) {
        this.lastPullTime = lastPullTime;
    }

    public void setMessages(AtMessage[] messages) {
        this.messages = messages;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // A null array writes nothing for tag 0, so a reader finds that tag missing. Tags 1 and 2
        // are written regardless.
        AtMessage[] atMessageArr = this.messages;
        if (atMessageArr != null) {
            _os.write(atMessageArr, 0);
        }
        _os.write(this.hasMore, 1);
        _os.write(this.lastPullTime, 2);
    }

    public String className() {
        return "novel.AtMessageList";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.AtMessageList";
    }

    static {
        // Runs before any readFrom can use cache_messages, so the template slot is not null at
        // decode time.
        AtMessage atMessage = new AtMessage();
        cache_messages[0] = atMessage;
    }
}
