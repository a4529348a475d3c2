/*
 * Holds one person signed up for a trip, read-only. Each getter returns its private field, or an
 * empty string when that field is null.
 */
package com.zenrotec.entities;

/**
 * 活动报名人
 */
public class WeekendSignUp {
    private String Id;
    private String Name;
    private String Tel;
    private String Image;

    public String getId() {
        return Id == null ? "" : Id;
    }

    public String getName() {
        return Name == null ? "" : Name;
    }

    public String getTel() {
        return Tel == null ? "" : Tel;
    }

    public String getImage() {
        return Image == null ? "" : Image;
    }
}
