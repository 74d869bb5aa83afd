/*
 * Holds a batch of CoinRechargeFlow records and a more-data flag, and converts it to and from the
 * Tars binary format. flows is tag 0 and hasMore is tag 1 in both writeTo and readFrom. Each array
 * element is encoded by its own CoinRechargeFlow logic. The static cache_flows array, filled once
 * with a blank record, is the template readFrom uses to decode the array.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class CoinRechargeFlowList extends TarsStruct implements Cloneable {
    public CoinRechargeFlow[] flows;
    public boolean hasMore;

    /**
     * Starting values are flows null and hasMore true.
     */
    public CoinRechargeFlowList() {
        this.flows = null;
        this.hasMore = true;
    }

    /**
     * Defaults are set first and then replaced by the arguments.
     */
    public CoinRechargeFlowList(CoinRechargeFlow[] flows, boolean hasMore) {
        this.flows = null;
        this.hasMore = true;
        this.flows = flows;
        this.hasMore = hasMore;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        TarsDisplayer _os = new TarsDisplayer(sb, level);
        _os.display(this.flows, "flows");
        _os.display(this.hasMore, "hasMore");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        boolean z = true;
        CoinRechargeFlowList at = (CoinRechargeFlowList) o;
        // Both fields must match under TarsUtil.equals for the result to be true.
        if (!TarsUtil.equals(this.flows, at.flows) || !TarsUtil.equals(this.hasMore, at.hasMore)) {
            z = false;
        }
        return z;
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.CoinRechargeFlowList";
    }

    public CoinRechargeFlow[] getFlows() {
        return this.flows;
    }

    public boolean getHasMore() {
        return this.hasMore;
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
        // The single CoinRechargeFlow in cache_flows tells the stream which element type to build
        // for tag 0.
        this.flows = (CoinRechargeFlow[]) _is.read(cache_flows, 0, false);
        // If tag 1 is absent, hasMore keeps its current value, which is true on a fresh instance.
        this.hasMore = _is.read(this.hasMore, 1, false);
    }

    public void setFlows(CoinRechargeFlow[] flows) {
        this.flows = flows;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // A null flows array is skipped, so tag 0 is missing from the output, while hasMore is
        // written in every case.
        if (this.flows != null) {
            _os.write(this.flows, 0);
        }
        _os.write(this.hasMore, 1);
    }

    /**
     * One static template shared by every instance, filled in the static block below.
     */
    public static CoinRechargeFlow[] cache_flows = new CoinRechargeFlow[1];

    static {
        cache_flows[0] = new CoinRechargeFlow();
    }

    public String className() {
        return "novel.CoinRechargeFlowList";
    }
}
