/*
 * Holds one entry of the user's published posts. The cover, title and share-link getters return an
 * empty string when the field is null, so callers never receive null.
 */
package com.zenrotec.entities;

/**
 * 我的发布
 */
public class PublishEntity {
    public String Id;
    /**
     * 1 info-bar post, 2 second-hand item, 3 weekend trip.
     */
    public int Type;
    public int BarType;
    public String Cover;
    public String Title;
    public String DateTime;
    /**
     * Share link.
     */
    public String Url;

    public String getCover() {
        return Cover == null ? "" : Cover;
    }

    public String getTitle() {
        return Title == null ? "" : Title;
    }

    public String getUrl() {
        return Url == null ? "" : Url;
    }
}
