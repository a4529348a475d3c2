/*
 * One community search result. The fields are public, so code reading them directly can see null,
 * whereas the getters return "" instead.
 */
package com.zenrotec.entities;

/**
 * 小区（搜索结果）
 */
public class Community {
    public String ID;
    public String Name;
    public String Address;
    /**
     * The community has a property company.
     */
    public boolean IsProperty;

    public String getID() {
        return ID == null ? "" : ID;
    }

    public String getName() {
        return Name == null ? "" : Name;
    }

    public String getAddress() {
        return Address == null ? "" : Address;
    }

    /**
     * A primitive, so a missing value reads as false.
     */
    public boolean getIsProperty() {
        return IsProperty;
    }
}
