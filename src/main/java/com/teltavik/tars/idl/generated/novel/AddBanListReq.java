/*
 * Describes one ban record to add: a user id at tag 0, a long tid at tag 1 and an int type at tag
 * 2. writeTo and readFrom must list the same tags with the same types, since the peer decodes each
 * field by its tag.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * 添加一条禁言记录
 */
public final class AddBanListReq extends TarsStruct implements Cloneable {

    public static UserId cache_tId = new UserId();
    
    public AddBanListReq() {
        this.tId = null;
        this.tid = 0;
        this.type = 0;
    }
    
    /**
     * 用户id
     */
    public UserId tId;
    
    /**
     * A plain long written at tag 1, separate from the UserId struct held in tId.
     */
    public long tid;
    
    /**
     * 禁言的类型
     */
    public int type;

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
    public void display(StringBuilder sb, int l) {
        TarsDisplayer _ds = new TarsDisplayer(sb, l);
        _ds.display(this.tId, "tId");
        _ds.display(this.tid, "tid");
        _ds.display(this.type, "type");
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        AddBanListReq t = (AddBanListReq) o;
        return (TarsUtil.equals(this.tId, t.tId)) && 
                (TarsUtil.equals(this.tid, t.tid)) && 
                (TarsUtil.equals(this.type, t.type));
    }
    
    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch(Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }
    
    @Override
    public void readFrom(TarsInputStream _is) {
        this.tId = (UserId)_is.read( cache_tId, 0, false);
        // The current field value is passed as the default, so if tag 1 or tag 2 is absent the
        // field keeps what it held before readFrom ran, which is zero for a fresh object.
        this.tid = _is.read(this.tid, 1, false);
        this.type = _is.read(this.type, 2, false);
    }
    
    public UserId getTId() {
        return this.tId;
    }
    
    public long getTid() {
        return this.tid;
    }
    
    public int getType() {
        return this.type;
    }
    
    public void setTId(UserId tId) {
        this.tId = tId;
    }
    
    public void setTid(long tid) {
        this.tid = tid;
    }
    
    public void setType(int type) {
        this.type = type;
    }
    
    @Override
    public void writeTo(TarsOutputStream _os) {
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
        // The primitives have no null state, so tags 1 and 2 are always written, even when zero;
        // only tId can be left out. For example, a default object encodes just tid 0 and type 0.
        _os.write(this.tid, 1);
        _os.write(this.type, 2);
    }

    public AddBanListReq(UserId tId, long tid, int type) {
        this.tId = tId;
        this.tid = tid;
        this.type = type;
    }

    public String className() {
        return "novel.AddBanListReq";
    }
    
    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.AddBanListReq";
    }
}
