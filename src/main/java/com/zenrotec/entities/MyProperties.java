/*
 * A community and its rooms. The id and name getters return "" for null, but the room list is
 * returned as it came.
 */
package com.zenrotec.entities;

import java.util.List;

/**
 * 我的小区及房间
 */
public class MyProperties {
    /**
     * A missing id reads as "" through the getter, not null.
     */
    private String CommunityId;
    private String Name;
    private List<Rooms> Rooms;

    public String getCommunityId() {
        return CommunityId == null ? "" : CommunityId;
    }

    public String getName() {
        return Name == null ? "" : Name;
    }

    /**
     * May be null; callers check.
     */
    public List<Rooms> getRooms() {
        // Returned without a copy, so edits to the list change this object.
        return Rooms;
    }
}
