/*
 * Packs a UserId, three integers (offset, size, sortType) and an optional array of longs into a
 * Tars struct under tags 0 to 4. writeTo omits the UserId and the long array when they are null
 * and always writes the three integers. readFrom decodes the nested values against static
 * prototypes and the integers against their current values. The static block fills those
 * prototypes during class initialisation, before any instance can call readFrom.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class BookListReq extends TarsStruct implements Cloneable
{
    /**
     * Type sample for tag 0; readFrom casts the stream's result for it to UserId.
     */
    public static UserId cache_tId;
    /**
     * Passed to the stream when decoding tag 4. It holds a single zero so the stream has a sample
     * element of the right type.
     */
    public static long[] cache_excludeBooks;
    
    /**
     * The integer fields start at zero and the references at null, and null is exactly what
     * writeTo treats as absent for tags 0 and 4.
     */
    public BookListReq() {
        this.tId = null;
        this.offset = 0;
        this.size = 0;
        this.sortType = 0;
        this.excludeBooks = null;
    }
    
    public Object clone() {
        try {
            return super.clone();
        }
        catch (CloneNotSupportedException ex) {
            return null;
        }
    }
    
    @Override
    public void display(final StringBuilder sb, final int level) {
        final TarsDisplayer tarsDisplayer = new TarsDisplayer(sb, level);
        tarsDisplayer.display(this.tId, "tId");
        tarsDisplayer.display(this.offset, "offset");
        tarsDisplayer.display(this.size, "size");
        tarsDisplayer.display(this.sortType, "sortType");
        tarsDisplayer.display(this.excludeBooks, "excludeBooks");
    }
    
    /**
     * Compares all five fields, including the UserId and the long array, through TarsUtil.equals.
     * A null argument yields false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        final BookListReq bookListReq = (BookListReq)o;
        return TarsUtil.equals(this.tId, bookListReq.tId) && TarsUtil.equals(this.offset, bookListReq.offset) && TarsUtil.equals(this.size, bookListReq.size) && TarsUtil.equals(this.sortType, bookListReq.sortType) && TarsUtil.equals(this.excludeBooks, bookListReq.excludeBooks);
    }
    
    public String className() {
        return "novel.BookListReq";
    }
    
    /**
     * The arguments are stored as given, so passing null for tId or excludeBooks produces a
     * request whose writeTo leaves out tags 0 and 4.
     */
    public BookListReq(final UserId tId, final int offset, final int size, final int sortType, final long[] excludeBooks) {
        this.tId = null;
        this.offset = 0;
        this.size = 0;
        this.sortType = 0;
        this.excludeBooks = null;
        this.tId = tId;
        this.offset = offset;
        this.size = size;
        this.sortType = sortType;
        this.excludeBooks = excludeBooks;
    }
    
    public long[] getExcludeBooks() {
        return this.excludeBooks;
    }
    
    public int getOffset() {
        return this.offset;
    }
    
    public int getSize() {
        return this.size;
    }
    
    public int getSortType() {
        return this.sortType;
    }
    
    public UserId getTId() {
        return this.tId;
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
    
    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.BookListReq";
    }
    
    /**
     * offset, size and sortType keep their current values when their tags are missing. For
     * example, decoding a message with only tag 2 set to 20 into a fresh instance gives offset 0,
     * size 20 and sortType 0.
     */
    @Override
    public void readFrom(final TarsInputStream tarsInputStream) {
        this.tId = (UserId)tarsInputStream.read(BookListReq.cache_tId, 0, false);
        this.offset = tarsInputStream.read(this.offset, 1, false);
        this.size = tarsInputStream.read(this.size, 2, false);
        this.sortType = tarsInputStream.read(this.sortType, 3, false);
        this.excludeBooks = tarsInputStream.read(BookListReq.cache_excludeBooks, 4, false);
    }
    
    public void setExcludeBooks(final long[] excludeBooks) {
        this.excludeBooks = excludeBooks;
    }
    
    public void setOffset(final int offset) {
        this.offset = offset;
    }
    
    public void setSize(final int size) {
        this.size = size;
    }
    
    public void setSortType(final int sortType) {
        this.sortType = sortType;
    }
    
    public void setTId(final UserId tId) {
        this.tId = tId;
    }
    
    /**
     * The tag numbers here must match readFrom exactly, and the integers are written even when
     * they are zero.
     */
    @Override
    public void writeTo(final TarsOutputStream tarsOutputStream) {
        if (this.tId != null) {
            tarsOutputStream.write(this.tId, 0);
        }
        tarsOutputStream.write(this.offset, 1);
        tarsOutputStream.write(this.size, 2);
        tarsOutputStream.write(this.sortType, 3);
        if (this.excludeBooks != null) {
            tarsOutputStream.write(this.excludeBooks, 4);
        }
    }
    
    // Prototype instances used when reading nested values.
    static {
        BookListReq.cache_tId = new UserId();
        BookListReq.cache_excludeBooks = new long[] { 0L };
    }
    
    public UserId tId = null;
    public int offset = 0;
    public int size = 0;
    public int sortType = 0;
    public long[] excludeBooks = null;
}
