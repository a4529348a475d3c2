/*
 * Holds twelve ordered string-to-string maps, one per listing attribute, such as orientation,
 * fitment type, room, hall, toilet and floor counts. Setters merge entries into the existing map
 * instead of replacing it. Getters return the live map, so this object and its callers share the
 * same map instances. Because each map is a LinkedHashMap, entries iterate in the order their keys
 * were first inserted.
 */
package com.zenrotec.entities;

import java.util.LinkedHashMap;

/**
 * 租房选择字典数据
 */
public class HouseSelectEntity {

    /**
     * With this constructor every map starts empty and non-null, so getters and setters work at
     * once.
     */
    public HouseSelectEntity() {
    }

    /**
     * Created inline so the map exists before any setter runs; the full constructor replaces it
     * with the caller's map.
     */
    private LinkedHashMap<String,String> Orientation=new LinkedHashMap<>();
    private LinkedHashMap<String,String> FitmentType=new LinkedHashMap<>();
    private LinkedHashMap<String,String> RoomType=new LinkedHashMap<>();
    private LinkedHashMap<String,String> RentType=new LinkedHashMap<>();
    private LinkedHashMap<String,String> HeatType=new LinkedHashMap<>();
    private LinkedHashMap<String,String> PropertyType=new LinkedHashMap<>();
    private LinkedHashMap<String,String> PropertyYear=new LinkedHashMap<>();
    private LinkedHashMap<String,String> Room=new LinkedHashMap<>();
    private LinkedHashMap<String,String> Hall=new LinkedHashMap<>();
    private LinkedHashMap<String,String> Toilets=new LinkedHashMap<>();
    private LinkedHashMap<String,String> Floor=new LinkedHashMap<>();
    private LinkedHashMap<String,String> FloorCount=new LinkedHashMap<>();

    /**
     * Returns the stored map itself, not a copy, so putting or removing entries through it changes
     * this entity.
     */
    public LinkedHashMap<String, String> getFitmentType() {
        return FitmentType;
    }

    /**
     * putAll merges rather than replaces: an existing key takes the new value but keeps its
     * position, new keys are appended, and keys absent from the argument remain. Example: {1=A},
     * then set {2=B, 1=C}, gives {1=C, 2=B}. A null argument throws NullPointerException.
     */
    public void setFitmentType(LinkedHashMap<String, String> fitmentType) {
        FitmentType.putAll(fitmentType);
    }

    public LinkedHashMap<String, String> getFloor() {
        return Floor;
    }

    /**
     * Same merge rule as setFitmentType: earlier floor entries survive unless the argument
     * overwrites their keys.
     */
    public void setFloor(LinkedHashMap<String, String> floor) {
        Floor.putAll( floor);
    }

    public LinkedHashMap<String, String> getFloorCount() {
        return FloorCount;
    }

    public void setFloorCount(LinkedHashMap<String, String> floorCount) {
        FloorCount.putAll(floorCount);
    }

    public LinkedHashMap<String, String> getHall() {
        return Hall;
    }

    public void setHall(LinkedHashMap<String, String> hall) {
        Hall.putAll(hall);
    }

    public LinkedHashMap<String, String> getHeatType() {
        return HeatType;
    }

    public void setHeatType(LinkedHashMap<String, String> heatType) {
        HeatType.putAll(heatType);
    }

    public LinkedHashMap<String, String> getOrientation() {
        return Orientation;
    }

    public void setOrientation(LinkedHashMap<String, String> orientation) {
        Orientation.putAll(orientation);
    }

    public LinkedHashMap<String, String> getPropertyType() {
        return PropertyType;
    }

    public void setPropertyType(LinkedHashMap<String, String> propertyType) {
        PropertyType.putAll(propertyType);
    }

    public LinkedHashMap<String, String> getPropertyYear() {
        return PropertyYear;
    }

    public void setPropertyYear(LinkedHashMap<String, String> propertyYear) {
        PropertyYear.putAll(propertyYear);
    }

    public LinkedHashMap<String, String> getRentType() {
        return RentType;
    }

    public void setRentType(LinkedHashMap<String, String> rentType) {
        RentType.putAll(rentType);
    }

    public LinkedHashMap<String, String> getRoom() {
        return Room;
    }

    public void setRoom(LinkedHashMap<String, String> room) {
        Room.putAll(room);
    }

    public LinkedHashMap<String, String> getRoomType() {
        return RoomType;
    }

    public void setRoomType(LinkedHashMap<String, String> roomType) {
        RoomType.putAll(roomType);
    }

    public LinkedHashMap<String, String> getToilets() {
        return Toilets;
    }

    /**
     * The field and accessors use the plural Toilets, unlike the Toilet field in HouseEditInfo.
     */
    public void setToilets(LinkedHashMap<String, String> toilets) {
        Toilets.putAll(toilets);
    }

    @Override
    public String toString() {
        // Prints each map in its iteration order, so options appear in the order they were
        // inserted.
        return "HouseSelectEntity{" +
                "Orientation=" + Orientation.toString() +
                ", FitmentType=" + FitmentType.toString() +
                ", RoomType=" + RoomType.toString() +
                ", RentType=" + RentType.toString() +
                ", HeatType=" + HeatType.toString() +
                ", PropertyType=" + PropertyType.toString() +
                ", PropertyYear=" + PropertyYear.toString() +
                ", Room=" + Room.toString() +
                ", Hall=" + Hall.toString() +
                ", Toilets=" + Toilets.toString() +
                ", Floor=" + Floor.toString() +
                ", FloorCount=" + FloorCount.toString() +
                '}';
    }

    /**
     * Stores the given maps by reference without copying, so later setter calls add entries into
     * the caller's own maps, and any null argument is stored as null.
     */
    public HouseSelectEntity(LinkedHashMap<String, String> orientation, LinkedHashMap<String, String> fitmentType, LinkedHashMap<String, String> roomType, LinkedHashMap<String, String> rentType, LinkedHashMap<String, String> heatType, LinkedHashMap<String, String> propertyType, LinkedHashMap<String, String> propertyYear, LinkedHashMap<String, String> room, LinkedHashMap<String, String> hall, LinkedHashMap<String, String> toilets, LinkedHashMap<String, String> floor, LinkedHashMap<String, String> floorCount) {
        Orientation = orientation;
        FitmentType = fitmentType;
        RoomType = roomType;
        RentType = rentType;
        HeatType = heatType;
        PropertyType = propertyType;
        PropertyYear = propertyYear;
        Room = room;
        Hall = hall;
        Toilets = toilets;
        Floor = floor;
        FloorCount = floorCount;
    }
}
