/*
 * Visitor pass record whose fields have no setters or constructor, so they can only be filled
 * reflectively. Every string getter turns null into "", while the status getter returns the raw
 * int.
 */
package com.zenrotec.entities;

/**
 * 访客通行记录
 */
public class AccessVisitorRecord {
    private String Date;
    private String InviterName;
    private String Reasons;
    private String RoomNo;
    /**
     * 0 未到访, 1 已进门, 2 已出门, 3 已失效.
     */
    private int Status;

    /**
     * Returned as text, unparsed.
     */
    public String getDate() {
        return Date == null ? "" : Date;
    }

    public String getInviterName() {
        return InviterName == null ? "" : InviterName;
    }

    public String getReasons() {
        return Reasons == null ? "" : Reasons;
    }

    public String getRoomNo() {
        return RoomNo == null ? "" : RoomNo;
    }

    /**
     * No range check: a value outside 0 to 3 is passed on as is.
     */
    public int getStatus() {
        return Status;
    }
}
