/*
 * Describes one message as a Tars struct: id and subType at tags 0 and 1, two nested Comment
 * structs at tags 2 and 3, and createTime at tag 4. Two separate static Comment caches act as the
 * decode templates for the nested structs. writeTo drops each nested comment that is null while
 * always writing the three numbers. readFrom and writeTo must keep the same pairing of tags to
 * fields.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class CommentMessage extends TarsStruct implements Cloneable {
    /**
     * Decode templates for tags 2 and 3, created once in the static block and shared by every
     * instance of this class.
     */
    public static Comment cache_comment;
    public static Comment cache_toComment;
    public long id;
    public int subType;
    public Comment comment;
    public Comment toComment;
    public long createTime;

    /**
     * All five tags are optional; id, subType and createTime keep their current values when their
     * tag is absent, because those values are passed in as the fallbacks.
     */
    @Override
    public void readFrom(final TarsInputStream tarsInputStream) {
        this.id = tarsInputStream.read(this.id, 0, false);
        this.subType = tarsInputStream.read(this.subType, 1, false);
        this.comment = (Comment) tarsInputStream.read((TarsStruct) CommentMessage.cache_comment, 2, false);
        this.toComment = (Comment) tarsInputStream.read((TarsStruct) CommentMessage.cache_toComment, 3, false);
        this.createTime = tarsInputStream.read(this.createTime, 4, false);
    }

    @Override
    public void writeTo(final TarsOutputStream tarsOutputStream) {
        tarsOutputStream.write(this.id, 0);
        tarsOutputStream.write(this.subType, 1);
        // comment and toComment are independent: either, both or neither may be null, and each
        // null one leaves its tag out of the stream.
        if (this.comment != null) {
            tarsOutputStream.write((TarsStruct) this.comment, 2);
        }
        if (this.toComment != null) {
            tarsOutputStream.write((TarsStruct) this.toComment, 3);
        }
        tarsOutputStream.write(this.createTime, 4);
    }

    @Override
    public void display(final StringBuilder sb, final int n) {
        final TarsDisplayer tarsDisplayer = new TarsDisplayer(sb, n);
        tarsDisplayer.display(this.id, "id");
        tarsDisplayer.display(this.subType, "subType");
        tarsDisplayer.display((TarsStruct) this.comment, "comment");
        tarsDisplayer.display((TarsStruct) this.toComment, "toComment");
        tarsDisplayer.display(this.createTime, "createTime");
    }

    /**
     * Compares the numbers and the two nested comments through TarsUtil.equals, passing the
     * comments as Objects; a null argument gives false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        final CommentMessage commentMessage = (CommentMessage)o;
        return TarsUtil.equals(this.id, commentMessage.id) && TarsUtil.equals(this.subType, commentMessage.subType) && TarsUtil.equals((Object)this.comment, (Object)commentMessage.comment) && TarsUtil.equals((Object)this.toComment, (Object)commentMessage.toComment) && TarsUtil.equals(this.createTime, commentMessage.createTime);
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

    public long getId() {
        return this.id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public int getSubType() {
        return this.subType;
    }

    public void setSubType(final int subType) {
        this.subType = subType;
    }

    public Comment getComment() {
        return this.comment;
    }

    public void setComment(final Comment comment) {
        this.comment = comment;
    }

    public Comment getToComment() {
        return this.toComment;
    }

    public void setToComment(final Comment toComment) {
        this.toComment = toComment;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(final long createTime) {
        this.createTime = createTime;
    }

    /**
     * Both nested comments default to null, so a message built with this constructor serializes
     * only tags 0, 1 and 4.
     */
    public CommentMessage() {
        this.id = 0L;
        this.subType = 0;
        this.comment = null;
        this.toComment = null;
        this.createTime = 0L;
    }

    /**
     * Sets the defaults first and then the arguments; null for comment or toComment is accepted
     * and makes writeTo skip that tag.
     */
    public CommentMessage(final long id, final int subType, final Comment comment, final Comment toComment, final long createTime) {
        this.id = 0L;
        this.subType = 0;
        this.comment = null;
        this.toComment = null;
        this.createTime = 0L;
        this.id = id;
        this.subType = subType;
        this.comment = comment;
        this.toComment = toComment;
        this.createTime = createTime;
    }

    public String className() {
        return "novel.CommentMessage";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.CommentMessage";
    }

    static {
        // Allocates separate instances for the two tags at class load, so neither template is null
        // when readFrom runs.
        CommentMessage.cache_comment = new Comment();
        CommentMessage.cache_toComment = new Comment();
    }
}
