/*
 * Describes one like: a subject id, an object id, a like type code and the liking user, all
 * encoded as a Tars struct. The three numeric fields occupy tags 0 to 2 and are always written.
 * The user struct sits at tag 3 and is written only when non-null. readFrom reads the tags in the
 * same order, keeping current values for absent numeric tags, and display and equals traverse the
 * fields in that order too.
 */
package com.teltavik.tars.idl.generated.novel;

public final class LikeData extends com.tars.tup.tars.TarsStruct implements Cloneable {
    /**
     * Static prototype telling the input stream to decode tag 3 as a UserBase.
     */
    public static UserBase cache_user = new UserBase();
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = (Object) super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public LikeData() {
    }

    public long subjectId = 0L;

    public long objectId = 0L;

    /**
     * A plain int code. This class assigns no meaning to particular values; it only stores and
     * encodes them.
     */
    public int likeType = 0;

    public UserBase user = null;

    public long getSubjectId() {
        return this.subjectId;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public long getObjectId() {
        return this.objectId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public int getLikeType() {
        return this.likeType;
    }

    public void setLikeType(int likeType) {
        this.likeType = likeType;
    }

    public UserBase getUser() {
        return this.user;
    }

    public void setUser(UserBase user) {
        this.user = user;
    }

    /**
     * Assigns every field directly. The user reference is stored as passed, not copied.
     */
    public LikeData(long subjectId, long objectId, int likeType, UserBase user) {
        this.subjectId = subjectId;
        this.objectId = objectId;
        this.likeType = likeType;
        this.user = user;
    }

    /**
     * Example: new LikeData(5L, 9L, 1, null) writes 5 under tag 0, 9 under tag 1 and 1 under tag
     * 2, and no tag 3.
     */
    @Override
    public void writeTo(com.qq.tars.protocol.tars.TarsOutputStream _os) {
        _os.write(this.subjectId, 0);
        _os.write(this.objectId, 1);
        _os.write(this.likeType, 2);
        if (null != this.user) {
            _os.write(this.user, 3);
        }
    }

    /**
     * The read order 0 to 3 matches the write order. Each numeric field passes its current value
     * as the fallback, so absent tags leave those values as they were.
     */
    @Override
    public void readFrom(com.qq.tars.protocol.tars.TarsInputStream _is) {
        this.subjectId = _is.read(this.subjectId, 0, false);
        this.objectId = _is.read(this.objectId, 1, false);
        this.likeType = _is.read(this.likeType, 2, false);
        this.user = (UserBase) _is.read(cache_user, 3, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        com.qq.tars.protocol.util.TarsDisplayer _ds = new com.qq.tars.protocol.util.TarsDisplayer(_os, _level);
        _ds.display(subjectId, "subjectId");
        _ds.display(objectId, "objectId");
        _ds.display(likeType, "likeType");
        _ds.display(user, "user");
    }


    /**
     * Equal only when subjectId, objectId, likeType and user all match through TarsUtil.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        LikeData _o = (LikeData) obj;
        return com.qq.tars.protocol.util.TarsUtil.equals(this.subjectId, _o.subjectId) && com.qq.tars.protocol.util.TarsUtil.equals(this.objectId, _o.objectId) && com.qq.tars.protocol.util.TarsUtil.equals(this.likeType, _o.likeType) && com.qq.tars.protocol.util.TarsUtil.equals(this.user, _o.user);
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
        return "novel.LikeData";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.LikeData";
    }
}
