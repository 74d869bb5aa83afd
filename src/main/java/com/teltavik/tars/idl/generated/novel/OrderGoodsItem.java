/*
 * Pairs a long skuId at tag 0 with an int quantity at tag 1 as a Tars struct. writeTo writes both
 * on every call, and readFrom reads both back as optional.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
* This file is auto-generated, don't edit it. Thanks.
*/
public final class OrderGoodsItem extends TarsStruct implements Cloneable {
    public long skuId = 0L;
    /**
     * Defaults to 1, not 0. readFrom keeps the current value when tag 1 is missing, so a fresh
     * item decoded without it has quantity 1.
     */
    public int quantity = 1;

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        }
        catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder os, int level) {
        TarsDisplayer ds = new TarsDisplayer(os, level);
        ds.display(this.skuId, "skuId");
        ds.display(this.quantity, "quantity");
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        OrderGoodsItem t = (OrderGoodsItem) o;
        return (
            TarsUtil.equals(this.skuId, t.skuId) && 
            TarsUtil.equals(this.quantity, t.quantity));
    }

    public int getQuantity() {
        return this.quantity;
    }

    public long getSkuId() {
        return this.skuId;
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    final public void readFrom(TarsInputStream _is) {
        // Each read passes the field itself as the fallback, so a missing tag 0 leaves skuId at 0L
        // on a fresh instance.
        this.skuId = _is.read(this.skuId, 0, false);
        this.quantity = _is.read(this.quantity, 1, false);
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    final public void writeTo(TarsOutputStream _os) {
        // Both fields are primitives, so no null checks are needed and both tags are always
        // emitted.
        _os.write(this.skuId, 0);
        _os.write(this.quantity, 1);
    }

    /**
     * Assigns the values without checks, so a quantity of 0 or less is stored and written as
     * given.
     */
    public OrderGoodsItem(long skuId, int quantity) {
        this.skuId = skuId;
        this.quantity = quantity;
    }

    public OrderGoodsItem() {
    }

    public String className() {
        return "novel.OrderGoodsItem";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.OrderGoodsItem";
    }
}
