/*
 * Holds five long fields and a country-or-region string as a Tars struct, written to and read from
 * a Tars stream under tags 0 to 5. writeTo and readFrom must use the same tag for each field, or
 * peers would decode values into the wrong fields. display prints every field by name at the given
 * indent level, and equals compares the fields one by one through TarsUtil. The getters and
 * setters give plain access to the public fields.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class AppsaDownloadAttributionUploadRsp extends TarsStruct implements Cloneable {

    /**
     * Tags 0 to 4 carry the five long fields in declaration order. Each starts at 0, and readFrom
     * leaves a field at that value when its tag is absent from the input of a fresh instance.
     */
    public long orgId = 0;
    public long campaignId = 0;
    public long adGroupId = 0;
    public long keywordId = 0;
    public long adId = 0;
    /**
     * Starts as an empty string. writeTo omits tag 5 when this is null, and readFrom overwrites it
     * with whatever readString returns instead of passing the current value as a default.
     */
    public String countryOrRegion = "";

    public AppsaDownloadAttributionUploadRsp() {
    }

    public AppsaDownloadAttributionUploadRsp(long orgId, long campaignId, long adGroupId, long keywordId, long adId, String countryOrRegion) {
        this.orgId = orgId;
        this.campaignId = campaignId;
        this.adGroupId = adGroupId;
        this.keywordId = keywordId;
        this.adId = adId;
        this.countryOrRegion = countryOrRegion;
    }

    @Override
    public Object clone() {
        // Object cloning makes a shallow copy, so the clone shares the same countryOrRegion
        // string. If CloneNotSupportedException is thrown, it is swallowed and null is returned.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder _os, int level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, level);
        _ds.display(this.orgId, "orgId");
        _ds.display(this.campaignId, "campaignId");
        _ds.display(this.adGroupId, "adGroupId");
        _ds.display(this.keywordId, "keywordId");
        _ds.display(this.adId, "adId");
        _ds.display(this.countryOrRegion, "countryOrRegion");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        AppsaDownloadAttributionUploadRsp other = (AppsaDownloadAttributionUploadRsp) o;
        // Fields are compared in tag order and the first mismatch ends the check. A null argument
        // returns false before the cast is reached.
        return (TarsUtil.equals(this.orgId, other.orgId)) && (TarsUtil.equals(this.campaignId, other.campaignId)) && (TarsUtil.equals(this.adGroupId, other.adGroupId)) && (TarsUtil.equals(this.keywordId, other.keywordId)) && (TarsUtil.equals(this.adId, other.adId)) && (TarsUtil.equals(this.countryOrRegion, other.countryOrRegion));
    }

    public long getAdGroupId() {
        return adGroupId;
    }

    public long getAdId() {
        return adId;
    }

    public long getCampaignId() {
        return campaignId;
    }

    public String getCountryOrRegion() {
        return countryOrRegion;
    }

    public long getKeywordId() {
        return keywordId;
    }

    public long getOrgId() {
        return orgId;
    }

    @Override
    public int hashCode() {
        // Every call prints a stack trace and returns 0, so all instances share one hash code,
        // which stays consistent with equals.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void readFrom(TarsInputStream _is) {
        // Each long read passes the current field value as the default and false as not required,
        // so a missing tag leaves that field unchanged.
        this.orgId = _is.read(this.orgId, 0, false);
        this.campaignId = _is.read(this.campaignId, 1, false);
        this.adGroupId = _is.read(this.adGroupId, 2, false);
        this.keywordId = _is.read(this.keywordId, 3, false);
        this.adId = _is.read(this.adId, 4, false);
        this.countryOrRegion = _is.readString(5, false);
    }

    public void setAdGroupId(long adGroupId) {
        this.adGroupId = adGroupId;
    }

    public void setAdId(long adId) {
        this.adId = adId;
    }

    public void setCampaignId(long campaignId) {
        this.campaignId = campaignId;
    }

    public void setCountryOrRegion(String countryOrRegion) {
        this.countryOrRegion = countryOrRegion;
    }

    public void setKeywordId(long keywordId) {
        this.keywordId = keywordId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        _os.write(this.orgId, 0);
        _os.write(this.campaignId, 1);
        _os.write(this.adGroupId, 2);
        _os.write(this.keywordId, 3);
        _os.write(this.adId, 4);
        // Read once into a local, and tag 5 is written only when it is non-null, so a null string
        // produces no tag at all.
        String str = this.countryOrRegion;
        if (str != null) {
            _os.write(str, 5);
        }
    }

    /**
     * Returns the IDL-style name with the novel module prefix, while fullClassName gives the Java
     * package path.
     */
    public String className() {
        return "novel.AppsaDownloadAttributionUploadRsp";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.AppsaDownloadAttributionUploadRsp";
    }
}
