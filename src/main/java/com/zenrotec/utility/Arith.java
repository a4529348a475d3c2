package com.zenrotec.utility;

import java.math.BigDecimal;

/**
 * 金额精确运算
 */
public final class Arith {

    private Arith() {
    }

    // Through the decimal text of each float (BigDecimal(String)), so 0.1f + 0.2f is 0.3f and not
    // 0.3 with a binary tail; amounts stay at the cent they were entered with.
    public static float add(float v1, float v2) {
        BigDecimal b1 = new BigDecimal(Float.toString(v1));
        BigDecimal b2 = new BigDecimal(Float.toString(v2));
        return b1.add(b2).floatValue();
    }

    public static float sub(float v1, float v2) {
        BigDecimal b1 = new BigDecimal(Float.toString(v1));
        BigDecimal b2 = new BigDecimal(Float.toString(v2));
        return b1.subtract(b2).floatValue();
    }
}
