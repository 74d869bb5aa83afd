/*
 * A Tars IDL struct with two optional fields, category at tag 0 and name at tag 1, which readFrom
 * and writeTo move through the tars-core streams in tag order. display writes both fields into a
 * StringBuilder, and className and fullClassName name the struct in the IDL's namespace and in
 * Java.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * One category tab of the home screen.
 */
public final class AppCategoryTab extends TarsStruct implements Cloneable {

    public long category = 0;

    public String name = "";

    public AppCategoryTab() {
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

    @Override
    public void display(StringBuilder sb, int l) {
        TarsDisplayer _ds = new TarsDisplayer(sb, l);
        _ds.display(this.category, "category");
        _ds.display(this.name, "name");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        AppCategoryTab t = (AppCategoryTab) o;
        return TarsUtil.equals(this.category, t.category) &&
                TarsUtil.equals(this.name, t.name);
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

    @Override
    public void readFrom(TarsInputStream _is) {
        // The false argument marks each tag optional, so an absent tag does not fail the read; the
        // current category is passed in as its default.
        this.category = _is.read(this.category, 0, false);
        this.name = _is.readString(1, false);
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        _os.write(this.category, 0);
        // A null name is left out of the stream rather than written, so a reader finds tag 1
        // absent.
        if (this.name != null) {
            _os.write(this.name, 1);
        }
    }

    public String className() {
        return "novel.AppCategoryTab";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.AppCategoryTab";
    }
}
