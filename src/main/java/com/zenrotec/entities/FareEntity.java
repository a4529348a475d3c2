package com.zenrotec.entities;

/**
 * 可开发票的缴费记录
 */
public class FareEntity {

    // Java, not Kotlin: PaymentFareListActivity.kt calls getFees() by its JVM name.
    private final String feesPayRecordId;
    private final String invoiceNumber;
    private final double invoicePayable;
    private final String created;
    /**
     * JSON array text of the record's fee lines, passed on to PaymentDetailActivity.
     */
    private final String fees;
    /**
     * Selection on the invoice list; not from the server.
     */
    private boolean checked;

    public FareEntity(String feesPayRecordId, String invoiceNumber, double invoicePayable, String created, String fees) {
        this.feesPayRecordId = feesPayRecordId;
        this.invoiceNumber = invoiceNumber;
        this.invoicePayable = invoicePayable;
        this.created = created;
        this.fees = fees;
    }

    public String getFeesPayRecordId() {
        return feesPayRecordId == null ? "" : feesPayRecordId;
    }

    public String getInvoiceNumber() {
        return invoiceNumber == null ? "" : invoiceNumber;
    }

    public double getInvoicePayable() {
        return invoicePayable;
    }

    public String getCreated() {
        return created == null ? "" : created;
    }

    public String getFees() {
        return fees == null ? "" : fees;
    }

    // getChecked, not isChecked: Kotlin reads and writes it as the property checked.
    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
