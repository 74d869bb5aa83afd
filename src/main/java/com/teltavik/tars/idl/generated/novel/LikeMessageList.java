/*
 * Pages LikeMessage entries with a hasMore flag and a lastPullTime value. messages at tag 0 is
 * written only when non-null, while hasMore at tag 1 and lastPullTime at tag 2 are always written.
 * readFrom decodes all three tags as optional, taking the element type from the one-element cache
 * array. display and equals cover all three fields in tag order.
 */
package com.teltavik.tars.idl.generated.novel;

public final class LikeMessageList extends com.tars.tup.tars.TarsStruct implements Cloneable {
    /**
     * The static block fills this with one default LikeMessage, which serves as the element
     * template when decoding tag 0.
     */
    public static LikeMessage[] cache_messages = new LikeMessage[1];
    static {
        cache_messages[0] = new LikeMessage();
    }
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = (Object) super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Sets the same values as the field initializers: hasMore true and lastPullTime 0.
     */
    public LikeMessageList() {
        this.hasMore = true;
        this.lastPullTime = 0L;
    }

    public LikeMessage[] messages = null;

    public boolean hasMore = true;

    /**
     * A long that defaults to 0L. This class only stores and transfers it, with no unit or meaning
     * applied.
     */
    public long lastPullTime = 0L;

    public LikeMessage[] getMessages() {
        return this.messages;
    }

    public void setMessages(LikeMessage[] messages) {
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

    /**
     * Stores the messages array reference as passed, without copying its elements.
     */
    public LikeMessageList(LikeMessage[] messages, boolean hasMore, long lastPullTime) {
        this.messages = messages;
        this.hasMore = hasMore;
        this.lastPullTime = lastPullTime;
    }

    /**
     * Example: two messages, hasMore true and lastPullTime 50 write tags 0, 1 and 2. With messages
     * null, only tags 1 and 2 go out.
     */
    @Override
    public void writeTo(com.qq.tars.protocol.tars.TarsOutputStream _os) {
        if (null != this.messages) {
            _os.write(this.messages, 0);
        }
        _os.write(this.hasMore, 1);
        _os.write(this.lastPullTime, 2);
    }

    /**
     * hasMore and lastPullTime pass their current values as fallbacks, so a missing tag keeps the
     * existing value.
     */
    @Override
    public void readFrom(com.qq.tars.protocol.tars.TarsInputStream _is) {
        this.messages = (LikeMessage[]) _is.read(cache_messages, 0, false);
        this.hasMore = _is.read(this.hasMore, 1, false);
        this.lastPullTime = _is.read(this.lastPullTime, 2, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        com.qq.tars.protocol.util.TarsDisplayer _ds = new com.qq.tars.protocol.util.TarsDisplayer(_os, _level);
        _ds.display(messages, "messages");
        _ds.display(hasMore, "hasMore");
        _ds.display(lastPullTime, "lastPullTime");
    }


    /**
     * Equal only when messages, hasMore and lastPullTime all match through TarsUtil.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        LikeMessageList _o = (LikeMessageList) obj;
        return com.qq.tars.protocol.util.TarsUtil.equals(this.messages, _o.messages) && com.qq.tars.protocol.util.TarsUtil.equals(this.hasMore, _o.hasMore) && com.qq.tars.protocol.util.TarsUtil.equals(this.lastPullTime, _o.lastPullTime);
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

    public String className() {
        return "novel.LikeMessageList";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.LikeMessageList";
    }
}
