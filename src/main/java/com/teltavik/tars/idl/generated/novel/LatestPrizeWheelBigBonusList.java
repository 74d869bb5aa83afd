/*
 * Wraps an array of LatestPrizeWheelBigBonus entries as a single Tars struct under tag 0. The
 * array is written only when non-null and is read back as an optional field. The one-element cache
 * array gives the decoder its element template. display and equals cover the same single field.
 */
package com.teltavik.tars.idl.generated.novel;

public final class LatestPrizeWheelBigBonusList extends com.tars.tup.tars.TarsStruct implements Cloneable {
    /**
     * Holds one default-constructed element, filled in by the static block below, so the template
     * carries an element instance and not just an array type.
     */
    public static LatestPrizeWheelBigBonus[] cache_list = new LatestPrizeWheelBigBonus[1];
    static {
        cache_list[0] = new LatestPrizeWheelBigBonus();
    }
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = (Object) super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public LatestPrizeWheelBigBonusList() {
    }

    public LatestPrizeWheelBigBonus[] list = null;

    public LatestPrizeWheelBigBonus[] getList() {
        return this.list;
    }

    public void setList(LatestPrizeWheelBigBonus[] list) {
        this.list = list;
    }

    public LatestPrizeWheelBigBonusList(LatestPrizeWheelBigBonus[] list) {
        this.list = list;
    }

    /**
     * A null list writes nothing, while an empty array is still written under tag 0, so null and
     * empty produce different encodings.
     */
    @Override
    public void writeTo(com.qq.tars.protocol.tars.TarsOutputStream _os) {
        if (null != this.list) {
            _os.write(this.list, 0);
        }
    }

    /**
     * Passes cache_list as the template and casts the result back to the element array type.
     */
    @Override
    public void readFrom(com.qq.tars.protocol.tars.TarsInputStream _is) {
        this.list = (LatestPrizeWheelBigBonus[]) _is.read(cache_list, 0, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        com.qq.tars.protocol.util.TarsDisplayer _ds = new com.qq.tars.protocol.util.TarsDisplayer(_os, _level);
        _ds.display(list, "list");
    }


    /**
     * Compares the two arrays through TarsUtil.equals, so matching depends on how that utility
     * treats array contents.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        LatestPrizeWheelBigBonusList _o = (LatestPrizeWheelBigBonusList) obj;
        return com.qq.tars.protocol.util.TarsUtil.equals(this.list, _o.list);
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
        return "novel.LatestPrizeWheelBigBonusList";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.LatestPrizeWheelBigBonusList";
    }
}
