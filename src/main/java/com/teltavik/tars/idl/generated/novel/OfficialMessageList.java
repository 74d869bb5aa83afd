/*
 * Carries a batch of OfficialMessage records as a Tars struct, with the array at tag 0 and a
 * boolean hasMore at tag 1. writeTo omits a null array but always writes the flag. readFrom
 * decodes the array against the static cache_messages template and then reads the flag.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
* This file is auto-generated, don't edit it. Thanks.
*/
public final class OfficialMessageList extends TarsStruct implements Cloneable {
    public OfficialMessage[] messages = null;
    /**
     * Defaults to true in the declaration and in the no-argument constructor. readFrom keeps the
     * current value when tag 1 is absent, so a fresh list decoded without it reads true.
     */
    public boolean hasMore = true;
    public static OfficialMessage[] cache_messages;

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        }
        catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder os, int level) {
        TarsDisplayer ds = new TarsDisplayer(os, level);
        ds.display(this.messages, "messages");
        ds.display(this.hasMore, "hasMore");
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        OfficialMessageList t = (OfficialMessageList) o;
        return (
            TarsUtil.equals(this.messages, t.messages) && 
            TarsUtil.equals(this.hasMore, t.hasMore));
    }

    public boolean getHasMore() {
        return this.hasMore;
    }

    public OfficialMessage[] getMessages() {
        return this.messages;
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    final public void readFrom(TarsInputStream _is) {
        // Tag 0 is decoded first using the one-element template; a missing tag 1 then leaves
        // hasMore as it was.
        this.messages = (OfficialMessage[]) _is.read(cache_messages, 0, false);
        this.hasMore = _is.read(this.hasMore, 1, false);
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setMessages(OfficialMessage[] messages) {
        this.messages = messages;
    }

    final public void writeTo(TarsOutputStream _os) {
        if (this.messages != null) {
            _os.write(this.messages, 0);
        }
        // The flag is a primitive, so it is written even when messages is null.
        _os.write(this.hasMore, 1);
    }

    public OfficialMessageList(OfficialMessage[] messages, boolean hasMore) {
        this.messages = messages;
        this.hasMore = hasMore;
    }

    public OfficialMessageList() {
        this.messages = null;
        this.hasMore = true;
    }

    static {
        // One default OfficialMessage serves as the element template. Building it also initialises
        // OfficialMessage, whose own static block prepares its UserBase template.
        OfficialMessage[] initial = new OfficialMessage[1];
        initial[0] = new OfficialMessage();
        cache_messages = initial;
    }

    public String className() {
        return "novel.OfficialMessageList";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.OfficialMessageList";
    }
}
