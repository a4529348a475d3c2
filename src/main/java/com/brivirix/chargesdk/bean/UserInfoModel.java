/*
 * Plain user-profile holder with a getter and setter for each field and no logic of its own.
 * String fields start as empty strings and communityId as 0, so a freshly built object returns no
 * nulls, though any setter accepts and stores null. The aName, cName and pName fields each have
 * two accessor pairs that differ only in capitalization and reach the same field.
 */
package com.brivirix.chargesdk.bean;

/**
 * Characterï¼šuserInfo Model
 */
public class UserInfoModel {

    /**
     * An empty string here marks a field that was never filled. Setters do not trim or validate,
     * so a blank value passed in looks the same as an unset one.
     */
    private String bindMobile = "";
    private String sex = "";
    private String cName = "";
    private String id = "";
    private String carNo = "";
    private String aName = "";
    private String pName = "";
    private String carImg = "";
    private String nick = "";
    private String address = "";
    private String userName = "";
    private String communityName = "";
    private String imageURL = "";
    private String mobile = "";
    private String tag = "";
    /**
     * Both this and payPwd are stored exactly as set, with no hashing or encoding in this class.
     */
    private String password = "";
    private String status = "";
    private String email = "";
    private String created = "";
    private String lastLoginTime = "";
    private String remark = "";
    private String machineCode = ""; //登录机器码

    private String payPwd = "";
    /**
     * This is the only primitive field, so it defaults to 0 rather than "". Code checking for an
     * unset community must compare it with 0.
     */
    private int communityId;

    private String IDCard = "";
    private String rongToken = "";

    /**
     * Reads the same field as getaName, so either name returns whatever setAName or setaName
     * stored last.
     */
    public String getAName() {
        return aName;
    }

    public String getAddress() {
        return address;
    }

    public String getBindMobile() {
        return bindMobile;
    }

    /**
     * Reads the same field as getcName, and setCName and setcName both overwrite it.
     */
    public String getCName() {
        return cName;
    }

    public String getCarImg() {
        return carImg;
    }

    public String getCarNo() {
        return carNo;
    }

    public int getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getCreated() {
        return created;
    }

    public String getEmail() {
        return email;
    }

    public String getIDCard() {
        return IDCard;
    }

    public String getId() {
        return id;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public String getMachineCode() {
        return machineCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNick() {
        return nick;
    }

    /**
     * Reads the same field as getpName, and setPName and setpName both overwrite it.
     */
    public String getPName() {
        return pName;
    }

    public String getPassword() {
        return password;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public String getRemark() {
        return remark;
    }

    public String getRongToken() {
        return rongToken;
    }

    public String getSex() {
        return sex;
    }

    public String getStatus() {
        return status;
    }

    public String getTag() {
        return tag;
    }

    public String getUserName() {
        return userName;
    }

    public String getaName() {
        return aName;
    }

    public String getcName() {
        return cName;
    }

    public String getpName() {
        return pName;
    }

    /**
     * Writes aName just as setaName does, so a later call to either replaces the earlier value.
     */
    public void setAName(String AName) {
        this.aName = AName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    /**
     * Writes the same field as setcName, so only one cName value is ever held.
     */
    public void setCName(String CName) {
        this.cName = CName;
    }

    public void setCarImg(String carImg) {
        this.carImg = carImg;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    /**
     * A plain int assignment, so any value, including a negative one, is kept as given.
     */
    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    /**
     * Writes the same field as setpName, so only one pName value is ever held.
     */
    public void setPName(String PName) {
        this.pName = PName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRongToken(String rongToken) {
        this.rongToken = rongToken;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Lowercase variant of setAName. Both paths end in the same field, so there is one stored
     * value.
     */
    public void setaName(String aName) {
        this.aName = aName;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }
}
