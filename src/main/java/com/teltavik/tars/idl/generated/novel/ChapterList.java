/*
 * Holds a page of chapters with a more-data flag and a total count, and converts it to and from
 * the Tars binary format. Here the array comes first: chapters is tag 0, hasMore tag 1 and total
 * tag 2, in both writeTo and readFrom. The static cache_chapters array, filled once with a blank
 * Chapter, is the decoding template for the array. display renders the three fields in the same
 * order for logs.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ChapterList extends TarsStruct implements Cloneable {
    public Chapter[] chapters;
    public boolean hasMore;
    public int total;

    /**
     * Starting values are chapters null, hasMore true and total 0.
     */
    public ChapterList() {
        this.chapters = null;
        this.hasMore = true;
        this.total = 0;
    }

    /**
     * The fields get their defaults and then the arguments. A null chapters argument therefore
     * leaves the field null.
     */
    public ChapterList(Chapter[] chapters, boolean hasMore, int total) {
        this.chapters = null;
        this.hasMore = true;
        this.total = 0;
        this.chapters = chapters;
        this.hasMore = hasMore;
        this.total = total;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        TarsDisplayer _os = new TarsDisplayer(sb, level);
        _os.display(this.chapters, "chapters");
        _os.display(this.hasMore, "hasMore");
        _os.display(this.total, "total");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        boolean z = true;
        ChapterList at = (ChapterList) o;
        // Checks all three fields with TarsUtil.equals, and any difference returns false.
        if (!TarsUtil.equals(this.chapters, at.chapters) || !TarsUtil.equals(this.hasMore, at.hasMore) || !TarsUtil.equals(this.total, at.total)) {
            z = false;
        }
        return z;
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ChapterList";
    }

    public Chapter[] getChapters() {
        return this.chapters;
    }

    public boolean getHasMore() {
        return this.hasMore;
    }

    public int getTotal() {
        return this.total;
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
    public void readFrom(TarsInputStream _is) {
        // The one Chapter inside cache_chapters fixes the element type that the stream builds for
        // tag 0.
        this.chapters = (Chapter[]) _is.read(cache_chapters, 0, false);
        // hasMore and total pass their current values as the fallback. A stream without tag 1 or 2
        // leaves those fields unchanged.
        this.hasMore = _is.read(this.hasMore, 1, false);
        this.total = _is.read(this.total, 2, false);
    }

    public void setChapters(Chapter[] chapters) {
        this.chapters = chapters;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // A null chapters array is left out, so tag 0 is absent on the wire. hasMore and total are
        // written in every case.
        if (this.chapters != null) {
            _os.write(this.chapters, 0);
        }
        _os.write(this.hasMore, 1);
        _os.write(this.total, 2);
    }

    /**
     * One static decoding template shared by every instance. The static block below gives it its
     * single element.
     */
    public static Chapter[] cache_chapters = new Chapter[1];

    static {
        cache_chapters[0] = new Chapter();
    }

    public String className() {
        return "novel.ChapterList";
    }
}
