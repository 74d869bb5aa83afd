/*
 * Describes one official message as a Tars struct of fourteen fields on tags 0 through 13,
 * including a nested UserBase at tag 1 and two long time values. writeTo serialises the fields in
 * tag order and skips any string, or the UserBase, that is null. readFrom restores them from the
 * same tags and decodes the nested struct against the static cache_OfficialUser template. display
 * and equals each cover every field, so a new field has to be added to both of them and to both
 * serialisation methods, with the same tag.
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
public final class OfficialMessage extends TarsStruct implements Cloneable {
    public String id = "";
    /**
     * Nested struct at tag 1. It is null by default, so a default instance writes no tag 1 until
     * it is set.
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
     * Starts true, and readFrom keeps the current value when tag 12 is missing, so a freshly built
     * message decoded without tag 12 reads as true.
     */
    public boolean hasRead = true;
    public String extra = "";
    /**
     * Static template instance that readFrom passes to the stream to decode tag 1; it is shared by
     * all messages.
     */
    public static UserBase cache_OfficialUser;
    public static int cache_redirectType;

    /**
     * Shallow copy: the clone and the original share the same UserBase object, so a change made to
     * it through one is seen through the other.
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
     * Appends all fourteen fields with their labels to os at the given indent, in tag order and
     * including the nested user.
     */
    public void display(StringBuilder os, int level) {
        TarsDisplayer ds = new TarsDisplayer(os, level);
        ds.display(this.id, "id");
        ds.display(this.OfficialUser, "OfficialUser");
        ds.display(this.type, "type");
        ds.display(this.subType, "subType");
        ds.display(this.title, "title");
        ds.display(this.content, "content");
        ds.display(this.redirectType, "redirectType");
        ds.display(this.redirectUrl, "redirectUrl");
        ds.display(this.iconUrl, "iconUrl");
        ds.display(this.buttonText, "buttonText");
        ds.display(this.publishTime, "publishTime");
        ds.display(this.expireTime, "expireTime");
        ds.display(this.hasRead, "hasRead");
        ds.display(this.extra, "extra");
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        OfficialMessage t = (OfficialMessage) o;
        // Compares all fourteen fields through TarsUtil.equals, the nested OfficialUser included.
        return (
            TarsUtil.equals(this.id, t.id) && 
            TarsUtil.equals(this.OfficialUser, t.OfficialUser) && 
            TarsUtil.equals(this.type, t.type) && 
            TarsUtil.equals(this.subType, t.subType) && 
            TarsUtil.equals(this.title, t.title) && 
            TarsUtil.equals(this.content, t.content) && 
            TarsUtil.equals(this.redirectType, t.redirectType) && 
            TarsUtil.equals(this.redirectUrl, t.redirectUrl) && 
            TarsUtil.equals(this.iconUrl, t.iconUrl) && 
            TarsUtil.equals(this.buttonText, t.buttonText) && 
            TarsUtil.equals(this.publishTime, t.publishTime) && 
            TarsUtil.equals(this.expireTime, t.expireTime) && 
            TarsUtil.equals(this.hasRead, t.hasRead) && 
            TarsUtil.equals(this.extra, t.extra));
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

    /**
     * Reads each tag as optional. Primitive reads pass the current field as the fallback, so
     * expireTime stays 0L on a fresh instance when tag 11 is absent.
     */
    final public void readFrom(TarsInputStream _is) {
        this.id = _is.readString(0, false);
        // The static cache_OfficialUser instance is the template for decoding tag 1, and the
        // result is cast back to UserBase.
        this.OfficialUser = (UserBase) _is.read(cache_OfficialUser, 1, false);
        this.type = _is.read(this.type, 2, false);
        this.subType = _is.read(this.subType, 3, false);
        this.title = _is.readString(4, false);
        this.content = _is.readString(5, false);
        this.redirectType = _is.read(this.redirectType, 6, false);
        this.redirectUrl = _is.readString(7, false);
        this.iconUrl = _is.readString(8, false);
        this.buttonText = _is.readString(9, false);
        this.publishTime = _is.read(this.publishTime, 10, false);
        this.expireTime = _is.read(this.expireTime, 11, false);
        this.hasRead = _is.read(this.hasRead, 12, false);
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
     * Tags must match readFrom exactly. Null strings and a null OfficialUser are skipped, while
     * type, subType, redirectType, the two times and hasRead are always written.
     */
    final public void writeTo(TarsOutputStream _os) {
        if (this.id != null) {
            _os.write(this.id, 0);
        }
        if (this.OfficialUser != null) {
            _os.write(this.OfficialUser, 1);
        }
        _os.write(this.type, 2);
        _os.write(this.subType, 3);
        if (this.title != null) {
            _os.write(this.title, 4);
        }
        if (this.content != null) {
            _os.write(this.content, 5);
        }
        _os.write(this.redirectType, 6);
        if (this.redirectUrl != null) {
            _os.write(this.redirectUrl, 7);
        }
        if (this.iconUrl != null) {
            _os.write(this.iconUrl, 8);
        }
        if (this.buttonText != null) {
            _os.write(this.buttonText, 9);
        }
        _os.write(this.publishTime, 10);
        _os.write(this.expireTime, 11);
        _os.write(this.hasRead, 12);
        if (this.extra != null) {
            _os.write(this.extra, 13);
        }
    }

    /**
     * Stores the arguments as given, nulls included; a null string or user passed here is then
     * left out by writeTo.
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

    /**
     * Leaves every field at its declared default: empty strings, zeros, a null user and hasRead
     * true.
     */
    public OfficialMessage() {
    }

    static {
        // Builds the decoding template once, at class load, before any readFrom call can use it.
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
