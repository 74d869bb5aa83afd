/*
 * Records one bet entry: round counters, a day string, a flow type, the bet amount, index and
 * odds, the amount hit and a creation time, carried as Tars tags 0 to 8. day is the only reference
 * field, so writeTo writes every tag except 2 unconditionally and writes tag 2 only when day is
 * non-null. readFrom reads the same nine tags, none of them required. UserBetFlowOfGreedyCatList
 * carries these entries as an array.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.tars.tup.tars.TarsStruct;
import com.qq.tars.protocol.util.TarsUtil;

public final class UserBetFlowOfGreedyCat extends TarsStruct implements Cloneable {

    /**
     * totalRound and dayRound are separate counters under tags 0 and 1; this class keeps no
     * relation between them.
     */
    public int totalRound = 0;

    public int dayRound = 0;

    public String day = "";

    public int flowType = 0;

    public int betAmount = 0;

    public int betIdx = 0;

    /**
     * betOdds is an int stored as given; nothing in this class applies it to betAmount or derives
     * hitAmount from it.
     */
    public int betOdds = 0;

    public int hitAmount = 0;

    /**
     * A long under tag 8, and the only 64-bit field in the entry.
     */
    public long createTime = 0L;

    public UserBetFlowOfGreedyCat() {
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        TarsDisplayer _os = new TarsDisplayer(sb, level);
        _os.display(this.totalRound, "totalRound");
        _os.display(this.dayRound, "dayRound");
        _os.display(this.day, "day");
        _os.display(this.flowType, "flowType");
        _os.display(this.betAmount, "betAmount");
        _os.display(this.betIdx, "betIdx");
        _os.display(this.betOdds, "betOdds");
        _os.display(this.hitAmount, "hitAmount");
        _os.display(this.createTime, "createTime");
    }

    /**
     * Compares all nine fields in tag order through TarsUtil.equals, stopping at the first
     * mismatch.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        UserBetFlowOfGreedyCat t = (UserBetFlowOfGreedyCat) o;
        return (TarsUtil.equals(this.totalRound, t.totalRound) && TarsUtil.equals(this.dayRound, t.dayRound) && TarsUtil.equals(this.day, t.day) && TarsUtil.equals(this.flowType, t.flowType) && TarsUtil.equals(this.betAmount, t.betAmount) && TarsUtil.equals(this.betIdx, t.betIdx) && TarsUtil.equals(this.betOdds, t.betOdds) && TarsUtil.equals(this.hitAmount, t.hitAmount) && TarsUtil.equals(this.createTime, t.createTime));
    }

    public int getBetAmount() {
        return this.betAmount;
    }

    public int getBetIdx() {
        return this.betIdx;
    }

    public int getBetOdds() {
        return this.betOdds;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getDay() {
        return this.day;
    }

    public int getDayRound() {
        return this.dayRound;
    }

    public int getFlowType() {
        return this.flowType;
    }

    public int getHitAmount() {
        return this.hitAmount;
    }

    public int getTotalRound() {
        return this.totalRound;
    }

    /**
     * Always ends in the catch block, printing a stack trace and returning 0 for every instance.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    /**
     * Each int read passes the field's current value as its fallback, with required set to false.
     * For example, reading into an instance whose betAmount is 50 from a stream that lacks tag 4
     * leaves betAmount at 50. day is read with readString, which takes no fallback.
     */
    public void readFrom(TarsInputStream _is) {
        this.totalRound = _is.read(this.totalRound, 0, false);
        this.dayRound = _is.read(this.dayRound, 1, false);
        this.day = _is.readString(2, false);
        this.flowType = _is.read(this.flowType, 3, false);
        this.betAmount = _is.read(this.betAmount, 4, false);
        this.betIdx = _is.read(this.betIdx, 5, false);
        this.betOdds = _is.read(this.betOdds, 6, false);
        this.hitAmount = _is.read(this.hitAmount, 7, false);
        this.createTime = _is.read(this.createTime, 8, false);
    }

    public void setBetAmount(int betAmount) {
        this.betAmount = betAmount;
    }

    public void setBetIdx(int betIdx) {
        this.betIdx = betIdx;
    }

    public void setBetOdds(int betOdds) {
        this.betOdds = betOdds;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDayRound(int dayRound) {
        this.dayRound = dayRound;
    }

    public void setFlowType(int flowType) {
        this.flowType = flowType;
    }

    public void setHitAmount(int hitAmount) {
        this.hitAmount = hitAmount;
    }

    public void setTotalRound(int totalRound) {
        this.totalRound = totalRound;
    }

    /**
     * Tags follow readFrom exactly; changing a tag number on one side only would put values into
     * the wrong fields when decoding. Zero amounts are still written.
     */
    public void writeTo(TarsOutputStream _os) {
        _os.write(this.totalRound, 0);
        _os.write(this.dayRound, 1);
        if (this.day != null) {
            _os.write(this.day, 2);
        }
        _os.write(this.flowType, 3);
        _os.write(this.betAmount, 4);
        _os.write(this.betIdx, 5);
        _os.write(this.betOdds, 6);
        _os.write(this.hitAmount, 7);
        _os.write(this.createTime, 8);
    }

    public String className() {
        return "novel.UserBetFlowOfGreedyCat";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.UserBetFlowOfGreedyCat";
    }

    /**
     * Arguments follow tag order 0 to 8; a null day is stored as given and then skipped by
     * writeTo.
     */
    public UserBetFlowOfGreedyCat(int totalRound, int dayRound, String day, int flowType, int betAmount, int betIdx, int betOdds, int hitAmount, long createTime) {
        this.totalRound = totalRound;
        this.dayRound = dayRound;
        this.day = day;
        this.flowType = flowType;
        this.betAmount = betAmount;
        this.betIdx = betIdx;
        this.betOdds = betOdds;
        this.hitAmount = hitAmount;
        this.createTime = createTime;
    }
}
