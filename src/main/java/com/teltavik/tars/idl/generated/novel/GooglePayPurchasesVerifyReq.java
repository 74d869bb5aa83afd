/*
 * Holds a user identifier and three strings (sign, mcOrderId, token) and converts them to and from
 * the Tars binary format. writeTo emits each non-null field under tags 0 to 3, and readFrom reads
 * those same tags back. The two methods must keep the same tag numbers and types, or peers will
 * misread the data. The static cache_tId is never filled with data; it only serves as the type
 * template the input stream needs while decoding tag 0.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class GooglePayPurchasesVerifyReq extends TarsStruct implements Cloneable {
    /**
     * Template passed to TarsInputStream.read so tag 0 is decoded as a UserId; it is shared by
     * every instance.
     */
    public static UserId cache_tId = new UserId();
    public UserId tId = null;
    public String sign = "";
    public String mcOrderId = "";
    public String token = "";

    public GooglePayPurchasesVerifyReq() {
    }

    public GooglePayPurchasesVerifyReq(UserId tId, String sign, String mcOrderId, String token) {
        this.tId = tId;
        this.sign = sign;
        this.mcOrderId = mcOrderId;
        this.token = token;
    }

    /**
     * Shallow copy through Object.clone, so the copy and the original share the same tId object; o
     * stays null only if cloning is refused.
     */
    @Override
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else {
            GooglePayPurchasesVerifyReq req = (GooglePayPurchasesVerifyReq)o;
            return TarsUtil.equals(this.tId, req.tId) && TarsUtil.equals(this.sign, req.sign) && TarsUtil.equals(this.mcOrderId, req.mcOrderId) && TarsUtil.equals(this.token, req.token);
        }
    }

    /**
     * Returns 0 for every instance and prints a stack trace on each call, so hash-based
     * collections put all instances in one bucket.
     */
    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        TarsDisplayer displayer = new TarsDisplayer(sb, level);
        displayer.display(this.tId, "tId");
        displayer.display(this.sign, "sign");
        displayer.display(this.mcOrderId, "mcOrderId");
        displayer.display(this.token, "token");
    }

    /**
     * A null field is skipped rather than written, so a reader sees that tag as absent.
     */
    @Override
    public void writeTo(TarsOutputStream out) {
        if (null != this.tId) {
            out.write(this.tId, 0);
        }

        if (null != this.sign) {
            out.write(this.sign, 1);
        }

        if (null != this.mcOrderId) {
            out.write(this.mcOrderId, 2);
        }

        if (null != this.token) {
            out.write(this.token, 3);
        }

    }

    @Override
    public void readFrom(TarsInputStream in) {
        // The false flag makes tag 0 optional, so input without it raises no error.
        this.tId = (UserId)in.read(cache_tId, 0, false);
        this.sign = in.readString(1, false);
        this.mcOrderId = in.readString(2, false);
        this.token = in.readString(3, false);
    }

    public UserId getTId() {
        return this.tId;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public String getSign() {
        return this.sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getMcOrderId() {
        return this.mcOrderId;
    }

    public void setMcOrderId(String mcOrderId) {
        this.mcOrderId = mcOrderId;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String className() {
        return "novel.GooglePayPurchasesVerifyReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.GooglePayPurchasesVerifyReq";
    }
}
