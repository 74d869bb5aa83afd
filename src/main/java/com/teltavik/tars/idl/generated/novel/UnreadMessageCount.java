package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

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
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(unreadCount, "unreadCount");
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
                TarsUtil.equals(this.unreadCount, _o.unreadCount)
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
    public void readFrom(TarsInputStream _is) {
        // Raw cast because the reader returns an untyped map built from the prototype.
        this.unreadCount = (Map) _is.readMap(cache_unreadCount, 0, false);
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // A null map is omitted, which differs on the wire from an empty map.
        if(this.unreadCount != null){
            _os.write(this.unreadCount, 0);
        }
    }
}
