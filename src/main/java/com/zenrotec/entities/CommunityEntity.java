/*
 * Describes one community and room entry for the current user, with String getters that return ""
 * for null. Two methods compare this entry against the logged-in user's stored house and community
 * ids. Selection state therefore comes from UserInformation rather than from anything kept in the
 * object.
 */
package com.zenrotec.entities;

import com.zenrotec.utility.sharepreferencedata.UserInformation;

public class CommunityEntity {

    private String CommunityId;
    private String Name;
    private String Address;
    private String Rooms;
    private String RoomId;
    private String Abbreviation;
    private int EntranceGuardType;//门禁类型
    private boolean isChoose;
    private boolean isChooseCommunity;//是否选用小区

    public String getCommunityId() {
        return CommunityId==null?"":CommunityId;
    }

    public void setCommunityId(String CommunityId) {
        this.CommunityId = CommunityId;
    }

    public String getName() {
        return Name==null?"":Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getAddress() {
        return Address==null?"":Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getRooms() {
        return Rooms==null?"":Rooms;
    }

    public void setRooms(String Rooms) {
        this.Rooms = Rooms;
    }

    public String getRoomId() {
        return RoomId==null?"":RoomId;
    }

    public void setRoomId(String roomId) {
        RoomId = roomId;
    }

    public String getAbbreviation() {
        return Abbreviation==null?"":Abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        Abbreviation = abbreviation;
    }

    public int getEntranceGuardType() {
        return EntranceGuardType;
    }

    public void setEntranceGuardType(int entranceGuardType) {
        EntranceGuardType = entranceGuardType;
    }

    /**
     * True when the user's house id equals this entry's room id. Because getRoomId() gives "" for
     * null, an entry with no room matches only a user whose house id is also "".
     */
    public boolean isChoose() {
        return UserInformation.getUserInfo().getHouseId().equals(getRoomId());
    }

    /**
     * Applies the same comparison to community ids; the isChooseCommunity field is neither read
     * nor written here.
     */
    public boolean isChooseCommunity() {
        return UserInformation.getUserInfo().getCommunityId().equals(getCommunityId());
    }

    @Override
    public String toString() {
        // Prints the isChoose and isChooseCommunity fields, not the results of the methods with
        // the same names.
        return "CommunityEntity{" +
                "CommunityId='" + CommunityId + '\'' +
                ", Name='" + Name + '\'' +
                ", Address='" + Address + '\'' +
                ", Rooms='" + Rooms + '\'' +
                ", RoomId='" + RoomId + '\'' +
                ", Abbreviation='" + Abbreviation + '\'' +
                ", isChoose=" + isChoose +
                ", isChooseCommunity=" + isChooseCommunity +
                '}';
    }
}
