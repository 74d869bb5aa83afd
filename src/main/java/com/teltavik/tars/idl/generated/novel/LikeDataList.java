/*
 * Pages a list of LikeData entries together with a flag saying whether more remain. The array sits
 * at tag 0 and is written only when non-null; hasMore at tag 1 is always written. readFrom decodes
 * both as optional, using the one-element cache array as the element template. display and equals
 * cover both fields.
 */
package com.teltavik.tars.idl.generated.novel;

public final class LikeDataList extends com.tars.tup.tars.TarsStruct implements Cloneable {
    /**
     * The one default LikeData element, set by the static block, serves as the element template
     * for decoding tag 0.
     */
    public static LikeData[] cache_datas = new LikeData[1];
    static {
        cache_datas[0] = new LikeData();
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

    public LikeDataList() {
        // Repeats the field initializer, so a fresh list reports hasMore as true until a setter,
        // the full constructor or a decoded tag 1 says otherwise.
        this.hasMore = true;
    }

    public LikeData[] datas = null;

    /**
     * Defaults to true. A message without tag 1, read into a fresh instance, therefore reads as
     * having more entries.
     */
    public boolean hasMore = true;

    public LikeData[] getDatas() {
        return this.datas;
    }

    public void setDatas(LikeData[] datas) {
        this.datas = datas;
    }

    public boolean getHasMore() {
        return this.hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public LikeDataList(LikeData[] datas, boolean hasMore) {
        this.datas = datas;
        this.hasMore = hasMore;
    }

    /**
     * Example: with datas null and hasMore false, only tag 1 is written, holding false.
     */
    @Override
    public void writeTo(com.qq.tars.protocol.tars.TarsOutputStream _os) {
        if (null != this.datas) {
            _os.write(this.datas, 0);
        }
        _os.write(this.hasMore, 1);
    }

    /**
     * hasMore passes its current value as the fallback, so a missing tag 1 keeps whatever the
     * instance already held.
     */
    @Override
    public void readFrom(com.qq.tars.protocol.tars.TarsInputStream _is) {
        this.datas = (LikeData[]) _is.read(cache_datas, 0, false);
        this.hasMore = _is.read(this.hasMore, 1, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        com.qq.tars.protocol.util.TarsDisplayer _ds = new com.qq.tars.protocol.util.TarsDisplayer(_os, _level);
        _ds.display(datas, "datas");
        _ds.display(hasMore, "hasMore");
    }


    /**
     * Equal only when both the datas arrays and the hasMore flags match through TarsUtil.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        LikeDataList _o = (LikeDataList) obj;
        return com.qq.tars.protocol.util.TarsUtil.equals(this.datas, _o.datas) && com.qq.tars.protocol.util.TarsUtil.equals(this.hasMore, _o.hasMore);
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
        return "novel.LikeDataList";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.LikeDataList";
    }
}
