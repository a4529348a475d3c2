package com.zenrotec.entities;

/**
 * 社区服务
 */
public class CommunityServices {
    /**
     * Comma-separated image names; the card shows the first.
     */
    public String ActivityImages;
    public String Address;
    public String Phone;
    public String Title;
}
