/*
 * Carries one page of PrizeWheelFlow entries plus a hasMore flag, encoded to and from the Tars
 * stream with the array under tag 0 and the flag under tag 1. readFrom and writeTo handle the tags
 * in the same ascending order, so a new field needs a matching tag in both.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class UserPrizeWheelHitFlowList extends TarsStruct implements Cloneable {
    /**
     * Static one-element prototype shared by all instances; read takes its element to know which
     * struct type to decode for each array entry.
     */
    public static PrizeWheelFlow[] cache_list = new PrizeWheelFlow[1];

    static {
        PrizeWheelFlow flow = new PrizeWheelFlow();
        cache_list[0] = flow;
    }

    public PrizeWheelFlow[] list = null;
    /**
     * Defaults to true; readFrom passes this current value as the fallback, so it stays true when
     * tag 1 is absent.
     */
    public boolean hasMore = true;

    public UserPrizeWheelHitFlowList() {
    }

    public UserPrizeWheelHitFlowList(PrizeWheelFlow[] list, boolean hasMore) {
        this.list = list;
        this.hasMore = hasMore;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        // A CloneNotSupportedException from the superclass is swallowed above, leaving this to
        // return null.
        return o;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(this.list, "list");
        _ds.display(this.hasMore, "hasMore");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        UserPrizeWheelHitFlowList other = (UserPrizeWheelHitFlowList) o;
        return TarsUtil.equals(this.list, other.list) && TarsUtil.equals(this.hasMore, other.hasMore);
    }

    public boolean getHasMore() {
        return this.hasMore;
    }

    public PrizeWheelFlow[] getList() {
        return this.list;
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
    public void readFrom(TarsInputStream _is) {
        this.list = (PrizeWheelFlow[]) _is.read(cache_list, 0, false);
        this.hasMore = _is.read(this.hasMore, 1, false);
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setList(PrizeWheelFlow[] list) {
        this.list = list;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // A null array is skipped so tag 0 is left out, while hasMore is written on every call.
        PrizeWheelFlow[] list = this.list;
        if (list != null) {
            _os.write(list, 0);
        }
        _os.write(this.hasMore, 1);
    }

    public String className() {
        return "novel.UserPrizeWheelHitFlowList";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.UserPrizeWheelHitFlowList";
    }
}
