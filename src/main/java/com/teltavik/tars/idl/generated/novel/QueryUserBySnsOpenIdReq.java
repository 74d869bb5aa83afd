/*
 * Request struct with four Tars fields: a login user id (tag 0), an int snsType (tag 1), an array
 * of openid strings (tag 2) and an int noRelationOnly flag (tag 3). The two ints are always
 * written, while tId and openids are written only when non-null. readFrom reads the tags back in
 * ascending order, all optional. It uses the static samples for the struct and array tags and
 * keeps the current int values when an int tag is absent.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class QueryUserBySnsOpenIdReq extends TarsStruct implements Cloneable {

    /** 登录用户Id */
    public UserId tId = null;

    /** 第三方平台 */
    public int snsType = 0;

    /** 第三方id */
    public String[] openids = null;

    /** 是否查询无用户关联的第三方id, 0-查询全部第三方id, 1-查询未关联用户的第三方id */
    public int noRelationOnly = 0;

    public UserId getTId() {
        return tId;
    }
    public void setTId(UserId _tId) {
        this.tId = _tId;
    }

    public int getSnsType() {
        return snsType;
    }
    public void setSnsType(int _snsType) {
        this.snsType = _snsType;
    }

    public String[] getOpenids() {
        return openids;
    }
    public void setOpenids(String[] _openids) {
        this.openids = _openids;
    }

    public int getNoRelationOnly() {
        return noRelationOnly;
    }
    public void setNoRelationOnly(int _noRelationOnly) {
        this.noRelationOnly = _noRelationOnly;
    }

    public QueryUserBySnsOpenIdReq() {
    }

    public QueryUserBySnsOpenIdReq(UserId tId, int snsType, String[] openids, int noRelationOnly) {
        this.tId = tId;
        this.snsType = snsType;
        this.openids = openids;
        this.noRelationOnly = noRelationOnly;
    }

    public void writeTo(TarsOutputStream _os) {
        if (null != tId) {
            _os.write(tId, 0);
        }
        // snsType and noRelationOnly are primitives, so they are always emitted; a 0 is sent as a
        // real value, not as an absent tag.
        _os.write(snsType, 1);
        // A null openids array writes nothing for tag 2, whereas an empty array is still written.
        if (null != openids) {
            _os.write(openids, 2);
        }
        _os.write(noRelationOnly, 3);
    }

    public static UserId cache_tId = new UserId();

    /**
     * Gives readFrom a non-empty String array to pass as the sample for tag 2.
     */
    public static String[] cache_openids;
    static {
        // The static initializer runs once when the class loads, so this same one-element array
        // serves every readFrom call on every instance.
        cache_openids = new String[1];
        cache_openids[0] = "";
    }


    public void readFrom(TarsInputStream _is) {
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        this.snsType = _is.read(this.snsType, 1, false);
        this.openids = _is.read(cache_openids, 2, false);
        // Example: a stream holding only tags 1 and 3, with values 2 and 1, yields snsType 2 and
        // noRelationOnly 1, while tags 0 and 2 are absent.
        this.noRelationOnly = _is.read(this.noRelationOnly, 3, false);
    }

    public void display(java.lang.StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(tId, "tId");
        _ds.display(snsType, "snsType");
        _ds.display(openids, "openids");
        _ds.display(noRelationOnly, "noRelationOnly");
    }

    public Object clone() {
        Object o = null;
        try {
            // Object.clone copies field by field, so the copy shares the openids array and the
            // UserId with the original.
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        QueryUserBySnsOpenIdReq t = (QueryUserBySnsOpenIdReq) o;
        return (
                TarsUtil.equals(this.tId, t.tId)
                &&  TarsUtil.equals(this.snsType, t.snsType)
                &&  TarsUtil.equals(this.openids, t.openids)
                &&  TarsUtil.equals(this.noRelationOnly, t.noRelationOnly)

        );
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    public String className() {
        return "novel.QueryUserBySnsOpenIdReq";
    }
    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.QueryUserBySnsOpenIdReq";
    }
}
