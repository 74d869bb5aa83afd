/*
 * Holds one comment record: numeric and string ids, two UserBase users, text content, a like
 * count, a creation time, deleted and type codes, a parent id, a liked flag and an array of
 * UserBase. It converts the record to and from the tagged TARS form using tags 0 through 11.
 * writeTo and readFrom walk the fields in the same tag order. idstr, user, toUser, content and
 * atUsers are skipped when null, while every number and boolean is always written. Three static
 * templates tell the stream which struct type sits at tags 2, 3 and 11, and the static block at
 * the end fills the array template when the class loads.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class SubComment
        extends TarsStruct
        implements Cloneable {
    /**
     * Template for tag 2; cache_toUser below serves tag 3 in the same way.
     */
    public static UserBase cache_user = new UserBase();
    public static UserBase cache_toUser = new UserBase();
    /**
     * One-slot array used as the template for tag 11. Its only slot is filled in the static block,
     * so the stream sees a UserBase element instead of null.
     */
    public static UserBase[] cache_atUsers = new UserBase[1];
    public long id = 0L;
    public String idstr = "";
    public UserBase user = null;
    public UserBase toUser = null;
    public String content = "";
    public int likeCnt = 0;
    public long createTime = 0L;
    public int deleted = 0;
    public long parentId = 0L;
    public int commentType = 0;
    /**
     * Defaults to true, so a decode that finds no tag 10 leaves liked true.
     */
    public boolean liked = true;
    public UserBase[] atUsers = null;

    public SubComment() {
    }

    public SubComment(     long id,     String idstr,     UserBase user,     UserBase toUser,     String content,     int likeCnt,     long createTime,     int deleted,     long parentId,     int commentType,     boolean liked,     UserBase[] atUsers) {
        this.id = id;
        this.idstr = idstr;
        this.user = user;
        this.toUser = toUser;
        this.content = content;
        this.likeCnt = likeCnt;
        this.createTime = createTime;
        this.deleted = deleted;
        this.parentId = parentId;
        this.commentType = commentType;
        this.liked = liked;
        this.atUsers = atUsers;
    }

    public String className() {
        return "novel.SubComment";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.SubComment";
    }

    @Override
    public void writeTo(TarsOutputStream os) {
        // Fields go out in tag order 0 to 11. For example, a comment with user set and toUser null
        // writes tag 2 but not tag 3, and a likeCnt of 0 is still written under tag 5.
        os.write(this.id, 0);
        if ( null != this.idstr ) {
            os.write(this.idstr, 1);
        }
        if ( null != this.user ) {
            os.write(this.user, 2);
        }
        if ( null != this.toUser ) {
            os.write(this.toUser, 3);
        }
        if ( null != this.content ) {
            os.write(this.content, 4);
        }
        os.write(this.likeCnt, 5);
        os.write(this.createTime, 6);
        os.write(this.deleted, 7);
        os.write(this.parentId, 8);
        os.write(this.commentType, 9);
        // Primitive fields from tag 5 through tag 10 have no null check and are always present in
        // the output.
        os.write(this.liked, 10);
        if ( null != this.atUsers ) {
            os.write(this.atUsers, 11);
        }
    }

    @Override
    public void readFrom(TarsInputStream is) {
        // None of the twelve tags is required. Each primitive passes its current value as the
        // fallback, so a missing tag leaves that field unchanged.
        this.id = is.read(this.id, 0, false);
        this.idstr = is.readString(1, false);
        // user and toUser decode through separate templates but the same UserBase type; reading
        // tags 2 and 3 in swapped order would exchange the two users.
        this.user = (UserBase) is.read(cache_user, 2, false);
        this.toUser = (UserBase) is.read(cache_toUser, 3, false);
        this.content = is.readString(4, false);
        this.likeCnt = is.read(this.likeCnt, 5, false);
        this.createTime = is.read(this.createTime, 6, false);
        this.deleted = is.read(this.deleted, 7, false);
        this.parentId = is.read(this.parentId, 8, false);
        this.commentType = is.read(this.commentType, 9, false);
        this.liked = is.read(this.liked, 10, false);
        // The result is cast to UserBase[] because the template passed in is a UserBase array.
        this.atUsers = (UserBase[]) is.read(cache_atUsers, 11, false);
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

    @Override
    public void display(StringBuilder _os, int _level) {
        // Prints every field, including the nested users and the array, under its own name at the
        // indent level given.
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(this.id, "id");
        _ds.display(this.idstr, "idstr");
        _ds.display(this.user, "user");
        _ds.display(this.toUser, "toUser");
        _ds.display(this.content, "content");
        _ds.display(this.likeCnt, "likeCnt");
        _ds.display(this.createTime, "createTime");
        _ds.display(this.deleted, "deleted");
        _ds.display(this.parentId, "parentId");
        _ds.display(this.commentType, "commentType");
        _ds.display(this.liked, "liked");
        _ds.display(this.atUsers, "atUsers");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        SubComment t = (SubComment) o;
        // All twelve fields take part in the comparison, atUsers included, each through
        // TarsUtil.equals.
        return ( TarsUtil.equals(this.id, t.id) && TarsUtil.equals(this.idstr, t.idstr) && TarsUtil.equals(this.user, t.user) && TarsUtil.equals(this.toUser, t.toUser) && TarsUtil.equals(this.content, t.content) && TarsUtil.equals(this.likeCnt, t.likeCnt) && TarsUtil.equals(this.createTime, t.createTime) && TarsUtil.equals(this.deleted, t.deleted) && TarsUtil.equals(this.parentId, t.parentId) && TarsUtil.equals(this.commentType, t.commentType) && TarsUtil.equals(this.liked, t.liked) && TarsUtil.equals(this.atUsers, t.atUsers) );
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

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIdstr() {
        return this.idstr;
    }

    public void setIdstr(String idstr) {
        this.idstr = idstr;
    }

    public UserBase getUser() {
        return this.user;
    }

    public void setUser(UserBase user) {
        this.user = user;
    }

    public UserBase getToUser() {
        return this.toUser;
    }

    public void setToUser(UserBase toUser) {
        this.toUser = toUser;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getLikeCnt() {
        return this.likeCnt;
    }

    public void setLikeCnt(int likeCnt) {
        this.likeCnt = likeCnt;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getDeleted() {
        return this.deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public long getParentId() {
        return this.parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public int getCommentType() {
        return this.commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public boolean getLiked() {
        return this.liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public UserBase[] getAtUsers() {
        return this.atUsers;
    }

    public void setAtUsers(UserBase[] atUsers) {
        this.atUsers = atUsers;
    }

    static {
        // Runs once when the class loads, so the array template already holds an element before
        // any readFrom uses it.
        cache_atUsers[0] = new UserBase();
    }
}
