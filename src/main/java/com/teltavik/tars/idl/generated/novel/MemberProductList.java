/*
 * Wraps an array of MemberProduct records as a Tars struct with a single optional field at tag 0.
 * writeTo serialises the array only when it is non-null. readFrom decodes it using the static
 * cache_products template as the element type. display and equals work on the whole array.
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
public final class MemberProductList extends TarsStruct implements Cloneable {
    public MemberProduct[] products = null;
    /**
     * Prototype array used by readFrom; it is shared by every instance and filled once in the
     * static block.
     */
    public static MemberProduct[] cache_products;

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
        ds.display(this.products, "products");
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        MemberProductList t = (MemberProductList) o;
        return (TarsUtil.equals(this.products, t.products));
    }

    public MemberProduct[] getProducts() {
        return this.products;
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
        // The one-element template is passed as the type to decode against, and the decoded array
        // replaces products.
        this.products = (MemberProduct[]) _is.read(cache_products, 0, false);
    }

    public void setProducts(MemberProduct[] products) {
        this.products = products;
    }

    final public void writeTo(TarsOutputStream _os) {
        // A null array writes no tag, so a reader sees tag 0 as absent.
        if (this.products != null) {
            _os.write(this.products, 0);
        }
    }

    public MemberProductList(MemberProduct[] products) {
        this.products = products;
    }

    public MemberProductList() {
        this.products = null;
    }

    static {
        // The template holds one real element so the array reader has an instance to decode each
        // entry against.
        MemberProduct[] initial = new MemberProduct[1];
        initial[0] = new MemberProduct();
        cache_products = initial;
    }

    public String className() {
        return "novel.MemberProductList";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.MemberProductList";
    }
}
