/*
 * Carries a UserId and two strings as a Tars struct under tags 0 to 2. Every field is a reference,
 * so writeTo checks each one for null before writing it. readFrom decodes the UserId against a
 * static prototype and reads both strings with readString.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class CancelPayOrderReq extends TarsStruct implements Cloneable
{
    /**
     * Sample passed to the stream for tag 0. The static block assigns it before any instance can
     * call readFrom.
     */
    public static UserId cache_tId;
    
    /**
     * tId starts null while the strings start empty, so a default instance writes only tags 1 and
     * 2.
     */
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
        final TarsDisplayer tarsDisplayer = new TarsDisplayer(sb, level);
        tarsDisplayer.display(this.tId, "tId");
        tarsDisplayer.display(this.sign, "sign");
        tarsDisplayer.display(this.mcOrderId, "mcOrderId");
    }
    
    /**
     * Compares tId, sign and mcOrderId through TarsUtil.equals; a null argument returns false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        final CancelPayOrderReq cancelPayOrderReq = (CancelPayOrderReq)o;
        return TarsUtil.equals(this.tId, cancelPayOrderReq.tId) && TarsUtil.equals(this.sign, cancelPayOrderReq.sign) && TarsUtil.equals(this.mcOrderId, cancelPayOrderReq.mcOrderId);
    }
    
    public String className() {
        return "novel.CancelPayOrderReq";
    }
    
    /**
     * The arguments overwrite the defaults one for one, including nulls, which writeTo later
     * skips.
     */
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
     * The tags are read in ascending order 0, 1, 2, the same order in which writeTo emits them.
     */
    @Override
    public void readFrom(final TarsInputStream tarsInputStream) {
        this.tId = (UserId)tarsInputStream.read(CancelPayOrderReq.cache_tId, 0, false);
        this.sign = tarsInputStream.readString(1, false);
        this.mcOrderId = tarsInputStream.readString(2, false);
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
     * For example, with tId set, sign null and mcOrderId "a", tags 0 and 2 are written. A reader
     * then gets sign from how readString handles a missing tag.
     */
    @Override
    public void writeTo(final TarsOutputStream tarsOutputStream) {
        if (this.tId != null) {
            tarsOutputStream.write(this.tId, 0);
        }
        if (this.sign != null) {
            tarsOutputStream.write(this.sign, 1);
        }
        if (this.mcOrderId != null) {
            tarsOutputStream.write(this.mcOrderId, 2);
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
