/*
 * Carries a user identifier, a shelf type, an offset and a size as a Tars struct. tId uses tag 0
 * and the three ints use tags 1 to 3. writeTo emits the ints on every call but leaves out tId when
 * it is null, and readFrom treats all four tags as optional. Each int read passes the field's
 * current value as the default. As a result, a tag missing from the input leaves that field
 * unchanged, and on a fresh instance that value is 0.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class ListSkuByShelf extends TarsStruct implements Cloneable
{
    public UserId tId = null;
    public int shelfType = 0;
    public int offset = 0;
    public int size = 0;

    @Override
    public void readFrom(TarsInputStream tarsInputStream) {
        // tId is replaced by whatever the stream returns for tag 0, with cache_tId serving only as
        // the type template.
        this.tId = (UserId) tarsInputStream.read(cache_tId, 0, false);
        // Default-passing example: if tag 1 is absent and shelfType already holds 3, it stays 3. A
        // reused instance can therefore carry over values that are not in the input.
        this.shelfType = tarsInputStream.read(this.shelfType, 1, false);
        this.offset = tarsInputStream.read(this.offset, 2, false);
        this.size = tarsInputStream.read(this.size, 3, false);
    }

    @Override
    public void writeTo(TarsOutputStream tarsOutputStream) {
        // tId is the only field skipped when null, since the ints cannot be null.
        if (null != this.tId) {
            tarsOutputStream.write(this.tId, 0);
        }
        // The ints are written unconditionally, so a reader cannot tell a deliberate 0 from a
        // field that was never set.
        tarsOutputStream.write(this.shelfType, 1);
        tarsOutputStream.write(this.offset, 2);
        tarsOutputStream.write(this.size, 3);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        TarsDisplayer tarsDisplayer = new TarsDisplayer(sb, level);
        tarsDisplayer.display(this.tId, "tId");
        tarsDisplayer.display(this.shelfType, "shelfType");
        tarsDisplayer.display(this.offset, "offset");
        tarsDisplayer.display(this.size, "size");
    }

    public String className() {
        return "novel.ListSkuByShelf";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ListSkuByShelf";
    }

    /**
     * The arguments are stored without checks, so a zero or negative offset or size passes through
     * as is.
     */
    public ListSkuByShelf(UserId tId, int shelfType, int offset, int size) {
        this.tId = tId;
        this.shelfType = shelfType;
        this.offset = offset;
        this.size = size;
    }

    public UserId getTId() {
        return this.tId;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public int getShelfType() {
        return this.shelfType;
    }

    public void setShelfType(int shelfType) {
        this.shelfType = shelfType;
    }

    public int getOffset() {
        return this.offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getSize() {
        return this.size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public ListSkuByShelf() {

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
        ListSkuByShelf listSkuByShelf = (ListSkuByShelf) o;
        // The result is true only when all four fields match. tId is compared through
        // TarsUtil.equals and the ints by value.
        return (TarsUtil.equals(this.tId, listSkuByShelf.tId)) && (TarsUtil.equals(this.shelfType, listSkuByShelf.shelfType)) && (TarsUtil.equals(this.offset, listSkuByShelf.offset)) && (TarsUtil.equals(this.size, listSkuByShelf.size));
    }

    @Override
    public Object clone() {
        Object ret = null;
        try {
            // The copy is shallow: the ints are duplicated, but the clone and the original share
            // one tId object.
            ret = super.clone();
        }
        catch (CloneNotSupportedException ignored) {

        }
        return ret;
    }

    /**
     * readFrom uses this shared template for tag 0 in every instance, so reassigning it affects
     * all of them.
     */
    public static UserId cache_tId = new UserId();
}
