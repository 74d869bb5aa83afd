/*
 * Holds one map from integer keys to integer values and moves it to and from the Tars binary
 * stream under tag 0. readFrom decodes the map using the shared cache_settings map as a type
 * prototype. writeTo encodes the map only when it is non-null, and display and equals cover that
 * same single field.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

import java.util.HashMap;
import java.util.Map;

public final class UserPrivacySettings extends TarsStruct implements Cloneable {
    /**
     * Shared by every instance; the static block gives it one 0-to-0 entry so readMap can see the
     * Integer key and value types.
     */
    public static Map<Integer, Integer> cache_settings = new HashMap<>();

    static {
        Integer val0 = 0;
        Integer val1 = 0;
        cache_settings.put(val0, val1);
    }

    public Map<Integer, Integer> settings = null;

    public UserPrivacySettings() {
    }

    public UserPrivacySettings(Map<Integer, Integer> settings) {
        this.settings = settings;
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
    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(this.settings, "settings");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        // Expects null or another UserPrivacySettings; any other type makes this cast throw
        // ClassCastException.
        UserPrivacySettings other = (UserPrivacySettings) o;
        return (TarsUtil.equals(this.settings, other.settings));
    }

    public Map<Integer, Integer> getSettings() {
        return this.settings;
    }

    @Override
    public int hashCode() {
        try {
            // Every call prints this exception's stack trace and returns 0, so all instances share
            // one hash code.
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(TarsInputStream _is) {
        this.settings = (Map)_is.readMap(cache_settings, 0, false);
    }

    public void setSettings(Map<Integer, Integer> settings) {
        this.settings = settings;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        if (this.settings != null) {
            _os.write(this.settings, 0);
        }
    }

    public String className() {
        return "novel.UserPrivacySettings";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.UserPrivacySettings";
    }
}
