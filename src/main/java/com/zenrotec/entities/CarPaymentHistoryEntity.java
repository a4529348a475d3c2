package com.zenrotec.entities;

/**
 * 停车缴费记录
 */
public class CarPaymentHistoryEntity {

    // Java, not Kotlin: the Kotlin adapter calls the getters by their JVM names.
    private final String id;
    private final String invoiceNumber;
    private final String created;
    private final String paid;
    private final boolean cancel;

    public CarPaymentHistoryEntity(String id, String invoiceNumber, String created, String paid, boolean cancel) {
        this.id = id;
        this.invoiceNumber = invoiceNumber;
        this.created = created;
        this.paid = paid;
        this.cancel = cancel;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getInvoiceNumber() {
        return invoiceNumber == null ? "" : invoiceNumber;
    }

    public String getCreated() {
        return created == null ? "" : created;
    }

    public String getPaid() {
        return paid == null ? "" : paid;
    }

    /**
     * true: the payment was voided (已作废).
     */
    public boolean getCancel() {
        return cancel;
    }
}
