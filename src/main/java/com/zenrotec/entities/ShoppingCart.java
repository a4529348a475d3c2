package com.zenrotec.entities;

import java.math.BigDecimal;
import java.util.List;

/**
 * 购物车（按店铺）
 */
public class ShoppingCart {
    /**
     * Shop id and name.
     */
    public String BID;
    public String BN;
    /**
     * Delivery flags and the free-shipping threshold.
     */
    public boolean ISP;
    public boolean ISPH;
    public double MPE;
    public boolean IsChecked;
    public List<SD> SD;

    public String getBID() {
        return BID == null ? "" : BID;
    }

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

    public List<SD> getSD() {
        return SD;
    }

    public boolean getIsChecked() {
        return IsChecked;
    }

    public void setIsChecked(boolean isChecked) {
        IsChecked = isChecked;
    }

    /**
     * 商品总数量: the quantities of the selected lines.
     */
    public int TotalNumbers() {
        int count = 0;
        if (SD != null) {
            for (SD sd : SD) {
                if (sd.IsChecked) {
                    count += sd.N;
                }
            }
        }
        return count;
    }

    /**
     * 商品总价格: quantity times price of the selected lines, summed in decimal so that the cents
     * come out exact.
     */
    public double TotalPrices() {
        BigDecimal total = BigDecimal.ZERO;
        if (SD != null) {
            for (SD sd : SD) {
                if (sd.IsChecked) {
                    total = total.add(BigDecimal.valueOf(sd.GGP).multiply(BigDecimal.valueOf(sd.N)));
                }
            }
        }
        return total.doubleValue();
    }
}
