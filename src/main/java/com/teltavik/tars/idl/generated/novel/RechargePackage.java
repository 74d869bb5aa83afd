/*
 * Holds one purchasable recharge package as a Tars struct and moves it on and off the wire.
 * writeTo emits seventeen fields under tags 0 through 16. readFrom decodes the same tags in the
 * same order, and display renders them as text. The static cache_supportCountryLevels array is
 * shared by all instances and only tells the stream to decode tag 10 as an int array. Tags and
 * types in writeTo and readFrom must stay in step, because a peer matches fields by tag number,
 * not by name.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class RechargePackage extends TarsStruct implements Cloneable {
    /**
     * Prototype passed to readFrom for tag 10. Its single zero element only marks the element type
     * as int. It is shared by every instance, so it must not be used to hold real data.
     */
    public static int[] cache_supportCountryLevels = new int[1];
    public int packageId = 0;
    public int currency = 0;
    public int coinAmount = 0;
    public int extCoinAmount = 0;
    public String desc = "";
    public String appleProdId = "";
    public String googleProdId = "";
    public String cornerWords = "";
    public int recommended = 0;
    public int payerMaxExtCoin = 0;
    /**
     * Null by default, unlike the string fields, which start empty; while it is null, writeTo
     * leaves tag 10 out entirely.
     */
    public int[] supportCountryLevels = null;
    public int type = 0;
    public int extGemAmount = 0;
    /**
     * The only long field, written and read through the long overloads under tag 13.
     */
    public long gemDurationDays = 0L;
    public int vipType = 0;
    public int days = 0;
    public int totalGem = 0;

    public RechargePackage() {
    }

    /**
     * Stores each argument as given, including the array reference for supportCountryLevels, so
     * later changes to the caller's array show through this object.
     */
    public RechargePackage(int packageId, int currency, int coinAmount, int extCoinAmount, String desc, String appleProdId, String googleProdId, String cornerWords, int recommended, int payerMaxExtCoin, int[] supportCountryLevels, int type, int extGemAmount, long gemDurationDays, int vipType, int days, int totalGem) {
        this.packageId = packageId;
        this.currency = currency;
        this.coinAmount = coinAmount;
        this.extCoinAmount = extCoinAmount;
        this.desc = desc;
        this.appleProdId = appleProdId;
        this.googleProdId = googleProdId;
        this.cornerWords = cornerWords;
        this.recommended = recommended;
        this.payerMaxExtCoin = payerMaxExtCoin;
        this.supportCountryLevels = supportCountryLevels;
        this.type = type;
        this.extGemAmount = extGemAmount;
        this.gemDurationDays = gemDurationDays;
        this.vipType = vipType;
        this.days = days;
        this.totalGem = totalGem;
    }

    /**
     * Returns the live array rather than a copy, so writes to it change what the next writeTo
     * sends.
     */
    public int[] getSupportCountryLevels() {
        return this.supportCountryLevels;
    }

    public void setSupportCountryLevels(int[] supportCountryLevels) {
        this.supportCountryLevels = supportCountryLevels;
    }


    /**
     * Writes primitives every time but writes strings and the array only when they are non-null,
     * so a null field leaves a gap in the tag sequence. For example, with desc null the output
     * holds tags 3 and 5 but not 4, and the reader treats tag 4 as absent.
     */
    @Override
    public void writeTo(TarsOutputStream _os) {
        _os.write(this.packageId, 0);
        _os.write(this.currency, 1);
        _os.write(this.coinAmount, 2);
        _os.write(this.extCoinAmount, 3);
        if (null != this.desc) {
            _os.write(this.desc, 4);
        }

        if (null != this.appleProdId) {
            _os.write(this.appleProdId, 5);
        }

        if (null != this.googleProdId) {
            _os.write(this.googleProdId, 6);
        }

        if (null != this.cornerWords) {
            _os.write(this.cornerWords, 7);
        }

        _os.write(this.recommended, 8);
        _os.write(this.payerMaxExtCoin, 9);
        if (null != this.supportCountryLevels) {
            _os.write(this.supportCountryLevels, 10);
        }

        _os.write(this.type, 11);
        _os.write(this.extGemAmount, 12);
        _os.write(this.gemDurationDays, 13);
        _os.write(this.vipType, 14);
        _os.write(this.days, 15);
        _os.write(this.totalGem, 16);
    }

    /**
     * Appends every field with its name, in tag order, to the builder, passing _level through to
     * TarsDisplayer.
     */
    @Override
    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(this.packageId, "packageId");
        _ds.display(this.currency, "currency");
        _ds.display(this.coinAmount, "coinAmount");
        _ds.display(this.extCoinAmount, "extCoinAmount");
        _ds.display(this.desc, "desc");
        _ds.display(this.appleProdId, "appleProdId");
        _ds.display(this.googleProdId, "googleProdId");
        _ds.display(this.cornerWords, "cornerWords");
        _ds.display(this.recommended, "recommended");
        _ds.display(this.payerMaxExtCoin, "payerMaxExtCoin");
        _ds.display(this.supportCountryLevels, "supportCountryLevels");
        _ds.display(this.type, "type");
        _ds.display(this.extGemAmount, "extGemAmount");
        _ds.display(this.gemDurationDays, "gemDurationDays");
        _ds.display(this.vipType, "vipType");
        _ds.display(this.days, "days");
        _ds.display(this.totalGem, "totalGem");
    }

    /**
     * Reads each tag as optional. For primitives the current field value is passed as the default,
     * so a missing tag leaves that field unchanged. For example, a message lacking tag 8 keeps
     * recommended at whatever it held before the call. The string fields and the array take
     * whatever the stream returns for their tags.
     */
    @Override
    public void readFrom(TarsInputStream _is) {
        this.packageId = _is.read(this.packageId, 0, false);
        this.currency = _is.read(this.currency, 1, false);
        this.coinAmount = _is.read(this.coinAmount, 2, false);
        this.extCoinAmount = _is.read(this.extCoinAmount, 3, false);
        this.desc = _is.readString(4, false);
        this.appleProdId = _is.readString(5, false);
        this.googleProdId = _is.readString(6, false);
        this.cornerWords = _is.readString(7, false);
        this.recommended = _is.read(this.recommended, 8, false);
        this.payerMaxExtCoin = _is.read(this.payerMaxExtCoin, 9, false);
        // Passes the shared prototype rather than the current field, so the stream knows to decode
        // tag 10 as an int array whatever the field holds now.
        this.supportCountryLevels = _is.read(cache_supportCountryLevels, 10, false);
        this.type = _is.read(this.type, 11, false);
        this.extGemAmount = _is.read(this.extGemAmount, 12, false);
        this.gemDurationDays = _is.read(this.gemDurationDays, 13, false);
        this.vipType = _is.read(this.vipType, 14, false);
        this.days = _is.read(this.days, 15, false);
        this.totalGem = _is.read(this.totalGem, 16, false);
    }

    /**
     * Delegates to the superclass clone. If that throws CloneNotSupportedException, the exception
     * is dropped and null is returned.
     */
    @Override
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    /**
     * Short struct name: fullClassName without its leading generated Java package prefix.
     */
    public String className() {
        return "novel.RechargePackage";
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.RechargePackage";
    }

    public int getPackageId() {
        return this.packageId;
    }


    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }


    public int getCurrency() {
        return this.currency;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public int getCoinAmount() {
        return this.coinAmount;
    }

    public void setCoinAmount(int coinAmount) {
        this.coinAmount = coinAmount;
    }

    public int getExtCoinAmount() {
        return this.extCoinAmount;
    }

    public void setExtCoinAmount(int extCoinAmount) {
        this.extCoinAmount = extCoinAmount;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAppleProdId() {
        return this.appleProdId;
    }

    public void setAppleProdId(String appleProdId) {
        this.appleProdId = appleProdId;
    }

    public String getGoogleProdId() {
        return this.googleProdId;
    }

    public void setGoogleProdId(String googleProdId) {
        this.googleProdId = googleProdId;
    }

    public String getCornerWords() {
        return this.cornerWords;
    }

    public void setCornerWords(String cornerWords) {
        this.cornerWords = cornerWords;
    }

    public int getRecommended() {
        return this.recommended;
    }

    public void setRecommended(int recommended) {
        this.recommended = recommended;
    }

    public int getPayerMaxExtCoin() {
        return this.payerMaxExtCoin;
    }

    public void setPayerMaxExtCoin(int payerMaxExtCoin) {
        this.payerMaxExtCoin = payerMaxExtCoin;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }


    public int getExtGemAmount() {
        return this.extGemAmount;
    }

    public void setExtGemAmount(int extGemAmount) {
        this.extGemAmount = extGemAmount;
    }

    public long getGemDurationDays() {
        return this.gemDurationDays;
    }

    public void setGemDurationDays(long gemDurationDays) {
        this.gemDurationDays = gemDurationDays;
    }

    public int getVipType() {
        return this.vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public int getDays() {
        return this.days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getTotalGem() {
        return this.totalGem;
    }

    public void setTotalGem(int totalGem) {
        this.totalGem = totalGem;
    }

    /**
     * Compares all seventeen fields in tag order with TarsUtil.equals and stops at the first
     * difference. The last comparison, totalGem, decides the result only when every earlier field
     * matches.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else {
            RechargePackage rp = (RechargePackage) o;
            return !TarsUtil.equals(this.packageId, rp.packageId) ? false : (!TarsUtil.equals(this.currency, rp.currency) ? false : (!TarsUtil.equals(this.coinAmount, rp.coinAmount) ? false : (!TarsUtil.equals(this.extCoinAmount, rp.extCoinAmount) ? false : (!TarsUtil.equals(this.desc, rp.desc) ? false : (!TarsUtil.equals(this.appleProdId, rp.appleProdId) ? false : (!TarsUtil.equals(this.googleProdId, rp.googleProdId) ? false : (!TarsUtil.equals(this.cornerWords, rp.cornerWords) ? false : (!TarsUtil.equals(this.recommended, rp.recommended) ? false : (!TarsUtil.equals(this.payerMaxExtCoin, rp.payerMaxExtCoin) ? false : (!TarsUtil.equals(this.supportCountryLevels, rp.supportCountryLevels) ? false : (!TarsUtil.equals(this.type, rp.type) ? false : (!TarsUtil.equals(this.extGemAmount, rp.extGemAmount) ? false : (!TarsUtil.equals(this.gemDurationDays, rp.gemDurationDays) ? false : (!TarsUtil.equals(this.vipType, rp.vipType) ? false : (!TarsUtil.equals(this.days, rp.days) ? false : TarsUtil.equals(this.totalGem, rp.totalGem))))))))))))))));
        }
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    static {
        // Fills the prototype's only slot. The value zero means nothing beyond giving the element
        // an int type.
        cache_supportCountryLevels[0] = 0;
    }
}
