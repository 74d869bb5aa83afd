/*
 * Holds a nested UserId at tag 0 and nine numeric or boolean fields at tags 1 to 9 as a Tars
 * struct. writeTo encodes the fields by tag, readFrom decodes them by the same tags, and display
 * renders them as indented text. The static cache_tId is shared by every instance and serves
 * readFrom only as the type template for tag 0. Tag numbers must stay paired across readFrom and
 * writeTo, because fields are matched by tag and not by position.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class CommentListReq extends TarsStruct implements Cloneable {
    /**
     * Created once in the static block; readFrom hands it to the reader as the template for tag 0
     * and stores the UserId the reader returns.
     */
    public static UserId cache_tId;
    /**
     * May be null: the default constructor leaves it null, and writeTo then omits tag 0.
     */
    public UserId tId;
    public long subjectId;
    public int orderType;
    public int offset;
    public int size;
    public int commentType;
    public boolean withSubCmts;
    public long parentId;
    public long bookId;
    public int paragraph;

    /**
     * Reads every tag as optional (the false argument). Each primitive read passes the field's
     * current value as the fallback, so a tag missing from the stream leaves that field as it was.
     * For example, a fresh instance decoding a stream without tag 6 keeps withSubCmts true, while
     * a stream carrying tag 6 as false leaves it false.
     */
    @Override
    public void readFrom(final TarsInputStream tarsInputStream) {
        this.tId = (UserId) tarsInputStream.read((TarsStruct) CommentListReq.cache_tId, 0, false);
        this.subjectId = tarsInputStream.read(this.subjectId, 1, false);
        this.orderType = tarsInputStream.read(this.orderType, 2, false);
        this.offset = tarsInputStream.read(this.offset, 3, false);
        this.size = tarsInputStream.read(this.size, 4, false);
        this.commentType = tarsInputStream.read(this.commentType, 5, false);
        this.withSubCmts = tarsInputStream.read(this.withSubCmts, 6, false);
        this.parentId = tarsInputStream.read(this.parentId, 7, false);
        this.bookId = tarsInputStream.read(this.bookId, 8, false);
        this.paragraph = tarsInputStream.read(this.paragraph, 9, false);
    }

    /**
     * Writes the primitive fields unconditionally, zeros included, and writes tId only when it is
     * non-null, using the same tag numbers readFrom expects.
     */
    @Override
    public void writeTo(final TarsOutputStream tarsOutputStream) {
        if (this.tId != null) {
            tarsOutputStream.write((TarsStruct) this.tId, 0);
        }
        tarsOutputStream.write(this.subjectId, 1);
        tarsOutputStream.write(this.orderType, 2);
        tarsOutputStream.write(this.offset, 3);
        tarsOutputStream.write(this.size, 4);
        tarsOutputStream.write(this.commentType, 5);
        tarsOutputStream.write(this.withSubCmts, 6);
        tarsOutputStream.write(this.parentId, 7);
        tarsOutputStream.write(this.bookId, 8);
        tarsOutputStream.write(this.paragraph, 9);
    }

    /**
     * Appends one entry per field to sb in tag order, with n passed to TarsDisplayer as the
     * indentation level.
     */
    @Override
    public void display(final StringBuilder sb, final int n) {
        final TarsDisplayer tarsDisplayer = new TarsDisplayer(sb, n);
        tarsDisplayer.display((TarsStruct) this.tId, "tId");
        tarsDisplayer.display(this.subjectId, "subjectId");
        tarsDisplayer.display(this.orderType, "orderType");
        tarsDisplayer.display(this.offset, "offset");
        tarsDisplayer.display(this.size, "size");
        tarsDisplayer.display(this.commentType, "commentType");
        tarsDisplayer.display(this.withSubCmts, "withSubCmts");
        tarsDisplayer.display(this.parentId, "parentId");
        tarsDisplayer.display(this.bookId, "bookId");
        tarsDisplayer.display(this.paragraph, "paragraph");
    }

    /**
     * Compares all ten fields through TarsUtil.equals and returns false for a null argument; tId
     * is compared as an Object.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        final CommentListReq commentListReq = (CommentListReq)o;
        return TarsUtil.equals((Object)this.tId, (Object)commentListReq.tId) && TarsUtil.equals(this.subjectId, commentListReq.subjectId) && TarsUtil.equals(this.orderType, commentListReq.orderType) && TarsUtil.equals(this.offset, commentListReq.offset) && TarsUtil.equals(this.size, commentListReq.size) && TarsUtil.equals(this.commentType, commentListReq.commentType) && TarsUtil.equals(this.withSubCmts, commentListReq.withSubCmts) && TarsUtil.equals(this.parentId, commentListReq.parentId) && TarsUtil.equals(this.bookId, commentListReq.bookId) && TarsUtil.equals(this.paragraph, commentListReq.paragraph);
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

    /**
     * Delegates to the superclass clone and returns null if that throws
     * CloneNotSupportedException.
     */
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

    public int getOrderType() {
        return this.orderType;
    }

    public void setOrderType(final int orderType) {
        this.orderType = orderType;
    }

    public int getOffset() {
        return this.offset;
    }

    public void setOffset(final int offset) {
        this.offset = offset;
    }

    public int getSize() {
        return this.size;
    }

    public void setSize(final int size) {
        this.size = size;
    }

    public int getCommentType() {
        return this.commentType;
    }

    public void setCommentType(final int commentType) {
        this.commentType = commentType;
    }

    public boolean getWithSubCmts() {
        return this.withSubCmts;
    }

    public void setWithSubCmts(final boolean withSubCmts) {
        this.withSubCmts = withSubCmts;
    }

    public long getParentId() {
        return this.parentId;
    }

    public void setParentId(final long parentId) {
        this.parentId = parentId;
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
     * withSubCmts is the only field whose default is neither zero nor null; since writeTo always
     * writes tag 6, a new request sends true there unless it is changed.
     */
    public CommentListReq() {
        this.tId = null;
        this.subjectId = 0L;
        this.orderType = 0;
        this.offset = 0;
        this.size = 0;
        this.commentType = 0;
        this.withSubCmts = true;
        this.parentId = 0L;
        this.bookId = 0L;
        this.paragraph = 0;
    }

    /**
     * Sets the same defaults as the no-argument constructor and then overwrites each with its
     * argument, so the result depends only on the arguments; a null tId is accepted.
     */
    public CommentListReq(final UserId tId, final long subjectId, final int orderType, final int offset, final int size, final int commentType, final boolean withSubCmts, final long parentId, final long bookId, final int paragraph) {
        this.tId = null;
        this.subjectId = 0L;
        this.orderType = 0;
        this.offset = 0;
        this.size = 0;
        this.commentType = 0;
        this.withSubCmts = true;
        this.parentId = 0L;
        this.bookId = 0L;
        this.paragraph = 0;
        this.tId = tId;
        this.subjectId = subjectId;
        this.orderType = orderType;
        this.offset = offset;
        this.size = size;
        this.commentType = commentType;
        this.withSubCmts = withSubCmts;
        this.parentId = parentId;
        this.bookId = bookId;
        this.paragraph = paragraph;
    }

    /**
     * Returns the name with its IDL module prefix, whereas fullClassName returns the Java
     * package-qualified name.
     */
    public String className() {
        return "novel.CommentListReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.CommentListReq";
    }

    static {
        // Runs once at class load, so the template is in place before any readFrom call.
        CommentListReq.cache_tId = new UserId();
    }
}
