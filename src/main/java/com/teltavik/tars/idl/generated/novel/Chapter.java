package com.teltavik.tars.idl.generated.novel;

import c.x.a.e.a_2;
import c.x.a.e.b_2;
import c.x.a.e.c_2;
import c.x.a.e.d_2;

import com.tars.tup.tars.TarsStruct;

/**
 * Chapter record with eight tagged fields from 0 to 7. id, updateTime and publishTime are longs
 * and use the long read and write calls.
 */
public final class Chapter extends TarsStruct implements Cloneable
{
    public static GoodsSku cache_sku;
    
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
        final a_2 tarsDisplayer = new a_2(sb, level);
        tarsDisplayer.f(this.id, "id");
        tarsDisplayer.i(this.name, "name");
        tarsDisplayer.e(this.idx, "idx");
        tarsDisplayer.e(this.lineCount, "lineCount");
        tarsDisplayer.f(this.updateTime, "updateTime");
        tarsDisplayer.g(this.sku, "sku");
        tarsDisplayer.e(this.publishState, "publishState");
        tarsDisplayer.f(this.publishTime, "publishTime");
    }
    
    /**
     * Casts without a type check. The long fields use d_2.y, the ints d_2.x, and name and sku
     * d_2.z.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        final Chapter chapter = (Chapter)o;
        return d_2.y(this.id, chapter.id) && d_2.z(this.name, chapter.name) && d_2.x(this.idx, chapter.idx) && d_2.x(this.lineCount, chapter.lineCount) && d_2.y(this.updateTime, chapter.updateTime) && d_2.z(this.sku, chapter.sku) && d_2.x(this.publishState, chapter.publishState) && d_2.y(this.publishTime, chapter.publishTime);
    }
    
    public String className() {
        return "novel.Chapter";
    }
    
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
     * Long tags 0, 4 and 7 go through h, int tags go through g, and sku is built from the static
     * prototype. Missing numeric tags keep their current values.
     */
    @Override
    public void readFrom(final b_2 tarsInputStream) {
        this.id = tarsInputStream.h(this.id, 0, false);
        this.name = tarsInputStream.F(1, false);
        this.idx = tarsInputStream.g(this.idx, 2, false);
        this.lineCount = tarsInputStream.g(this.lineCount, 3, false);
        this.updateTime = tarsInputStream.h(this.updateTime, 4, false);
        this.sku = (GoodsSku)tarsInputStream.i(Chapter.cache_sku, 5, false);
        this.publishState = tarsInputStream.g(this.publishState, 6, false);
        this.publishTime = tarsInputStream.h(this.publishTime, 7, false);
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
     * Name and sku are written only when non-null. Every numeric field is always written,
     * including zeros.
     */
    @Override
    public void writeTo(final c_2 tarsOutputStream) {
        tarsOutputStream.j(this.id, 0);
        if (this.name != null) {
            tarsOutputStream.t(this.name, 1);
        }
        tarsOutputStream.i(this.idx, 2);
        tarsOutputStream.i(this.lineCount, 3);
        tarsOutputStream.j(this.updateTime, 4);
        if (this.sku != null) {
            tarsOutputStream.k(this.sku, 5);
        }
        tarsOutputStream.i(this.publishState, 6);
        tarsOutputStream.j(this.publishTime, 7);
    }
    
    // Prototype instance used when reading the nested sku.
    static {
        // Shared GoodsSku template for tag 5. It is static, so it must not be modified.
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
