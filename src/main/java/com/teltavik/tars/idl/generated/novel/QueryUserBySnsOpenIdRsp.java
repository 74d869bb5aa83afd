package com.teltavik.tars.idl.generated.novel;

import c.x.a.e.a_2;
import c.x.a.e.b_2;
import c.x.a.e.c_2;
import c.x.a.e.d_2;

import com.tars.tup.tars.TarsStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * Response mapping strings to UserBase records, written as tag 0.
 */
public final class QueryUserBySnsOpenIdRsp extends TarsStruct implements Cloneable {

    public Map<String, UserBase> baseMap = null;

    public Map<String, UserBase> getBaseMap() {
        return baseMap;
    }
    public void setBaseMap(Map<String, UserBase> _baseMap) {
        this.baseMap = _baseMap;
    }

    public QueryUserBySnsOpenIdRsp() {
    }

    public QueryUserBySnsOpenIdRsp(Map<String, UserBase> baseMap) {
        this.baseMap = baseMap;
    }

    public void writeTo(c_2 _os) {
        if (null != baseMap) {
            _os.v(baseMap, 0);
        }
    }

    /**
     * Prototype map whose single entry gives the key and value types to the reader. It is static
     * and shared, so it must not be modified.
     */
    public static Map<String, UserBase> cache_baseMap = new HashMap<String, UserBase>();
    static {
        UserBase __value = new UserBase();
        cache_baseMap.put("", __value);
    }


    public void readFrom(b_2 _is) {
        // Unchecked cast: the element types come only from the prototype entries.
        this.baseMap = (Map<String, UserBase>) _is.j(cache_baseMap, 0, false);
    }

    public void display(java.lang.StringBuilder _os, int _level) {
        a_2 _ds = new a_2(_os, _level);
        _ds.k(baseMap, "baseMap");
    }

    public Object clone() {
        Object o = null;
        try {
            // The copy shares the same baseMap instance as the original.
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        QueryUserBySnsOpenIdRsp t = (QueryUserBySnsOpenIdRsp) o;
        return (
                d_2.z(this.baseMap, t.baseMap)

        );
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    public String className() {
        return "novel.QueryUserBySnsOpenIdRsp";
    }
    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.QueryUserBySnsOpenIdRsp";
    }
}
