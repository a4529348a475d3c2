package com.zenrotec.entities;

import java.io.Serializable;
import java.util.List;

/**
 * 确认订单（按店铺）
 */
public class SubOrders implements Serializable {
    // Passed to the confirm screen as an Intent extra, hence Serializable (RS too).
    public String BID;
    public String BN;
    public boolean ISP;
    public boolean ISPH;
    /**
     * Free-shipping threshold.
     */
    public double MPE;
    /**
     * Freight and the sub-order's total.
     */
    public double PE;
    public double P;
    public List<RS> RS;
    /**
     * The buyer's note, typed on the confirm screen.
     */
    public String Message;

    public String getBN() {
        return BN == null ? "" : BN;
    }

    public boolean getISP() {
        return ISP;
    }

    public boolean getISPH() {
        return ISPH;
    }

    public double getMPE() {
        return MPE;
    }

    public double getPE() {
        return PE;
    }

    public double getP() {
        return P;
    }

    public List<RS> getRS() {
        return RS;
    }
}
