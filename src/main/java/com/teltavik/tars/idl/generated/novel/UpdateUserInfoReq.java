package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class UpdateUserInfoReq extends TarsStruct implements Cloneable{

    public static UserId cache_tId = new UserId();

    /**
     * Length-one prototype marking the element type for tag 8; its contents are not used as data.
     */
    public static int[] cache_userTags = new int[1];

    static {
        Integer value = 0;
        cache_userTags[0] = value;
    }

    /**
     * Carries no field comment; it is tag 0 and is omitted when null.
     */
    public UserId tId = null;
    public UserId getTId(){
        return this.tId;
    }
    public void setTId(final UserId tId){
        this.tId=tId;
    }

    /**
     * 用户昵称
     */
    public String nickName = "";
    public String getNickName(){
        return this.nickName;
    }
    public void setNickName(final String nickName){
        this.nickName=nickName;
    }

    /**
     * 用户头像
     */
    public String avatarUrl = "";
    public String getAvatarUrl(){
        return this.avatarUrl;
    }
    public void setAvatarUrl(final String avatarUrl){
        this.avatarUrl=avatarUrl;
    }

    /**
     * 性别
     */
    public int gender = 0;
    public int getGender(){
        return this.gender;
    }
    public void setGender(final int gender){
        this.gender=gender;
    }

    /**
     * 生日
     */
    public String birthday = "";
    public String getBirthday(){
        return this.birthday;
    }
    public void setBirthday(final String birthday){
        this.birthday=birthday;
    }

    /**
     * 简介
     */
    public String bio = "";
    public String getBio(){
        return this.bio;
    }
    public void setBio(final String bio){
        this.bio=bio;
    }

    /**
     * 角色ID
     */
    public String zroleId = "";
    public String getZroleId(){
        return this.zroleId;
    }
    public void setZroleId(final String zroleId){
        this.zroleId=zroleId;
    }

    /**
     * 区
     */
    public String district = "";
    public String getDistrict(){
        return this.district;
    }
    public void setDistrict(final String district){
        this.district=district;
    }

    /**
     * 用户标签，数组
     */
    public int[] userTags = null;
    public int[] getUserTags(){
        return this.userTags;
    }
    public void setUserTags(final int[] userTags){
        this.userTags=userTags;
    }

    /**
     * 省
     */
    public String province = "";
    public String getProvince(){
        return this.province;
    }
    public void setProvince(final String province){
        this.province=province;
    }

    
    public UpdateUserInfoReq(){

    }
    /**
     * Argument order matches tags 0 to 9 as used by readFrom and writeTo.
     */
    public UpdateUserInfoReq(
        UserId tId,String nickName,String avatarUrl,int gender,String birthday,String bio,String zroleId,String district,int[] userTags,String province
    ){
        this.tId=tId;this.nickName=nickName;this.avatarUrl=avatarUrl;this.gender=gender;this.birthday=birthday;this.bio=bio;this.zroleId=zroleId;this.district=district;this.userTags=userTags;this.province=province;

    }
     public String className() {
        return "novel.UpdateUserInfoReq";
    }
    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.UpdateUserInfoReq";
    }
    @Override
    public void display(StringBuilder _os, int _level) {
        TarsDisplayer _ds = new TarsDisplayer(_os, _level);
        _ds.display(tId, "tId");
        _ds.display(nickName, "nickName");
        _ds.display(avatarUrl, "avatarUrl");
        _ds.display(gender, "gender");
        _ds.display(birthday, "birthday");
        _ds.display(bio, "bio");
        _ds.display(zroleId, "zroleId");
        _ds.display(district, "district");
        _ds.display(userTags, "userTags");
        _ds.display(province, "province");
    }
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        // Casts without a type check, so a non-null object of another class throws
        // ClassCastException.
        UpdateUserInfoReq _o = (UpdateUserInfoReq) o;
        return (
                TarsUtil.equals(this.tId, _o.tId) && TarsUtil.equals(this.nickName, _o.nickName) && TarsUtil.equals(this.avatarUrl, _o.avatarUrl) && TarsUtil.equals(this.gender, _o.gender) && TarsUtil.equals(this.birthday, _o.birthday) && TarsUtil.equals(this.bio, _o.bio) && TarsUtil.equals(this.zroleId, _o.zroleId) && TarsUtil.equals(this.district, _o.district) && TarsUtil.equals(this.userTags, _o.userTags) && TarsUtil.equals(this.province, _o.province)
                );
    }

    @Override
    public int hashCode() {
        // Always returns 0, even though equals compares ten fields.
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
     * Tags 0 to 9 must match writeTo; all fields are optional.
     */
    @Override
    public void readFrom(TarsInputStream _is) {
        // Reads into the shared prototype type.
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        this.nickName = _is.readString(1, false);
        this.avatarUrl = _is.readString(2, false);
        this.gender = _is.read(this.gender, 3, false);
        this.birthday = _is.readString(4, false);
        this.bio = _is.readString(5, false);
        this.zroleId = _is.readString(6, false);
        this.district = _is.readString(7, false);
        // userTags is decoded against the int prototype and stays at the reader's own result when
        // tag 8 is absent.
        this.userTags = _is.read(cache_userTags, 8, false);
        this.province = _is.readString(9, false);
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        if(this.tId != null){
            _os.write(this.tId, 0);
        }
        if(this.nickName != null){
            _os.write(this.nickName, 1);
        }
        if(this.avatarUrl != null){
            _os.write(this.avatarUrl, 2);
        }
        // gender is a primitive and is always written, even when it is 0.
        _os.write(this.gender, 3);
        if(this.birthday != null){
            _os.write(this.birthday, 4);
        }
        if(this.bio != null){
            _os.write(this.bio, 5);
        }
        if(this.zroleId != null){
            _os.write(this.zroleId, 6);
        }
        if(this.district != null){
            _os.write(this.district, 7);
        }
        // A null tag array is skipped, while an empty array is still written.
        if(this.userTags != null){
            _os.write(this.userTags, 8);
        }
        if(this.province != null){
            _os.write(this.province, 9);
        }
    }
}
