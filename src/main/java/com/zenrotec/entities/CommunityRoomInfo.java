/*
 * Immutable pair of a community and one of its rooms, with ids and names. Getters return "" for
 * any null argument given to the constructor.
 */
package com.zenrotec.entities;

/**
 * 小区与房间
 */
public class CommunityRoomInfo {
    private final String communityID;
    private final String communityName;
    private final String roomID;
    private final String roomName;

    /**
     * Arguments are positional strings: swapping communityId and roomId, or either name, compiles
     * without error and silently mislabels the pair.
     */
    public CommunityRoomInfo(String communityId, String communityName, String roomId, String roomName) {
        this.communityID = communityId;
        this.communityName = communityName;
        this.roomID = roomId;
        this.roomName = roomName;
    }

    public String getCommunityID() {
        return communityID == null ? "" : communityID;
    }

    public String getCommunityName() {
        return communityName == null ? "" : communityName;
    }

    public String getRoomID() {
        return roomID == null ? "" : roomID;
    }

    public String getRoomName() {
        return roomName == null ? "" : roomName;
    }
}
