/*
 * Carries an array of AliOSSToken records as a Tars struct with one optional field at tag 0.
 * writeTo emits the array only when it is non-null. readFrom decodes it against the static
 * one-element cache_tokens template built in the static block.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
* This file is auto-generated, don't edit it. Thanks.
*/
public final class OSSTokenRsp extends TarsStruct implements Cloneable {
    /**
     * Null until it is set or read; a null array is left out by writeTo.
     */
    public AliOSSToken[] tokens;
    public static AliOSSToken[] cache_tokens;

    /**
     * Shallow copy: the clone shares the same tokens array, and the same elements, with the
     * original.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        }
        catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder os, int level) {
        TarsDisplayer ds = new TarsDisplayer(os, level);
        ds.display(this.tokens, "tokens");
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        OSSTokenRsp t = (OSSTokenRsp) o;
        return (TarsUtil.equals(this.tokens, t.tokens));
    }

    public AliOSSToken[] getTokens() {
        return this.tokens;
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    final public void readFrom(TarsInputStream _is) {
        // cache_tokens is the type template for tag 0, and the cast narrows the stream's result
        // back to an AliOSSToken array.
        this.tokens = (AliOSSToken[]) _is.read(cache_tokens, 0, false);
    }

    public void setTokens(AliOSSToken[] tokens) {
        this.tokens = tokens;
    }

    final public void writeTo(TarsOutputStream _os) {
        if (this.tokens != null) {
            _os.write(this.tokens, 0);
        }
    }

    public OSSTokenRsp(AliOSSToken[] tokens) {
        this.tokens = tokens;
    }

    public OSSTokenRsp() {
        this.tokens = null;
    }

    static {
        // A single default AliOSSToken is enough for the template; the code shown never writes it
        // out.
        AliOSSToken[] initial = new AliOSSToken[1];
        initial[0] = new AliOSSToken();
        cache_tokens = initial;
    }

    public String className() {
        return "novel.OSSTokenRsp";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.OSSTokenRsp";
    }
}
