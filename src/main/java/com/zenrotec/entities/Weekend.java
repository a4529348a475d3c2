/*
 * Describes one weekend trip in a list. Id and Status are public fields. The rest are private and
 * read through getters that return an empty string for null.
 */
package com.zenrotec.entities;

/**
 * 周末去哪儿活动
 */
public class Weekend {
    public String Id;
    /**
     * "2": the trip has ended.
     */
    public String Status;
    private String Title;
    private String Cover;
    private String Cost;
    private int MemberCount;

    public String getTitle() {
        return Title == null ? "" : Title;
    }

    public String getCover() {
        return Cover == null ? "" : Cover;
    }

    public String getCost() {
        return Cost == null ? "" : Cost;
    }

    public int getMemberCount() {
        return MemberCount;
    }
}
