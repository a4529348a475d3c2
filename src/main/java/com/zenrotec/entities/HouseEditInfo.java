/*
 * Holds the editable fields of one housing listing as plain strings plus a boolean elevator flag,
 * with Images kept as raw JSON array text. Each String getter turns a null field into an empty
 * string, so display code can bind values without null checks. getImages is the only reader that
 * transforms data: it parses the stored text into a fresh list on every call. An instance is
 * filled either by the all-field constructor or by the empty constructor followed by setters, and
 * no method depends on call order.
 */
package com.zenrotec.entities;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class HouseEditInfo {
    /**
     * With this constructor every String field starts null and Elevator starts false; the getters
     * still report the strings as "" until setters fill them.
     */
    public HouseEditInfo() {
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
     * Primitive boolean, so it has no null state and reads as false when never set.
     */
    private boolean Elevator;
    private String FitmentContent;
    private String FitmentType;
    private String Floor;
    private String FloorCount;
    private String Hall;
    private String Room;
    private String Toilet;
    private String Orientation;
    private String PropertyType;
    private String PropertyYear;
    private String  RentalType;
    private String RentType;
    private String RoomType;
    /**
     * Raw JSON array text such as ["a.jpg","b.jpg"]; only getImages interprets it, and setImages
     * stores it unchanged.
     */
    private String Images;

    public String getAbstract() {
        // Null-to-empty rule shared by every String getter here: a never-set Abstract reads as ""
        // rather than null.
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

    public boolean getElevator() {
        return Elevator;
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

    public String getFloorCount() {
        return FloorCount==null?"":FloorCount;
    }

    public void setFloorCount(String floorCount) {
        FloorCount = floorCount;
    }

    public String getHall() {
        return Hall==null?"":Hall;
    }

    public void setHall(String hall) {
        Hall = hall;
    }

    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns null both when Images is null or "" and when the text is not a valid JSON array, so
     * callers must check for null; "[]" gives an empty list instead. Example: ["a.jpg","b.jpg"]
     * yields a two-element list, built anew on each call, so edits to it never reach Images.
     */
    public ArrayList<String> getImages() {
        if (!TextUtils.isEmpty(Images)){
            try {
                JSONArray array=new JSONArray(Images);
                ArrayList<String> images=new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    // optString turns non-string elements into text, so [1,2] yields "1" and "2".
                    images.add(array.optString(i));
                }
                return images;
            } catch (JSONException e) {
                // The parse error is only printed, not rethrown, so to the caller malformed text
                // looks the same as having no images.
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * The text is not checked here; a malformed value only shows up later, as a null from
     * getImages.
     */
    public void setImages(String images) {
        Images = images;
    }

    public String getOrientation() {
        return Orientation==null?"":Orientation;
    }

    public void setOrientation(String orientation) {
        Orientation = orientation;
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

    public String getRoom() {
        return Room==null?"":Room;
    }

    public void setRoom(String room) {
        Room = room;
    }

    public String getRoomType() {
        return RoomType==null?"":RoomType;
    }

    public void setRoomType(String roomType) {
        RoomType = roomType;
    }

    public String getTitle() {
        return Title==null?"":Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getToilet() {
        return Toilet==null?"":Toilet;
    }

    public void setToilet(String toilet) {
        Toilet = toilet;
    }

    @Override
    public String toString() {
        // Reads the raw fields, so unset strings print as null here, unlike through the getters,
        // and Images appears as its JSON text.
        return "HouseInfo{" +
                "id='" + id + '\'' +
                ", Title='" + Title + '\'' +
                ", Acreage='" + Acreage + '\'' +
                ", Price='" + Price + '\'' +
                ", Abstract='" + Abstract + '\'' +
                ", BuildDate='" + BuildDate + '\'' +
                ", Contact='" + Contact + '\'' +
                ", ContactTel='" + ContactTel + '\'' +
                ", Elevator='" + Elevator + '\'' +
                ", FitmentContent='" + FitmentContent + '\'' +
                ", FitmentType='" + FitmentType + '\'' +
                ", Floor='" + Floor + '\'' +
                ", FloorCount='" + FloorCount + '\'' +
                ", Hall='" + Hall + '\'' +
                ", Room='" + Room + '\'' +
                ", Toilet='" + Toilet + '\'' +
                ", Orientation='" + Orientation + '\'' +
                ", PropertyType='" + PropertyType + '\'' +
                ", PropertyYear='" + PropertyYear + '\'' +
                ", RentalType='" + RentalType + '\'' +
                ", RentType='" + RentType + '\'' +
                ", RoomType='" + RoomType + '\'' +
                ", Images='" + Images + '\'' +
                '}';
    }

    /**
     * Argument order matches field declaration order; each value is stored as given, and nulls are
     * kept and only hidden by the getters.
     */
    public HouseEditInfo(String id, String title, String acreage, String price, String anAbstract, String buildDate, String contact, String contactTel, boolean elevator, String fitmentContent, String fitmentType, String floor, String floorCount, String hall, String room, String toilet, String orientation, String propertyType, String propertyYear, String rentalType, String rentType, String roomType, String images) {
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
        FloorCount = floorCount;
        Hall = hall;
        Room = room;
        Toilet = toilet;
        Orientation = orientation;
        PropertyType = propertyType;
        PropertyYear = propertyYear;
        RentalType = rentalType;
        RentType = rentType;
        RoomType = roomType;
        Images = images;
    }
}
