/*
 * Carries an array of AppCategoryTab entries as a single field at tag 0. writeTo encodes the whole
 * array when it is set, and readFrom decodes it back using a one-element template array.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class AppCategoryTabList extends TarsStruct implements Cloneable {

    /**
     * The single default AppCategoryTab in this array tells the stream which element type to build
     * for tag 0. The array is shared across all instances.
     */
    public static AppCategoryTab[] cache_tabs = new AppCategoryTab[1];

    static {
        cache_tabs[0] = new AppCategoryTab();
    }
    
    public AppCategoryTabList() {
        this.tabs = null;
    }
    
    public AppCategoryTab[] tabs;

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {

        }
        return o;
    }
    
    @Override
    public void display(StringBuilder sb, int l) {
        TarsDisplayer _ds = new TarsDisplayer(sb, l);
        _ds.display(this.tabs, "tabs");
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        AppCategoryTabList t = (AppCategoryTabList) o;
        return (TarsUtil.equals(this.tabs, t.tabs));
    }
    
    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch(Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }
    
    @Override
    public void readFrom(TarsInputStream _is) {
        // The decoded array has as many entries as the sender wrote, regardless of the template's
        // single entry.
        this.tabs = (AppCategoryTab[])_is.read(cache_tabs, 0, false);
    }
    
    public AppCategoryTab[] getTabs() {
        return this.tabs;
    }
    
    public void setTabs(AppCategoryTab[] tabs) {
        this.tabs = tabs;
    }
    
    @Override
    public void writeTo(TarsOutputStream _os) {
        // A null tabs writes nothing, so the encoded message is empty. An empty array still passes
        // this check and reaches write.
        if (this.tabs != null) {
            _os.write(this.tabs, 0);
        }
    }

    public AppCategoryTabList(AppCategoryTab[] tabs) {
        this.tabs = tabs;
    }

    public String className() {
        return "novel.AppCategoryTabList";
    }
    
    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.AppCategoryTabList";
    }
}
