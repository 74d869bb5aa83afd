/*
 * Holds a user identifier and five int parameters (rankType, periodType, period, listSize and
 * maxSeq) as a Tars struct. tId uses tag 0 and the ints use tags 1 to 5 in declaration order.
 * writeTo skips tId when it is null and writes all five ints on every call. readFrom treats each
 * tag as optional and passes each int field's current value as its default, so any tag missing
 * from the input leaves that field unchanged. The static cache_tId, shared by all instances, is
 * the template for decoding tag 0.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ListUserGrowableRankReq extends TarsStruct implements Cloneable
{
    public UserId tId = null;
    public int rankType = 0;
    public int periodType = 0;
    public int period = 0;
    public int listSize = 0;
    public int maxSeq = 0;

    @Override
    public void readFrom(TarsInputStream tarsInputStream) {
        // cache_tId only names the struct type expected at tag 0; tId takes the returned value.
        this.tId = (UserId) tarsInputStream.read(cache_tId, 0, false);
        // Each of these reads uses its field as the fallback. If tag 3 is absent and period was 7,
        // period stays 7, while the other fields take whatever their tags carry.
        this.rankType = tarsInputStream.read(this.rankType, 1, false);
        this.periodType = tarsInputStream.read(this.periodType, 2, false);
        this.period = tarsInputStream.read(this.period, 3, false);
        this.listSize = tarsInputStream.read(this.listSize, 4, false);
        this.maxSeq = tarsInputStream.read(this.maxSeq, 5, false);
    }

    @Override
    public void writeTo(TarsOutputStream tarsOutputStream) {
        // tId is the only field that can be left out, since it is the only reference.
        if (null != this.tId) {
            tarsOutputStream.write(this.tId, 0);
        }
        // Tags 1 to 5 here must match readFrom exactly. Inserting a field in the middle would
        // shift every later value into the wrong field on the reader's side.
        tarsOutputStream.write(this.rankType, 1);
        tarsOutputStream.write(this.periodType, 2);
        tarsOutputStream.write(this.period, 3);
        tarsOutputStream.write(this.listSize, 4);
        // maxSeq is written even when it is 0, so a reader always receives tag 5.
        tarsOutputStream.write(this.maxSeq, 5);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        TarsDisplayer tarsDisplayer = new TarsDisplayer(sb, level);
        tarsDisplayer.display(this.tId, "tId");
        tarsDisplayer.display(this.rankType, "rankType");
        tarsDisplayer.display(this.periodType, "periodType");
        tarsDisplayer.display(this.period, "period");
        tarsDisplayer.display(this.listSize, "listSize");
        tarsDisplayer.display(this.maxSeq, "maxSeq");
    }

    public String className() {
        return "novel.ListUserGrowableRankReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ListUserGrowableRankReq";
    }

    /**
     * All six arguments are stored unchecked, so negative or zero listSize and maxSeq are kept as
     * given.
     */
    public ListUserGrowableRankReq(UserId tId, int rankType, int periodType, int period, int listSize, int maxSeq) {
        this.tId = tId;
        this.rankType = rankType;
        this.periodType = periodType;
        this.period = period;
        this.listSize = listSize;
        this.maxSeq = maxSeq;
    }

    public UserId getTId() {
        return this.tId;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public int getRankType() {
        return this.rankType;
    }

    public void setRankType(int rankType) {
        this.rankType = rankType;
    }

    public int getPeriodType() {
        return this.periodType;
    }

    public void setPeriodType(int periodType) {
        this.periodType = periodType;
    }

    public int getPeriod() {
        return this.period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getListSize() {
        return this.listSize;
    }

    public void setListSize(int listSize) {
        this.listSize = listSize;
    }

    public int getMaxSeq() {
        return this.maxSeq;
    }

    public void setMaxSeq(int maxSeq) {
        this.maxSeq = maxSeq;
    }

    public ListUserGrowableRankReq() {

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
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        ListUserGrowableRankReq listUserGrowableRankReq = (ListUserGrowableRankReq) o;
        // The result is true only when tId and all five ints match under TarsUtil.equals. A
        // difference in any single field, such as maxSeq alone, makes it false.
        return (TarsUtil.equals(this.tId, listUserGrowableRankReq.tId)) && (TarsUtil.equals(this.rankType, listUserGrowableRankReq.rankType)) && (TarsUtil.equals(this.periodType, listUserGrowableRankReq.periodType)) && (TarsUtil.equals(this.period, listUserGrowableRankReq.period)) && (TarsUtil.equals(this.listSize, listUserGrowableRankReq.listSize)) && (TarsUtil.equals(this.maxSeq, listUserGrowableRankReq.maxSeq));
    }

    @Override
    public Object clone() {
        Object ret = null;
        try {
            // The clone gets its own copies of the five ints but shares the same tId object with
            // the original.
            ret = super.clone();
        }
        catch (CloneNotSupportedException ignored) {

        }
        return ret;
    }

    /**
     * This public static template is read by every instance's readFrom for tag 0, so reassigning
     * it changes decoding for all of them.
     */
    public static UserId cache_tId = new UserId();
}
