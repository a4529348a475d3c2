package com.zenrotec.entities;

/**
 * 订单商品
 */
public class OD {
    public String GID;
    /**
     * Goods name.
     */
    public String GN;
    /**
     * Spec name.
     */
    public String GTN;
    /**
     * Image name; may be empty.
     */
    public String GI;
    /**
     * Unit price; float because callers multiply it into float totals.
     */
    public float GP;
    /**
     * Quantity.
     */
    public int N;

    public float getGP() {
        return GP;
    }

    public int getN() {
        return N;
    }
}
