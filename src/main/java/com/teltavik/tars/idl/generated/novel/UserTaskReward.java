/*
 * Describes one reward as a primary GoodsSpu with its quantity, an alternative GoodsSpu with its
 * own quantity, a useInstead flag and an int rewardFor, and maps them onto Tars tags 0 to 5. The
 * two GoodsSpu fields are nested structs, decoded through the static cache_spu and
 * cache_insteadSpu prototypes and written only when non-null, while the int and boolean fields are
 * written on every call. readFrom and writeTo walk the tags in the same ascending order.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class UserTaskReward extends TarsStruct implements Cloneable {
    /**
     * Both static prototypes are shared by every instance and only passed to read so it knows to
     * decode a GoodsSpu struct at tags 0 and 2.
     */
    public static GoodsSpu cache_spu = new GoodsSpu();
    public static GoodsSpu cache_insteadSpu = new GoodsSpu();
    /**
     * Null by default; a null spu or insteadSpu is left out of the stream rather than written as
     * an empty struct.
     */
    public GoodsSpu spu = null;
    public int quantity = 0;
    public GoodsSpu insteadSpu = null;
    public int insteadQuantity = 0;
    public boolean useInstead = false;
    public int rewardFor = 0;

    public UserTaskReward() {
    }

    /**
     * Stores the given GoodsSpu references as is, in tag order 0 to 5.
     */
    public UserTaskReward(GoodsSpu spu, int quantity, GoodsSpu insteadSpu, int insteadQuantity, boolean useInstead, int rewardFor) {
        this.spu = spu;
        this.quantity = quantity;
        this.insteadSpu = insteadSpu;
        this.insteadQuantity = insteadQuantity;
        this.useInstead = useInstead;
        this.rewardFor = rewardFor;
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

    @Override
    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(this.spu, "spu");
        _ds.display(this.quantity, "quantity");
        _ds.display(this.insteadSpu, "insteadSpu");
        _ds.display(this.insteadQuantity, "insteadQuantity");
        _ds.display(this.useInstead, "useInstead");
        _ds.display(this.rewardFor, "rewardFor");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        UserTaskReward other = (UserTaskReward) o;
        // Compares all six fields, nested GoodsSpu values included; o must be null or a
        // UserTaskReward or the cast throws ClassCastException.
        return TarsUtil.equals(this.spu, other.spu) && TarsUtil.equals(this.quantity, other.quantity) && TarsUtil.equals(this.insteadSpu, other.insteadSpu) && TarsUtil.equals(this.insteadQuantity, other.insteadQuantity) && TarsUtil.equals(this.useInstead, other.useInstead) && TarsUtil.equals(this.rewardFor, other.rewardFor);
    }

    public int getInsteadQuantity() {
        return this.insteadQuantity;
    }

    public GoodsSpu getInsteadSpu() {
        return this.insteadSpu;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public int getRewardFor() {
        return this.rewardFor;
    }

    public GoodsSpu getSpu() {
        return this.spu;
    }

    public boolean getUseInstead() {
        return this.useInstead;
    }

    @Override
    public int hashCode() {
        try {
            // The thrown exception is caught at once; each call prints its stack trace and returns
            // 0.
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(TarsInputStream _is) {
        this.spu = (GoodsSpu) _is.read(cache_spu, 0, false);
        // Primitive reads pass the current value as fallback, so missing tags 1, 3, 4 or 5 keep 0
        // or false on a new instance.
        this.quantity = _is.read(this.quantity, 1, false);
        this.insteadSpu = (GoodsSpu) _is.read(cache_insteadSpu, 2, false);
        this.insteadQuantity = _is.read(this.insteadQuantity, 3, false);
        this.useInstead = _is.read(this.useInstead, 4, false);
        this.rewardFor = _is.read(this.rewardFor, 5, false);
    }

    public void setInsteadQuantity(int insteadQuantity) {
        this.insteadQuantity = insteadQuantity;
    }

    public void setInsteadSpu(GoodsSpu insteadSpu) {
        this.insteadSpu = insteadSpu;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRewardFor(int rewardFor) {
        this.rewardFor = rewardFor;
    }

    public void setSpu(GoodsSpu spu) {
        this.spu = spu;
    }

    public void setUseInstead(boolean useInstead) {
        this.useInstead = useInstead;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // Copying to a local keeps the null check and the write on the same reference; insteadSpu
        // below follows the same pattern.
        GoodsSpu spu = this.spu;
        if (spu != null) {
            _os.write(spu, 0);
        }
        _os.write(this.quantity, 1);
        GoodsSpu insteadSpu = this.insteadSpu;
        if (insteadSpu != null) {
            _os.write(insteadSpu, 2);
        }
        _os.write(this.insteadQuantity, 3);
        _os.write(this.useInstead, 4);
        _os.write(this.rewardFor, 5);
    }

    public String className() {
        return "novel.UserTaskReward";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.UserTaskReward";
    }
}
