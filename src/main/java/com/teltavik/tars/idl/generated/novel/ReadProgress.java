/*
 * Holds a reading position: a chapter id, an optional nested Chapter, an update time, a paragraph
 * index and an offset, under Tars tags 0 to 4. writeTo emits the four primitives unconditionally
 * and the Chapter only when it is non-null. readFrom reads tags 0 through 4 in order, all
 * optional. chapterId and chapter are separate fields, and setting one does not change the other.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ReadProgress extends TarsStruct implements Cloneable {

    /** 章节 */
    public long chapterId = 0;

    /**
     * May be null; tag 1 is then left out on write, while tag 0 still carries chapterId.
     */
    public Chapter chapter = null;

    /** 更新时间 */
    public long updateTime = 0;

    /** 阅读段落 */
    public int paragraph = 0;

    /** 阅读位置 */
    public int offset = 0;

    public long getChapterId() {
        return chapterId;
    }
    public void setChapterId(long _chapterId) {
        this.chapterId = _chapterId;
    }

    public Chapter getChapter() {
        return chapter;
    }
    public void setChapter(Chapter _chapter) {
        this.chapter = _chapter;
    }

    public long getUpdateTime() {
        return updateTime;
    }
    public void setUpdateTime(long _updateTime) {
        this.updateTime = _updateTime;
    }

    public int getParagraph() {
        return paragraph;
    }
    public void setParagraph(int _paragraph) {
        this.paragraph = _paragraph;
    }

    public int getOffset() {
        return offset;
    }
    public void setOffset(int _offset) {
        this.offset = _offset;
    }

    public ReadProgress() {
    }

    public ReadProgress(long chapterId, Chapter chapter, long updateTime, int paragraph, int offset) {
        this.chapterId = chapterId;
        this.chapter = chapter;
        this.updateTime = updateTime;
        this.paragraph = paragraph;
        this.offset = offset;
    }

    public void writeTo(TarsOutputStream _os) {
        // Primitive fields go out even when they are 0, so a reader cannot tell a zero paragraph
        // from one that was never set.
        _os.write(chapterId, 0);
        if (null != chapter) {
            _os.write(chapter, 1);
        }
        _os.write(updateTime, 2);
        _os.write(paragraph, 3);
        _os.write(offset, 4);
    }

    /**
     * A static sample shared by every instance, passed to the stream in readFrom only to identify
     * the struct type at tag 1.
     */
    public static Chapter cache_chapter = new Chapter();


    public void readFrom(TarsInputStream _is) {
        // Each primitive read passes the field's current value as the default. A fresh object read
        // from a stream missing tag 3 keeps paragraph 0, but calling readFrom on a reused object
        // keeps its old paragraph.
        this.chapterId = _is.read(this.chapterId, 0, false);
        this.chapter = (Chapter) _is.read(cache_chapter, 1, false);
        this.updateTime = _is.read(this.updateTime, 2, false);
        this.paragraph = _is.read(this.paragraph, 3, false);
        this.offset = _is.read(this.offset, 4, false);
    }

    public void display(java.lang.StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(chapterId, "chapterId");
        _ds.display(chapter, "chapter");
        _ds.display(updateTime, "updateTime");
        _ds.display(paragraph, "paragraph");
        _ds.display(offset, "offset");
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        ReadProgress t = (ReadProgress) o;
        // All five fields must match, including updateTime, so two records at the same chapter,
        // paragraph and offset but saved at different times are unequal.
        return (
                TarsUtil.equals(this.chapterId, t.chapterId)
                &&  TarsUtil.equals(this.chapter, t.chapter)
                &&  TarsUtil.equals(this.updateTime, t.updateTime)
                &&  TarsUtil.equals(this.paragraph, t.paragraph)
                &&  TarsUtil.equals(this.offset, t.offset)

        );
    }

    /**
     * Returns 0 for every instance after printing a stack trace, so any two ReadProgress objects
     * fall into the same hash bucket.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    /**
     * The short "novel." name and the full Java name are literal strings and must be updated by
     * hand if the class is renamed or moved.
     */
    public String className() {
        return "novel.ReadProgress";
    }
    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ReadProgress";
    }
}
