/*
 * Holds the full detail of one rental listing: descriptive strings, an elevator flag, image
 * entries as JSON array text, a share flag and an integer Status. String getters replace null with
 * an empty string, and getImages parses the stored JSON text into a new list. The elevator flag
 * has two readers: isElevator returns the boolean and getElevator returns a display label. Unlike
 * HouseEditInfo, room, hall and toilet counts sit in the single RoomHallToilet string, and there
 * is no floor count field.
 */
package com.zenrotec.entities;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class HouseRentInfoEntity {
    public HouseRentInfoEntity() {
    }

    private String id;
    private String Title;
    private String Acreage;
    private String Price;
    private String Abstract;
    private String BuildDate;
    private String Contact;
    private String ContactTel;
    /**
     * Primitive boolean defaulting to false; both isElevator and getElevator read it.
     */
    private boolean Elevator;
    private String FitmentContent;
    private String FitmentType;
    private String Floor;
    /**
     * One combined string; this class never splits it or builds it from separate parts.
     */
    private String RoomHallToilet;
    private String Orientation;
    private String PropertyType;
    private String PropertyYear;
    private String RentalType;
    private String RentType;
    private String RoomType;
    private String CommunityName;
    private String PAuth;
    private String Images;
    private String StatusText;
    /**
     * Kept as text, unlike the share flag, which is a boolean.
     */
    private String IsPublish;
    /**
     * The field is named in lower case, while its accessors are isShare and setShare; the
     * constructor takes it as the final argument.
     */
    private boolean isShare;
    private String Url;
    /**
     * Defaults to 0 unless set through the constructor or setStatus.
     */
    private int Status;

    public String getAbstract() {
        return Abstract==null?"":Abstract;
    }

    public void setAbstract(String anAbstract) {
        Abstract = anAbstract;
    }

    public String getAcreage() {
        return Acreage==null?"":Acreage;
    }

    public void setAcreage(String acreage) {
        Acreage = acreage;
    }

    public String getBuildDate() {
        return BuildDate==null?"":BuildDate;
    }

    public void setBuildDate(String buildDate) {
        BuildDate = buildDate;
    }

    public String getCommunityName() {
        return CommunityName==null?"":CommunityName;
    }

    public void setCommunityName(String communityName) {
        CommunityName = communityName;
    }

    public String getContact() {
        return Contact==null?"":Contact;
    }

    public void setContact(String contact) {
        Contact = contact;
    }

    public String getContactTel() {
        return ContactTel==null?"":ContactTel;
    }

    public void setContactTel(String contactTel) {
        ContactTel = contactTel;
    }

    /**
     * Returns the raw flag for logic; getElevator below returns text for display, so pick the
     * reader by use.
     */
    public boolean isElevator() {
        return Elevator;
    }

    /**
     * Returns the first fixed label for true and the second for false; it never returns "", since
     * an unset flag is false.
     */
    public String getElevator() {
        return Elevator?"有":"没有";
    }


    public void setElevator(boolean elevator) {
        Elevator = elevator;
    }

    public String getFitmentContent() {
        return FitmentContent==null?"":FitmentContent;
    }

    public void setFitmentContent(String fitmentContent) {
        FitmentContent = fitmentContent;
    }

    public String getFitmentType() {
        return FitmentType==null?"":FitmentType;
    }

    public void setFitmentType(String fitmentType) {
        FitmentType = fitmentType;
    }

    public String getFloor() {
        return Floor==null?"":Floor;
    }

    public void setFloor(String floor) {
        Floor = floor;
    }

    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns null for null or "" text and for text that is not a valid JSON array, while "[]"
     * gives an empty list. A new list is built on every call, so edits to it do not change Images.
     */
    public ArrayList<String> getImages() {
        if (!TextUtils.isEmpty(Images)){
            try {
                JSONArray array=new JSONArray(Images);
                ArrayList<String> images=new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    // optString converts non-string elements, so [1,2] becomes "1" and "2".
                    images.add(array.optString(i));
                }
                return images;
            } catch (JSONException e) {
                // Only printed; the caller sees the same null as when there are no images.
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    public void setImages(String images) {
        Images = images;
    }

    public String getOrientation() {
        return Orientation==null?"":Orientation;
    }

    public void setOrientation(String orientation) {
        Orientation = orientation;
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

    public String getPropertyType() {
        return PropertyType==null?"":PropertyType;
    }

    public void setPropertyType(String propertyType) {
        PropertyType = propertyType;
    }

    public String getPropertyYear() {
        return PropertyYear==null?"":PropertyYear;
    }

    public void setPropertyYear(String propertyYear) {
        PropertyYear = propertyYear;
    }

    public String getRentType() {
        return RentType==null?"":RentType;
    }

    public void setRentType(String rentType) {
        RentType = rentType;
    }

    public String getRentalType() {
        return RentalType==null?"":RentalType;
    }

    public void setRentalType(String rentalType) {
        RentalType = rentalType;
    }

    public String getRoomHallToilet() {
        return RoomHallToilet==null?"":RoomHallToilet;
    }

    public void setRoomHallToilet(String roomHallToilet) {
        RoomHallToilet = roomHallToilet;
    }

    public String getRoomType() {
        return RoomType==null?"":RoomType;
    }

    public void setRoomType(String roomType) {
        RoomType = roomType;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getTitle() {
        return Title==null?"":Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public boolean isShare() {
        return isShare;
    }

    public void setShare(boolean share) {
        isShare = share;
    }

    /**
     * Follows the string rule: returns "" when IsPublish was never set.
     */
    public String getIsPublish() {
        return IsPublish==null?"":IsPublish;
    }

    public void setIsPublish(String isPublish) {
        IsPublish = isPublish;
    }

    public String getStatusText() {
        return StatusText==null?"":StatusText;
    }

    public void setStatusText(String statusText) {
        StatusText = statusText;
    }

    public String getUrl() {
        return Url==null?"":Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    /**
     * Arguments mostly follow field order, but isShare comes last, after url and status, although
     * the field is declared before Url.
     */
    public HouseRentInfoEntity(String id, String title, String acreage, String price, String anAbstract, String buildDate, String contact, String contactTel, boolean elevator, String fitmentContent, String fitmentType, String floor, String roomHallToilet, String orientation, String propertyType, String propertyYear, String rentalType, String rentType, String roomType, String communityName, String PAuth, String images, String statusText, String IsPublish, String url, int status, boolean isShare) {
        this.id = id;
        Title = title;
        Acreage = acreage;
        Price = price;
        Abstract = anAbstract;
        BuildDate = buildDate;
        Contact = contact;
        ContactTel = contactTel;
        Elevator = elevator;
        FitmentContent = fitmentContent;
        FitmentType = fitmentType;
        Floor = floor;
        RoomHallToilet = roomHallToilet;
        Orientation = orientation;
        PropertyType = propertyType;
        PropertyYear = propertyYear;
        RentalType = rentalType;
        RentType = rentType;
        RoomType = roomType;
        CommunityName = communityName;
        this.PAuth = PAuth;
        Images = images;
        StatusText = statusText;
        // this. is needed because the parameter IsPublish has the same name as the field.
        this.IsPublish = IsPublish;
        Url = url;
        Status = status;
        this.isShare = isShare;
    }
}
