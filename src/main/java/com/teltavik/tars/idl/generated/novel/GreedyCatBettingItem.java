package com.teltavik.tars.idl.generated.novel;

import c.x.a.e.a_2;
import c.x.a.e.b_2;
import c.x.a.e.c_2;
import c.x.a.e.d_2;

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
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else {
            GreedyCatBettingItem item = (GreedyCatBettingItem)o;
            // idx and odds go through the int comparison, customConfig through the object
            // comparison, matching their field types.
            return d_2.x(this.idx, item.idx) && d_2.x(this.odds, item.odds) && d_2.z(this.customConfig, item.customConfig);
        }
    }

    @Override
    public int hashCode() {
        try {
            // Always logs and returns 0, so equal and unequal items hash alike. Hashed sets of
            // items still work, only slowly.
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        a_2 displayer = new a_2(sb, level);
        displayer.e(this.idx, "idx");
        displayer.e(this.odds, "odds");
        displayer.i(this.customConfig, "customConfig");
    }

    @Override
    public void writeTo(c_2 out) {
        // Primitive ints are always written, even when zero. Only the nullable string below is
        // guarded.
        out.i(this.idx, 0);
        out.i(this.odds, 1);
        if (null != this.customConfig) {
            out.t(this.customConfig, 2);
        }

    }

    @Override
    public void readFrom(b_2 in) {
        // The current field value is passed as the default, so a missing tag keeps what the object
        // already held.
        this.idx = in.g(this.idx, 0, false);
        this.odds = in.g(this.odds, 1, false);
        this.customConfig = in.F(2, false);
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

    public String className() {
        return "novel.GreedyCatBettingItem";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.GreedyCatBettingItem";
    }
}
