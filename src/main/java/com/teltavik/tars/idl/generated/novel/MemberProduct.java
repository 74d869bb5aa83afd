/*
 * Holds one member product record as a Tars struct of four strings and four ints, mapped by
 * readFrom and writeTo to tags 0 through 7 in declaration order. writeTo serialises the fields and
 * skips any string that is null. readFrom fills the fields back from the same tags, so the tag
 * numbers in both methods and on any peer must stay in step. display renders the same fields for
 * debugging, and equals compares all eight.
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
public final class MemberProduct extends TarsStruct implements Cloneable {
    /**
     * String fields start empty rather than null, so a default instance writes every tag. The
     * setters and the all-argument constructor can still store null, and writeTo then omits that
     * tag.
     */
    public String pid = "";
    public int type = 0;
    public int days = 0;
    public String name = "";
    public int priceFee = 0;
    public int originalPrice = 0;
    public String applePid = "";
    public String googlePid = "";

    /**
     * Shallow copy through Object.clone; the strings are shared, which does no harm because they
     * are immutable. If cloning is refused, the exception is swallowed and null is returned.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        }
        catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Appends each field with its label to os at the given indent level, in tag order.
     */
    public void display(StringBuilder os, int level) {
        TarsDisplayer ds = new TarsDisplayer(os, level);
        ds.display(this.pid, "pid");
        ds.display(this.type, "type");
        ds.display(this.days, "days");
        ds.display(this.name, "name");
        ds.display(this.priceFee, "priceFee");
        ds.display(this.originalPrice, "originalPrice");
        ds.display(this.applePid, "applePid");
        ds.display(this.googlePid, "googlePid");
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        MemberProduct t = (MemberProduct) o;
        // Each field is compared through TarsUtil.equals, so two products are equal only when all
        // eight fields match.
        return (TarsUtil.equals(this.pid, t.pid) && TarsUtil.equals(this.type, t.type) && TarsUtil.equals(this.days, t.days) && TarsUtil.equals(this.name, t.name) && TarsUtil.equals(this.priceFee, t.priceFee) && TarsUtil.equals(this.originalPrice, t.originalPrice) && TarsUtil.equals(this.applePid, t.applePid) && TarsUtil.equals(this.googlePid, t.googlePid));
    }

    public String getApplePid() {
        return this.applePid;
    }

    public int getDays() {
        return this.days;
    }

    public String getGooglePid() {
        return this.googlePid;
    }

    public String getName() {
        return this.name;
    }

    public int getOriginalPrice() {
        return this.originalPrice;
    }

    public String getPid() {
        return this.pid;
    }

    public int getPriceFee() {
        return this.priceFee;
    }

    public int getType() {
        return this.type;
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

    /**
     * Fields are read by tag and none is required. Each int read passes the field's current value
     * as the fallback, so a missing tag leaves it unchanged: a fresh instance with no tag 4 keeps
     * priceFee at 0.
     */
    final public void readFrom(TarsInputStream _is) {
        this.pid = _is.readString(0, false);
        this.type = _is.read(this.type, 1, false);
        this.days = _is.read(this.days, 2, false);
        this.name = _is.readString(3, false);
        this.priceFee = _is.read(this.priceFee, 4, false);
        this.originalPrice = _is.read(this.originalPrice, 5, false);
        this.applePid = _is.readString(6, false);
        this.googlePid = _is.readString(7, false);
    }

    public void setApplePid(String applePid) {
        this.applePid = applePid;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setGooglePid(String googlePid) {
        this.googlePid = googlePid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPriceFee(int priceFee) {
        this.priceFee = priceFee;
    }

    public void setType(int type) {
        this.type = type;
    }

    final public void writeTo(TarsOutputStream _os) {
        // A null string is skipped, so tag 0 is simply absent from the output; the ints are always
        // written.
        if (this.pid != null) {
            _os.write(this.pid, 0);
        }
        _os.write(this.type, 1);
        _os.write(this.days, 2);
        if (this.name != null) {
            _os.write(this.name, 3);
        }
        _os.write(this.priceFee, 4);
        _os.write(this.originalPrice, 5);
        if (this.applePid != null) {
            _os.write(this.applePid, 6);
        }
        if (this.googlePid != null) {
            _os.write(this.googlePid, 7);
        }
    }

    public MemberProduct(String pid, int type, int days, String name, int priceFee, int originalPrice, String applePid, String googlePid) {
        this.pid = pid;
        this.type = type;
        this.days = days;
        this.name = name;
        this.priceFee = priceFee;
        this.originalPrice = originalPrice;
        this.applePid = applePid;
        this.googlePid = googlePid;
    }

    public MemberProduct() {
    }

    public String className() {
        return "novel.MemberProduct";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.MemberProduct";
    }
}
