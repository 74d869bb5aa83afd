/*
 * Describes one bound account as an int type under tag 0 and two strings, a value and a name,
 * under tags 1 and 2, and converts it to and from the Tars binary format. It is the element type
 * of BindingAccountList, which reads arrays of it through a template instance.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class BindingAccount extends TarsStruct implements Cloneable
{
    public void setType(int type)
    {
        this.type = type;
    }

    /**
     * getter
     * @return int.
     */
    public int getType()
    {
        return this.type;
    }

    /**
     * The type is always written, so 0 is sent explicitly rather than left out.
     */
    public int type = 0;

    public void setBindingValue(String bindingValue)
    {
        this.bindingValue = bindingValue;
    }

    /**
     * 绑定值
     * @return String.
     */
    public String getBindingValue()
    {
        return this.bindingValue;
    }

    /**
     * Empty by default, and writeTo sends the empty string; only an explicit null removes tag 1
     * from the output.
     */
    public String bindingValue = "";

    public void setBindingName(String bindingName)
    {
        this.bindingName = bindingName;
    }

    /**
     * 绑定名
     * @return String.
     */
    public String getBindingName()
    {
        return this.bindingName;
    }

    public String bindingName = "";

    public BindingAccount()
    {
    }

    public BindingAccount(int type, String bindingValue, String bindingName)
    {
        this.type = type;
        this.bindingValue = bindingValue;
        this.bindingName = bindingName;
    }

    /**
     * @see TarsStruct#writeTo
     */
    public void writeTo(TarsOutputStream _os)
    {
        _os.write(type, 0);
        // Each string is checked on its own, so a binding with a value but a null name still
        // encodes and leaves out only tag 2.
        if (null != this.bindingValue) {
            _os.write(bindingValue, 1);
        }
        if (null != this.bindingName) {
            _os.write(bindingName, 2);
        }
    }

    /**
     * @see TarsStruct#readFrom
     */
    @Override
    public void readFrom(TarsInputStream _is)
    {
        // A missing tag 0 keeps the current type, because that value is passed as the default. The
        // string reads take no default, so their fields are replaced by the reader's result even
        // when the tag is absent.
        this.type = (int) _is.read(type, 0, false);
        this.bindingValue = (String) _is.readString(1, false);
        this.bindingName = (String) _is.readString(2, false);
    }

    /**
     * @see TarsStruct#display
     */
    @Override
    public void display(StringBuilder _os, int _level)
    {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display((int) type, "type");
        _ds.display((String) bindingValue, "bindingValue");
        _ds.display((String) bindingName, "bindingName");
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
        BindingAccount _t = (BindingAccount) _o;
        return TarsUtil.equals(type, _t.type)
                && TarsUtil.equals(bindingValue, _t.bindingValue)
                && TarsUtil.equals(bindingName, _t.bindingName);
    }

    /**
     * @see TarsStruct#clone
     */
    @Override
    public Object clone()
    {
        Object o = null;
        try {
            // A failure from super.clone is caught and ignored, which leaves null as the result.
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
        return "novel.BindingAccount";
    }

    public String fullClassName()
    {
        return "com.teltavik.tars.idl.generated.novel.BindingAccount";
    }
}
