/*
 * Carries one user identity, tId on tag 0, as the request for the invite-code activity task,
 * encoded and decoded as a Tars struct. writeTo emits the identity only when it is non-null.
 * readFrom reads the same tag back, using the static cache_tId to tell the stream which struct
 * type to build. display and equals work over that single field, so two requests compare equal
 * exactly when TarsUtil.equals says their identities match.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * 获取邀请码活动任务的请求参数
 */
public final class GetActiveInviteCodeTaskReq extends TarsStruct implements Cloneable {

    /**
     * Type prototype for decoding tag 0 in readFrom; it is shared by all instances and holds no
     * per-request data.
     */
    public static UserId cache_tId = new UserId();

    // 用户信息
    public UserId tId = null;

    public GetActiveInviteCodeTaskReq() {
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
        _ds.display(tId, "tId");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        GetActiveInviteCodeTaskReq rsp = (GetActiveInviteCodeTaskReq) o;
        return (
            TarsUtil.equals(this.tId, rsp.tId)
        );
    }

    public UserId getTId() {
        return this.tId;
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
        // Optional read, so input without tag 0 decodes without an error.
        this.tId = (UserId)_is.read(cache_tId, 0, false);
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // Skipping a null tId means the encoded request simply has no tag 0.
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
    }

    /**
     * Keeps the caller's UserId reference rather than a copy.
     */
    public GetActiveInviteCodeTaskReq(UserId tId) {
        this.tId = tId;
    }

    public String className() {
        return "novel.GetActiveInviteCodeTaskReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.GetActiveInviteCodeTaskReq";
    }
}
