/*
 * Describes a membership purchase: a payment channel code, the MemberProduct bought, two order id
 * strings, OutPayParams, a status code, a prePayId and a contractId. It is encoded for Tars under
 * tags 0 to 7, and the two nested structs are decoded with the cache_pkg and cache_sdkParams
 * templates built in the static block. writeTo always writes the two int fields and writes each
 * reference field only when it is non-null, and readFrom reads the tags back in the same ascending
 * order.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * 会员订单
 */
public final class MemberOrder extends TarsStruct implements Cloneable {

    /**
     * Template that tells the stream which struct to build for tag 1.
     */
    public static MemberProduct cache_pkg;

    /**
     * Template for the OutPayParams at tag 4.
     */
    public static OutPayParams cache_sdkParams;

    public int payChannel = 0;

    /**
     * Null by default, so a fresh order omits tag 1 when written.
     */
    public MemberProduct pkg = null;

    /**
     * The string fields start as empty strings, not null, so unless someone sets them to null they
     * are always written.
     */
    public String mcOrderId = "";

    public String outOrderId = "";

    public OutPayParams sdkParams = null;

    public int status = 0;

    public String prePayId = "";

    public String contractId = "";

    public MemberOrder() {
    }

    public int getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }

    public MemberProduct getPkg() {
        return pkg;
    }

    public void setPkg(MemberProduct pkg) {
        this.pkg = pkg;
    }

    public String getMcOrderId() {
        return mcOrderId;
    }

    public void setMcOrderId(String mcOrderId) {
        this.mcOrderId = mcOrderId;
    }

    public String getOutOrderId() {
        return outOrderId;
    }

    public void setOutOrderId(String outOrderId) {
        this.outOrderId = outOrderId;
    }

    public OutPayParams getSdkParams() {
        return sdkParams;
    }

    public void setSdkParams(OutPayParams sdkParams) {
        this.sdkParams = sdkParams;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPrePayId() {
        return prePayId;
    }

    public void setPrePayId(String prePayId) {
        this.prePayId = prePayId;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    /**
     * Arguments follow tag order 0 to 7. The four String parameters share a type, so mixing up
     * mcOrderId and outOrderId, for instance, still compiles.
     */
    public MemberOrder(int payChannel, MemberProduct pkg, String mcOrderId, String outOrderId, OutPayParams sdkParams, int status, String prePayId, String contractId) {
        this.payChannel = payChannel;
        this.pkg = pkg;
        this.mcOrderId = mcOrderId;
        this.outOrderId = outOrderId;
        this.sdkParams = sdkParams;
        this.status = status;
        this.prePayId = prePayId;
        this.contractId = contractId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        MemberOrder other = (MemberOrder) o;
        return (
                TarsUtil.equals(this.payChannel, other.payChannel) &&
                TarsUtil.equals(this.pkg, other.pkg) &&
                TarsUtil.equals(this.mcOrderId, other.mcOrderId) &&
                TarsUtil.equals(this.outOrderId, other.outOrderId) &&
                TarsUtil.equals(this.sdkParams, other.sdkParams) &&
                TarsUtil.equals(this.status, other.status) &&
                TarsUtil.equals(this.prePayId, other.prePayId) &&
                TarsUtil.equals(this.contractId, other.contractId) &&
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
            // Shallow copy, so the clone shares the pkg and sdkParams objects with the original.
            o = (MemberOrder) super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        TarsDisplayer _ds = new TarsDisplayer(sb, level);
        _ds.display(this.payChannel, "payChannel");
        _ds.display(this.pkg, "pkg");
        _ds.display(this.mcOrderId, "mcOrderId");
        _ds.display(this.outOrderId, "outOrderId");
        _ds.display(this.sdkParams, "sdkParams");
        _ds.display(this.status, "status");
        _ds.display(this.prePayId, "prePayId");
        _ds.display(this.contractId, "contractId");
    }

    static {
        cache_pkg = new MemberProduct();
        cache_sdkParams = new OutPayParams();
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.MemberOrder";
    }

    public String className() {
        return "novel.MemberOrder";
    }

    @Override
    public void readFrom(TarsInputStream _is) {
        // Tags are read in the same ascending order writeTo uses. payChannel and status fall back
        // to their current values when absent.
        this.payChannel = _is.read(this.payChannel, 0, false);
        // Decodes tag 1 with cache_pkg as the type template, and tag 4 below works the same way
        // with cache_sdkParams.
        this.pkg = ((MemberProduct) _is.read(cache_pkg, 1, false));
        this.mcOrderId = _is.readString(2, false);
        this.outOrderId = _is.readString(3, false);
        this.sdkParams = ((OutPayParams) _is.read(cache_sdkParams, 4, false));
        this.status = _is.read(this.status, 5, false);
        this.prePayId = _is.readString(6, false);
        this.contractId = _is.readString(7, false);
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // payChannel and status are written even when 0. Each reference field is guarded, so a
        // null value drops out of the output and the reader sees that tag as absent.
        _os.write(this.payChannel, 0);
        if(this.pkg != null) {
            _os.write(this.pkg, 1);
        }
        if(this.mcOrderId != null) {
            _os.write(this.mcOrderId, 2);
        }
        if(this.outOrderId != null) {
            _os.write(this.outOrderId, 3);
        }
        if(this.sdkParams != null) {
            _os.write(this.sdkParams, 4);
        }
        _os.write(this.status, 5);
        if(this.prePayId != null) {
            _os.write(this.prePayId, 6);
        }
        if(this.contractId != null) {
            _os.write(this.contractId, 7);
        }
    }
}
