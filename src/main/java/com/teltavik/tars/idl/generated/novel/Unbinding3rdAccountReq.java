package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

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
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(tId, "tId");
        _ds.display(snsType, "snsType");
        _ds.display(nationalCode, "nationalCode");
        _ds.display(phoneNum, "phoneNum");
        _ds.display(code, "code");
        _ds.display(cipher, "cipher");
        _ds.display(opendId, "opendId");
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
                TarsUtil.equals(this.tId, _o.tId) && TarsUtil.equals(this.snsType, _o.snsType) && TarsUtil.equals(this.nationalCode, _o.nationalCode) && TarsUtil.equals(this.phoneNum, _o.phoneNum) && TarsUtil.equals(this.code, _o.code) && TarsUtil.equals(this.cipher, _o.cipher) && TarsUtil.equals(this.opendId, _o.opendId)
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
    public void readFrom(TarsInputStream _is) {
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        this.snsType = _is.read(this.snsType, 1, false);
        this.nationalCode = _is.readString(2, false);
        this.phoneNum = _is.readString(3, false);
        this.code = _is.readString(4, false);
        this.cipher = _is.readString(5, false);
        this.opendId = _is.readString(6, false);
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // A null tId is omitted from the output, and a reader on the other side then falls back to
        // its own result for a missing tag 0.
        if(this.tId != null){
            _os.write(this.tId, 0);
        }
        _os.write(this.snsType, 1);
        if(this.nationalCode != null){
            _os.write(this.nationalCode, 2);
        }
        if(this.phoneNum != null){
            _os.write(this.phoneNum, 3);
        }
        if(this.code != null){
            _os.write(this.code, 4);
        }
        // cipher is written like any other string field, and display also prints it in full.
        if(this.cipher != null){
            _os.write(this.cipher, 5);
        }
        if(this.opendId != null){
            _os.write(this.opendId, 6);
        }
    }
}
