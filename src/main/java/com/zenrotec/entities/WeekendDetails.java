package com.zenrotec.entities;

import java.util.List;

/**
 * 周末游详情
 */
public class WeekendDetails {
    public String Id;
    public String Title;
    public String Content;
    public String Address;
    public String Cost;
    /**
     * yyyy-MM-dd.
     */
    public String StartDate;
    public String EndDate;
    public int MemberCount;
    /**
     * Image names, the first is the cover.
     */
    public List<String> Img;
}
