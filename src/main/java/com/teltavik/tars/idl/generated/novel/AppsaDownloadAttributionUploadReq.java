/*
 * Packages a download attribution record: user id, a token string, OS version, device model, a
 * long install time and a device id, at tags 0 to 5. Its layout has the same shape as the
 * custom-event request but its own fields, so writeTo and readFrom here must keep tags 0 to 5 in
 * step with each other. Reference fields are sent only when non-null, while installTime is always
 * sent.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class AppsaDownloadAttributionUploadReq extends TarsStruct implements Cloneable {

    /**
     * Shared decode template for tag 0. readFrom passes it so the stream knows to build a UserId.
     */
    public static UserId cache_tId = new UserId();
    
    /**
     * With these defaults, a freshly built object encodes empty strings for token, osVersion,
     * deviceModel and deviceId, 0 for installTime, and no tag 0.
     */
    public AppsaDownloadAttributionUploadReq() {
        this.tId = null;
        this.token = "";
        this.osVersion = "";
        this.deviceModel = "";
        this.installTime = 0;
        this.deviceId = "";
    }
    
    public UserId tId;
    
    public String token;
    
    public String osVersion;
    
    public String deviceModel;
    
    /**
     * A plain long at tag 4, so it cannot be null, and this class gives it no unit of its own.
     */
    public long installTime;
    
    public String deviceId;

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
        _ds.display(this.tId, "tId");
        _ds.display(this.token, "token");
        _ds.display(this.osVersion, "osVersion");
        _ds.display(this.deviceModel, "deviceModel");
        _ds.display(this.installTime, "installTime");
        _ds.display(this.deviceId, "deviceId");
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        AppsaDownloadAttributionUploadReq t = (AppsaDownloadAttributionUploadReq) o;
        return (TarsUtil.equals(this.tId, t.tId)) && 
                (TarsUtil.equals(this.token, t.token)) && 
                (TarsUtil.equals(this.osVersion, t.osVersion)) && 
                (TarsUtil.equals(this.deviceModel, t.deviceModel)) && 
                (TarsUtil.equals(this.installTime, t.installTime)) && 
                (TarsUtil.equals(this.deviceId, t.deviceId));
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
        // Tags are read in ascending order from 0 to 5, the same order writeTo emits them. Every
        // field is optional, so a sender that omits a tag leaves that string field unset and
        // installTime at its prior value.
        this.tId = (UserId)_is.read( cache_tId, 0, false);
        this.token = _is.readString(1, false);
        this.osVersion = _is.readString(2, false);
        this.deviceModel = _is.readString(3, false);
        this.installTime = _is.read(this.installTime, 4, false);
        this.deviceId = _is.readString(5, false);
    }
    
    public String getDeviceId() {
        return this.deviceId;
    }
    
    public String getDeviceModel() {
        return this.deviceModel;
    }
    
    public long getInstallTime() {
        return this.installTime;
    }
    
    public String getOsVersion() {
        return this.osVersion;
    }
    
    public UserId getTId() {
        return this.tId;
    }
    
    public String getToken() {
        return this.token;
    }
    
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
    
    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }
    
    public void setInstallTime(long installTime) {
        this.installTime = installTime;
    }
    
    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }
    
    public void setTId(UserId tId) {
        this.tId = tId;
    }
    
    public void setToken(String token) {
        this.token = token;
    }
    
    @Override
    public void writeTo(TarsOutputStream _os) {
        // Worked case: take a default-constructed object and set only token to "t". The output
        // then holds tags 1 to 5 only, with tag 4 carrying 0 and the other strings empty.
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
        if (this.token != null) {
            _os.write(this.token, 1);
        }
        if (this.osVersion != null) {
            _os.write(this.osVersion, 2);
        }
        if (this.deviceModel != null) {
            _os.write(this.deviceModel, 3);
        }
        // installTime needs no null guard, because it is primitive.
        _os.write(this.installTime, 4);
        if (this.deviceId != null) {
            _os.write(this.deviceId, 5);
        }
    }

    /**
     * Stores all six arguments as given, in tag order; none of them is validated.
     */
    public AppsaDownloadAttributionUploadReq(UserId tId, String token, String osVersion, String deviceModel, long installTime, String deviceId) {
        this.tId = tId;
        this.token = token;
        this.osVersion = osVersion;
        this.deviceModel = deviceModel;
        this.installTime = installTime;
        this.deviceId = deviceId;
    }

    /**
     * Returns the module-qualified name, in place of the Java package path returned by
     * fullClassName.
     */
    public String className() {
        return "novel.AppsaDownloadAttributionUploadReq";
    }
    
    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.AppsaDownloadAttributionUploadReq";
    }
}
