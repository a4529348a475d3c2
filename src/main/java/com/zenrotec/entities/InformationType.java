/*
 * Holds a title and an ID as public strings, readable and writable directly or through the plain
 * getters and setters.
 */
package com.zenrotec.entities;

public class InformationType {
    public String Title,ID;

    public String getID() {
        return ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setTitle(String title) {
        Title = title;
    }


}
