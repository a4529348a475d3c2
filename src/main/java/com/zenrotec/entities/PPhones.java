/*
 * Holds a telephone string and its title as public fields with pass-through getters and setters.
 */
package com.zenrotec.entities;

public class PPhones {
    public String Tel,Title;

    public String getTel() {
        return Tel;
    }

    public String getTitle() {
        return Title;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
