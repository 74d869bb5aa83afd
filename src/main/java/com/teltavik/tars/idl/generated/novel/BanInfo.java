package com.teltavik.tars.idl.generated.novel;

import c.x.a.e.a_2;
import c.x.a.e.b_2;
import c.x.a.e.c_2;
import c.x.a.e.d_2;

import com.tars.tup.tars.TarsStruct;

/**
 * Tars struct: user at tag 0, createTime 1, type 2.
 */
public final class BanInfo extends TarsStruct implements Cloneable {

    /**
     * Static prototype for decoding tag 0; shared by all instances.
     */
    public static UserBase cache_user = new UserBase();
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
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder _os, int level) {
        a_2 _ds = new a_2(_os, level);
        _ds.g(this.user, "user");
        _ds.f(this.createTime, "createTime");
        _ds.e(this.type, "type");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        BanInfo other = (BanInfo) o;
        return (d_2.z(this.user, other.user)) && (d_2.y(this.createTime, other.createTime)) && (d_2.x(this.type, other.type));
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
    public void readFrom(b_2 _is) {
        this.user = (UserBase) _is.i(cache_user, 0, false);
        this.createTime = _is.h(this.createTime, 1, false);
        this.type = _is.g(this.type, 2, false);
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
    public void writeTo(c_2 _os) {
        UserBase userBase = this.user;
        // A null user is omitted; createTime and type are always written.
        if (userBase != null) {
            _os.k(userBase, 0);
        }
        _os.j(this.createTime, 1);
        _os.i(this.type, 2);
    }

    public String className() {
        return "novel.BanInfo";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.BanInfo";
    }
}
