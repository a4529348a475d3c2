/*
 * Holds a number and a title as public strings, with getters and setters that pass them through
 * unchanged.
 */
package com.zenrotec.entities;

public class Meter {
    public String No,Title;

    public String getNo() {
        return No;
    }

    public String getTitle() {
        return Title;
    }

    public void setNo(String no) {
        No = no;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
