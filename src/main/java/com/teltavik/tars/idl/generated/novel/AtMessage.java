package com.teltavik.tars.idl.generated.novel;

import c.x.a.e.a_2;
import c.x.a.e.b_2;
import c.x.a.e.c_2;
import c.x.a.e.d_2;

import com.tars.tup.tars.TarsStruct;

/**
 * Tars struct with a single tag 0 carrying id.
 */
public final class AtMessage extends TarsStruct implements Cloneable {

    public long id = 0;

    public AtMessage() {
    }

    public AtMessage(long id) {
        this.id = id;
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
        _ds.f(this.id, "id");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        AtMessage other = (AtMessage) o;
        return (d_2.y(this.id, other.id));
    }

    public long getId() {
        return id;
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
        this.id = _is.h(this.id, 0, false);
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public void writeTo(c_2 _os) {
        _os.j(this.id, 0);
    }

    public String className() {
        return "novel.AtMessage";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.AtMessage";
    }
}
