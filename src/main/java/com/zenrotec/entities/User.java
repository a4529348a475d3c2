package com.zenrotec.entities;

/**
 * 用户信息
 */
public class User {

    /**
     * Field names are the login answer's JSON keys (Gson), misspellings included. Public because
     * PropertyFeeService reads CommunityId directly.
     */
    public String UserId;
    public String UserPhone;
    public String UserName;
    public String UserPassword;
    public String UserThumbnail;
    public String CommunityId;
    public String CommuntiyName;
    public String CommuntiyCityId;
    public String HouseId;
    public String HouseName;
    public String PropertyId;
    public String PropertyPhone;
    public String PropertyThumbnail;

    // The getters never return null: callers chain equals() on them before anyone has logged in.
    public String getUserId() {
        return UserId == null ? "" : UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUserPhone() {
        return UserPhone == null ? "" : UserPhone;
    }

    public void setUserPhone(String userPhone) {
        UserPhone = userPhone;
    }

    public String getUserName() {
        return UserName == null ? "" : UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserPassword() {
        return UserPassword == null ? "" : UserPassword;
    }

    public void setUserPassword(String userPassword) {
        UserPassword = userPassword;
    }

    public String getUserThumbnail() {
        return UserThumbnail == null ? "" : UserThumbnail;
    }

    public void setUserThumbnail(String userThumbnail) {
        UserThumbnail = userThumbnail;
    }

    public String getCommunityId() {
        return CommunityId == null ? "" : CommunityId;
    }

    public void setCommunityId(String communityId) {
        CommunityId = communityId;
    }

    public String getCommuntiyName() {
        return CommuntiyName == null ? "" : CommuntiyName;
    }

    public void setCommuntiyName(String communtiyName) {
        CommuntiyName = communtiyName;
    }

    public String getCommuntiyCityId() {
        return CommuntiyCityId == null ? "" : CommuntiyCityId;
    }

    public void setCommuntiyCityId(String communtiyCityId) {
        CommuntiyCityId = communtiyCityId;
    }

    /**
     * The current room; "" means no house is bound yet.
     */
    public String getHouseId() {
        return HouseId == null ? "" : HouseId;
    }

    public void setHouseId(String houseId) {
        HouseId = houseId;
    }

    public String getHouseName() {
        return HouseName == null ? "" : HouseName;
    }

    public void setHouseName(String houseName) {
        HouseName = houseName;
    }

    /**
     * "" when the community has no property company: the home screen then hides the door button
     * and shows the invitation page instead of property services.
     */
    public String getPropertyId() {
        return PropertyId == null ? "" : PropertyId;
    }

    public void setPropertyId(String propertyId) {
        PropertyId = propertyId;
    }

    public String getPropertyPhone() {
        return PropertyPhone == null ? "" : PropertyPhone;
    }

    public void setPropertyPhone(String propertyPhone) {
        PropertyPhone = propertyPhone;
    }

    public String getPropertyThumbnail() {
        return PropertyThumbnail == null ? "" : PropertyThumbnail;
    }

    public void setPropertyThumbnail(String propertyThumbnail) {
        PropertyThumbnail = propertyThumbnail;
    }

    /**
     * Logged by the home screen; the password is left out on purpose.
     */
    @Override
    public String toString() {
        return "User{" +
                "UserId='" + UserId + '\'' +
                ", UserPhone='" + UserPhone + '\'' +
                ", UserName='" + UserName + '\'' +
                ", CommunityId='" + CommunityId + '\'' +
                ", CommuntiyName='" + CommuntiyName + '\'' +
                ", HouseId='" + HouseId + '\'' +
                ", HouseName='" + HouseName + '\'' +
                ", PropertyId='" + PropertyId + '\'' +
                '}';
    }
}
