package com.teltavik.tars.idl.generated.novel;

import common.tars.codec.support.TarsDisplayer;
import common.tars.codec.support.TarsInputStream;
import common.tars.codec.support.TarsOutputStream;
import common.tars.codec.support.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
* This file is auto-generated, don't edit it. Thanks.
*/
public final class OfficialMessage extends TarsStruct implements Cloneable {
    /**
     * Tags 0 to 13 follow field order. readFrom and writeTo must keep each field on the same tag
     * number or stored and remote data will decode into the wrong fields.
     */
    public String id = "";
    /**
     * Nested struct on tag 1. It starts null, unlike the String fields, which start empty.
     */
    public UserBase OfficialUser = null;
    public int type = 0;
    public int subType = 0;
    public String title = "";
    public String content = "";
    public int redirectType = 0;
    public String redirectUrl = "";
    public String iconUrl = "";
    public String buttonText = "";
    public long publishTime = 0L;
    public long expireTime = 0L;
    /**
     * Defaults to true, so a message built with the no-argument constructor counts as read until
     * it is set otherwise.
     */
    public boolean hasRead = true;
    public String extra = "";
    /**
     * Prototype UserBase telling readObject what type to build for tag 1. It is shared by every
     * instance, so it must not be mutated.
     */
    public static UserBase cache_OfficialUser;
    /**
     * Set to 0 in the static block, matching redirectType's own default.
     */
    public static int cache_redirectType;

    /**
     * Shallow copy: OfficialUser is shared between the original and the clone, so changing that
     * UserBase through one is visible through the other.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        }
        catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Nested OfficialUser is displayed through displayObject, indented one level under this
     * message.
     */
    public void display(StringBuilder os, int level) {
        TarsDisplayer ds = new TarsDisplayer(os, level);
        ds.displayString(this.id, "id");
        ds.displayObject(this.OfficialUser, "OfficialUser");
        ds.displayInt(this.type, "type");
        ds.displayInt(this.subType, "subType");
        ds.displayString(this.title, "title");
        ds.displayString(this.content, "content");
        ds.displayInt(this.redirectType, "redirectType");
        ds.displayString(this.redirectUrl, "redirectUrl");
        ds.displayString(this.iconUrl, "iconUrl");
        ds.displayString(this.buttonText, "buttonText");
        ds.displayLong(this.publishTime, "publishTime");
        ds.displayLong(this.expireTime, "expireTime");
        ds.displayBoolean(this.hasRead, "hasRead");
        ds.displayString(this.extra, "extra");
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        OfficialMessage t = (OfficialMessage) o;
        // Compares all fourteen fields. OfficialUser is compared through equalsObject, which
        // delegates to UserBase equality when it is set.
        return (
            TarsUtil.equalsObject(this.id, t.id) && 
            TarsUtil.equalsObject(this.OfficialUser, t.OfficialUser) && 
            TarsUtil.equalsInt(this.type, t.type) && 
            TarsUtil.equalsInt(this.subType, t.subType) && 
            TarsUtil.equalsObject(this.title, t.title) && 
            TarsUtil.equalsObject(this.content, t.content) && 
            TarsUtil.equalsInt(this.redirectType, t.redirectType) && 
            TarsUtil.equalsObject(this.redirectUrl, t.redirectUrl) && 
            TarsUtil.equalsObject(this.iconUrl, t.iconUrl) && 
            TarsUtil.equalsObject(this.buttonText, t.buttonText) && 
            TarsUtil.equalsLong(this.publishTime, t.publishTime) && 
            TarsUtil.equalsLong(this.expireTime, t.expireTime) && 
            TarsUtil.equalsBoolean(this.hasRead, t.hasRead) && 
            TarsUtil.equalsObject(this.extra, t.extra));
    }

    public String getButtonText() {
        return this.buttonText;
    }

    public String getContent() {
        return this.content;
    }

    public long getExpireTime() {
        return this.expireTime;
    }

    public String getExtra() {
        return this.extra;
    }

    public boolean getHasRead() {
        return this.hasRead;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public String getId() {
        return this.id;
    }

    public UserBase getOfficialUser() {
        return this.OfficialUser;
    }

    public long getPublishTime() {
        return this.publishTime;
    }

    public int getRedirectType() {
        return this.redirectType;
    }

    public String getRedirectUrl() {
        return this.redirectUrl;
    }

    public int getSubType() {
        return this.subType;
    }

    public String getTitle() {
        return this.title;
    }

    public int getType() {
        return this.type;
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
        this.id = _is.readString(0, false);
        // Optional tag 1, decoded into a new UserBase shaped by cache_OfficialUser and cast back
        // to UserBase.
        this.OfficialUser = (UserBase) _is.readObject(cache_OfficialUser, 1, false);
        this.type = _is.readInt(this.type, 2, false);
        this.subType = _is.readInt(this.subType, 3, false);
        this.title = _is.readString(4, false);
        this.content = _is.readString(5, false);
        this.redirectType = _is.readInt(this.redirectType, 6, false);
        this.redirectUrl = _is.readString(7, false);
        this.iconUrl = _is.readString(8, false);
        this.buttonText = _is.readString(9, false);
        // publishTime and expireTime travel as longs on tags 10 and 11. The current value is the
        // fallback when a tag is absent.
        this.publishTime = _is.readLong(this.publishTime, 10, false);
        this.expireTime = _is.readLong(this.expireTime, 11, false);
        // hasRead is passed as its own default, so a stream without tag 12 keeps the field's
        // existing value, true on a fresh object.
        this.hasRead = _is.readBoolean(this.hasRead, 12, false);
        this.extra = _is.readString(13, false);
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOfficialUser(UserBase OfficialUser) {
        this.OfficialUser = OfficialUser;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setRedirectType(int redirectType) {
        this.redirectType = redirectType;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Null Strings and a null OfficialUser are skipped. Ints, longs and the boolean are always
     * written.
     */
    final public void writeTo(TarsOutputStream _os) {
        if (this.id != null) {
            _os.writeString(this.id, 0);
        }
        if (this.OfficialUser != null) {
            _os.writeObject(this.OfficialUser, 1);
        }
        _os.writeInt(this.type, 2);
        _os.writeInt(this.subType, 3);
        if (this.title != null) {
            _os.writeString(this.title, 4);
        }
        if (this.content != null) {
            _os.writeString(this.content, 5);
        }
        _os.writeInt(this.redirectType, 6);
        if (this.redirectUrl != null) {
            _os.writeString(this.redirectUrl, 7);
        }
        if (this.iconUrl != null) {
            _os.writeString(this.iconUrl, 8);
        }
        if (this.buttonText != null) {
            _os.writeString(this.buttonText, 9);
        }
        _os.writeLong(this.publishTime, 10);
        _os.writeLong(this.expireTime, 11);
        _os.writeBoolean(this.hasRead, 12);
        if (this.extra != null) {
            _os.writeString(this.extra, 13);
        }
    }

    /**
     * Assigns every argument as given. Nulls here are later skipped by writeTo.
     */
    public OfficialMessage(String id, UserBase OfficialUser, int type, int subType, String title, String content, int redirectType, String redirectUrl, String iconUrl, String buttonText, long publishTime, long expireTime, boolean hasRead, String extra) {
        this.id = id;
        this.OfficialUser = OfficialUser;
        this.type = type;
        this.subType = subType;
        this.title = title;
        this.content = content;
        this.redirectType = redirectType;
        this.redirectUrl = redirectUrl;
        this.iconUrl = iconUrl;
        this.buttonText = buttonText;
        this.publishTime = publishTime;
        this.expireTime = expireTime;
        this.hasRead = hasRead;
        this.extra = extra;
    }

    public OfficialMessage() {
    }

    static {
        // Runs once at class load, so the prototype exists before the first readFrom.
        cache_OfficialUser = new UserBase();
        cache_redirectType = 0;
    }

    public String className() {
        return "novel.OfficialMessage";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.OfficialMessage";
    }
}
