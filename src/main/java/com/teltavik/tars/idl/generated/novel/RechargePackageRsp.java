/*
 * Wraps a list of recharge packages as a Tars response struct whose only field, data, sits under
 * tag 0. writeTo emits the array only when it is non-null. readFrom decodes tag 0 as an array of
 * RechargePackage and uses the shared cache_data prototype to learn the element type. Equality
 * rests on data alone.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class RechargePackageRsp extends TarsStruct implements Cloneable {
    /**
     * Single-slot prototype array, filled in the static block with a default RechargePackage. It
     * is shared by all instances and serves only as the type hint for tag 0.
     */
    public static RechargePackage[] cache_data = new RechargePackage[1];
    public RechargePackage[] data = null;

    public RechargePackageRsp() {
    }

    public RechargePackageRsp(RechargePackage[] data) {
        this.data = data;
    }


    @Override
    public void writeTo(TarsOutputStream _os) {
        if (null != this.data) {
            _os.write(this.data, 0);
        }

    }

    @Override
    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(this.data, "data");
    }

    @Override
    public void readFrom(TarsInputStream _is) {

        // The cast restores the element type, because the array overload is handed only the
        // prototype.
        this.data = (RechargePackage[]) _is.read(cache_data, 0, false);

    }

    @Override
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    public String className() {
        return "novel.RechargePackageRsp";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.RechargePackageRsp";
    }

    public RechargePackage[] getData() {
        return this.data;
    }

    public void setData(RechargePackage[] data) {
        this.data = data;
    }


    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else {
            RechargePackageRsp rsp = (RechargePackageRsp) o;
            return TarsUtil.equals(this.data, rsp.data);
        }
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    static {
        RechargePackage rp = new RechargePackage();
        // The element object, not its field values, is what tells the stream to decode
        // RechargePackage structs.
        cache_data[0] = rp;
    }
}
