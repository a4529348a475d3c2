/*
 * Immutable record of one car. Every string getter returns "" for null, and the int and boolean
 * getters return values unchanged. The class has no setters, so changing a car means building a
 * new instance through the nine-argument constructor.
 */
package com.zenrotec.entities;

/**
 * 我的车辆
 */
public class MyCarEntity {

    // Java, not Kotlin: MyCarListAdapter.kt calls the getters by their JVM names.
    private final String id;
    private final String carNo;
    private final String brand;
    private final String carPort;
    private final String paymentCycle;
    /**
     * Passed through unchanged; a code outside those in the getter's comment is not rejected here.
     */
    private final int presenceType;
    private final String presenceTypeTitle;
    private final String roomAbb;
    /**
     * A primitive, so it cannot be null and is false unless the caller passes true.
     */
    private final boolean isInOut;

    /**
     * Five strings come first, then the int, then two more strings: swapping two adjacent strings,
     * such as carNo and brand, still compiles but shows the wrong values.
     */
    public MyCarEntity(String id, String carNo, String brand, String carPort, String paymentCycle, int presenceType,
                       String presenceTypeTitle, String roomAbb, boolean isInOut) {
        this.id = id;
        this.carNo = carNo;
        this.brand = brand;
        this.carPort = carPort;
        this.paymentCycle = paymentCycle;
        this.presenceType = presenceType;
        this.presenceTypeTitle = presenceTypeTitle;
        this.roomAbb = roomAbb;
        this.isInOut = isInOut;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getCarNo() {
        return carNo == null ? "" : carNo;
    }

    public String getBrand() {
        return brand == null ? "" : brand;
    }

    public String getCarPort() {
        return carPort == null ? "" : carPort;
    }

    public String getPaymentCycle() {
        return paymentCycle == null ? "" : paymentCycle;
    }

    /**
     * 0 固定, 1 包月, 3 免费.
     */
    public int getPresenceType() {
        return presenceType;
    }

    public String getPresenceTypeTitle() {
        return presenceTypeTitle == null ? "" : presenceTypeTitle;
    }

    public String getRoomAbb() {
        return roomAbb == null ? "" : roomAbb;
    }

    /**
     * Named getIsInOut, not isInOut.
     */
    public boolean getIsInOut() {
        return isInOut;
    }
}
