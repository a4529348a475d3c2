/*
 * Read-only model of one delivery address, filled reflectively because the class has no setters or
 * constructor. Each string getter returns "" for null so views can show the value without checks.
 * toString prints the raw fields instead, so a missing one appears as null there.
 */
package com.zenrotec.entities;

/**
 * 收货地址详情
 */
public class Address {

    // Short keys as the mall back end sends them: N name, MP phone, AD detail address, PN/CN/AN and
    // PID/CID/AID the province/city/area names and ids, ISD default address.
    private String ID;
    private String N;
    private String MP;
    private String AD;
    private String PN;
    private String CN;
    private String AN;
    private String PID;
    private String CID;
    private String AID;
    /**
     * A primitive, so an address without the flag reads as false, never null.
     */
    private boolean ISD;

    public String getID() {
        return ID == null ? "" : ID;
    }

    public String getN() {
        return N == null ? "" : N;
    }

    public String getMP() {
        return MP == null ? "" : MP;
    }

    public String getAD() {
        return AD == null ? "" : AD;
    }

    public String getPN() {
        return PN == null ? "" : PN;
    }

    public String getCN() {
        return CN == null ? "" : CN;
    }

    public String getAN() {
        return AN == null ? "" : AN;
    }

    /**
     * The ids are kept as strings, so callers compare them as text, not as numbers.
     */
    public String getPID() {
        return PID == null ? "" : PID;
    }

    public String getCID() {
        return CID == null ? "" : CID;
    }

    public String getAID() {
        return AID == null ? "" : AID;
    }

    /**
     * Named getISD rather than isISD, so the accessor matches the key as written.
     */
    public boolean getISD() {
        return ISD;
    }

    @Override
    public String toString() {
        // Uses the fields directly, not the getters, so nulls print as null instead of "".
        return "Address{" +
                "ID='" + ID + '\'' +
                ", N='" + N + '\'' +
                ", MP='" + MP + '\'' +
                ", AD='" + AD + '\'' +
                ", PN='" + PN + '\'' +
                ", CN='" + CN + '\'' +
                ", AN='" + AN + '\'' +
                ", PID='" + PID + '\'' +
                ", CID='" + CID + '\'' +
                ", AID='" + AID + '\'' +
                ", ISD=" + ISD +
                '}';
    }
}
