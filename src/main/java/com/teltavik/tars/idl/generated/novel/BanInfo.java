/*
 * Records a ban as a nested UserBase, a long createTime and an int type, encoded under tags 0, 1
 * and 2. The UserBase is decoded through the static cache_user prototype and written only when
 * user is not null, while the two numbers are always written. BanList carries arrays of this
 * struct.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class BanInfo extends TarsStruct implements Cloneable {

    /**
     * Static prototype shared by every BanInfo. readFrom passes it so that tag 0 decodes as a
     * UserBase.
     */
    public static UserBase cache_user = new UserBase();
    /**
     * Null until it is set or decoded. While it is null, writeTo omits tag 0 entirely.
     */
    public UserBase user = null;
    public long createTime = 0;
    public int type = 0;

    public BanInfo() {
    }

    public BanInfo(UserBase userBase, long createTime, int type) {
        this.user = userBase;
        this.createTime = createTime;
        this.type = type;
    }

    @Override
    public Object clone() {
        // The copy is shallow, so the clone and the original reference the same UserBase.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder _os, int level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, level);
        _ds.display(this.user, "user");
        _ds.display(this.createTime, "createTime");
        _ds.display(this.type, "type");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        BanInfo other = (BanInfo) o;
        // Fields are compared in tag order through TarsUtil.equals. A null argument gives false
        // before the cast.
        return (TarsUtil.equals(this.user, other.user)) && (TarsUtil.equals(this.createTime, other.createTime)) && (TarsUtil.equals(this.type, other.type));
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getType() {
        return type;
    }

    public UserBase getUser() {
        return user;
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
        // The read order follows tags 0 to 2. When a numeric tag is missing, createTime or type
        // keeps its current value.
        this.user = (UserBase) _is.read(cache_user, 0, false);
        this.createTime = _is.read(this.createTime, 1, false);
        this.type = _is.read(this.type, 2, false);
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser(UserBase userBase) {
        this.user = userBase;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // Read into a local before the null test. createTime and type are written even when user
        // is null.
        UserBase userBase = this.user;
        if (userBase != null) {
            _os.write(userBase, 0);
        }
        _os.write(this.createTime, 1);
        _os.write(this.type, 2);
    }

    public String className() {
        return "novel.BanInfo";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.BanInfo";
    }
}
