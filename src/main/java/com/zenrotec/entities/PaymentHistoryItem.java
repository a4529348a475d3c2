/*
 * Immutable row of the payment history list. The id, time, invoice number and amount are strings,
 * and each getter returns "" for null. The cancel, back and status ints are returned as given, so
 * callers test each one against its own value.
 */
package com.zenrotec.entities;

/**
 * 缴费记录
 */
public class PaymentHistoryItem {
    private final String id;
    private final String created;
    private final String invoiceNumber;
    /**
     * The amount as text, shown unchanged and never parsed here.
     */
    private final String payable;
    /**
     * 1: voided (已作废).
     */
    private final int cancel;
    /**
     * 1: refunded (已退费).
     */
    private final int back;
    private final String backNumber;
    /**
     * Passed through unchanged with no range check.
     */
    private final int status;

    /**
     * Positional: four strings, two ints, a string, then an int. Swapping cancel and back compiles
     * but flips which label is shown.
     */
    public PaymentHistoryItem(String id, String created, String invoiceNumber, String payable, int cancel, int back,
                              String backNumber, int status) {
        this.id = id;
        this.created = created;
        this.invoiceNumber = invoiceNumber;
        this.payable = payable;
        this.cancel = cancel;
        this.back = back;
        this.backNumber = backNumber;
        this.status = status;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getCreated() {
        return created == null ? "" : created;
    }

    public String getInvoiceNumber() {
        return invoiceNumber == null ? "" : invoiceNumber;
    }

    public String getPayable() {
        return payable == null ? "" : payable;
    }

    public int getCancel() {
        return cancel;
    }

    public int getBack() {
        return back;
    }

    /**
     * "" when null, so a row without a refund number needs no null check.
     */
    public String getBackNumber() {
        return backNumber == null ? "" : backNumber;
    }

    public int getStatus() {
        return status;
    }
}
