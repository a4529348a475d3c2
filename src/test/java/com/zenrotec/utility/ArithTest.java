package com.zenrotec.utility;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ArithTest {

    /** Money adds and subtracts at the cent: no float tails in running totals. */
    @Test
    public void addAndSubKeepCents() {
        assertEquals(0.3f, Arith.add(0.1f, 0.2f), 0f);
        assertEquals(0.1f, Arith.sub(1.0f, 0.9f), 0f);

        float total = 0f;
        for (int i = 0; i < 10; i++) {
            total = Arith.add(total, 189.1f);
        }
        assertEquals(1891f, total, 0f);
        assertEquals(0f, Arith.sub(total, 1891f), 0f);
    }
}
