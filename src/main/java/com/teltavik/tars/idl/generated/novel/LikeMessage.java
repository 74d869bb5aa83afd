/*
 * Represents one like notification: an id, a subtype code, the acting user, a creation time and a
 * comment. The numeric fields id, subType and createTime, at tags 0, 1 and 3, are always written.
 * The userBase and comment structs, at tags 2 and 4, are written only when non-null. readFrom
 * decodes the same five tags in order, using the static user and comment instances as templates,
 * and display and equals follow the same order.
 */
package com.teltavik.tars.idl.generated.novel;

public final class LikeMessage extends com.tars.tup.tars.TarsStruct implements Cloneable {
    public static int cache_subType = 0;
    /**
     * Static prototypes for the struct-typed tags: tag 2 decodes as a UserBase and tag 4 as a
     * Comment.
     */
    public static UserBase cache_userBase = new UserBase();
    public static Comment cache_comment = new Comment();
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = (Object) super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public LikeMessage() {
        // Sets subType to 0, matching its field initializer, so a fresh message carries subtype
        // code 0.
        this.subType = 0;
    }

    public long id = 0L;

    public int subType = 0;

    public UserBase userBase = null;

    /**
     * A long whose unit this class does not fix. It is stored and encoded exactly as given.
     */
    public long createTime = 0L;

    public Comment comment = null;

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getSubType() {
        return this.subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public UserBase getUserBase() {
        return this.userBase;
    }

    public void setUserBase(UserBase userBase) {
        this.userBase = userBase;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Comment getComment() {
        return this.comment;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    /**
     * Assigns all five fields directly. The userBase and comment references are kept as passed.
     */
    public LikeMessage(long id, int subType, UserBase userBase, long createTime, Comment comment) {
        this.id = id;
        this.subType = subType;
        this.userBase = userBase;
        this.createTime = createTime;
        this.comment = comment;
    }

    /**
     * The tag order interleaves primitives and structs and must match readFrom. Example: id 7,
     * subType 2, userBase null, createTime 100 and comment set write tags 0, 1, 3 and 4, leaving
     * tag 2 absent.
     */
    @Override
    public void writeTo(com.qq.tars.protocol.tars.TarsOutputStream _os) {
        _os.write(this.id, 0);
        _os.write(this.subType, 1);
        if (null != this.userBase) {
            _os.write(this.userBase, 2);
        }
        _os.write(this.createTime, 3);
        if (null != this.comment) {
            _os.write(this.comment, 4);
        }
    }

    /**
     * Reads tags 0 to 4 as optional. id, subType and createTime pass their current values as
     * fallbacks, so absent tags leave them unchanged.
     */
    @Override
    public void readFrom(com.qq.tars.protocol.tars.TarsInputStream _is) {
        this.id = _is.read(this.id, 0, false);
        this.subType = _is.read(this.subType, 1, false);
        this.userBase = (UserBase) _is.read(cache_userBase, 2, false);
        this.createTime = _is.read(this.createTime, 3, false);
        this.comment = (Comment) _is.read(cache_comment, 4, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        com.qq.tars.protocol.util.TarsDisplayer _ds = new com.qq.tars.protocol.util.TarsDisplayer(_os, _level);
        _ds.display(id, "id");
        _ds.display(subType, "subType");
        _ds.display(userBase, "userBase");
        _ds.display(createTime, "createTime");
        _ds.display(comment, "comment");
    }


    /**
     * Equal only when all five fields match through TarsUtil.equals, checked in tag order.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        LikeMessage _o = (LikeMessage) obj;
        return com.qq.tars.protocol.util.TarsUtil.equals(this.id, _o.id) && com.qq.tars.protocol.util.TarsUtil.equals(this.subType, _o.subType) && com.qq.tars.protocol.util.TarsUtil.equals(this.userBase, _o.userBase) && com.qq.tars.protocol.util.TarsUtil.equals(this.createTime, _o.createTime) && com.qq.tars.protocol.util.TarsUtil.equals(this.comment, _o.comment);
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

    /**
     * Returns the module-qualified IDL name, unlike fullClassName, which returns the Java package
     * path.
     */
    public String className() {
        return "novel.LikeMessage";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.LikeMessage";
    }
}
