/*
 * Requests a paged list from the ban list for a user, encoded as a Tars struct with tags 0 to 3:
 * tId, offset, size and type. writeTo skips tId when it is null but always writes the three ints,
 * so a fresh instance sends zeros for them. readFrom reads the same tags in the same order, and
 * every read is optional. display and equals walk the four fields in tag order. Any new field
 * needs a new tag in both readFrom and writeTo.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * 获取黑名单
 */
public final class GetBanListReq extends TarsStruct implements Cloneable {

    /**
     * Type prototype that readFrom passes for tag 0; it is shared by all instances, so it must not
     * be used to hold a request's data.
     */
    public static UserId cache_tId = new UserId();

    // 用户信息
    public UserId tId = null;
    
    // 分页参数, 默认: 0
    public int offset = 0;

    // 分页参数, 默认: 0
    public int size = 0;

    // 列表类型, 默认: 0
    public int type = 0;

    public GetBanListReq() {
    }

    /**
     * Parameters follow tag order; for example, (user, 20, 10, 1) asks for up to 10 entries of
     * list type 1, starting at offset 20.
     */
    public GetBanListReq(UserId tId, int offset, int size, int type) {
        this.tId = tId;
        this.offset = offset;
        this.size = size;
        this.type = type;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            // ignore
        }
        return o;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        // Fields are printed in tag order at the indentation given by _level.
        _ds.display(tId, "tId");
        _ds.display(offset, "offset");
        _ds.display(size, "size");
        _ds.display(type, "type");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        GetBanListReq rsp = (GetBanListReq) o;
        return (
            TarsUtil.equals(this.tId, rsp.tId) && TarsUtil.equals(this.offset, rsp.offset) && TarsUtil.equals(this.size, rsp.size) && TarsUtil.equals(this.type, rsp.type)
        );
    }

    public int getOffset() {
        return this.offset;
    }

    public int getSize() {
        return this.size;
    }

	public UserId getTId() {
        return this.tId;
    }

    public int getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void readFrom(TarsInputStream _is) {
        // tId goes first, on tag 0, matching the first write in writeTo.
        this.tId = (UserId)_is.read(cache_tId, 0, false);
        // Each int read passes the field's current value as the fallback. An absent tag therefore
        // leaves 0 on a new instance, but keeps the old value if the instance is reused.
        this.offset = _is.read(this.offset, 1, false);
        this.size = _is.read(this.size, 2, false);
        this.type = _is.read(this.type, 3, false);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // Only the struct field is guarded; the ints have no null state and are written on every
        // call.
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
        _os.write(this.offset, 1);
        _os.write(this.size, 2);
        _os.write(this.type, 3);
    }

    public String className() {
        return "novel.GetBanListReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.GetBanListReq";
    }
}
