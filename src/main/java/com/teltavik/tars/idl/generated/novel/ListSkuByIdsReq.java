/*
 * Holds a user identifier and an array of long ids as a Tars struct. writeTo encodes them under
 * tags 0 and 1, and readFrom decodes them from the same tags. Both fields are optional on the
 * wire: a null field is left out of the output, and reading passes isRequire false, so an absent
 * tag raises no error. The static cache fields give the input stream the type to decode for each
 * tag, and every instance shares them.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ListSkuByIdsReq extends TarsStruct implements Cloneable
{
    public UserId tId = null;
    public long[] ids = null;

    @Override
    public void readFrom(TarsInputStream tarsInputStream) {
        // cache_tId is passed only as the type template for tag 0; tId gets whatever the stream
        // returns for that tag.
        this.tId = (UserId) tarsInputStream.read(cache_tId, 0, false);
        // The one-element cache_ids array fixes the overload, so tag 1 is decoded as a list of
        // longs.
        this.ids = tarsInputStream.read(cache_ids, 1, false);
    }

    @Override
    public void writeTo(TarsOutputStream tarsOutputStream) {
        // With a null tId, nothing is emitted for tag 0, so a reader sees the tag as absent.
        if (null != this.tId) {
            tarsOutputStream.write(this.tId, 0);
        }
        // An empty array is still written as a zero-length list, so on the wire empty differs from
        // null.
        if (null != this.ids) {
            tarsOutputStream.write(this.ids, 1);
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        TarsDisplayer tarsDisplayer = new TarsDisplayer(sb, level);
        tarsDisplayer.display(this.tId, "tId");
        tarsDisplayer.display(this.ids, "ids");
    }

    public String className() {
        return "novel.ListSkuByIdsReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ListSkuByIdsReq";
    }

    /**
     * The array reference is stored as given and not copied, so later changes by the caller show
     * up in the struct.
     */
    public ListSkuByIdsReq(UserId tId, long[] ids) {
        this.tId = tId;
        this.ids = ids;
    }

    public UserId getTId() {
        return this.tId;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public long[] getIds() {
        return this.ids;
    }

    public void setIds(long[] ids) {
        this.ids = ids;
    }

    public ListSkuByIdsReq() {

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
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        ListSkuByIdsReq listSkuByIdsReq = (ListSkuByIdsReq) o;
        // The result is true only when both tId and ids match under TarsUtil.equals.
        return (TarsUtil.equals(this.tId, listSkuByIdsReq.tId)) && (TarsUtil.equals(this.ids, listSkuByIdsReq.ids));
    }

    @Override
    public Object clone() {
        Object ret = null;
        try {
            // Object.clone copies fields one by one, so the clone shares the same tId object and
            // ids array with the original.
            ret = super.clone();
        }
        catch (CloneNotSupportedException ignored) {

        }
        return ret;
    }

    /**
     * Every instance uses these public static templates while decoding, so reassigning one changes
     * readFrom for all of them.
     */
    public static UserId cache_tId = new UserId();
    public static long[] cache_ids = new long[1];

    static {
        cache_ids[0] = 0;
    }
}
