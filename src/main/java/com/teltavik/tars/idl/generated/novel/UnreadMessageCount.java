package com.teltavik.tars.idl.generated.novel;

import c.x.a.e.a_2;
import c.x.a.e.b_2;
import c.x.a.e.c_2;
import c.x.a.e.d_2;

import com.tars.tup.tars.TarsStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * 不同消息类型未读消息数量
 */
public final class UnreadMessageCount extends TarsStruct implements Cloneable{

    /**
     * The single zero-to-zero entry only shows the reader the key and value types; it is never
     * handed out.
     */
    public static Map<Integer, Integer> cache_unreadCount = new HashMap<>();

    static {
        Integer key = 0;
        Integer value = 0;
        cache_unreadCount.put(key, value);
    }

    /**
     * 不同消息类型未读数量
     */
    public Map<Integer, Integer> unreadCount = null;
    public Map<Integer, Integer> getUnreadCount(){
        return this.unreadCount;
    }
    public void setUnreadCount(final Map<Integer, Integer> unreadCount){
        this.unreadCount=unreadCount;
    }

    
    public UnreadMessageCount(){

    }
    public UnreadMessageCount(
        Map<Integer, Integer> unreadCount
    ){
        this.unreadCount=unreadCount;

    }
     public String className() {
        return "novel.UnreadMessageCount";
    }
    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.UnreadMessageCount";
    }
    @Override
    public void display(StringBuilder _os, int _level) {
        a_2 _ds = new a_2(_os, _level);
        _ds.k(unreadCount, "unreadCount");
    }
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        // Casts without a type check, so a non-null object of another class throws
        // ClassCastException.
        UnreadMessageCount _o = (UnreadMessageCount) o;
        return (
                d_2.z(this.unreadCount, _o.unreadCount)
                );
    }

    @Override
    public int hashCode() {
        // Always returns 0 and logs a trace on every call.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {}
        return o;
    }
    @Override
    public void readFrom(b_2 _is) {
        // Raw cast because the reader returns an untyped map built from the prototype.
        this.unreadCount = (Map) _is.j(cache_unreadCount, 0, false);
    }

    @Override
    public void writeTo(c_2 _os) {
        // A null map is omitted, which differs on the wire from an empty map.
        if(this.unreadCount != null){
            _os.v(this.unreadCount, 0);
        }
    }
}
