/*
 * Holds twelve tagged fields as a Tars struct: a nested UserId at tag 0, numeric ids and values, a
 * string content at tag 4 and an array of longs at tag 8. writeTo sends every primitive field and
 * skips each of the three reference fields (tId, content, atUids) when it is null. readFrom
 * decodes the same tags, using the static cache_tId and cache_atUids, which every instance shares,
 * as type templates. The tag numbers in both methods must keep the same pairing with fields.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class CommentReq extends TarsStruct implements Cloneable {
    public static UserId cache_tId;
    /**
     * A one-element long array created in the static block and passed to the reader as the
     * template for tag 8.
     */
    public static long[] cache_atUids;
    public UserId tId;
    public long subjectId;
    public long parentId;
    public long toUid;
    /**
     * Defaults to the empty string in both constructors, so unless it is set to null it is always
     * written at tag 4, possibly with zero length.
     */
    public String content;
    public int commentType;
    public long toCommentId;
    public int contentType;
    /**
     * Defaults to null, so tag 8 is absent from the encoding until an array is set.
     */
    public long[] atUids;
    public int star;
    public long bookId;
    public int paragraph;

    /**
     * Every tag is read as optional; numeric fields pass their own current values as the fallback,
     * so a missing tag leaves them unchanged.
     */
    @Override
    public void readFrom(final TarsInputStream tarsInputStream) {
        this.tId = (UserId) tarsInputStream.read((TarsStruct) CommentReq.cache_tId, 0, false);
        this.subjectId = tarsInputStream.read(this.subjectId, 1, false);
        this.parentId = tarsInputStream.read(this.parentId, 2, false);
        this.toUid = tarsInputStream.read(this.toUid, 3, false);
        // Unlike the numeric reads, no current value is passed here, so the decoded content does
        // not depend on what content held before the call.
        this.content = tarsInputStream.readString(4, false);
        this.commentType = tarsInputStream.read(this.commentType, 5, false);
        this.toCommentId = tarsInputStream.read(this.toCommentId, 6, false);
        this.contentType = tarsInputStream.read(this.contentType, 7, false);
        // The template is the shared static array rather than this.atUids, so the previous value
        // of atUids plays no part in decoding tag 8.
        this.atUids = tarsInputStream.read(CommentReq.cache_atUids, 8, false);
        this.star = tarsInputStream.read(this.star, 9, false);
        this.bookId = tarsInputStream.read(this.bookId, 10, false);
        this.paragraph = tarsInputStream.read(this.paragraph, 11, false);
    }

    /**
     * For example, a request from the no-argument constructor with only subjectId set writes tags
     * 1 through 7 and 9 through 11, including content as an empty string at tag 4, but no tag 0
     * and no tag 8.
     */
    @Override
    public void writeTo(final TarsOutputStream tarsOutputStream) {
        if (this.tId != null) {
            tarsOutputStream.write((TarsStruct) this.tId, 0);
        }
        tarsOutputStream.write(this.subjectId, 1);
        tarsOutputStream.write(this.parentId, 2);
        tarsOutputStream.write(this.toUid, 3);
        if (this.content != null) {
            tarsOutputStream.write(this.content, 4);
        }
        tarsOutputStream.write(this.commentType, 5);
        tarsOutputStream.write(this.toCommentId, 6);
        tarsOutputStream.write(this.contentType, 7);
        if (this.atUids != null) {
            tarsOutputStream.write(this.atUids, 8);
        }
        tarsOutputStream.write(this.star, 9);
        tarsOutputStream.write(this.bookId, 10);
        tarsOutputStream.write(this.paragraph, 11);
    }

    @Override
    public void display(final StringBuilder sb, final int n) {
        final TarsDisplayer tarsDisplayer = new TarsDisplayer(sb, n);
        tarsDisplayer.display((TarsStruct) this.tId, "tId");
        tarsDisplayer.display(this.subjectId, "subjectId");
        tarsDisplayer.display(this.parentId, "parentId");
        tarsDisplayer.display(this.toUid, "toUid");
        tarsDisplayer.display(this.content, "content");
        tarsDisplayer.display(this.commentType, "commentType");
        tarsDisplayer.display(this.toCommentId, "toCommentId");
        tarsDisplayer.display(this.contentType, "contentType");
        tarsDisplayer.display(this.atUids, "atUids");
        tarsDisplayer.display(this.star, "star");
        tarsDisplayer.display(this.bookId, "bookId");
        tarsDisplayer.display(this.paragraph, "paragraph");
    }

    /**
     * Compares all twelve fields through TarsUtil.equals; tId, content and atUids are passed as
     * Objects, so the array comparison follows that library method.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        final CommentReq commentReq = (CommentReq)o;
        return TarsUtil.equals((Object)this.tId, (Object)commentReq.tId) && TarsUtil.equals(this.subjectId, commentReq.subjectId) && TarsUtil.equals(this.parentId, commentReq.parentId) && TarsUtil.equals(this.toUid, commentReq.toUid) && TarsUtil.equals((Object)this.content, (Object)commentReq.content) && TarsUtil.equals(this.commentType, commentReq.commentType) && TarsUtil.equals(this.toCommentId, commentReq.toCommentId) && TarsUtil.equals(this.contentType, commentReq.contentType) && TarsUtil.equals((Object)this.atUids, (Object)commentReq.atUids) && TarsUtil.equals(this.star, commentReq.star) && TarsUtil.equals(this.bookId, commentReq.bookId) && TarsUtil.equals(this.paragraph, commentReq.paragraph);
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

    public UserId getTId() {
        return this.tId;
    }

    public void setTId(final UserId tId) {
        this.tId = tId;
    }

    public long getSubjectId() {
        return this.subjectId;
    }

    public void setSubjectId(final long subjectId) {
        this.subjectId = subjectId;
    }

    public long getParentId() {
        return this.parentId;
    }

    public void setParentId(final long parentId) {
        this.parentId = parentId;
    }

    public long getToUid() {
        return this.toUid;
    }

    public void setToUid(final long toUid) {
        this.toUid = toUid;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(final String content) {
        this.content = content;
    }

    public int getCommentType() {
        return this.commentType;
    }

    public void setCommentType(final int commentType) {
        this.commentType = commentType;
    }

    public long getToCommentId() {
        return this.toCommentId;
    }

    public void setToCommentId(final long toCommentId) {
        this.toCommentId = toCommentId;
    }

    public int getContentType() {
        return this.contentType;
    }

    public void setContentType(final int contentType) {
        this.contentType = contentType;
    }

    public long[] getAtUids() {
        return this.atUids;
    }

    public void setAtUids(final long[] atUids) {
        this.atUids = atUids;
    }

    public int getStar() {
        return this.star;
    }

    public void setStar(final int star) {
        this.star = star;
    }

    public long getBookId() {
        return this.bookId;
    }

    public void setBookId(final long bookId) {
        this.bookId = bookId;
    }

    public int getParagraph() {
        return this.paragraph;
    }

    public void setParagraph(final int paragraph) {
        this.paragraph = paragraph;
    }

    /**
     * The three reference fields get different defaults: tId and atUids start null and are omitted
     * on write, while content starts as an empty string and is written.
     */
    public CommentReq() {
        this.tId = null;
        this.subjectId = 0L;
        this.parentId = 0L;
        this.toUid = 0L;
        this.content = "";
        this.commentType = 0;
        this.toCommentId = 0L;
        this.contentType = 0;
        this.atUids = null;
        this.star = 0;
        this.bookId = 0L;
        this.paragraph = 0;
    }

    /**
     * Applies the defaults first and then every argument, so a null content argument overrides the
     * empty-string default and makes writeTo skip tag 4.
     */
    public CommentReq(final UserId tId, final long subjectId, final long parentId, final long toUid, final String content, final int commentType, final long toCommentId, final int contentType, final long[] atUids, final int star, final long bookId, final int paragraph) {
        this.tId = null;
        this.subjectId = 0L;
        this.parentId = 0L;
        this.toUid = 0L;
        this.content = "";
        this.commentType = 0;
        this.toCommentId = 0L;
        this.contentType = 0;
        this.atUids = null;
        this.star = 0;
        this.bookId = 0L;
        this.paragraph = 0;
        this.tId = tId;
        this.subjectId = subjectId;
        this.parentId = parentId;
        this.toUid = toUid;
        this.content = content;
        this.commentType = commentType;
        this.toCommentId = toCommentId;
        this.contentType = contentType;
        this.atUids = atUids;
        this.star = star;
        this.bookId = bookId;
        this.paragraph = paragraph;
    }

    public String className() {
        return "novel.CommentReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.CommentReq";
    }

    static {
        // Creates both templates once at class load; the long array gets a single zero element, so
        // it is not empty when it is handed to the reader.
        CommentReq.cache_tId = new UserId();
        (CommentReq.cache_atUids = new long[1])[0] = 0L;
    }
}
