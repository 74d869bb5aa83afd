/*
 * Carries a request to change one privacy setting for a user: a UserId plus two integer codes,
 * converted to and from the Tars binary format. writeTo puts tId under tag 0 only when it is
 * non-null, and always writes privacyType and privacyValue under tags 1 and 2. readFrom reads the
 * same three tags back, so the tag numbers in both methods must stay in step. The static cache_tId
 * instance is shared by every reader of this class.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.tars.tup.tars.TarsStruct;
import com.qq.tars.protocol.util.TarsUtil;

public final class UpdateUserPrivacySettingReq extends TarsStruct implements Cloneable {

    public UserId tId = null;

    public int privacyType = 0;

    public int privacyValue = 0;

    public UpdateUserPrivacySettingReq() {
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
        _os.display(this.privacyType, "privacyType");
        _os.display(this.privacyValue, "privacyValue");
    }

    /**
     * Two requests match only when tId, privacyType and privacyValue all match through
     * TarsUtil.equals, checked in that order.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        UpdateUserPrivacySettingReq t = (UpdateUserPrivacySettingReq) o;
        return (TarsUtil.equals(this.tId, t.tId) && TarsUtil.equals(this.privacyType, t.privacyType) && TarsUtil.equals(this.privacyValue, t.privacyValue));
    }

    public int getPrivacyType() {
        return this.privacyType;
    }

    public int getPrivacyValue() {
        return this.privacyValue;
    }

    public UserId getTId() {
        return this.tId;
    }

    /**
     * Every call throws and catches its own exception, prints the stack trace and returns 0, so
     * all instances hash alike and each hash logs a trace.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    /**
     * None of the tags is read as required, and each int read passes the field's current value as
     * its fallback, so a stream without tag 1 or 2 leaves those fields as they were.
     */
    public void readFrom(TarsInputStream _is) {
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        this.privacyType = _is.read(this.privacyType, 1, false);
        this.privacyValue = _is.read(this.privacyValue, 2, false);
    }

    public void setPrivacyType(int privacyType) {
        this.privacyType = privacyType;
    }

    public void setPrivacyValue(int privacyValue) {
        this.privacyValue = privacyValue;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public void writeTo(TarsOutputStream _os) {
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
        _os.write(this.privacyType, 1);
        _os.write(this.privacyValue, 2);
    }

    /**
     * Shared template handed to read for tag 0 so the stream knows to decode a UserId; being
     * static, one instance serves every reader of this class.
     */
    public static UserId cache_tId = new UserId();

    public String className() {
        return "novel.UpdateUserPrivacySettingReq";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.UpdateUserPrivacySettingReq";
    }

    public UpdateUserPrivacySettingReq(UserId tId, int privacyType, int privacyValue) {
        this.tId = tId;
        this.privacyType = privacyType;
        this.privacyValue = privacyValue;
    }
}
