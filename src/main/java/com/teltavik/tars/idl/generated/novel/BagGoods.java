/*
 * Describes a bag entry made of an id, a uid, a nested GoodsSpu and an int quantity, serialized
 * under tags 0 to 3. The nested GoodsSpu is decoded through the static cache_goods prototype and
 * written only when goods is not null. The other three fields are always written. BagGoodsList
 * carries arrays of this type.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class BagGoods extends TarsStruct implements Cloneable {

    /**
     * Static prototype passed to readFrom so the stream decodes tag 2 as a GoodsSpu. One instance
     * is shared by every BagGoods.
     */
    public static GoodsSpu cache_goods = new GoodsSpu();
    public long id = 0;
    public long uid = 0;
    /**
     * Null until it is set or decoded. While it is null, writeTo omits tag 2.
     */
    public GoodsSpu goods = null;
    public int quantity = 0;

    public BagGoods() {
    }

    public BagGoods(long id, long uid, GoodsSpu goods, int quantity) {
        this.id = id;
        this.uid = uid;
        this.goods = goods;
        this.quantity = quantity;
    }

    @Override
    public Object clone() {
        // The copy is shallow: the clone points at the same GoodsSpu as the original, so mutating
        // goods through one affects both.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder _os, int level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, level);
        _ds.display(this.id, "id");
        _ds.display(this.uid, "uid");
        _ds.display(this.goods, "goods");
        _ds.display(this.quantity, "quantity");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        BagGoods other = (BagGoods) o;
        return (TarsUtil.equals(this.id, other.id)) && (TarsUtil.equals(this.uid, other.uid)) && (TarsUtil.equals(this.goods, other.goods)) && (TarsUtil.equals(this.quantity, other.quantity));
    }

    public GoodsSpu getGoods() {
        return goods;
    }

    public long getId() {
        return id;
    }

    public int getQuantity() {
        return quantity;
    }

    public long getUid() {
        return uid;
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void readFrom(TarsInputStream _is) {
        this.id = _is.read(this.id, 0, false);
        this.uid = _is.read(this.uid, 1, false);
        // Tag 2 is decoded against cache_goods and the result replaces goods. The long and int
        // fields fall back to their current values when their tags are absent.
        this.goods = (GoodsSpu) _is.read(cache_goods, 2, false);
        this.quantity = _is.read(this.quantity, 3, false);
    }

    public void setGoods(GoodsSpu goodsSpu) {
        this.goods = goodsSpu;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        _os.write(this.id, 0);
        _os.write(this.uid, 1);
        // Copied to a local before the null check. quantity at tag 3 is still written when goods
        // is null, so the written tags can skip 2.
        GoodsSpu goodsSpu = this.goods;
        if (goodsSpu != null) {
            _os.write(goodsSpu, 2);
        }
        _os.write(this.quantity, 3);
    }

    public String className() {
        return "novel.BagGoods";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.BagGoods";
    }
}
