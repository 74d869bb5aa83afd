package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * Holds a single count; the reply carries only tag 0.
 */
public final class UndrawRewardCountRsp extends TarsStruct implements Cloneable{

    /**
     * 未取赏总数（未领取的任务奖励，未领取的购书返现）
     */
    public int count = 0;
    public int getCount(){
        return this.count;
    }
    public void setCount(final int count){
        this.count=count;
    }

    
    public UndrawRewardCountRsp(){

    }
    public UndrawRewardCountRsp(
        int count
    ){
        this.count=count;

    }
     public String className() {
        return "novel.UndrawRewardCountRsp";
    }
    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.UndrawRewardCountRsp";
    }
    @Override
    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(count, "count");
    }
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        // Casts without a type check, so a non-null object of another class throws
        // ClassCastException.
        UndrawRewardCountRsp _o = (UndrawRewardCountRsp) o;
        return (
                TarsUtil.equals(this.count, _o.count)
                );
    }

    @Override
    public int hashCode() {
        // Always returns 0, so hashed collections degrade to linear lookups.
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
        // If tag 0 is missing, count keeps its current value, which is 0 on a fresh instance.
        this.count = _is.read(this.count, 0, false);
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // Always written, even when it is 0.
        _os.write(this.count, 0);
    }
}
