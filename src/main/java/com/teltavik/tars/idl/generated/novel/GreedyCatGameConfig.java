/*
 * Describes a game configuration: an id and a status, an array of GreedyCatBettingItem, an int
 * array of amounts, two second-counts, two long bounds, a period and a threshold, mapped to Tars
 * tags 0 through 9. writeTo writes the ten fields in tag order and skips only null arrays.
 * readFrom reads the same tags, using the one-element static arrays built in the static block as
 * element-type templates. Getters and setters expose the fields directly, and arrays pass by
 * reference in both directions.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class GreedyCatGameConfig extends TarsStruct implements Cloneable {
    /**
     * Template array whose single empty GreedyCatBettingItem tells the input stream the element
     * type for tag 2; it is shared by all instances and is not used to hold data.
     */
    public static GreedyCatBettingItem[] cache_items;
    /**
     * Serves the same template role for the int array at tag 3.
     */
    public static int[] cache_bettingAmounts;
    public int gid = 0;
    public int gameStatus = 0;
    public GreedyCatBettingItem[] items = null;
    public int[] bettingAmounts = null;
    public int bettingStageSeconds = 0;
    public int waitingDrawingSeconds = 0;
    public long attachActivityStart = 0L;
    public long attachActivityEnd = 0L;
    public int attachActivityPeriod = 0;
    public int officialMessageThreshold = 0;

    public GreedyCatGameConfig() {
    }

    /**
     * Stores both arrays by reference, so later changes made by the caller show up in this object
     * and in what writeTo emits.
     */
    public GreedyCatGameConfig(int gid, int gameStatus, GreedyCatBettingItem[] items, int[] bettingAmounts, int bettingStageSeconds, int waitingDrawingSeconds, long attachActivityStart, long attachActivityEnd, int attachActivityPeriod, int officialMessageThreshold) {
        this.gid = gid;
        this.gameStatus = gameStatus;
        this.items = items;
        this.bettingAmounts = bettingAmounts;
        this.bettingStageSeconds = bettingStageSeconds;
        this.waitingDrawingSeconds = waitingDrawingSeconds;
        this.attachActivityStart = attachActivityStart;
        this.attachActivityEnd = attachActivityEnd;
        this.attachActivityPeriod = attachActivityPeriod;
        this.officialMessageThreshold = officialMessageThreshold;
    }

    /**
     * Shallow copy: the clone shares the items and bettingAmounts arrays with the original, so
     * changing an element through either one changes both.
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
     * Compares all ten fields in tag order through TarsUtil.equals and stops at the first
     * mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else {
            GreedyCatGameConfig config = (GreedyCatGameConfig)o;
            return TarsUtil.equals(this.gid, config.gid) && TarsUtil.equals(this.gameStatus, config.gameStatus) && TarsUtil.equals(this.items, config.items) && TarsUtil.equals(this.bettingAmounts, config.bettingAmounts) && TarsUtil.equals(this.bettingStageSeconds, config.bettingStageSeconds) && TarsUtil.equals(this.waitingDrawingSeconds, config.waitingDrawingSeconds) && TarsUtil.equals(this.attachActivityStart, config.attachActivityStart) && TarsUtil.equals(this.attachActivityEnd, config.attachActivityEnd) && TarsUtil.equals(this.attachActivityPeriod, config.attachActivityPeriod) && TarsUtil.equals(this.officialMessageThreshold, config.officialMessageThreshold);
        }
    }

    /**
     * Returns 0 for every instance and prints a stack trace on each call.
     */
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
        displayer.display(this.gid, "gid");
        displayer.display(this.gameStatus, "gameStatus");
        displayer.display(this.items, "items");
        displayer.display(this.bettingAmounts, "bettingAmounts");
        displayer.display(this.bettingStageSeconds, "bettingStageSeconds");
        displayer.display(this.waitingDrawingSeconds, "waitingDrawingSeconds");
        displayer.display(this.attachActivityStart, "attachActivityStart");
        displayer.display(this.attachActivityEnd, "attachActivityEnd");
        displayer.display(this.attachActivityPeriod, "attachActivityPeriod");
        displayer.display(this.officialMessageThreshold, "officialMessageThreshold");
    }

    /**
     * Scalar fields are written even when they are 0; only a null items or bettingAmounts array is
     * skipped, which leaves tag 2 or 3 absent.
     */
    @Override
    public void writeTo(TarsOutputStream out) {
        out.write(this.gid, 0);
        out.write(this.gameStatus, 1);
        if (null != this.items) {
            out.write(this.items, 2);
        }

        if (null != this.bettingAmounts) {
            out.write(this.bettingAmounts, 3);
        }

        out.write(this.bettingStageSeconds, 4);
        out.write(this.waitingDrawingSeconds, 5);
        // Tags 6 and 7 carry long values, and a reader must decode them as longs to match.
        out.write(this.attachActivityStart, 6);
        out.write(this.attachActivityEnd, 7);
        out.write(this.attachActivityPeriod, 8);
        out.write(this.officialMessageThreshold, 9);
    }

    @Override
    public void readFrom(TarsInputStream in) {
        // Each scalar read passes the current field value as the fallback, so a missing tag keeps
        // the value the field already had, such as 0 on a new instance.
        this.gid = in.read(this.gid, 0, false);
        this.gameStatus = in.read(this.gameStatus, 1, false);
        // The false flag makes tags 2 and 3 optional, so input without them raises no error.
        this.items = (GreedyCatBettingItem[])in.read(cache_items, 2, false);
        this.bettingAmounts = in.read(cache_bettingAmounts, 3, false);
        this.bettingStageSeconds = in.read(this.bettingStageSeconds, 4, false);
        this.waitingDrawingSeconds = in.read(this.waitingDrawingSeconds, 5, false);
        this.attachActivityStart = in.read(this.attachActivityStart, 6, false);
        this.attachActivityEnd = in.read(this.attachActivityEnd, 7, false);
        this.attachActivityPeriod = in.read(this.attachActivityPeriod, 8, false);
        this.officialMessageThreshold = in.read(this.officialMessageThreshold, 9, false);
    }

    static {
        // Builds each template with exactly one element: an empty GreedyCatBettingItem and a 0.
        // Class initialization runs this block before any readFrom can use the templates.
        cache_items = new GreedyCatBettingItem[1];
        GreedyCatBettingItem item = new GreedyCatBettingItem();
        cache_items[0] = item;
        cache_bettingAmounts = new int[1];
        // The boxed Integer is unboxed on the next line, so the array slot holds a plain 0.
        Integer amount = 0;
        cache_bettingAmounts[0] = amount;

    }

    public int getGid() {
        return this.gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public int getGameStatus() {
        return this.gameStatus;
    }

    public void setGameStatus(int gameStatus) {
        this.gameStatus = gameStatus;
    }

    /**
     * Returns the internal array itself rather than a copy; changes made through it alter this
     * object.
     */
    public GreedyCatBettingItem[] getItems() {
        return this.items;
    }

    public void setItems(GreedyCatBettingItem[] items) {
        this.items = items;
    }

    public int[] getBettingAmounts() {
        return this.bettingAmounts;
    }

    public void setBettingAmounts(int[] bettingAmounts) {
        this.bettingAmounts = bettingAmounts;
    }

    public int getBettingStageSeconds() {
        return this.bettingStageSeconds;
    }

    public void setBettingStageSeconds(int bettingStageSeconds) {
        this.bettingStageSeconds = bettingStageSeconds;
    }

    public int getWaitingDrawingSeconds() {
        return this.waitingDrawingSeconds;
    }

    public void setWaitingDrawingSeconds(int waitingDrawingSeconds) {
        this.waitingDrawingSeconds = waitingDrawingSeconds;
    }

    public long getAttachActivityStart() {
        return this.attachActivityStart;
    }

    public void setAttachActivityStart(long attachActivityStart) {
        this.attachActivityStart = attachActivityStart;
    }

    public long getAttachActivityEnd() {
        return this.attachActivityEnd;
    }

    public void setAttachActivityEnd(long attachActivityEnd) {
        this.attachActivityEnd = attachActivityEnd;
    }

    public int getAttachActivityPeriod() {
        return this.attachActivityPeriod;
    }

    public void setAttachActivityPeriod(int attachActivityPeriod) {
        this.attachActivityPeriod = attachActivityPeriod;
    }

    public int getOfficialMessageThreshold() {
        return this.officialMessageThreshold;
    }

    public void setOfficialMessageThreshold(int officialMessageThreshold) {
        this.officialMessageThreshold = officialMessageThreshold;
    }

    /**
     * Returns the short name prefixed with "novel."; fullClassName below gives the Java package
     * path.
     */
    public String className() {
        return "novel.GreedyCatGameConfig";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.GreedyCatGameConfig";
    }
}
