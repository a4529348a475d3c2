/*
 * Holds three strings, a flag, an id and a value, behind getters and setters that store and return
 * them unchanged with no checks.
 */
package com.zenrotec.entities;

public class EntranceGuard {
    private String Flag,Id,Value;

    public String getFlag() {
        return Flag;
    }

    public String getId() {
        return Id;
    }

    public String getValue() {
        return Value;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setValue(String value) {
        Value = value;
    }
}
