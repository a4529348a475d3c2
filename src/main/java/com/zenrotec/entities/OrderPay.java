/*
 * Serializable pair of a Float amount and an order pay number string, exposed both as public
 * fields and through plain accessors.
 */
package com.zenrotec.entities;

import java.io.Serializable;

public class OrderPay implements Serializable{
    public Float getAmount() {
        return Amount;
    }

    public String getOrderPayNumber() {
        return OrderPayNumber;
    }

    public void setAmount(Float amount) {
        Amount = amount;
    }

    public void setOrderPayNumber(String orderPayNumber) {
        OrderPayNumber = orderPayNumber;
    }

    public Float Amount;
    public String OrderPayNumber;
}
