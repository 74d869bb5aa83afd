/*
 * Wraps a single long id as a Tars struct under tag 0, and serves as the element type of
 * RelationMessageList. writeTo always writes the id, even when it is zero. readFrom reads tag 0 as
 * optional with the current id as the default, so a message missing the tag keeps its previous id.
 * Equality is decided by id alone.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class RelationMessage extends TarsStruct implements Cloneable {
    public long id = 0L;

    public RelationMessage() {
    }

    public RelationMessage(long id) {
        this.id = id;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        _os.write(this.id, 0);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(this.id, "id");
    }

    @Override
    public void readFrom(TarsInputStream _is) {

        // Passing this.id as the default makes an absent tag leave the field as it was, for
        // example 0 on a new instance.
        this.id = _is.read(this.id, 0, false);

    }

    @Override
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    public String className() {
        return "novel.RelationMessage";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.RelationMessage";
    }


    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else {
            RelationMessage rm = (RelationMessage) o;
            return TarsUtil.equals(this.id, rm.id);
        }
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
