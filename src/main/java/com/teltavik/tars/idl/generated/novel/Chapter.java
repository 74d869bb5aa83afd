/*
 * Holds eight fields as a Tars struct under tags 0 to 7: three longs, three ints, a String and a
 * nested GoodsSku. writeTo emits the numeric fields every time and skips name and sku when they
 * are null. readFrom reads the numeric fields with their current values as fallback, the name with
 * readString, and the sku against a static prototype. Both constructors first zero the numeric
 * fields, set name to empty and sku to null, and the second then applies its arguments.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class Chapter extends TarsStruct implements Cloneable
{
    /**
     * Type sample for decoding tag 5. It is created once in the static block and shared by every
     * instance.
     */
    public static GoodsSku cache_sku;
    
    /**
     * Because sku starts null, a default Chapter writes seven tags and leaves out tag 5.
     */
    public Chapter() {
        this.id = 0L;
        this.name = "";
        this.idx = 0;
        this.lineCount = 0;
        this.updateTime = 0L;
        this.sku = null;
        this.publishState = 0;
        this.publishTime = 0L;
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
        tarsDisplayer.display(this.id, "id");
        tarsDisplayer.display(this.name, "name");
        tarsDisplayer.display(this.idx, "idx");
        tarsDisplayer.display(this.lineCount, "lineCount");
        tarsDisplayer.display(this.updateTime, "updateTime");
        tarsDisplayer.display(this.sku, "sku");
        tarsDisplayer.display(this.publishState, "publishState");
        tarsDisplayer.display(this.publishTime, "publishTime");
    }
    
    /**
     * Compares all eight fields in tag order through TarsUtil.equals and stops at the first
     * mismatch, since && short-circuits. A null argument returns false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        final Chapter chapter = (Chapter)o;
        return TarsUtil.equals(this.id, chapter.id) && TarsUtil.equals(this.name, chapter.name) && TarsUtil.equals(this.idx, chapter.idx) && TarsUtil.equals(this.lineCount, chapter.lineCount) && TarsUtil.equals(this.updateTime, chapter.updateTime) && TarsUtil.equals(this.sku, chapter.sku) && TarsUtil.equals(this.publishState, chapter.publishState) && TarsUtil.equals(this.publishTime, chapter.publishTime);
    }
    
    public String className() {
        return "novel.Chapter";
    }
    
    /**
     * The parameters map to tags in order: id 0, name 1, idx 2, lineCount 3, updateTime 4, sku 5,
     * publishState 6, publishTime 7.
     */
    public Chapter(final long id, final String name, final int idx, final int lineCount, final long updateTime, final GoodsSku sku, final int publishState, final long publishTime) {
        this.id = 0L;
        this.name = "";
        this.idx = 0;
        this.lineCount = 0;
        this.updateTime = 0L;
        this.sku = null;
        this.publishState = 0;
        this.publishTime = 0L;
        this.id = id;
        this.name = name;
        this.idx = idx;
        this.lineCount = lineCount;
        this.updateTime = updateTime;
        this.sku = sku;
        this.publishState = publishState;
        this.publishTime = publishTime;
    }
    
    public long getId() {
        return this.id;
    }
    
    public int getIdx() {
        return this.idx;
    }
    
    public int getLineCount() {
        return this.lineCount;
    }
    
    public String getName() {
        return this.name;
    }
    
    public int getPublishState() {
        return this.publishState;
    }
    
    public long getPublishTime() {
        return this.publishTime;
    }
    
    public GoodsSku getSku() {
        return this.sku;
    }
    
    public long getUpdateTime() {
        return this.updateTime;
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
        return "com.teltavik.tars.idl.generated.novel.Chapter";
    }
    
    /**
     * Each long and int read uses the current field as fallback. So decoding a message holding
     * only tags 0 and 7 into a fresh Chapter leaves idx, lineCount, updateTime and publishState at
     * zero. The sku at tag 5 is decoded from the shared prototype, and the stream's result is
     * assigned to this.sku.
     */
    @Override
    public void readFrom(final TarsInputStream tarsInputStream) {
        this.id = tarsInputStream.read(this.id, 0, false);
        this.name = tarsInputStream.readString(1, false);
        this.idx = tarsInputStream.read(this.idx, 2, false);
        this.lineCount = tarsInputStream.read(this.lineCount, 3, false);
        this.updateTime = tarsInputStream.read(this.updateTime, 4, false);
        this.sku = (GoodsSku)tarsInputStream.read(Chapter.cache_sku, 5, false);
        this.publishState = tarsInputStream.read(this.publishState, 6, false);
        this.publishTime = tarsInputStream.read(this.publishTime, 7, false);
    }
    
    public void setId(final long id) {
        this.id = id;
    }
    
    public void setIdx(final int idx) {
        this.idx = idx;
    }
    
    public void setLineCount(final int lineCount) {
        this.lineCount = lineCount;
    }
    
    public void setName(final String name) {
        this.name = name;
    }
    
    public void setPublishState(final int publishState) {
        this.publishState = publishState;
    }
    
    public void setPublishTime(final long publishTime) {
        this.publishTime = publishTime;
    }
    
    public void setSku(final GoodsSku sku) {
        this.sku = sku;
    }
    
    public void setUpdateTime(final long updateTime) {
        this.updateTime = updateTime;
    }
    
    /**
     * The tag numbers must stay identical to readFrom's, and the writes run in ascending tag order
     * just like the reads.
     */
    @Override
    public void writeTo(final TarsOutputStream tarsOutputStream) {
        tarsOutputStream.write(this.id, 0);
        if (this.name != null) {
            tarsOutputStream.write(this.name, 1);
        }
        tarsOutputStream.write(this.idx, 2);
        tarsOutputStream.write(this.lineCount, 3);
        tarsOutputStream.write(this.updateTime, 4);
        // A null sku drops tag 5, but the numeric fields after it are still written under tags 6
        // and 7.
        if (this.sku != null) {
            tarsOutputStream.write(this.sku, 5);
        }
        tarsOutputStream.write(this.publishState, 6);
        tarsOutputStream.write(this.publishTime, 7);
    }
    
    // Prototype instance used when reading the nested sku.
    static {
        Chapter.cache_sku = new GoodsSku();
    }
    
    public long id;
    public String name;
    public int idx;
    public int lineCount;
    public long updateTime;
    public GoodsSku sku;
    public int publishState;
    public long publishTime;
}
