package com.zenrotec.entities;

/**
 * 车辆出入记录
 */
public class AccessRecordEntity {

    // Java, not Kotlin: the Kotlin adapter calls getDateTime() etc. by their JVM names.
    private final String dateTime;
    private final String enterStation;
    private final int inOutType;
    private final String inOutTypeTitle;

    public AccessRecordEntity(String dateTime, String enterStation, int inOutType, String inOutTypeTitle) {
        this.dateTime = dateTime;
        this.enterStation = enterStation;
        this.inOutType = inOutType;
        this.inOutTypeTitle = inOutTypeTitle;
    }

    public String getDateTime() {
        return dateTime == null ? "" : dateTime;
    }

    public String getEnterStation() {
        return enterStation == null ? "" : enterStation;
    }

    /**
     * 0 is shown in the orange style.
     */
    public int getInOutType() {
        return inOutType;
    }

    public String getInOutTypeTitle() {
        return inOutTypeTitle == null ? "" : inOutTypeTitle;
    }
}
