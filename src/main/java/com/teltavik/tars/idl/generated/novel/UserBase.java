/*
 * Describes one user account as fifteen fields (an id, display strings, integer codes, timestamps
 * and expiry times) and converts it to and from the Tars binary format under tags 0 to 14, in
 * declaration order. writeTo always writes the ten numeric fields and writes each of the five
 * String fields only when it is non-null. readFrom reads every tag back as optional. Instances
 * appear as the elements of UserBaseList.bases.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.tars.tup.tars.TarsStruct;
import com.qq.tars.protocol.util.TarsUtil;

public final class UserBase extends TarsStruct implements Cloneable {

    /**
     * uid is tag 0, and each field below takes the next tag in declaration order, matching
     * readFrom and writeTo.
     */
    public long uid = 0L;

    public String nickName = "";

    public String zroleId = "";

    public String avatarUrl = "";

    public int gender = 0;

    public int accountType = 0;

    public String countryCode = "";

    public int lcid = 0;

    public int accountState = 0;

    /**
     * Held as a single long and written unchanged under tag 9; this class does not split it into
     * separate settings.
     */
    public long privacySetting = 0L;

    public long regTime = 0L;

    public String inviteCode = "";

    public int snsType = 0;

    /**
     * vipExpireAt and svipExpireAt are longs carried unchanged under tags 13 and 14; nothing here
     * compares them with the current time.
     */
    public long vipExpireAt = 0L;

    public long svipExpireAt = 0L;

    public UserBase() {
    }

    /**
     * Returns null if the superclass clone throws CloneNotSupportedException, because the catch
     * discards the exception.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    /**
     * Appends every field with its name to sb through TarsDisplayer at the given indent level, in
     * tag order.
     */
    public void display(StringBuilder sb, int level) {
        TarsDisplayer _os = new TarsDisplayer(sb, level);
        _os.display(this.uid, "uid");
        _os.display(this.nickName, "nickName");
        _os.display(this.zroleId, "zroleId");
        _os.display(this.avatarUrl, "avatarUrl");
        _os.display(this.gender, "gender");
        _os.display(this.accountType, "accountType");
        _os.display(this.countryCode, "countryCode");
        _os.display(this.lcid, "lcid");
        _os.display(this.accountState, "accountState");
        _os.display(this.privacySetting, "privacySetting");
        _os.display(this.regTime, "regTime");
        _os.display(this.inviteCode, "inviteCode");
        _os.display(this.snsType, "snsType");
        _os.display(this.vipExpireAt, "vipExpireAt");
        _os.display(this.svipExpireAt, "svipExpireAt");
    }

    /**
     * Matches only when all fifteen fields match through TarsUtil.equals; the chain stops at the
     * first difference, so uid is checked first.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        UserBase t = (UserBase) o;
        return (TarsUtil.equals(this.uid, t.uid) && TarsUtil.equals(this.nickName, t.nickName) && TarsUtil.equals(this.zroleId, t.zroleId) && TarsUtil.equals(this.avatarUrl, t.avatarUrl) && TarsUtil.equals(this.gender, t.gender) && TarsUtil.equals(this.accountType, t.accountType) && TarsUtil.equals(this.countryCode, t.countryCode) && TarsUtil.equals(this.lcid, t.lcid) && TarsUtil.equals(this.accountState, t.accountState) && TarsUtil.equals(this.privacySetting, t.privacySetting) && TarsUtil.equals(this.regTime, t.regTime) && TarsUtil.equals(this.inviteCode, t.inviteCode) && TarsUtil.equals(this.snsType, t.snsType) && TarsUtil.equals(this.vipExpireAt, t.vipExpireAt) && TarsUtil.equals(this.svipExpireAt, t.svipExpireAt));
    }

    public int getAccountState() {
        return this.accountState;
    }

    public int getAccountType() {
        return this.accountType;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public int getGender() {
        return this.gender;
    }

    public String getInviteCode() {
        return this.inviteCode;
    }

    public int getLcid() {
        return this.lcid;
    }

    public String getNickName() {
        return this.nickName;
    }

    public long getPrivacySetting() {
        return this.privacySetting;
    }

    public long getRegTime() {
        return this.regTime;
    }

    public int getSnsType() {
        return this.snsType;
    }

    public long getSvipExpireAt() {
        return this.svipExpireAt;
    }

    public long getUid() {
        return this.uid;
    }

    public long getVipExpireAt() {
        return this.vipExpireAt;
    }

    public String getZroleId() {
        return this.zroleId;
    }

    /**
     * Every call prints a stack trace and returns 0, so all UserBase instances hash alike and
     * using one as a hash key logs a trace each time.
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
     * Tags 0 to 14 are read in the order writeTo emits them. The numeric reads pass the current
     * field value as their fallback, so decoding into a reused instance keeps the old numbers for
     * any absent tag; the String reads take no fallback argument.
     */
    public void readFrom(TarsInputStream _is) {
        this.uid = _is.read(this.uid, 0, false);
        this.nickName = _is.readString(1, false);
        this.zroleId = _is.readString(2, false);
        this.avatarUrl = _is.readString(3, false);
        this.gender = _is.read(this.gender, 4, false);
        this.accountType = _is.read(this.accountType, 5, false);
        this.countryCode = _is.readString(6, false);
        this.lcid = _is.read(this.lcid, 7, false);
        this.accountState = _is.read(this.accountState, 8, false);
        this.privacySetting = _is.read(this.privacySetting, 9, false);
        this.regTime = _is.read(this.regTime, 10, false);
        this.inviteCode = _is.readString(11, false);
        this.snsType = _is.read(this.snsType, 12, false);
        this.vipExpireAt = _is.read(this.vipExpireAt, 13, false);
        this.svipExpireAt = _is.read(this.svipExpireAt, 14, false);
    }

    public void setAccountState(int accountState) {
        this.accountState = accountState;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setLcid(int lcid) {
        this.lcid = lcid;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPrivacySetting(long privacySetting) {
        this.privacySetting = privacySetting;
    }

    public void setRegTime(long regTime) {
        this.regTime = regTime;
    }

    public void setSnsType(int snsType) {
        this.snsType = snsType;
    }

    public void setSvipExpireAt(long svipExpireAt) {
        this.svipExpireAt = svipExpireAt;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setVipExpireAt(long vipExpireAt) {
        this.vipExpireAt = vipExpireAt;
    }

    public void setZroleId(String zroleId) {
        this.zroleId = zroleId;
    }

    /**
     * Numeric fields are written even when zero, while a null String is skipped and its tag left
     * out. Example: with nickName and zroleId set to null, the output holds tags 0 and 3 to 14
     * only.
     */
    public void writeTo(TarsOutputStream _os) {
        _os.write(this.uid, 0);
        if (this.nickName != null) {
            _os.write(this.nickName, 1);
        }
        if (this.zroleId != null) {
            _os.write(this.zroleId, 2);
        }
        if (this.avatarUrl != null) {
            _os.write(this.avatarUrl, 3);
        }
        _os.write(this.gender, 4);
        _os.write(this.accountType, 5);
        if (this.countryCode != null) {
            _os.write(this.countryCode, 6);
        }
        _os.write(this.lcid, 7);
        _os.write(this.accountState, 8);
        _os.write(this.privacySetting, 9);
        _os.write(this.regTime, 10);
        if (this.inviteCode != null) {
            _os.write(this.inviteCode, 11);
        }
        _os.write(this.snsType, 12);
        _os.write(this.vipExpireAt, 13);
        _os.write(this.svipExpireAt, 14);
    }

    /**
     * Returns the name in the form "novel.UserBase"; fullClassName below returns the full Java
     * package name instead.
     */
    public String className() {
        return "novel.UserBase";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.UserBase";
    }

    /**
     * Takes all fifteen values in tag order and stores them as given, including null Strings,
     * which writeTo will then leave out.
     */
    public UserBase(long uid, String nickName, String zroleId, String avatarUrl, int gender, int accountType, String countryCode, int lcid, int accountState, long privacySetting, long regTime, String inviteCode, int snsType, long vipExpireAt, long svipExpireAt) {
        this.uid = uid;
        this.nickName = nickName;
        this.zroleId = zroleId;
        this.avatarUrl = avatarUrl;
        this.gender = gender;
        this.accountType = accountType;
        this.countryCode = countryCode;
        this.lcid = lcid;
        this.accountState = accountState;
        this.privacySetting = privacySetting;
        this.regTime = regTime;
        this.inviteCode = inviteCode;
        this.snsType = snsType;
        this.vipExpireAt = vipExpireAt;
        this.svipExpireAt = svipExpireAt;
    }
}
