/*
 * One flag per module; each is false unless set, so a missing flag reads as false.
 */
package com.zenrotec.entities;

/**
 * 红点标记
 */
public class Msg {
    public boolean NOTICE;
    public boolean COMPLAIN;
    public boolean REPAIRS;
    public boolean COMMUNICATION;
    public boolean FEE;
    public boolean INSPECTION;
    public boolean FEEDBACK;
    public boolean ORDER;
    public boolean PROPERTY_MSG;
}
