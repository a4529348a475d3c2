/*
 * Holds one rental listing summary entirely as strings, including RentalType and IsShare, which
 * HouseMyRentEntity keeps as an int and a boolean. Every getter returns an empty string for a null
 * field, so nothing read through the getters is ever null. Instances come from the full
 * constructor, or from the empty one followed by setters.
 */
package com.zenrotec.entities;

public class HouseRentEntity {
    public HouseRentEntity() {
    }

    private String Id;
    private String Title;
    private String RentalType;
    private String CommunityName;
    private String Acreage;
    private String Price;
    private String PAuth;
    private String StatusText;
    /**
     * Stored as text, so getIsShare returns whatever string was set, or "", rather than a boolean;
     * callers must compare it as a string.
     */
    private String IsShare;
    private String Url;
    private String image;

    public String getAcreage() {
        return Acreage==null?"":Acreage;
    }

    public void setAcreage(String acreage) {
        Acreage = acreage;
    }

    public String getCommunityName() {
        return CommunityName==null?"":CommunityName;
    }

    public void setCommunityName(String communityName) {
        CommunityName = communityName;
    }

    public String getId() {
        return Id==null?"":Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getImage() {
        return image==null?"":image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Unlike the boolean accessors in the sibling entities, this pair is named getIsShare and
     * setIsShare.
     */
    public String getIsShare() {
        return IsShare==null?"":IsShare;
    }

    public void setIsShare(String isShare) {
        IsShare = isShare;
    }

    public String getPAuth() {
        return PAuth==null?"":PAuth;
    }

    public void setPAuth(String PAuth) {
        this.PAuth = PAuth;
    }

    public String getPrice() {
        return Price==null?"":Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getRentalType() {
        return RentalType==null?"":RentalType;
    }

    public void setRentalType(String rentalType) {
        RentalType = rentalType;
    }

    public String getStatusText() {
        return StatusText==null?"":StatusText;
    }

    public void setStatusText(String statusText) {
        StatusText = statusText;
    }

    public String getTitle() {
        return Title==null?"":Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getUrl() {
        return Url==null?"":Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    @Override
    public String toString() {
        // Uses the raw fields, so unset values print as null; the label is written id even though
        // the field is Id.
        return "HouseRentEntity{" +
                "id='" + Id + '\'' +
                ", Title='" + Title + '\'' +
                ", RentalType='" + RentalType + '\'' +
                ", CommunityName='" + CommunityName + '\'' +
                ", Acreage='" + Acreage + '\'' +
                ", Price='" + Price + '\'' +
                ", PAuth='" + PAuth + '\'' +
                ", StatusText='" + StatusText + '\'' +
                ", IsShare='" + IsShare + '\'' +
                ", Url='" + Url + '\'' +
                ", image='" + image + '\'' +
                '}';
    }

    /**
     * Argument order follows field declaration order; values are stored as given, with no trimming
     * or checks.
     */
    public HouseRentEntity(String id, String title, String rentalType, String communityName, String acreage, String price, String PAuth, String statusText, String isShare, String url, String image) {
        Id = id;
        Title = title;
        RentalType = rentalType;
        CommunityName = communityName;
        Acreage = acreage;
        Price = price;
        this.PAuth = PAuth;
        StatusText = statusText;
        IsShare = isShare;
        Url = url;
        this.image = image;
    }
}
