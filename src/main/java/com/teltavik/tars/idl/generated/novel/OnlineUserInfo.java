/*
 * Holds two strings, an int and a long as a Tars struct with fields on tags 0 to 3. writeTo
 * serialises them in tag order and leaves out a null sIp or sApp. readFrom reads each tag back as
 * optional and keeps the current int and long values when a tag is missing.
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
public final class OnlineUserInfo extends TarsStruct implements Cloneable {
    /**
     * Strings start empty, so a default instance writes every tag; uid is a long and is written on
     * tag 3 in every call.
     */
    public String sIp = "";
    public int iPort = 0;
    public String sApp = "";
    public long uid = 0L;

    /**
     * Shallow copy via Object.clone; all fields are immutable strings or primitives, so the copy
     * does not share anything mutable with the original.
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
        ds.display(this.sIp, "sIp");
        ds.display(this.iPort, "iPort");
        ds.display(this.sApp, "sApp");
        ds.display(this.uid, "uid");
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        OnlineUserInfo t = (OnlineUserInfo) o;
        return (
            TarsUtil.equals(this.sIp, t.sIp) && 
            TarsUtil.equals(this.iPort, t.iPort) && 
            TarsUtil.equals(this.sApp, t.sApp) && 
            TarsUtil.equals(this.uid, t.uid));
    }

    public int getIPort() {
        return this.iPort;
    }

    public String getSApp() {
        return this.sApp;
    }

    public String getSIp() {
        return this.sIp;
    }

    public long getUid() {
        return this.uid;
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

    /**
     * No tag is required: iPort and uid fall back to their current values when absent, so a fresh
     * instance without tag 3 keeps uid at 0L.
     */
    final public void readFrom(TarsInputStream _is) {
        this.sIp = _is.readString(0, false);
        this.iPort = _is.read(this.iPort, 1, false);
        this.sApp = _is.readString(2, false);
        this.uid = _is.read(this.uid, 3, false);
    }

    public void setIPort(int iPort) {
        this.iPort = iPort;
    }

    public void setSApp(String sApp) {
        this.sApp = sApp;
    }

    public void setSIp(String sIp) {
        this.sIp = sIp;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    final public void writeTo(TarsOutputStream _os) {
        // Because null strings are skipped, tags 0 and 2 can be absent from the output; iPort and
        // uid are always present.
        if (this.sIp != null) {
            _os.write(this.sIp, 0);
        }
        _os.write(this.iPort, 1);
        if (this.sApp != null) {
            _os.write(this.sApp, 2);
        }
        _os.write(this.uid, 3);
    }

    public OnlineUserInfo(String sIp, int iPort, String sApp, long uid) {
        this.sIp = sIp;
        this.iPort = iPort;
        this.sApp = sApp;
        this.uid = uid;
    }

    public OnlineUserInfo() {
    }

    public String className() {
        return "novel.OnlineUserInfo";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.OnlineUserInfo";
    }
}
