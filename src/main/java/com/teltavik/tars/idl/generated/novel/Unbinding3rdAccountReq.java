package com.teltavik.tars.idl.generated.novel;

import c.x.a.e.a_2;
import c.x.a.e.b_2;
import c.x.a.e.c_2;
import c.x.a.e.d_2;

import com.tars.tup.tars.TarsStruct;

/**
 * 解绑已绑定的第三方账号.
 */
public final class Unbinding3rdAccountReq extends TarsStruct implements Cloneable{

    /**
     * Prototype instance that tells the reader which struct type to decode for tag 0; it is shared
     * across all reads.
     */
    public static UserId cache_tId = new UserId();

    /**
     * 用户Id
     */
    public UserId tId = null;
    public UserId getTId(){
        return this.tId;
    }
    public void setTId(final UserId tId){
        this.tId=tId;
    }

    /**
     * 第三方平台
     */
    public int snsType = 0;
    public int getSnsType(){
        return this.snsType;
    }
    public void setSnsType(final int snsType){
        this.snsType=snsType;
    }

    /**
     * 手机国家码
     */
    public String nationalCode = "";
    public String getNationalCode(){
        return this.nationalCode;
    }
    public void setNationalCode(final String nationalCode){
        this.nationalCode=nationalCode;
    }

    /**
     * 手机号
     */
    public String phoneNum = "";
    public String getPhoneNum(){
        return this.phoneNum;
    }
    public void setPhoneNum(final String phoneNum){
        this.phoneNum=phoneNum;
    }

    /**
     * 验证码
     */
    public String code = "";
    public String getCode(){
        return this.code;
    }
    public void setCode(final String code){
        this.code=code;
    }

    /**
     * 密码
     */
    public String cipher = "";
    public String getCipher(){
        return this.cipher;
    }
    public void setCipher(final String cipher){
        this.cipher=cipher;
    }

    /**
     * 第三方账号
     */
    public String opendId = "";
    public String getOpendId(){
        return this.opendId;
    }
    public void setOpendId(final String opendId){
        this.opendId=opendId;
    }

    
    public Unbinding3rdAccountReq(){

    }
    public Unbinding3rdAccountReq(
        UserId tId,int snsType,String nationalCode,String phoneNum,String code,String cipher,String opendId
    ){
        this.tId=tId;this.snsType=snsType;this.nationalCode=nationalCode;this.phoneNum=phoneNum;this.code=code;this.cipher=cipher;this.opendId=opendId;

    }
     public String className() {
        return "novel.Unbinding3rdAccountReq";
    }
    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.Unbinding3rdAccountReq";
    }
    @Override
    public void display(StringBuilder _os, int _level) {
        a_2 _ds = new a_2(_os, _level);
        _ds.g(tId, "tId");
        _ds.e(snsType, "snsType");
        _ds.i(nationalCode, "nationalCode");
        _ds.i(phoneNum, "phoneNum");
        _ds.i(code, "code");
        _ds.i(cipher, "cipher");
        _ds.i(opendId, "opendId");
    }
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        // Casts without a type check, so a non-null object of another class throws
        // ClassCastException.
        Unbinding3rdAccountReq _o = (Unbinding3rdAccountReq) o;
        return (
                d_2.z(this.tId, _o.tId) && d_2.x(this.snsType, _o.snsType) && d_2.z(this.nationalCode, _o.nationalCode) && d_2.z(this.phoneNum, _o.phoneNum) && d_2.z(this.code, _o.code) && d_2.z(this.cipher, _o.cipher) && d_2.z(this.opendId, _o.opendId)
                );
    }

    @Override
    public int hashCode() {
        // Always returns 0 and prints a stack trace on every call.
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
     * Tags 0 to 6 must match writeTo; all are optional.
     */
    @Override
    public void readFrom(b_2 _is) {
        this.tId = (UserId) _is.i(cache_tId, 0, false);
        this.snsType = _is.g(this.snsType, 1, false);
        this.nationalCode = _is.F(2, false);
        this.phoneNum = _is.F(3, false);
        this.code = _is.F(4, false);
        this.cipher = _is.F(5, false);
        this.opendId = _is.F(6, false);
    }

    @Override
    public void writeTo(c_2 _os) {
        // A null tId is omitted from the output, and a reader on the other side then falls back to
        // its own result for a missing tag 0.
        if(this.tId != null){
            _os.k(this.tId, 0);
        }
        _os.i(this.snsType, 1);
        if(this.nationalCode != null){
            _os.t(this.nationalCode, 2);
        }
        if(this.phoneNum != null){
            _os.t(this.phoneNum, 3);
        }
        if(this.code != null){
            _os.t(this.code, 4);
        }
        // cipher is written like any other string field, and display also prints it in full.
        if(this.cipher != null){
            _os.t(this.cipher, 5);
        }
        if(this.opendId != null){
            _os.t(this.opendId, 6);
        }
    }
}
