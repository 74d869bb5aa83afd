/*
 * Holds an array of BagGoods and a hasMore flag, encoded under tags 0 and 1. readFrom builds the
 * array from the static cache_goods template, whose one default element, set in the static block,
 * supplies the element type. writeTo skips tag 0 when goods is null and always writes the flag.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class BagGoodsList extends TarsStruct implements Cloneable {

    /**
     * Shared type template for decoding. Its single BagGoods is placed there at class load and
     * must stay non-null for readFrom to rely on it.
     */
    public static BagGoods[] cache_goods = new BagGoods[1];
    public BagGoods[] goods = null;
    /**
     * Starts true, and readFrom keeps the current value when tag 1 is absent.
     */
    public boolean hasMore = true;

    public BagGoodsList() {
    }

    public BagGoodsList(BagGoods[] bagGoodsArr, boolean hasMore) {
        this.goods = bagGoodsArr;
        this.hasMore = hasMore;
    }

    @Override
    public Object clone() {
        // The copy is shallow: the clone and the original share one goods array.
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
        _ds.display(this.goods, "goods");
        _ds.display(this.hasMore, "hasMore");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        BagGoodsList other = (BagGoodsList) o;
        // The arrays are compared through TarsUtil.equals. A null argument is rejected before the
        // cast.
        return (TarsUtil.equals(this.goods, other.goods)) && (TarsUtil.equals(this.hasMore, other.hasMore));
    }

    public BagGoods[] getGoods() {
        return goods;
    }

    public boolean getHasMore() {
        return hasMore;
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
        this.goods = (BagGoods[]) _is.read(cache_goods, 0, false);
        this.hasMore = _is.read(this.hasMore, 1, false);
    }

    public void setGoods(BagGoods[] bagGoodsArr) {
        this.goods = bagGoodsArr;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // A null array writes no tag 0, while an empty array is non-null and is still passed to
        // the stream.
        BagGoods[] bagGoodsArr = this.goods;
        if (bagGoodsArr != null) {
            _os.write(bagGoodsArr, 0);
        }
        _os.write(this.hasMore, 1);
    }

    public String className() {
        return "novel.BagGoodsList";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.BagGoodsList";
    }

    static {
        BagGoods bagGoods = new BagGoods();
        // Fills the template slot once, at class load, before any readFrom uses it.
        cache_goods[0] = bagGoods;
    }
}
