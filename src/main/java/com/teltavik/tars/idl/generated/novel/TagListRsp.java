package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * 标签列表rsp
 */
public final class TagListRsp extends TarsStruct implements Cloneable{

    /**
     * The single element is a prototype that tells the reader the element type of the tags array;
     * it is never returned to callers.
     */
    public static Tag[] cache_tags = new Tag[1];

    static {
        cache_tags[0] = new Tag();
    }
    /**
     * 标签列表
     */
    public Tag[] tags = null;
    public Tag[] getTags(){
        return this.tags;
    }
    public void setTags(final Tag[] tags){
        this.tags=tags;
    }

    
    public TagListRsp(){

    }
    public TagListRsp(
        Tag[] tags
    ){
        this.tags=tags;

    }
     public String className() {
        return "novel.TagListRsp";
    }
    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.TagListRsp";
    }
    @Override
    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(tags, "tags");
    }
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        TagListRsp _o = (TagListRsp) o;
        return (
                TarsUtil.equals(this.tags, _o.tags)
                );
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
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {}
        return o;
    }
    @Override
    public void readFrom(TarsInputStream _is) {
        // Tag 0 is optional, so when it is absent tags keeps whatever the reader returns for a
        // missing field.
        this.tags = (Tag[]) _is.read(cache_tags, 0, false);
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // A null tags array is skipped entirely, so the field is simply absent on the wire rather
        // than written empty.
        if(this.tags != null){
            _os.write(this.tags, 0);
        }
    }
}
