/*
 * Holds one betting entry of two ints (idx, odds) and a string, serialized under Tars tags 0, 1
 * and 2. GreedyCatGameConfig stores arrays of this type and uses an empty instance as its decoding
 * template.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class GreedyCatBettingItem extends TarsStruct implements Cloneable {
    public int idx = 0;
    public int odds = 0;
    public String customConfig = "";

    public GreedyCatBettingItem() {
    }

    public GreedyCatBettingItem(int idx, int odds, String customConfig) {
        this.idx = idx;
        this.odds = odds;
        this.customConfig = customConfig;
    }

    /**
     * Shallow copy; the fields are ints and an immutable String, so the copy does not change when
     * the original is changed.
     */
    @Override
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    /**
     * Compares all three fields through TarsUtil.equals and stops at the first mismatch; because
     * hashCode returns 0 for every instance, equal objects still get equal hash codes.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else {
            GreedyCatBettingItem item = (GreedyCatBettingItem)o;
            return TarsUtil.equals(this.idx, item.idx) && TarsUtil.equals(this.odds, item.odds) && TarsUtil.equals(this.customConfig, item.customConfig);
        }
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        TarsDisplayer displayer = new TarsDisplayer(sb, level);
        displayer.display(this.idx, "idx");
        displayer.display(this.odds, "odds");
        displayer.display(this.customConfig, "customConfig");
    }

    /**
     * Both ints are written even when they are 0; only a null customConfig is left out, which
     * leaves tag 2 absent on the wire.
     */
    @Override
    public void writeTo(TarsOutputStream out) {
        out.write(this.idx, 0);
        out.write(this.odds, 1);
        if (null != this.customConfig) {
            out.write(this.customConfig, 2);
        }

    }

    @Override
    public void readFrom(TarsInputStream in) {
        // The current field value is passed as the fallback for a missing tag, so input lacking
        // tags 0 or 1 leaves idx and odds unchanged, which is 0 for a new instance.
        this.idx = in.read(this.idx, 0, false);
        this.odds = in.read(this.odds, 1, false);
        this.customConfig = in.readString(2, false);
    }

    public int getIdx() {
        return this.idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public int getOdds() {
        return this.odds;
    }

    public void setOdds(int odds) {
        this.odds = odds;
    }

    public String getCustomConfig() {
        return this.customConfig;
    }

    public void setCustomConfig(String customConfig) {
        this.customConfig = customConfig;
    }

    /**
     * className gives the short name prefixed with "novel.", and fullClassName gives the Java
     * package path.
     */
    public String className() {
        return "novel.GreedyCatBettingItem";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.GreedyCatBettingItem";
    }
}
