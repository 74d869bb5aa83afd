/*
 * Holds a banner's three strings and converts them to and from the Tars binary format, where
 * title, image and link travel under tags 0, 1 and 2. readFrom and writeTo must use the same tag
 * for each field, and the peer must agree, or values land in the wrong field. display prints the
 * fields by name for logs, while className gives the Tars-module name and fullClassName gives the
 * Java one.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * One banner: its title, picture and the link it opens.
 */
public final class Banner extends TarsStruct implements Cloneable {

    /**
     * Starts as an empty string rather than null, so a fresh Banner writes all three tags.
     */
    public String title = "";

    public String image = "";

    public String link = "";

    public Banner() {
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
        _ds.display(this.title, "title");
        _ds.display(this.image, "image");
        _ds.display(this.link, "link");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        Banner t = (Banner) o;
        return TarsUtil.equals(this.title, t.title) &&
                TarsUtil.equals(this.image, t.image) &&
                TarsUtil.equals(this.link, t.link);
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
        // The false flag marks each field optional, so a stream that lacks a tag does not fail the
        // read.
        this.title = _is.readString(0, false);
        this.image = _is.readString(1, false);
        this.link = _is.readString(2, false);
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        if (this.title != null) {
            _os.write(this.title, 0);
        }
        if (this.image != null) {
            _os.write(this.image, 1);
        }
        if (this.link != null) {
            _os.write(this.link, 2);
        }
    }

    public String className() {
        return "novel.Banner";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.Banner";
    }
}
