package com.zenrotec.entities;

/**
 * 物业费明细（某月的一项费用）
 */
public class lstAPPFees {
    /**
     * Joined with "," into the ids sent for payment.
     */
    public String ID;
    /**
     * true: paid.
     */
    public boolean Status;
    public String ItemTitle;
    public float Payable;

    public String getItemTitle() {
        return ItemTitle == null ? "" : ItemTitle;
    }

    public float getPayable() {
        return Payable;
    }
}
