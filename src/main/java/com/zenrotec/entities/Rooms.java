/*
 * Holds a room id and an abbreviation, and tests whether the room is the default by matching its
 * id against UserInformation's house id.
 */
package com.zenrotec.entities;

import com.zenrotec.utility.sharepreferencedata.UserInformation;

public class Rooms {
    public String RoomId,Abbreviation;
    public  boolean Default;

    /**
     * Ignores the Default field, which only toString reads; it calls equals on the house id, so
     * that value must be non-null.
     */
    public Boolean IsDefalut(){
        return UserInformation.getUserInfo().getHouseId().equals(getRoomId());
    }

    public String getAbbreviation() {
        return Abbreviation;
    }

    public String getRoomId() {
        return RoomId;
    }

    public void setAbbreviation(String abbreviation) {
        Abbreviation = abbreviation;
    }

    public void setRoomId(String roomId) {
        RoomId = roomId;
    }

    @Override
    public String toString() {
        return "Rooms{" +
                "RoomId='" + RoomId + '\'' +
                ", Abbreviation='" + Abbreviation + '\'' +
                ", Default=" + Default +
                '}';
    }
}
