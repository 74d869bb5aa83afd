/*
 * Carries the request to claim an invite code: a user id at tag 0 and the code string at tag 1.
 * writeTo encodes these and readFrom decodes them through the Tars stream classes. Both methods
 * must use the same tag numbers, because a peer matches fields by tag rather than by position.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * 领取邀请码
 */
public final class ActiveInviteCodeReq extends TarsStruct implements Cloneable {

    /**
     * Shared by every instance and never filled in here. readFrom passes it to the stream only as
     * the template that tells it to decode tag 0 as a UserId.
     */
    public static UserId cache_tId = new UserId();
    
    /**
     * The defaults leave tId null, so writeTo omits tag 0 until a user id is set. code starts as
     * an empty string, so tag 1 is still written.
     */
    public ActiveInviteCodeReq() {
        this.tId = null;
        this.code = "";
    }
    
    /**
     * 用户id
     */
    public UserId tId;
    
    /**
     * 邀请码
     */
    public String code;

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
        _ds.display(this.code, "code");
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        ActiveInviteCodeReq t = (ActiveInviteCodeReq) o;
        return (TarsUtil.equals(this.tId, t.tId)) && 
                (TarsUtil.equals(this.code, t.code));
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
        // Both tags are read as optional, so a stream missing either one does not throw here.
        this.tId = (UserId)_is.read( cache_tId, 0, false);
        this.code = _is.readString(1, false);
    }
    
    public String getCode() {
        return this.code;
    }
    
    public UserId getTId() {
        return this.tId;
    }
    
    public void setCode(String code) {
        this.code = code;
    }
    
    public void setTId(UserId tId) {
        this.tId = tId;
    }
    
    @Override
    public void writeTo(TarsOutputStream _os) {
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
        if (this.code != null) {
            _os.write(this.code, 1);
        }
    }

    public ActiveInviteCodeReq(UserId tId, String code) {
        this.tId = tId;
        this.code = code;
    }

    public String className() {
        return "novel.ActiveInviteCodeReq";
    }
    
    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.ActiveInviteCodeReq";
    }
}
