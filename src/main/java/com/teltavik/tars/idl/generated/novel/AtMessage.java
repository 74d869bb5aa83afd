/*
 * Wraps one long id as a Tars struct: writeTo encodes it under tag 0 and readFrom decodes it from
 * the same tag. AtMessageList uses it as the element type of its message array.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class AtMessage extends TarsStruct implements Cloneable {

    public long id = 0;

    public AtMessage() {
    }

    public AtMessage(long id) {
        this.id = id;
    }

    @Override
    public Object clone() {
        // A shallow Object copy covers the single primitive field. A CloneNotSupportedException is
        // swallowed and yields null.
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
        _ds.display(this.id, "id");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        AtMessage other = (AtMessage) o;
        return (TarsUtil.equals(this.id, other.id));
    }

    public long getId() {
        return id;
    }

    @Override
    public int hashCode() {
        try {
            // Prints a stack trace on each call and returns 0 for every instance.
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void readFrom(TarsInputStream _is) {
        // If tag 0 is absent, the current id is kept, because it is passed as the default with
        // required set to false.
        this.id = _is.read(this.id, 0, false);
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        _os.write(this.id, 0);
    }

    public String className() {
        return "novel.AtMessage";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.AtMessage";
    }
}
