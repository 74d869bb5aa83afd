/*
 * Holds an upload-token request: a user id, a sign string and an array of integer content types,
 * encoded to and decoded from Tars tags 0, 1 and 2. writeTo skips each field that is null, so a
 * null sign or contentTypes leaves its tag out of the output. readFrom reads the same tags with
 * the required flag off. The two static templates, cache_tId and cache_contentTypes, tell the
 * stream which types to decode for the struct tag and the array tag.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.tars.tup.tars.TarsStruct;
import com.qq.tars.protocol.util.TarsUtil;

public final class UploadTokenReq extends TarsStruct implements Cloneable {

    public UserId tId = null;

    public String sign = "";

    public int[] contentTypes = null;

    public UploadTokenReq() {
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        TarsDisplayer _os = new TarsDisplayer(sb, level);
        _os.display(this.tId, "tId");
        _os.display(this.sign, "sign");
        _os.display(this.contentTypes, "contentTypes");
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        UploadTokenReq t = (UploadTokenReq) o;
        return (TarsUtil.equals(this.tId, t.tId) && TarsUtil.equals(this.sign, t.sign) && TarsUtil.equals(this.contentTypes, t.contentTypes));
    }

    public int[] getContentTypes() {
        return this.contentTypes;
    }

    public String getSign() {
        return this.sign;
    }

    public UserId getTId() {
        return this.tId;
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    /**
     * The tag numbers here must match writeTo; none is marked required, which fits writeTo leaving
     * out any field that is null.
     */
    public void readFrom(TarsInputStream _is) {
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        this.sign = _is.readString(1, false);
        this.contentTypes = _is.read(cache_contentTypes, 2, false);
    }

    public void setContentTypes(int[] contentTypes) {
        this.contentTypes = contentTypes;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    /**
     * All three fields are references, so each tag is written only when its field is non-null; a
     * request built with three nulls writes nothing at all.
     */
    public void writeTo(TarsOutputStream _os) {
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
        if (this.sign != null) {
            _os.write(this.sign, 1);
        }
        if (this.contentTypes != null) {
            _os.write(this.contentTypes, 2);
        }
    }

    public static UserId cache_tId = new UserId();

    /**
     * One-element int array used only as the element-type template for reading tag 2; the static
     * block sets its single entry once, when the class loads.
     */
    public static int[] cache_contentTypes = new int[1];

    static {
        cache_contentTypes[0] = 0;
    }

    public String className() {
        return "novel.UploadTokenReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.UploadTokenReq";
    }

    public UploadTokenReq(UserId tId, String sign, int[] contentTypes) {
        this.tId = tId;
        this.sign = sign;
        this.contentTypes = contentTypes;
    }
}
