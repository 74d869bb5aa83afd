package com.teltavik.tars.idl.generated.novel;

import c.x.a.e.a_2;
import c.x.a.e.b_2;
import c.x.a.e.c_2;
import c.x.a.e.d_2;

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
            GreedyCatGameRound round = (GreedyCatGameRound)o;
            // All seven fields must match, including the string day compared through d_2.z.
            return d_2.x(this.gid, round.gid) && d_2.z(this.day, round.day) && d_2.x(this.dayRound, round.dayRound) && d_2.x(this.totalRound, round.totalRound) && d_2.x(this.runStatus, round.runStatus) && d_2.x(this.hitOdds, round.hitOdds) && d_2.x(this.hitIdx, round.hitIdx);
        }
    }

    @Override
    public int hashCode() {
        try {
            // Always logs and returns 0, so rounds cannot be told apart by hash.
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        a_2 displayer = new a_2(sb, level);
        displayer.e(this.gid, "gid");
        displayer.i(this.day, "day");
        displayer.e(this.dayRound, "dayRound");
        displayer.e(this.totalRound, "totalRound");
        displayer.e(this.runStatus, "runStatus");
        displayer.e(this.hitOdds, "hitOdds");
        displayer.e(this.hitIdx, "hitIdx");
    }

    @Override
    public void writeTo(c_2 out) {
        out.i(this.gid, 0);
        // day is the only nullable field. When null it is left out of the stream and every other
        // tag is still written.
        if (null != this.day) {
            out.t(this.day, 1);
        }

        out.i(this.dayRound, 2);
        out.i(this.totalRound, 3);
        out.i(this.runStatus, 4);
        out.i(this.hitOdds, 5);
        out.i(this.hitIdx, 6);
    }

    @Override
    public void readFrom(b_2 in) {
        // Tags 0 to 6 must stay in step with writeTo. Reordering or renumbering breaks
        // compatibility with already-encoded data.
        this.gid = in.g(this.gid, 0, false);
        // Unlike the int fields, the string read takes no current-value fallback.
        this.day = in.F(1, false);
        this.dayRound = in.g(this.dayRound, 2, false);
        this.totalRound = in.g(this.totalRound, 3, false);
        this.runStatus = in.g(this.runStatus, 4, false);
        this.hitOdds = in.g(this.hitOdds, 5, false);
        this.hitIdx = in.g(this.hitIdx, 6, false);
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

    public String className() {
        return "novel.GreedyCatGameRound";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.GreedyCatGameRound";
    }
}
