/*
 * Public string fields with no accessors or defaults, so any can be null.
 */
package com.zenrotec.entities;

/**
 * 我的消息
 */
public class MessageData {
    public String Id;
    public String Title;
    public String Content;
    public String Created;
    public String CommunityName;
    public String TypeName;
}
