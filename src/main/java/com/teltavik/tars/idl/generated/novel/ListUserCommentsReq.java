/*
 * Holds a user identifier, a long subjectId, a comment type, an offset and a size as a Tars
 * struct. These five fields use tags 0 to 4 in declaration order. writeTo writes tId only if it is
 * non-null and writes the other four on every call. readFrom reads all five tags as optional,
 * passing each primitive field's current value as its default. A message that lacks a tag
 * therefore leaves that field as it was before the read. The shared cache_tId is the decoding
 * template for the struct at tag 0.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ListUserCommentsReq extends TarsStruct implements Cloneable
{
    public UserId tId = null;
    public long subjectId = 0;
    public int commentType = 0;
    public int offset = 0;
    public int size = 0;

    @Override
    public void readFrom(TarsInputStream tarsInputStream) {
        // cache_tId serves only as the type template here; tId becomes whatever the stream returns
        // for tag 0.
        this.tId = (UserId) tarsInputStream.read(cache_tId, 0, false);
        // subjectId is decoded by the long overload, chosen by the long default, and an absent tag
        // 1 keeps the prior subjectId.
        this.subjectId = tarsInputStream.read(this.subjectId, 1, false);
        // Example: if commentType is 2 before the read and tag 2 is absent, it remains 2.
        this.commentType = tarsInputStream.read(this.commentType, 2, false);
        this.offset = tarsInputStream.read(this.offset, 3, false);
        this.size = tarsInputStream.read(this.size, 4, false);
    }

    @Override
    public void writeTo(TarsOutputStream tarsOutputStream) {
        // A null tId is left out, so the reader finds no tag 0.
        if (null != this.tId) {
            tarsOutputStream.write(this.tId, 0);
        }
        // The long is passed to the long overload of write, so subjectId keeps its full 64-bit
        // range.
        tarsOutputStream.write(this.subjectId, 1);
        tarsOutputStream.write(this.commentType, 2);
        // Tags 3 and 4 must line up with readFrom, because the order of tags here, not the field
        // names, decides where values land.
        tarsOutputStream.write(this.offset, 3);
        tarsOutputStream.write(this.size, 4);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        TarsDisplayer tarsDisplayer = new TarsDisplayer(sb, level);
        tarsDisplayer.display(this.tId, "tId");
        tarsDisplayer.display(this.subjectId, "subjectId");
        tarsDisplayer.display(this.commentType, "commentType");
        tarsDisplayer.display(this.offset, "offset");
        tarsDisplayer.display(this.size, "size");
    }

    public String className() {
        return "novel.ListUserCommentsReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ListUserCommentsReq";
    }

    /**
     * The arguments are stored unchecked, so any subjectId, commentType, offset or size value
     * passes through.
     */
    public ListUserCommentsReq(UserId tId, long subjectId, int commentType, int offset, int size) {
        this.tId = tId;
        this.subjectId = subjectId;
        this.commentType = commentType;
        this.offset = offset;
        this.size = size;
    }

    public UserId getTId() {
        return this.tId;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public long getSubjectId() {
        return this.subjectId;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public int getCommentType() {
        return this.commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public int getOffset() {
        return this.offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getSize() {
        return this.size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public ListUserCommentsReq() {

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

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        ListUserCommentsReq listUserCommentsReq = (ListUserCommentsReq) o;
        // The result is true only when all five fields match. The long and int fields are compared
        // by value through TarsUtil.equals.
        return (TarsUtil.equals(this.tId, listUserCommentsReq.tId)) && (TarsUtil.equals(this.subjectId, listUserCommentsReq.subjectId)) && (TarsUtil.equals(this.commentType, listUserCommentsReq.commentType)) && (TarsUtil.equals(this.offset, listUserCommentsReq.offset)) && (TarsUtil.equals(this.size, listUserCommentsReq.size));
    }

    @Override
    public Object clone() {
        Object ret = null;
        try {
            // The copy is shallow: primitive fields are duplicated, but tId stays a shared
            // reference.
            ret = super.clone();
        }
        catch (CloneNotSupportedException ignored) {

        }
        return ret;
    }

    /**
     * Every instance shares this public static template when decoding tag 0, so replacing it
     * affects all reads.
     */
    public static UserId cache_tId = new UserId();
}
