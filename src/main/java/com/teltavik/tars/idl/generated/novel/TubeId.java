package com.teltavik.tars.idl.generated.novel;

import c.x.a.e.a_2;
import c.x.a.e.b_2;
import c.x.a.e.c_2;
import c.x.a.e.d_2;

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
        a_2 _ds = new a_2(_os, _level);
        _ds.e(iIdType, "iIdType");
        _ds.f(lUserid, "lUserid");
        _ds.i(sToken, "sToken");
        _ds.i(sGuid, "sGuid");
        _ds.f(lRequestId, "lRequestId");
        _ds.i(sUDBVer, "sUDBVer");
        _ds.e(iRegOrigin, "iRegOrigin");
        _ds.i(sUA, "sUA");
        _ds.f(udbId, "udbId");
        _ds.m(testMode, "testMode");
        _ds.i(countryCode, "countryCode");
        _ds.e(lcid, "lcid");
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
                d_2.x(this.iIdType, _o.iIdType) && d_2.y(this.lUserid, _o.lUserid) && d_2.z(this.sToken, _o.sToken) && d_2.z(this.sGuid, _o.sGuid) && d_2.y(this.lRequestId, _o.lRequestId) && d_2.z(this.sUDBVer, _o.sUDBVer) && d_2.x(this.iRegOrigin, _o.iRegOrigin) && d_2.z(this.sUA, _o.sUA) && d_2.y(this.udbId, _o.udbId) && d_2.B(this.testMode, _o.testMode) && d_2.z(this.countryCode, _o.countryCode) && d_2.x(this.lcid, _o.lcid)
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
    public void readFrom(b_2 _is) {
        // Numeric reads pass the current value as the default used when the tag is absent.
        this.iIdType = _is.g(this.iIdType, 0, false);
        this.lUserid = _is.h(this.lUserid, 1, false);
        this.sToken = _is.F(2, false);
        this.sGuid = _is.F(3, false);
        this.lRequestId = _is.h(this.lRequestId, 4, false);
        this.sUDBVer = _is.F(5, false);
        this.iRegOrigin = _is.g(this.iRegOrigin, 6, false);
        this.sUA = _is.F(7, false);
        this.udbId = _is.h(this.udbId, 8, false);
        this.testMode = _is.m(this.testMode, 9, false);
        this.countryCode = _is.F(10, false);
        this.lcid = _is.g(this.lcid, 11, false);
    }

    @Override
    public void writeTo(c_2 _os) {
        // Primitive fields are written every time, even when they hold their default values.
        _os.i(this.iIdType, 0);
        _os.j(this.lUserid, 1);
        // Null strings are omitted rather than written, so the peer reads its own default for that
        // tag.
        if(this.sToken != null){
            _os.t(this.sToken, 2);
        }
        if(this.sGuid != null){
            _os.t(this.sGuid, 3);
        }
        _os.j(this.lRequestId, 4);
        if(this.sUDBVer != null){
            _os.t(this.sUDBVer, 5);
        }
        _os.i(this.iRegOrigin, 6);
        if(this.sUA != null){
            _os.t(this.sUA, 7);
        }
        _os.j(this.udbId, 8);
        _os.x(this.testMode, 9);
        if(this.countryCode != null){
            _os.t(this.countryCode, 10);
        }
        _os.i(this.lcid, 11);
    }
}
