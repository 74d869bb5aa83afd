/*
 * Holds one shop order (id, state, amount, currency, creation time, description, sort type and its
 * line items) and converts it to and from the Tars binary format. writeTo puts each field under a
 * fixed tag from 0 to 7, and readFrom reads the same tags back in the same order, so a tag changed
 * in one method must also change in the other. Line items are nested MallOrderItem structs,
 * decoded with the help of the shared cache_items prototype array.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * 商城订单
 */
public final class MallOrder extends TarsStruct implements Cloneable {

    /**
     * Shared prototype for decoding tag 7. The stream takes the element type from its first entry,
     * so the array must hold at least one element.
     */
    public static MallOrderItem cache_items[];

    public String orderId = "";

    public int state = 0;

    public int amount = 0;

    public int currency = 0;

    public long createTime = 0L;

    public String description = "";

    public int sortType = 0;

    /**
     * Null until set or decoded. While it is null, writeTo leaves tag 7 out of the output.
     */
    public MallOrderItem[] items = null;

    public MallOrder() {
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getCurrency() {
        return currency;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public MallOrderItem[] getItems() {
        return items;
    }

    public void setItems(MallOrderItem[] items) {
        this.items = items;
    }

    public MallOrder(String orderId, int state, int amount, int currency, long createTime, String description, int sortType, MallOrderItem[] items) {
        this.orderId = orderId;
        this.state = state;
        this.amount = amount;
        this.currency = currency;
        this.createTime = createTime;
        this.description = description;
        this.sortType = sortType;
        this.items = items;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        MallOrder other = (MallOrder) o;
        // Compares all eight fields, the nested item array included, through TarsUtil.equals. Two
        // orders match only when every field matches.
        return (
                TarsUtil.equals(this.orderId, other.orderId) &&
                TarsUtil.equals(this.state, other.state) &&
                TarsUtil.equals(this.amount, other.amount) &&
                TarsUtil.equals(this.currency, other.currency) &&
                TarsUtil.equals(this.createTime, other.createTime) &&
                TarsUtil.equals(this.description, other.description) &&
                TarsUtil.equals(this.sortType, other.sortType) &&
                TarsUtil.equals(this.items, other.items) &&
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
            // super.clone gives a shallow copy. The clone shares the items array and its
            // MallOrderItem objects with this order, so a change to an item through one is seen
            // through the other.
            o = (MallOrder) super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        // Appends each field under its name, in declaration order. level is passed on to
        // TarsDisplayer for nested output.
        TarsDisplayer _ds = new TarsDisplayer(sb, level);
        _ds.display(this.orderId, "orderId");
        _ds.display(this.state, "state");
        _ds.display(this.amount, "amount");
        _ds.display(this.currency, "currency");
        _ds.display(this.createTime, "createTime");
        _ds.display(this.description, "description");
        _ds.display(this.sortType, "sortType");
        _ds.display(this.items, "items");
    }

    static {
        // A single default MallOrderItem is enough, because it only serves as the element template
        // for the items array.
        cache_items = (new MallOrderItem[] {
                new MallOrderItem()
        });
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.MallOrder";
    }

    public String className() {
        return "novel.MallOrder";
    }

    @Override
    public void readFrom(TarsInputStream _is) {
        // Reads go in ascending tag order, matching writeTo. Because the required flag is false, a
        // missing tag does not fail the decode. Each primitive read passes in the field's current
        // value and gets it back when the tag is absent, so on a fresh instance state, amount and
        // the rest stay 0.
        this.orderId = _is.readString(0, false);
        this.state = _is.read(this.state, 1, false);
        this.amount = _is.read(this.amount, 2, false);
        this.currency = _is.read(this.currency, 3, false);
        this.createTime = _is.read(this.createTime, 4, false);
        this.description = _is.readString(5, false);
        this.sortType = _is.read(this.sortType, 6, false);
        // Decodes tag 7 as an array of MallOrderItem, with cache_items supplying the element type.
        this.items = ((MallOrderItem[]) _is.read(cache_items, 7, false));
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // Null strings and a null items array are skipped, so their tags are simply missing from
        // the output. Primitive fields are always written, zeros included.
        if(this.orderId != null) {
            _os.write(this.orderId, 0);
        }
        _os.write(this.state, 1);
        _os.write(this.amount, 2);
        _os.write(this.currency, 3);
        _os.write(this.createTime, 4);
        if(this.description != null) {
            _os.write(this.description, 5);
        }
        _os.write(this.sortType, 6);
        if(this.items != null) {
            _os.write(this.items, 7);
        }
    }
}
