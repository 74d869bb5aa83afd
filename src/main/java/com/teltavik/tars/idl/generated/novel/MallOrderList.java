/*
 * Carries an array of shop orders plus a boolean hasMore, encoded for Tars with the orders under
 * tag 0 and the flag under tag 1. Decoding the array relies on the one-element cache_orders
 * prototype, which is filled in the static block.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * 订单列表
 */
public final class MallOrderList extends TarsStruct implements Cloneable {

    /**
     * Its single MallOrder entry is what the stream uses as the element template for tag 0, so it
     * must not be emptied.
     */
    public static MallOrder cache_orders[];

    public MallOrder[] orders = null;

    /**
     * Defaults to true. readFrom passes the current value as the fallback, so a freshly built list
     * decoded from data without tag 1 reports hasMore as true, not false.
     */
    public boolean hasMore = true;

    public MallOrderList() {
    }

    public MallOrder[] getOrders() {
        return orders;
    }

    public void setOrders(MallOrder[] orders) {
        this.orders = orders;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public MallOrderList(MallOrder[] orders, boolean hasMore) {
        this.orders = orders;
        this.hasMore = hasMore;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        MallOrderList other = (MallOrderList) o;
        return (
                TarsUtil.equals(this.orders, other.orders) &&
                TarsUtil.equals(this.hasMore, other.hasMore) &&
                true);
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
    public Object clone() {
        Object o = null;
        try {
            // Shallow copy, so the clone shares the orders array and its MallOrder objects.
            o = (MallOrderList) super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        TarsDisplayer _ds = new TarsDisplayer(sb, level);
        _ds.display(this.orders, "orders");
        _ds.display(this.hasMore, "hasMore");
    }

    static {
        cache_orders = (new MallOrder[] {
                new MallOrder()
        });
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.MallOrderList";
    }

    public String className() {
        return "novel.MallOrderList";
    }

    @Override
    public void readFrom(TarsInputStream _is) {
        this.orders = ((MallOrder[]) _is.read(cache_orders, 0, false));
        this.hasMore = _is.read(this.hasMore, 1, false);
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // A null orders array is omitted, while hasMore is always written, so a false flag still
        // reaches the reader.
        if(this.orders != null) {
            _os.write(this.orders, 0);
        }
        _os.write(this.hasMore, 1);
    }
}
