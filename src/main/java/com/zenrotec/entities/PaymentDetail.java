/*
 * Immutable fee line. The month, title and amount are all kept as strings, and each getter returns
 * "" for null.
 */
package com.zenrotec.entities;

/**
 * 缴费明细
 */
public class PaymentDetail {
    private final String feeMonth;
    private final String itemTitle;
    /**
     * Text, not a number, so it is shown exactly as given and never rounded here.
     */
    private final String payable;

    public PaymentDetail(String feeMonth, String itemTitle, String payable) {
        this.feeMonth = feeMonth;
        this.itemTitle = itemTitle;
        this.payable = payable;
    }

    public String getFeeMonth() {
        return feeMonth == null ? "" : feeMonth;
    }

    public String getItemTitle() {
        return itemTitle == null ? "" : itemTitle;
    }

    public String getPayable() {
        return payable == null ? "" : payable;
    }
}
