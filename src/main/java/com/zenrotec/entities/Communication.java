package com.zenrotec.entities;

/**
 * 物业沟通消息
 */
public class Communication {
    private String Content;
    private String Created;
    /**
     * true: sent by the user (right-hand bubble).
     */
    private boolean SendType;

    public String getContent() {
        return Content == null ? "" : Content;
    }

    /**
     * "yyyy-MM-dd HH:mm:ss"; the adapter drops the last three characters (the seconds).
     */
    public String getCreated() {
        return Created == null ? "" : Created;
    }

    // getSendType, not isSendType: Kotlin reads it as the property sendType.
    public boolean getSendType() {
        return SendType;
    }
}
