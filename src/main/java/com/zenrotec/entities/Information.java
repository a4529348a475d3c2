/*
 * Public-field model with no accessors; string fields can be null.
 */
package com.zenrotec.entities;

/**
 * 生活资讯
 */
public class Information {
    public String ID;
    public String Title;
    public String TitleImageID;
    public String TypeName;
    public String ReleaseDate;
    /**
     * Read count.
     */
    public int PreviewCnt;
}
