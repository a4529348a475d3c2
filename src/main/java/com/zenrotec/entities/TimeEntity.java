/*
 * Holds one bookable time slot as an immutable pair of hour values. Both are set once in the
 * constructor and never change.
 */
package com.zenrotec.entities;

/**
 * 预约时段
 */
public class TimeEntity {
    private final int startTime;
    private final int endTime;

    /**
     * Whole hours, shown as "start:00-end:00".
     */
    public TimeEntity(int startTime, int endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getEndTime() {
        return endTime;
    }
}
