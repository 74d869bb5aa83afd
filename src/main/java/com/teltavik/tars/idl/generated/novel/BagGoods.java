package com.teltavik.tars.idl.generated.novel;

import c.x.a.e.a_2;
import c.x.a.e.b_2;
import c.x.a.e.c_2;
import c.x.a.e.d_2;

import com.tars.tup.tars.TarsStruct;

/**
 * Tars struct: id tag 0, uid 1, goods 2, quantity 3.
 */
public final class BagGoods extends TarsStruct implements Cloneable {

    /**
     * Static prototype that tells the reader which type to decode at tag 2; shared across
     * instances.
     */
    public static GoodsSpu cache_goods = new GoodsSpu();
    public long id = 0;
    public long uid = 0;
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
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder _os, int level) {
        a_2 _ds = new a_2(_os, level);
        _ds.f(this.id, "id");
        _ds.f(this.uid, "uid");
        _ds.g(this.goods, "goods");
        _ds.e(this.quantity, "quantity");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        BagGoods other = (BagGoods) o;
        return (d_2.y(this.id, other.id)) && (d_2.y(this.uid, other.uid)) && (d_2.z(this.goods, other.goods)) && (d_2.x(this.quantity, other.quantity));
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
    public void readFrom(b_2 _is) {
        this.id = _is.h(this.id, 0, false);
        this.uid = _is.h(this.uid, 1, false);
        // Decoded through the cache_goods prototype rather than the current goods value.
        this.goods = (GoodsSpu) _is.i(cache_goods, 2, false);
        this.quantity = _is.g(this.quantity, 3, false);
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
    public void writeTo(c_2 _os) {
        _os.j(this.id, 0);
        _os.j(this.uid, 1);
        GoodsSpu goodsSpu = this.goods;
        // Null goods is left out of the stream; the id, uid and quantity primitives are always
        // written.
        if (goodsSpu != null) {
            _os.k(goodsSpu, 2);
        }
        _os.i(this.quantity, 3);
    }

    public String className() {
        return "novel.BagGoods";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.BagGoods";
    }
}
