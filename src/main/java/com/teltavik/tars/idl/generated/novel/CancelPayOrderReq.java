package com.teltavik.tars.idl.generated.novel;

import c.x.a.e.a_2;
import c.x.a.e.b_2;
import c.x.a.e.c_2;
import c.x.a.e.d_2;

import com.tars.tup.tars.TarsStruct;

/**
 * Cancellation request under tags 0 to 2: user id, sign and mcOrderId, all optional.
 */
public final class CancelPayOrderReq extends TarsStruct implements Cloneable
{
    public static UserId cache_tId;
    
    public CancelPayOrderReq() {
        this.tId = null;
        this.sign = "";
        this.mcOrderId = "";
    }
    
    public Object clone() {
        try {
            return super.clone();
        }
        catch (CloneNotSupportedException ex) {
            return null;
        }
    }
    
    @Override
    public void display(final StringBuilder sb, final int level) {
        final a_2 tarsDisplayer = new a_2(sb, level);
        tarsDisplayer.g(this.tId, "tId");
        tarsDisplayer.i(this.sign, "sign");
        tarsDisplayer.i(this.mcOrderId, "mcOrderId");
    }
    
    /**
     * Casts without a type check. All three fields compare as objects, so null-versus-empty-string
     * handling depends on d_2.z.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        final CancelPayOrderReq cancelPayOrderReq = (CancelPayOrderReq)o;
        return d_2.z(this.tId, cancelPayOrderReq.tId) && d_2.z(this.sign, cancelPayOrderReq.sign) && d_2.z(this.mcOrderId, cancelPayOrderReq.mcOrderId);
    }
    
    public String className() {
        return "novel.CancelPayOrderReq";
    }
    
    public CancelPayOrderReq(final UserId tId, final String sign, final String mcOrderId) {
        this.tId = null;
        this.sign = "";
        this.mcOrderId = "";
        this.tId = tId;
        this.sign = sign;
        this.mcOrderId = mcOrderId;
    }
    
    public String getMcOrderId() {
        return this.mcOrderId;
    }
    
    public String getSign() {
        return this.sign;
    }
    
    public UserId getTId() {
        return this.tId;
    }
    
    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }
    
    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.CancelPayOrderReq";
    }
    
    /**
     * The user id comes from the shared static prototype. Both strings are read with no default
     * value.
     */
    @Override
    public void readFrom(final b_2 tarsInputStream) {
        this.tId = (UserId)tarsInputStream.i(CancelPayOrderReq.cache_tId, 0, false);
        this.sign = tarsInputStream.F(1, false);
        this.mcOrderId = tarsInputStream.F(2, false);
    }
    
    public void setMcOrderId(final String mcOrderId) {
        this.mcOrderId = mcOrderId;
    }
    
    public void setSign(final String sign) {
        this.sign = sign;
    }
    
    public void setTId(final UserId tId) {
        this.tId = tId;
    }
    
    /**
     * Each field is written only when non-null, so a default-constructed request with no tId
     * serializes only the two empty strings.
     */
    @Override
    public void writeTo(final c_2 tarsOutputStream) {
        if (this.tId != null) {
            tarsOutputStream.k(this.tId, 0);
        }
        if (this.sign != null) {
            tarsOutputStream.t(this.sign, 1);
        }
        if (this.mcOrderId != null) {
            tarsOutputStream.t(this.mcOrderId, 2);
        }
    }
    
    // Prototype instance used when reading the nested user id.
    static {
        CancelPayOrderReq.cache_tId = new UserId();
    }
    
    public UserId tId;
    public String sign;
    public String mcOrderId;
}
