/*
 * Wraps an array of BindingAccount entries as a single Tars field under tag 0. writeTo sends the
 * array when it is not null, and readFrom decodes it using the static one-element template.
 * display and equals also treat the array as a whole.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class BindingAccountList extends TarsStruct implements Cloneable
{
    /**
     * The single element exists only so the reader learns the element type; it is shared across
     * all instances.
     */
    static public BindingAccount cache_bindings[];

    static {
        cache_bindings = new BindingAccount[1];
        cache_bindings[0] = new BindingAccount();
    }

    public void setBindings(BindingAccount[] bindings)
    {
        this.bindings = bindings;
    }

    /**
     * getter
     * @return BindingAccount[].
     */
    public BindingAccount[] getBindings()
    {
        return this.bindings;
    }

    /**
     * Null until set or decoded; a null list and an unset list are written the same way, with tag
     * 0 left out.
     */
    public BindingAccount[] bindings = null;

    public BindingAccountList()
    {
    }

    public BindingAccountList(BindingAccount[] bindings)
    {
        this.bindings = bindings;
    }

    /**
     * @see TarsStruct#writeTo
     */
    public void writeTo(TarsOutputStream _os)
    {
        if (null != this.bindings) {
            _os.write(bindings, 0);
        }
    }

    /**
     * @see TarsStruct#readFrom
     */
    @Override
    public void readFrom(TarsInputStream _is)
    {
        // The template is passed here, not the current array, and the result of the read replaces
        // bindings every time, even when tag 0 is absent.
        this.bindings = (BindingAccount[]) _is.read(cache_bindings, 0, false);
    }

    /**
     * @see TarsStruct#display
     */
    @Override
    public void display(StringBuilder _os, int _level)
    {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(bindings, "bindings");
    }

    /**
     * @see TarsStruct#equals
     */
    @Override
    public boolean equals(Object _o)
    {
        if (_o == null) {
            return false;
        }
        BindingAccountList _t = (BindingAccountList) _o;
        // Comparison covers the array field alone and is handed to TarsUtil.
        return TarsUtil.equals(bindings, _t.bindings);
    }

    /**
     * @see TarsStruct#clone
     */
    @Override
    public Object clone()
    {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    /**
     * @see TarsStruct#hashCode
     */
    @Override
    public int hashCode()
    {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }


    public String className()
    {
        return "novel.BindingAccountList";
    }

    public String fullClassName()
    {
        return "com.teltavik.tars.idl.generated.novel.BindingAccountList";
    }
}
