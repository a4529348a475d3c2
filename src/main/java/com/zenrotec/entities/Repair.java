/*
 * Carries one complaint or repair record as read-only data. Every field is private and has no
 * setter, and each String getter returns an empty string in place of null.
 */
package com.zenrotec.entities;

/**
 * 投诉/报修
 */
public class Repair {
    private String ID;
    private String Content;
    /**
     * Comma-separated image names.
     */
    private String ContentImg;
    private String CreateDay;
    private String NodesName;
    private String OrderNumber;
    private String RoomName;
    private String RtypeName;
    /**
     * Already rated.
     */
    private boolean IsScore;

    public String getID() {
        return ID == null ? "" : ID;
    }

    public String getContent() {
        return Content == null ? "" : Content;
    }

    /**
     * If the field is null, this returns an empty string. Splitting that on "," gives one empty
     * name, not an empty array, so a caller must skip it.
     */
    public String getContentImg() {
        return ContentImg == null ? "" : ContentImg;
    }

    public String getCreateDay() {
        return CreateDay == null ? "" : CreateDay;
    }

    public String getNodesName() {
        return NodesName == null ? "" : NodesName;
    }

    public String getOrderNumber() {
        return OrderNumber == null ? "" : OrderNumber;
    }

    public String getRoomName() {
        return RoomName == null ? "" : RoomName;
    }

    public String getRtypeName() {
        return RtypeName == null ? "" : RtypeName;
    }

    /**
     * Named after the rating flag rather than the field. It stays false unless the answer sets it.
     */
    public boolean isScore() {
        return IsScore;
    }
}
