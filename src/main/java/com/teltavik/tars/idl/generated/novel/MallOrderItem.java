/*
 * Pairs a GoodsSku with a quantity as one line of a shop order and converts the pair to and from
 * the Tars format. The SKU goes under tag 0 and the quantity under tag 1, and readFrom and writeTo
 * must keep these tags in step.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class MallOrderItem extends TarsStruct implements Cloneable {

    /**
     * Type template for decoding the nested SKU at tag 0. It is created once in the static block.
     */
    public static GoodsSku cache_sku;

    public GoodsSku sku = null;

    public int quantity = 0;

    public MallOrderItem() {
    }

    public GoodsSku getSku() {
        return sku;
    }

    public void setSku(GoodsSku sku) {
        this.sku = sku;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public MallOrderItem(GoodsSku sku, int quantity) {
        this.sku = sku;
        this.quantity = quantity;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        MallOrderItem other = (MallOrderItem) o;
        return (
                TarsUtil.equals(this.sku, other.sku) &&
                TarsUtil.equals(this.quantity, other.quantity) &&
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
            // Shallow copy, so the clone and the original share the same GoodsSku object.
            o = (MallOrderItem) super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        TarsDisplayer _ds = new TarsDisplayer(sb, level);
        _ds.display(this.sku, "sku");
        _ds.display(this.quantity, "quantity");
    }

    static {
        cache_sku = new GoodsSku();
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.MallOrderItem";
    }

    public String className() {
        return "novel.MallOrderItem";
    }

    @Override
    public void readFrom(TarsInputStream _is) {
        // Decodes tag 0 as a GoodsSku, guided by cache_sku. quantity keeps its current value when
        // tag 1 is absent.
        this.sku = ((GoodsSku) _is.read(cache_sku, 0, false));
        this.quantity = _is.read(this.quantity, 1, false);
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // A null sku is left out, so a reader finds tag 0 absent. quantity is always written, even
        // when it is 0.
        if(this.sku != null) {
            _os.write(this.sku, 0);
        }
        _os.write(this.quantity, 1);
    }
}
