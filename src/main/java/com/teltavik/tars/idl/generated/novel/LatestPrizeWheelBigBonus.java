/*
 * Records one user hitting one prize item, with a quantity, as a Tars struct. Tags 0 and 1 hold
 * the nested user and item structs and are emitted only when non-null. Tag 2 holds the integer
 * quantity and is always emitted. readFrom mirrors that tag layout, and display and equals walk
 * the same three fields in tag order.
 */
package com.teltavik.tars.idl.generated.novel;

public final class LatestPrizeWheelBigBonus extends com.tars.tup.tars.TarsStruct implements Cloneable {
    /**
     * Static prototypes that tell the input stream which struct types to build for tags 0 and 1.
     * They are shared by every instance of this class.
     */
    public static UserBase cache_hitUser = new UserBase();
    public static PrizeWheelItem cache_hitItem = new PrizeWheelItem();
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = (Object) super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public LatestPrizeWheelBigBonus() {
    }

    public UserBase hitUser = null;

    public PrizeWheelItem hitItem = null;

    /**
     * Starts at 0. On a fresh instance that is also the value readFrom keeps when tag 2 is absent,
     * because the current value is passed in as the fallback.
     */
    public int quantity = 0;

    public UserBase getHitUser() {
        return this.hitUser;
    }

    public void setHitUser(UserBase hitUser) {
        this.hitUser = hitUser;
    }

    public PrizeWheelItem getHitItem() {
        return this.hitItem;
    }

    public void setHitItem(PrizeWheelItem hitItem) {
        this.hitItem = hitItem;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Stores the given references as they are, without copying the nested user or item.
     */
    public LatestPrizeWheelBigBonus(UserBase hitUser, PrizeWheelItem hitItem, int quantity) {
        this.hitUser = hitUser;
        this.hitItem = hitItem;
        this.quantity = quantity;
    }

    /**
     * Example: with hitUser null, hitItem set and quantity 3, the output holds tag 1 (the item)
     * and tag 2 (the value 3), and no tag 0.
     */
    @Override
    public void writeTo(com.qq.tars.protocol.tars.TarsOutputStream _os) {
        if (null != this.hitUser) {
            _os.write(this.hitUser, 0);
        }
        if (null != this.hitItem) {
            _os.write(this.hitItem, 1);
        }
        _os.write(this.quantity, 2);
    }

    /**
     * For quantity, the field's current value is passed as the default, so a missing tag 2 leaves
     * it unchanged instead of resetting it.
     */
    @Override
    public void readFrom(com.qq.tars.protocol.tars.TarsInputStream _is) {
        this.hitUser = (UserBase) _is.read(cache_hitUser, 0, false);
        this.hitItem = (PrizeWheelItem) _is.read(cache_hitItem, 1, false);
        this.quantity = _is.read(this.quantity, 2, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        com.qq.tars.protocol.util.TarsDisplayer _ds = new com.qq.tars.protocol.util.TarsDisplayer(_os, _level);
        _ds.display(hitUser, "hitUser");
        _ds.display(hitItem, "hitItem");
        _ds.display(quantity, "quantity");
    }


    /**
     * Equal only when hitUser, hitItem and quantity all match through TarsUtil.equals, with the
     * checks taken in tag order.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        LatestPrizeWheelBigBonus _o = (LatestPrizeWheelBigBonus) obj;
        return com.qq.tars.protocol.util.TarsUtil.equals(this.hitUser, _o.hitUser) && com.qq.tars.protocol.util.TarsUtil.equals(this.hitItem, _o.hitItem) && com.qq.tars.protocol.util.TarsUtil.equals(this.quantity, _o.quantity);
    }


    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    public String className() {
        return "novel.LatestPrizeWheelBigBonus";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.LatestPrizeWheelBigBonus";
    }
}
