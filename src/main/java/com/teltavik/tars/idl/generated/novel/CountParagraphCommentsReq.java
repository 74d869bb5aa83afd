/*
 * Carries a paragraph-comment count request (user id, book, chapter and paragraph ids under tags 0
 * to 3) and converts it to and from the Tars binary format. readFrom fills the fields from a
 * stream and writeTo emits them in tag order, and the two must stay in step with each other and
 * with the server. The static cache_ fields are not request data: they are prototypes handed to
 * the stream so it knows what type to decode.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * Asks for the comment count of each paragraph of a chapter.
 */
public final class CountParagraphCommentsReq extends TarsStruct implements Cloneable {

    public static UserId cache_tId = new UserId();

    /**
     * Its single int element only shows the stream that tag 3 holds an int list, and it is shared
     * by every instance.
     */
    public static int[] cache_pids = new int[]{0};

    public UserId tId = null;

    public long bookId = 0;

    public long chapterId = 0;

    public int[] pids = null;

    public CountParagraphCommentsReq() {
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
    public void display(StringBuilder sb, int l) {
        TarsDisplayer _ds = new TarsDisplayer(sb, l);
        _ds.display(this.tId, "tId");
        _ds.display(this.bookId, "bookId");
        _ds.display(this.chapterId, "chapterId");
        _ds.display(this.pids, "pids");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        CountParagraphCommentsReq t = (CountParagraphCommentsReq) o;
        return TarsUtil.equals(this.tId, t.tId) &&
                TarsUtil.equals(this.bookId, t.bookId) &&
                TarsUtil.equals(this.chapterId, t.chapterId) &&
                TarsUtil.equals(this.pids, t.pids);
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

    @Override
    public void readFrom(TarsInputStream _is) {
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        // Passing the current value lets the stream return it unchanged when tag 1 is absent, so a
        // missing id leaves the default 0.
        this.bookId = _is.read(this.bookId, 1, false);
        this.chapterId = _is.read(this.chapterId, 2, false);
        this.pids = _is.read(cache_pids, 3, false);
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
        // The two longs are always written, even when 0, while a null tId or pids leaves its tag
        // out.
        _os.write(this.bookId, 1);
        _os.write(this.chapterId, 2);
        if (this.pids != null) {
            _os.write(this.pids, 3);
        }
    }

    public String className() {
        return "novel.CountParagraphCommentsReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.CountParagraphCommentsReq";
    }
}
