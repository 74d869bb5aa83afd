/*
 * A request struct holding a UserId, a subject id, a subject uid, an object id, a boolean like
 * flag and a like type code. Only tId at tag 0 is written conditionally; tags 1 to 5 are always
 * written. readFrom mirrors the six tags as optional reads, using cache_tId as the template for
 * the UserId struct. display and equals follow the same tag order.
 */
package com.teltavik.tars.idl.generated.novel;

public final class LikeReq extends com.tars.tup.tars.TarsStruct implements Cloneable {
    /**
     * Static prototype telling the input stream to decode tag 0 as a UserId.
     */
    public static UserId cache_tId = new UserId();
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = (Object) super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Sets like to true and likeType to 0, matching the field initializers, so a default request
     * carries like as true.
     */
    public LikeReq() {
        this.like = true;
        this.likeType = 0;
    }

    public UserId tId = null;

    public long subjectId = 0L;

    public long subjectUid = 0L;

    public long objectId = 0L;

    /**
     * Defaults to true. A fresh instance that decodes a message without tag 4 therefore keeps
     * true.
     */
    public boolean like = true;

    public int likeType = 0;

    public UserId getTId() {
        return this.tId;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public long getSubjectId() {
        return this.subjectId;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public long getSubjectUid() {
        return this.subjectUid;
    }

    public void setSubjectUid(long subjectUid) {
        this.subjectUid = subjectUid;
    }

    public long getObjectId() {
        return this.objectId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public boolean getLike() {
        return this.like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public int getLikeType() {
        return this.likeType;
    }

    public void setLikeType(int likeType) {
        this.likeType = likeType;
    }

    /**
     * Assigns all six fields directly. The tId reference is stored as passed.
     */
    public LikeReq(UserId tId, long subjectId, long subjectUid, long objectId, boolean like, int likeType) {
        this.tId = tId;
        this.subjectId = subjectId;
        this.subjectUid = subjectUid;
        this.objectId = objectId;
        this.like = like;
        this.likeType = likeType;
    }

    /**
     * Example: tId null, subjectId 11, subjectUid 22, objectId 33, like false and likeType 1 write
     * tags 1 to 5 with those values, and no tag 0. A false like is still encoded explicitly.
     */
    @Override
    public void writeTo(com.qq.tars.protocol.tars.TarsOutputStream _os) {
        if (null != this.tId) {
            _os.write(this.tId, 0);
        }
        _os.write(this.subjectId, 1);
        _os.write(this.subjectUid, 2);
        _os.write(this.objectId, 3);
        _os.write(this.like, 4);
        _os.write(this.likeType, 5);
    }

    /**
     * The primitive fields pass their current values as fallbacks, so absent tags 1 to 5 leave the
     * existing values in place.
     */
    @Override
    public void readFrom(com.qq.tars.protocol.tars.TarsInputStream _is) {
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        this.subjectId = _is.read(this.subjectId, 1, false);
        this.subjectUid = _is.read(this.subjectUid, 2, false);
        this.objectId = _is.read(this.objectId, 3, false);
        this.like = _is.read(this.like, 4, false);
        this.likeType = _is.read(this.likeType, 5, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        com.qq.tars.protocol.util.TarsDisplayer _ds = new com.qq.tars.protocol.util.TarsDisplayer(_os, _level);
        _ds.display(tId, "tId");
        _ds.display(subjectId, "subjectId");
        _ds.display(subjectUid, "subjectUid");
        _ds.display(objectId, "objectId");
        _ds.display(like, "like");
        _ds.display(likeType, "likeType");
    }


    /**
     * Equal only when all six fields match through TarsUtil.equals, checked from tId through
     * likeType.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        LikeReq _o = (LikeReq) obj;
        return com.qq.tars.protocol.util.TarsUtil.equals(this.tId, _o.tId) && com.qq.tars.protocol.util.TarsUtil.equals(this.subjectId, _o.subjectId) && com.qq.tars.protocol.util.TarsUtil.equals(this.subjectUid, _o.subjectUid) && com.qq.tars.protocol.util.TarsUtil.equals(this.objectId, _o.objectId) && com.qq.tars.protocol.util.TarsUtil.equals(this.like, _o.like) && com.qq.tars.protocol.util.TarsUtil.equals(this.likeType, _o.likeType);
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

    /**
     * Returns the module-qualified IDL name, while fullClassName gives the Java package-qualified
     * one.
     */
    public String className() {
        return "novel.LikeReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.LikeReq";
    }
}
