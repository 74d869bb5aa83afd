package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

/**
 * 用户id
 */
public final class TubeId extends TarsStruct implements Cloneable{

    /**
     * Unused by readFrom, which reads iIdType with the current field value as its default.
     */
    public static int cache_iIdType = 0;

    /**
     * IdType
     */
    public int iIdType = 0;
    public int getIIdType(){
        return this.iIdType;
    }
    public void setIIdType(final int iIdType){
        this.iIdType=iIdType;
    }

    /**
     * 用户id
     */
    public long lUserid = 0L;
    public long getLUserid(){
        return this.lUserid;
    }
    public void setLUserid(final long lUserid){
        this.lUserid=lUserid;
    }

    /**
     * 用户token
     */
    public String sToken = "";
    public String getSToken(){
        return this.sToken;
    }
    public void setSToken(final String sToken){
        this.sToken=sToken;
    }

    public String sGuid = "";
    public String getSGuid(){
        return this.sGuid;
    }
    public void setSGuid(final String sGuid){
        this.sGuid=sGuid;
    }

    /**
     * lRequestId
     */
    public long lRequestId = 0L;
    public long getLRequestId(){
        return this.lRequestId;
    }
    public void setLRequestId(final long lRequestId){
        this.lRequestId=lRequestId;
    }

    /**
     * UDB应用Ver
     */
    public String sUDBVer = "";
    public String getSUDBVer(){
        return this.sUDBVer;
    }
    public void setSUDBVer(final String sUDBVer){
        this.sUDBVer=sUDBVer;
    }

    /**
     * 用户注册来源
     */
    public int iRegOrigin = 0;
    public int getIRegOrigin(){
        return this.iRegOrigin;
    }
    public void setIRegOrigin(final int iRegOrigin){
        this.iRegOrigin=iRegOrigin;
    }

    /**
     * 用户UA
     */
    public String sUA = "";
    public String getSUA(){
        return this.sUA;
    }
    public void setSUA(final String sUA){
        this.sUA=sUA;
    }

    /**
     * 统一用户id
     */
    public long udbId = 0L;
    public long getUdbId(){
        return this.udbId;
    }
    public void setUdbId(final long udbId){
        this.udbId=udbId;
    }

    /**
     * 测试模式
     */
    public boolean testMode = true;
    public boolean getTestMode(){
        return this.testMode;
    }
    public void setTestMode(final boolean testMode){
        this.testMode=testMode;
    }

    /**
     * 用户国家码
     */
    public String countryCode = "";
    public String getCountryCode(){
        return this.countryCode;
    }
    public void setCountryCode(final String countryCode){
        this.countryCode=countryCode;
    }

    /**
     * 来源产品线
     */
    public int lcid = 0;
    public int getLcid(){
        return this.lcid;
    }
    public void setLcid(final int lcid){
        this.lcid=lcid;
    }

    
    public TubeId(){

    }
    public TubeId(
        int iIdType,long lUserid,String sToken,String sGuid,long lRequestId,String sUDBVer,int iRegOrigin,String sUA,long udbId,boolean testMode,String countryCode,int lcid
    ){
        // Argument order must match the tag order used by readFrom and writeTo.
        this.iIdType=iIdType;this.lUserid=lUserid;this.sToken=sToken;this.sGuid=sGuid;this.lRequestId=lRequestId;this.sUDBVer=sUDBVer;this.iRegOrigin=iRegOrigin;this.sUA=sUA;this.udbId=udbId;this.testMode=testMode;this.countryCode=countryCode;this.lcid=lcid;

    }
     public String className() {
        return "novel.TubeId";
    }
    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.TubeId";
    }
    @Override
    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(iIdType, "iIdType");
        _ds.display(lUserid, "lUserid");
        _ds.display(sToken, "sToken");
        _ds.display(sGuid, "sGuid");
        _ds.display(lRequestId, "lRequestId");
        _ds.display(sUDBVer, "sUDBVer");
        _ds.display(iRegOrigin, "iRegOrigin");
        _ds.display(sUA, "sUA");
        _ds.display(udbId, "udbId");
        _ds.display(testMode, "testMode");
        _ds.display(countryCode, "countryCode");
        _ds.display(lcid, "lcid");
    }
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        // Casts without a type check, so a non-null object of another class throws
        // ClassCastException instead of returning false.
        TubeId _o = (TubeId) o;
        return (
                TarsUtil.equals(this.iIdType, _o.iIdType) && TarsUtil.equals(this.lUserid, _o.lUserid) && TarsUtil.equals(this.sToken, _o.sToken) && TarsUtil.equals(this.sGuid, _o.sGuid) && TarsUtil.equals(this.lRequestId, _o.lRequestId) && TarsUtil.equals(this.sUDBVer, _o.sUDBVer) && TarsUtil.equals(this.iRegOrigin, _o.iRegOrigin) && TarsUtil.equals(this.sUA, _o.sUA) && TarsUtil.equals(this.udbId, _o.udbId) && TarsUtil.equals(this.testMode, _o.testMode) && TarsUtil.equals(this.countryCode, _o.countryCode) && TarsUtil.equals(this.lcid, _o.lcid)
                );
    }

    @Override
    public int hashCode() {
        // Always returns 0 after printing a stack trace, so every instance lands in the same hash
        // bucket and each call logs a trace.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {}
        return o;
    }
    /**
     * Tags 0 to 11 must stay in step with writeTo; every field is optional, so an older payload
     * missing later tags keeps the current or default values.
     */
    @Override
    public void readFrom(TarsInputStream _is) {
        // Numeric reads pass the current value as the default used when the tag is absent.
        this.iIdType = _is.read(this.iIdType, 0, false);
        this.lUserid = _is.read(this.lUserid, 1, false);
        this.sToken = _is.readString(2, false);
        this.sGuid = _is.readString(3, false);
        this.lRequestId = _is.read(this.lRequestId, 4, false);
        this.sUDBVer = _is.readString(5, false);
        this.iRegOrigin = _is.read(this.iRegOrigin, 6, false);
        this.sUA = _is.readString(7, false);
        this.udbId = _is.read(this.udbId, 8, false);
        this.testMode = _is.read(this.testMode, 9, false);
        this.countryCode = _is.readString(10, false);
        this.lcid = _is.read(this.lcid, 11, false);
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // Primitive fields are written every time, even when they hold their default values.
        _os.write(this.iIdType, 0);
        _os.write(this.lUserid, 1);
        // Null strings are omitted rather than written, so the peer reads its own default for that
        // tag.
        if(this.sToken != null){
            _os.write(this.sToken, 2);
        }
        if(this.sGuid != null){
            _os.write(this.sGuid, 3);
        }
        _os.write(this.lRequestId, 4);
        if(this.sUDBVer != null){
            _os.write(this.sUDBVer, 5);
        }
        _os.write(this.iRegOrigin, 6);
        if(this.sUA != null){
            _os.write(this.sUA, 7);
        }
        _os.write(this.udbId, 8);
        _os.write(this.testMode, 9);
        if(this.countryCode != null){
            _os.write(this.countryCode, 10);
        }
        _os.write(this.lcid, 11);
    }
}
