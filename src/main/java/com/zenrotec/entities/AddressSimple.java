package com.zenrotec.entities;

/**
 * 收货地址（列表项）
 */
public class AddressSimple {
    public String ID;
    /**
     * The address text.
     */
    public String AD;
    /**
     * Name and phone separated by a space, phone last: callers split on " ".
     */
    public String NP;
    /**
     * Default address.
     */
    public boolean ISD;

    public String getID() {
        return ID == null ? "" : ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getAD() {
        return AD == null ? "" : AD;
    }

    public void setAD(String AD) {
        this.AD = AD;
    }

    public String getNP() {
        return NP == null ? "" : NP;
    }

    public void setNP(String NP) {
        this.NP = NP;
    }

    public boolean getISD() {
        return ISD;
    }
}
