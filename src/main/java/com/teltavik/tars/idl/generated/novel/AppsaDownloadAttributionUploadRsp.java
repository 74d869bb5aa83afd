package com.teltavik.tars.idl.generated.novel;

import c.x.a.e.a_2;
import c.x.a.e.b_2;
import c.x.a.e.c_2;
import c.x.a.e.d_2;

import com.tars.tup.tars.TarsStruct;

/**
 * Tars struct whose fields are carried by numeric tag: orgId 0, campaignId 1, adGroupId 2,
 * keywordId 3, adId 4, countryOrRegion 5. Tags must match between readFrom and writeTo and with
 * the peer, or fields land in the wrong slot.
 */
public final class AppsaDownloadAttributionUploadRsp extends TarsStruct implements Cloneable {

    public long orgId = 0;
    public long campaignId = 0;
    public long adGroupId = 0;
    public long keywordId = 0;
    public long adId = 0;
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
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder _os, int level) {
        a_2 _ds = new a_2(_os, level);
        _ds.f(this.orgId, "orgId");
        _ds.f(this.campaignId, "campaignId");
        _ds.f(this.adGroupId, "adGroupId");
        _ds.f(this.keywordId, "keywordId");
        _ds.f(this.adId, "adId");
        _ds.i(this.countryOrRegion, "countryOrRegion");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        AppsaDownloadAttributionUploadRsp other = (AppsaDownloadAttributionUploadRsp) o;
        return (d_2.y(this.orgId, other.orgId)) && (d_2.y(this.campaignId, other.campaignId)) && (d_2.y(this.adGroupId, other.adGroupId)) && (d_2.y(this.keywordId, other.keywordId)) && (d_2.y(this.adId, other.adId)) && (d_2.z(this.countryOrRegion, other.countryOrRegion));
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
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void readFrom(b_2 _is) {
        this.orgId = _is.h(this.orgId, 0, false);
        this.campaignId = _is.h(this.campaignId, 1, false);
        this.adGroupId = _is.h(this.adGroupId, 2, false);
        this.keywordId = _is.h(this.keywordId, 3, false);
        this.adId = _is.h(this.adId, 4, false);
        // Unlike the long fields, no current value is passed here, so what an absent tag leaves
        // depends on F.
        this.countryOrRegion = _is.F(5, false);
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
    public void writeTo(c_2 _os) {
        _os.j(this.orgId, 0);
        _os.j(this.campaignId, 1);
        _os.j(this.adGroupId, 2);
        _os.j(this.keywordId, 3);
        _os.j(this.adId, 4);
        // A null string is skipped rather than written, so a reader sees tag 5 as absent.
        String str = this.countryOrRegion;
        if (str != null) {
            _os.t(str, 5);
        }
    }

    public String className() {
        return "novel.AppsaDownloadAttributionUploadRsp";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.AppsaDownloadAttributionUploadRsp";
    }
}
