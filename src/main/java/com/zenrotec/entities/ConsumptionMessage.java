/*
 * Wallet entry; only the title getter replaces null, and OperDay read directly can be null.
 */
package com.zenrotec.entities;

/**
 * 钱包收支记录
 */
public class ConsumptionMessage {
    public String OperDay;
    public double OperMoneys;
    public String OperSourceTitle;

    public String getOperSourceTitle() {
        return OperSourceTitle == null ? "" : OperSourceTitle;
    }
}
