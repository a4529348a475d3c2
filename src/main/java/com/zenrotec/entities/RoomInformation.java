/*
 * Groups a room abbreviation and a build area string with a list of Meter entries; the getter
 * returns the same list reference the setter stored, not a copy.
 */
package com.zenrotec.entities;

import java.util.List;

public class RoomInformation {
    public String Abbreviation, Buildarea;
    public List<Meter> Meter;

    public String getAbbreviation() {
        return Abbreviation;
    }

    public String getBuildarea() {
        return Buildarea;
    }

    public List<Meter> getMeter() {
        return Meter;
    }

    public void setAbbreviation(String abbreviation) {
        Abbreviation = abbreviation;
    }

    public void setBuildarea(String buildarea) {
        Buildarea = buildarea;
    }

    public void setMeter(List<Meter> meter) {
        Meter = meter;
    }
}
