/*
 * Immutable detail of one payment record, built through a fourteen-argument constructor. Every
 * amount is kept as a string and shown as given. Each string getter returns "" for null, and the
 * status, cancel and back ints are returned unchanged. Only the constructor sets the fields, so a
 * changed record means building a new object.
 */
package com.zenrotec.entities;

/**
 * 缴费记录详情
 */
public class PaymentHistoryInfo {
    private final String id;
    /**
     * Amounts here and below are strings, so no float rounding happens in this class; any
     * arithmetic must parse them first.
     */
    private final String realPayable;
    /**
     * 1: paid.
     */
    private final int status;
    /**
     * The months covered, kept as a single string.
     */
    private final String months;
    private final String payType;
    private final String payable;
    private final String privilegeAmount;
    private final String accountAmount;
    private final String created;
    private final String invoiceNumber;
    /**
     * Electronic invoice token; "" when none was issued.
     */
    private final String token;
    /**
     * Raw ints with no range check; any value the caller passes is kept.
     */
    private final int cancel;
    private final int back;
    private final String backNumber;

    /**
     * All arguments are positional, and runs of same-typed strings sit side by side, such as
     * payable, privilegeAmount and accountAmount. A swap there compiles silently and shows one
     * amount under another's label.
     */
    public PaymentHistoryInfo(String id, String realPayable, int status, String months, String payType, String payable,
                              String privilegeAmount, String accountAmount, String created, String invoiceNumber,
                              String token, int cancel, int back, String backNumber) {
        this.id = id;
        this.realPayable = realPayable;
        this.status = status;
        this.months = months;
        this.payType = payType;
        this.payable = payable;
        this.privilegeAmount = privilegeAmount;
        this.accountAmount = accountAmount;
        this.created = created;
        this.invoiceNumber = invoiceNumber;
        // May be null; getToken maps it to "", so callers test only for "".
        this.token = token;
        this.cancel = cancel;
        this.back = back;
        this.backNumber = backNumber;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getRealPayable() {
        return realPayable == null ? "" : realPayable;
    }

    /**
     * Returned as given; the getter does not check for 1.
     */
    public int getStatus() {
        return status;
    }

    public String getMonths() {
        return months == null ? "" : months;
    }

    public String getPayType() {
        return payType == null ? "" : payType;
    }

    public String getPayable() {
        return payable == null ? "" : payable;
    }

    public String getPrivilegeAmount() {
        return privilegeAmount == null ? "" : privilegeAmount;
    }

    public String getAccountAmount() {
        return accountAmount == null ? "" : accountAmount;
    }

    public String getCreated() {
        return created == null ? "" : created;
    }

    public String getInvoiceNumber() {
        return invoiceNumber == null ? "" : invoiceNumber;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public int getCancel() {
        return cancel;
    }

    public int getBack() {
        return back;
    }

    /**
     * "" when null, as with the other string getters.
     */
    public String getBackNumber() {
        return backNumber == null ? "" : backNumber;
    }
}
