/*
 * Carries a map from Integer keys to Long values under tag 0 of a Tars struct. readFrom decodes
 * the map with the static cache_balance template, which the static block fills once at class load.
 * writeTo writes tag 0 only when balance is not null.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

import java.util.HashMap;
import java.util.Map;

public final class BalanceRsp extends TarsStruct implements Cloneable {

    /**
     * Its single entry, key 0 and value 0L, gives readMap an Integer key and a Long value from
     * which to take the types. Every decode relies on the map holding that entry.
     */
    public static Map<Integer, Long> cache_balance;
    public Map<Integer, Long> balance = null;

    public BalanceRsp() {
    }

    public BalanceRsp(Map<Integer, Long> map) {
        this.balance = map;
    }

    @Override
    public Object clone() {
        // The copy is shallow: the clone shares the same balance map instance.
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
        _ds.display(this.balance, "balance");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        BalanceRsp other = (BalanceRsp) o;
        return (TarsUtil.equals(this.balance, other.balance));
    }

    public Map<Integer, Long> getBalance() {
        return balance;
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void readFrom(TarsInputStream _is) {
        // The raw Map is assigned without a type check, and its key and value types follow the
        // cache_balance entry.
        this.balance = (Map) _is.readMap(cache_balance, 0, false);
    }

    public void setBalance(Map<Integer, Long> map) {
        this.balance = map;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        Map<Integer, Long> map = this.balance;
        // A null map omits tag 0, while an empty map is non-null and is still written.
        if (map != null) {
            _os.write(map, 0);
        }
    }

    public String className() {
        return "novel.BalanceRsp";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.BalanceRsp";
    }

    static {
        // Runs once at class load, before any readFrom can pass the template to readMap.
        cache_balance = new HashMap<>();
        cache_balance.put(0, 0L);
    }
}
