package com.teltavik.tars.idl.generated.novel;

import c.x.a.e.a_2;
import c.x.a.e.b_2;
import c.x.a.e.c_2;
import c.x.a.e.d_2;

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
        a_2 _ds = new a_2(_os, _level);
        _ds.g(tId, "tId");
        _ds.i(nickName, "nickName");
        _ds.i(avatarUrl, "avatarUrl");
        _ds.e(gender, "gender");
        _ds.i(birthday, "birthday");
        _ds.i(bio, "bio");
        _ds.i(zroleId, "zroleId");
        _ds.i(district, "district");
        _ds.r(userTags, "userTags");
        _ds.i(province, "province");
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
                d_2.z(this.tId, _o.tId) && d_2.z(this.nickName, _o.nickName) && d_2.z(this.avatarUrl, _o.avatarUrl) && d_2.x(this.gender, _o.gender) && d_2.z(this.birthday, _o.birthday) && d_2.z(this.bio, _o.bio) && d_2.z(this.zroleId, _o.zroleId) && d_2.z(this.district, _o.district) && d_2.z(this.userTags, _o.userTags) && d_2.z(this.province, _o.province)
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
    public void readFrom(b_2 _is) {
        // Reads into the shared prototype type.
        this.tId = (UserId) _is.i(cache_tId, 0, false);
        this.nickName = _is.F(1, false);
        this.avatarUrl = _is.F(2, false);
        this.gender = _is.g(this.gender, 3, false);
        this.birthday = _is.F(4, false);
        this.bio = _is.F(5, false);
        this.zroleId = _is.F(6, false);
        this.district = _is.F(7, false);
        // userTags is decoded against the int prototype and stays at the reader's own result when
        // tag 8 is absent.
        this.userTags = _is.q(cache_userTags, 8, false);
        this.province = _is.F(9, false);
    }

    @Override
    public void writeTo(c_2 _os) {
        if(this.tId != null){
            _os.k(this.tId, 0);
        }
        if(this.nickName != null){
            _os.t(this.nickName, 1);
        }
        if(this.avatarUrl != null){
            _os.t(this.avatarUrl, 2);
        }
        // gender is a primitive and is always written, even when it is 0.
        _os.i(this.gender, 3);
        if(this.birthday != null){
            _os.t(this.birthday, 4);
        }
        if(this.bio != null){
            _os.t(this.bio, 5);
        }
        if(this.zroleId != null){
            _os.t(this.zroleId, 6);
        }
        if(this.district != null){
            _os.t(this.district, 7);
        }
        // A null tag array is skipped, while an empty array is still written.
        if(this.userTags != null){
            _os.B(this.userTags, 8);
        }
        if(this.province != null){
            _os.t(this.province, 9);
        }
    }
}
