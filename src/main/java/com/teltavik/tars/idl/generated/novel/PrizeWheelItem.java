/*
 * Declares a Tars struct with no fields, so an instance writes nothing to the output stream and
 * reads nothing from the input stream. display leaves the builder unchanged, equals is true for
 * every non-null argument, and only className and fullClassName return content.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * One item of the prize wheel.
 */
public final class PrizeWheelItem extends TarsStruct implements Cloneable {

    public PrizeWheelItem() {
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
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        PrizeWheelItem t = (PrizeWheelItem) o;
        return true;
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
    }

    /**
     * Any field added later needs the same tag number here and in readFrom, or peers will decode
     * it into the wrong place.
     */
    @Override
    public void writeTo(TarsOutputStream _os) {
    }

    public String className() {
        return "novel.PrizeWheelItem";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.PrizeWheelItem";
    }
}
