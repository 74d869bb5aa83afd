/*
 * Packages one custom attribution event for upload: a user id, the event name, its values, a date
 * string, a long event time and a device id, at tags 0 through 5 in that order. writeTo and
 * readFrom walk the same tag sequence, so inserting or renumbering a field means changing both
 * together. Five of the six fields are left out of the stream when null; eventTime, being a
 * primitive, is always sent.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class AppsaCustomAttributionUploadReq extends TarsStruct implements Cloneable {

    /**
     * Template handed to the stream for tag 0 so that it decodes a UserId; it is shared by all
     * instances.
     */
    public static UserId cache_tId = new UserId();
    
    /**
     * Every string starts empty and eventTime starts at 0. A default object therefore encodes tags
     * 1 to 5 and leaves out only tag 0, because tId is null.
     */
    public AppsaCustomAttributionUploadReq() {
        this.tId = null;
        this.eventName = "";
        this.eventValues = "";
        this.eventDate = "";
        this.eventTime = 0;
        this.deviceId = "";
    }
    
    public UserId tId;
    
    public String eventName;
    
    public String eventValues;
    
    public String eventDate;
    
    /**
     * Encoded as a long at tag 4. This class fixes no unit for it; it simply travels alongside the
     * eventDate string.
     */
    public long eventTime;
    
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
        _ds.display(this.eventName, "eventName");
        _ds.display(this.eventValues, "eventValues");
        _ds.display(this.eventDate, "eventDate");
        _ds.display(this.eventTime, "eventTime");
        _ds.display(this.deviceId, "deviceId");
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        AppsaCustomAttributionUploadReq t = (AppsaCustomAttributionUploadReq) o;
        return (TarsUtil.equals(this.tId, t.tId)) && 
                (TarsUtil.equals(this.eventName, t.eventName)) && 
                (TarsUtil.equals(this.eventValues, t.eventValues)) && 
                (TarsUtil.equals(this.eventDate, t.eventDate)) && 
                (TarsUtil.equals(this.eventTime, t.eventTime)) && 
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
        // Each tag is read as optional, so a sender that omits, say, eventValues at tag 2 does not
        // make this fail. For eventTime the current value is passed as the default and is kept
        // when tag 4 is absent.
        this.tId = (UserId)_is.read( cache_tId, 0, false);
        this.eventName = _is.readString(1, false);
        this.eventValues = _is.readString(2, false);
        this.eventDate = _is.readString(3, false);
        this.eventTime = _is.read(this.eventTime, 4, false);
        this.deviceId = _is.readString(5, false);
    }
    
    public String getDeviceId() {
        return this.deviceId;
    }
    
    public String getEventDate() {
        return this.eventDate;
    }
    
    public String getEventName() {
        return this.eventName;
    }
    
    public long getEventTime() {
        return this.eventTime;
    }
    
    public String getEventValues() {
        return this.eventValues;
    }
    
    public UserId getTId() {
        return this.tId;
    }
    
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
    
    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }
    
    public void setEventName(String eventName) {
        this.eventName = eventName;
    }
    
    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }
    
    public void setEventValues(String eventValues) {
        this.eventValues = eventValues;
    }
    
    public void setTId(UserId tId) {
        this.tId = tId;
    }
    
    @Override
    public void writeTo(TarsOutputStream _os) {
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
        if (this.eventName != null) {
            _os.write(this.eventName, 1);
        }
        if (this.eventValues != null) {
            _os.write(this.eventValues, 2);
        }
        if (this.eventDate != null) {
            _os.write(this.eventDate, 3);
        }
        // There is no null check here: eventTime is written even when 0, unlike the string fields
        // around it.
        _os.write(this.eventTime, 4);
        if (this.deviceId != null) {
            _os.write(this.deviceId, 5);
        }
    }

    /**
     * Assigns all six fields in tag order. Passing null for any reference field drops that tag at
     * write time.
     */
    public AppsaCustomAttributionUploadReq(UserId tId, String eventName, String eventValues, String eventDate, long eventTime, String deviceId) {
        this.tId = tId;
        this.eventName = eventName;
        this.eventValues = eventValues;
        this.eventDate = eventDate;
        this.eventTime = eventTime;
        this.deviceId = deviceId;
    }

    /**
     * Returns the module-qualified IDL name rather than the Java class name that fullClassName
     * gives.
     */
    public String className() {
        return "novel.AppsaCustomAttributionUploadReq";
    }
    
    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.AppsaCustomAttributionUploadReq";
    }
}
