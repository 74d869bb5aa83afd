/*
 * Response struct whose only field is a map from string keys to UserBase values, sent under Tars
 * tag 0. writeTo skips the map when it is null. readFrom reads tag 0 as optional, passing a static
 * sample map so the stream knows the key and value types.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

import java.util.HashMap;
import java.util.Map;

public final class QueryUserBySnsOpenIdRsp extends TarsStruct implements Cloneable {

    /**
     * An empty map is not the same as null here: writeTo still writes an empty map but omits a
     * null one.
     */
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

    public void writeTo(TarsOutputStream _os) {
        if (null != baseMap) {
            _os.write(baseMap, 0);
        }
    }

    /**
     * A static sample with one entry, "" mapped to a new UserBase. readFrom passes it to readMap
     * for tag 0, and every instance uses this same map.
     */
    public static Map<String, UserBase> cache_baseMap = new HashMap<String, UserBase>();
    static {
        UserBase __value = new UserBase();
        cache_baseMap.put("", __value);
    }


    public void readFrom(TarsInputStream _is) {
        // The unchecked cast relies on readMap returning a map with the same String-to-UserBase
        // shape as the sample.
        this.baseMap = (Map<String, UserBase>) _is.readMap(cache_baseMap, 0, false);
    }

    public void display(java.lang.StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(baseMap, "baseMap");
    }

    public Object clone() {
        Object o = null;
        try {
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
                TarsUtil.equals(this.baseMap, t.baseMap)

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
