/*
 * Carries four integer counters as a Tars struct that can be encoded to and decoded from the wire.
 * writeTo always emits all four under tags 0 to 3, and readFrom reads them back by the same tags.
 * The tag numbers, not the order of fields in the class, form the contract with peers. Both
 * constructors start every counter at zero, and display and equals walk the fields in tag order.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class BookInteractiveData extends TarsStruct implements Cloneable {
    /**
     * Zero is also the fallback readFrom uses on a fresh instance, so a message lacking every tag
     * decodes to the same values a default instance holds.
     */
    public BookInteractiveData() {
        reads = 0;
        commentCnt = 0;
        star = 0;
        parentCommentCnt = 0;
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException ex) {
            return null;
        }
    }

    public void display(StringBuilder stringBuilder, int level) {
        final TarsDisplayer tarsDisplayer = new TarsDisplayer(stringBuilder, level);
        tarsDisplayer.display(this.reads, "reads");
        tarsDisplayer.display(this.commentCnt, "commentCnt");
        tarsDisplayer.display(this.star, "star");
        tarsDisplayer.display(this.parentCommentCnt, "parentCommentCnt");
    }

    /**
     * Returns true only when all four counters match. A null argument yields false before any
     * field is compared.
     */
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        final BookInteractiveData bookInteractiveData = (BookInteractiveData) o;
        return TarsUtil.equals(this.reads, bookInteractiveData.reads) && TarsUtil.equals(this.commentCnt, bookInteractiveData.commentCnt) && TarsUtil.equals(this.star, bookInteractiveData.star) && TarsUtil.equals(this.parentCommentCnt, bookInteractiveData.parentCommentCnt);
    }

    /**
     * Gives the IDL-style struct name, while fullClassName gives the Java package path.
     */
    public String className() {
        return "novel.BookInteractiveData";
    }

    /**
     * Each counter is reset to zero and then overwritten by its argument, so the result holds
     * exactly the four values passed.
     */
    public BookInteractiveData(final int reads, final int commentCnt, final int star, final int parentCommentCnt) {
        this.reads = 0;
        this.commentCnt = 0;
        this.star = 0;
        this.parentCommentCnt = 0;
        this.reads = reads;
        this.commentCnt = commentCnt;
        this.star = star;
        this.parentCommentCnt = parentCommentCnt;
    }

    public int getCommentCnt() {
        return this.commentCnt;
    }

    public int getParentCommentCnt() {
        return this.parentCommentCnt;
    }

    public int getReads() {
        return this.reads;
    }

    public int getStar() {
        return this.star;
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.BookInteractiveData";
    }

    /**
     * Each read passes the current field as the fallback and marks the tag optional, so a missing
     * tag leaves that counter unchanged. For example, a message carrying only tag 2 with value 5
     * sets star to 5 and keeps the other three as they were.
     */
    @Override
    public void readFrom(final TarsInputStream tarsInputStream) {
        this.reads = tarsInputStream.read(this.reads, 0, false);
        this.commentCnt = tarsInputStream.read(this.commentCnt, 1, false);
        this.star = tarsInputStream.read(this.star, 2, false);
        this.parentCommentCnt = tarsInputStream.read(this.parentCommentCnt, 3, false);
    }

    public void setCommentCnt(final int commentCnt) {
        this.commentCnt = commentCnt;
    }

    public void setParentCommentCnt(final int parentCommentCnt) {
        this.parentCommentCnt = parentCommentCnt;
    }

    public void setReads(final int reads) {
        this.reads = reads;
    }

    public void setStar(final int star) {
        this.star = star;
    }

    /**
     * Every counter is written unconditionally, so zeros are still sent, and tags 0 to 3 must stay
     * in step with readFrom.
     */
    @Override
    public void writeTo(final TarsOutputStream tarsOutputStream) {
        tarsOutputStream.write(this.reads, 0);
        tarsOutputStream.write(this.commentCnt, 1);
        tarsOutputStream.write(this.star, 2);
        tarsOutputStream.write(this.parentCommentCnt, 3);
    }

    public int reads;
    public int commentCnt;
    public int star;
    public int parentCommentCnt;
}
