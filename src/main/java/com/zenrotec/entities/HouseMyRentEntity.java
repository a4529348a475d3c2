/*
 * Carries one rental listing summary: display strings plus an integer RentalType, an integer
 * Status and a boolean share flag. String getters turn null into an empty string. The int fields
 * default to 0 and the boolean to false when never set. Instances come from the full constructor,
 * or from the empty constructor followed by setters.
 */
package com.zenrotec.entities;

public class HouseMyRentEntity {
    public HouseMyRentEntity() {
    }

    private String Id;
    private String Title;
    /**
     * Numeric code here, whereas HouseRentEntity and HouseRentInfoEntity keep RentalType as a
     * string.
     */
    private int RentalType;
    private String CommunityName;
    private String Acreage;
    private String Price;
    private String PAuth;
    private String StatusText;
    /**
     * Accessors for this flag are named isShare and setShare, not getIsShare, and it defaults to
     * false.
     */
    private boolean IsShare;
    private String Url;
    private String image;
    /**
     * Raw integer with no mapping in this class; StatusText is a separate field and is never
     * derived from it.
     */
    private int Status;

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

    public boolean isShare() {
        return IsShare;
    }

    public void setShare(boolean share) {
        IsShare = share;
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

    public int getRentalType() {
        return RentalType;
    }

    public void setRentalType(int rentalType) {
        RentalType = rentalType;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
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
        // Built from the raw fields, so unset strings print as null, and IsShare is shown quoted
        // as "true" or "false".
        return "HouseMyRentEntity{" +
                "Id='" + Id + '\'' +
                ", Title='" + Title + '\'' +
                ", RentalType=" + RentalType +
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
     * Arguments follow field declaration order, with status last; values are stored without any
     * validation.
     */
    public HouseMyRentEntity(String id, String title, int rentalType, String communityName, String acreage, String price, String PAuth, String statusText, boolean isShare, String url, String image, int status) {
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
        Status = status;
    }
}
