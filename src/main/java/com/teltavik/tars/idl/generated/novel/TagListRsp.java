package com.teltavik.tars.idl.generated.novel;

import c.x.a.e.a_2;
import c.x.a.e.b_2;
import c.x.a.e.c_2;
import c.x.a.e.d_2;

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
        a_2 _ds = new a_2(_os, _level);
        _ds.t(tags, "tags");
    }
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        TagListRsp _o = (TagListRsp) o;
        return (
                d_2.z(this.tags, _o.tags)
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
    public void readFrom(b_2 _is) {
        // Tag 0 is optional, so when it is absent tags keeps whatever the reader returns for a
        // missing field.
        this.tags = (Tag[]) _is.s(cache_tags, 0, false);
    }

    @Override
    public void writeTo(c_2 _os) {
        // A null tags array is skipped entirely, so the field is simply absent on the wire rather
        // than written empty.
        if(this.tags != null){
            _os.D(this.tags, 0);
        }
    }
}
