package com.zenrotec.entities;

/**
 * 购物车商品
 */
public class SD {
    public String ID;
    /**
     * Quantity.
     */
    public int N;
    /**
     * Selection on the cart screen; not from the server.
     */
    public boolean IsChecked;
    public String GID;
    /**
     * Goods name, spec name, image and price.
     */
    public String GN;
    public String GGN;
    public String GI;
    public double GGP;
    /**
     * Out of stock.
     */
    public boolean ISKC;
    /**
     * Any of the three: taken off the shelf.
     */
    public boolean ISNU;
    public boolean ISUD;
    public boolean ISXJ;

    public String getGID() {
        return GID == null ? "" : GID;
    }

    public String getGN() {
        return GN == null ? "" : GN;
    }

    public String getGGN() {
        return GGN == null ? "" : GGN;
    }

    public String getGI() {
        return GI == null ? "" : GI;
    }

    public double getGGP() {
        return GGP;
    }

    public int getN() {
        return N;
    }

    public boolean getISKC() {
        return ISKC;
    }

    public boolean getISNU() {
        return ISNU;
    }

    public boolean getISUD() {
        return ISUD;
    }

    public boolean getISXJ() {
        return ISXJ;
    }

    public boolean getIsChecked() {
        return IsChecked;
    }

    public void setIsChecked(boolean isChecked) {
        IsChecked = isChecked;
    }
}
