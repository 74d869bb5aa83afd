/*
 * Holds the single account string returned by the third-party account lookup and converts it to
 * and from the Tars binary format under tag 0. writeTo skips the tag only when account is null, so
 * an empty string is still written.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * The account the user has bound for the asked SNS type (empty when none).
 */
public final class Query3rdAccountRsp extends TarsStruct implements Cloneable {

    /**
     * Starts empty rather than null, so a fresh response still writes tag 0.
     */
    public String account = "";

    public Query3rdAccountRsp() {
    }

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
        _ds.display(this.account, "account");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        Query3rdAccountRsp t = (Query3rdAccountRsp) o;
        return TarsUtil.equals(this.account, t.account);
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    @Override
    public void readFrom(TarsInputStream _is) {
        // Tag 0 is optional, so a stream without it does not fail; the field then takes whatever
        // readString gives for a missing tag, which may differ from the empty-string default.
        this.account = _is.readString(0, false);
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        if (this.account != null) {
            _os.write(this.account, 0);
        }
    }

    public String className() {
        return "novel.Query3rdAccountRsp";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.Query3rdAccountRsp";
    }
}
