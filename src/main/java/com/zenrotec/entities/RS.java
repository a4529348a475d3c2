package com.zenrotec.entities;

import java.io.Serializable;

/**
 * 确认订单中的商品
 */
public class RS implements Serializable {
    // Travels inside SubOrders through an Intent extra, hence Serializable.
    /**
     * The cart line it comes from, which the order confirmation sends back.
     */
    public String ID;
    public String GID;
    /**
     * Goods name, spec name and image.
     */
    public String GN;
    public String GGN;
    public String GI;
    /**
     * Unit price and count.
     */
    public double GP;
    public int GC;

    public String getGN() {
        return GN == null ? "" : GN;
    }

    public String getGGN() {
        return GGN == null ? "" : GGN;
    }

    public String getGI() {
        return GI == null ? "" : GI;
    }

    public double getGP() {
        return GP;
    }

    public int getGC() {
        return GC;
    }
}
