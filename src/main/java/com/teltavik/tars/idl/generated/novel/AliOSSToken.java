/*
 * Holds a pair of URL strings for object storage access: presignUrl at tag 0 and accessUrl at tag
 * 1. There are no nested structs, so decoding needs no template fields. writeTo emits each string
 * only when it is non-null, and readFrom reads both tags as optional.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class AliOSSToken extends TarsStruct implements Cloneable {

    
    /**
     * Both URLs default to empty strings, so a freshly built token still writes both tags, as two
     * empty strings.
     */
    public AliOSSToken() {
        this.presignUrl = "";
        this.accessUrl = "";
    }
    

    public String presignUrl;
    
    public String accessUrl;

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
        _ds.display(this.presignUrl, "presignUrl");
        _ds.display(this.accessUrl, "accessUrl");
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        AliOSSToken t = (AliOSSToken) o;
        return (TarsUtil.equals(this.presignUrl, t.presignUrl)) && 
                (TarsUtil.equals(this.accessUrl, t.accessUrl));
    }
    
    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch(Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }
    
    @Override
    public void readFrom(TarsInputStream _is) {
        // Strings are read directly by tag, with no template. These tag numbers must stay equal to
        // the ones in writeTo.
        this.presignUrl = _is.readString(0, false);
        this.accessUrl = _is.readString(1, false);
    }
    
    public String getAccessUrl() {
        return this.accessUrl;
    }
    
    public String getPresignUrl() {
        return this.presignUrl;
    }
    
    public void setAccessUrl(String accessUrl) {
        this.accessUrl = accessUrl;
    }
    
    public void setPresignUrl(String presignUrl) {
        this.presignUrl = presignUrl;
    }
    
    @Override
    public void writeTo(TarsOutputStream _os) {
        if (this.presignUrl != null) {
            _os.write(this.presignUrl, 0);
        }
        if (this.accessUrl != null) {
            _os.write(this.accessUrl, 1);
        }
    }

    /**
     * Either argument may be null, in which case writeTo leaves that tag out of the encoded
     * message.
     */
    public AliOSSToken(String presignUrl, String accessUrl) {
        this.presignUrl = presignUrl;
        this.accessUrl = accessUrl;
    }

    /**
     * Returns the IDL-style module.struct name, while fullClassName gives the Java package path.
     */
    public String className() {
        return "novel.AliOSSToken";
    }
    
    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.AliOSSToken";
    }
}
