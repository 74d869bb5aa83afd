/*
 * Records one game round: an id, a day string, a per-day counter and a total counter, a run
 * status, and the hit odds and hit index, serialized under Tars tags 0 to 6. Every field except
 * day is an int that is written even when it is 0, so only a null day leaves a tag absent.
 * readFrom reads the same tags in the same order and must stay in step with writeTo. No static
 * templates are declared, because no field is a struct, array or map.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class GreedyCatGameRound extends TarsStruct implements Cloneable {
    public int gid = 0;
    public String day = "";
    public int dayRound = 0;
    public int totalRound = 0;
    public int runStatus = 0;
    public int hitOdds = 0;
    public int hitIdx = 0;

    public GreedyCatGameRound() {
    }

    public GreedyCatGameRound(int gid, String day, int dayRound, int totalRound, int runStatus, int hitOdds, int hitIdx) {
        this.gid = gid;
        this.day = day;
        this.dayRound = dayRound;
        this.totalRound = totalRound;
        this.runStatus = runStatus;
        this.hitOdds = hitOdds;
        this.hitIdx = hitIdx;
    }

    /**
     * Shallow copy; every field is an int or an immutable String, so the copy and the original do
     * not affect each other.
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
     * Returns false for null, then compares all seven fields through TarsUtil.equals and stops at
     * the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else {
            GreedyCatGameRound round = (GreedyCatGameRound)o;
            return TarsUtil.equals(this.gid, round.gid) && TarsUtil.equals(this.day, round.day) && TarsUtil.equals(this.dayRound, round.dayRound) && TarsUtil.equals(this.totalRound, round.totalRound) && TarsUtil.equals(this.runStatus, round.runStatus) && TarsUtil.equals(this.hitOdds, round.hitOdds) && TarsUtil.equals(this.hitIdx, round.hitIdx);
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
        displayer.display(this.day, "day");
        displayer.display(this.dayRound, "dayRound");
        displayer.display(this.totalRound, "totalRound");
        displayer.display(this.runStatus, "runStatus");
        displayer.display(this.hitOdds, "hitOdds");
        displayer.display(this.hitIdx, "hitIdx");
    }

    /**
     * The tag numbers, not the field names, identify each value on the wire, so renumbering a tag
     * breaks decoding by peers that use the old numbers.
     */
    @Override
    public void writeTo(TarsOutputStream out) {
        out.write(this.gid, 0);
        if (null != this.day) {
            out.write(this.day, 1);
        }

        out.write(this.dayRound, 2);
        out.write(this.totalRound, 3);
        out.write(this.runStatus, 4);
        out.write(this.hitOdds, 5);
        out.write(this.hitIdx, 6);
    }

    @Override
    public void readFrom(TarsInputStream in) {
        // The current value is passed as the fallback for a missing tag, so an absent tag 0 leaves
        // gid as it was, for example 0 on a new instance.
        this.gid = in.read(this.gid, 0, false);
        // The false flag makes tag 1 optional, so input without a day raises no error.
        this.day = in.readString(1, false);
        this.dayRound = in.read(this.dayRound, 2, false);
        this.totalRound = in.read(this.totalRound, 3, false);
        this.runStatus = in.read(this.runStatus, 4, false);
        this.hitOdds = in.read(this.hitOdds, 5, false);
        this.hitIdx = in.read(this.hitIdx, 6, false);
    }

    public int getGid() {
        return this.gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public String getDay() {
        return this.day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getDayRound() {
        return this.dayRound;
    }

    public void setDayRound(int dayRound) {
        this.dayRound = dayRound;
    }

    public int getTotalRound() {
        return this.totalRound;
    }

    public void setTotalRound(int totalRound) {
        this.totalRound = totalRound;
    }

    public int getRunStatus() {
        return this.runStatus;
    }

    public void setRunStatus(int runStatus) {
        this.runStatus = runStatus;
    }

    public int getHitOdds() {
        return this.hitOdds;
    }

    public void setHitOdds(int hitOdds) {
        this.hitOdds = hitOdds;
    }

    public int getHitIdx() {
        return this.hitIdx;
    }

    public void setHitIdx(int hitIdx) {
        this.hitIdx = hitIdx;
    }

    /**
     * Returns the short name prefixed with "novel."; fullClassName below gives the Java package
     * path.
     */
    public String className() {
        return "novel.GreedyCatGameRound";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.GreedyCatGameRound";
    }
}
