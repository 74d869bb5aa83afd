/*
 * Holds one batch of chapter lines with a more-data flag and a return code, and converts it to and
 * from the Tars binary format. writeTo puts hasMore, lines and retCode under tags 0, 1 and 2, and
 * readFrom reads the same tags back. The two methods must keep the same tag numbers and field
 * types or decoding misreads fields. The static cache_lines array gives readFrom the element
 * template it needs to decode the array.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ChapterLines extends TarsStruct implements Cloneable {
    public boolean hasMore;
    public ChapterLine[] lines;
    public int retCode;

    /**
     * Starting values are hasMore true, lines null and retCode 0.
     */
    public ChapterLines() {
        this.hasMore = true;
        this.lines = null;
        this.retCode = 0;
    }

    /**
     * The defaults are set first and then replaced by the arguments, so a null lines argument
     * stays null.
     */
    public ChapterLines(boolean hasMore, ChapterLine[] lines, int retCode) {
        this.hasMore = true;
        this.lines = null;
        this.retCode = 0;
        this.hasMore = hasMore;
        this.lines = lines;
        this.retCode = retCode;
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
        _os.display(this.hasMore, "hasMore");
        _os.display(this.lines, "lines");
        _os.display(this.retCode, "retCode");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        boolean z = true;
        ChapterLines at = (ChapterLines) o;
        // Compares each field through TarsUtil.equals in tag order; one mismatch makes the result
        // false.
        if (!TarsUtil.equals(this.hasMore, at.hasMore) || !TarsUtil.equals(this.lines, at.lines) || !TarsUtil.equals(this.retCode, at.retCode)) {
            z = false;
        }
        return z;
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ChapterLines";
    }

    public boolean getHasMore() {
        return this.hasMore;
    }

    public ChapterLine[] getLines() {
        return this.lines;
    }

    public int getRetCode() {
        return this.retCode;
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
        // The current field value is passed as the fallback, so if tag 0 is absent hasMore keeps
        // what it held before, such as true on a fresh instance.
        this.hasMore = _is.read(this.hasMore, 0, false);
        // cache_lines is passed as a template, and its single ChapterLine element tells the stream
        // which element type to decode.
        this.lines = (ChapterLine[]) _is.read(cache_lines, 1, false);
        this.retCode = _is.read(this.retCode, 2, false);
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setLines(ChapterLine[] lines) {
        this.lines = lines;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        _os.write(this.hasMore, 0);
        // A null array is skipped, so tag 1 is missing from the output. hasMore and retCode are
        // primitives and are written on every call.
        if (this.lines != null) {
            _os.write(this.lines, 1);
        }
        _os.write(this.retCode, 2);
    }

    /**
     * One static template shared by every instance. It is built once in the static block below.
     */
    public static ChapterLine[] cache_lines = new ChapterLine[1];

    static {
        cache_lines[0] = new ChapterLine();
    }

    public String className() {
        return "novel.ChapterLines";
    }
}
