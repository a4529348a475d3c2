/*
 * Tests of the money input filter with a maximum of 1000000. type() calls filter directly as if
 * the text were typed at the end of the existing text. A null result keeps the input and ""
 * rejects it.
 */
package com.zenrotec.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannableString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CashierInputFilterTest {

    /**
     * 1000000 is the largest amount accepted.
     */
    private final CashierInputFilter filter = new CashierInputFilter(1000000);

    /** null keeps the typed text, "" rejects it; the text is judged as it would be after the edit. */
    private CharSequence type(String before, String typed) {
        // The range start to end covers all of typed, and dstart equals dend at the end of before,
        // which makes the edit an append.
        return filter.filter(typed, 0, typed.length(), new SpannableString(before), before.length(), before.length());
    }

    @Test
    public void acceptsAmountsWithUpToTwoDecimals() {
        assertNull(type("", "1"));
        assertNull(type("12", "."));
        assertNull(type("12.", "5"));
        assertNull(type("12.5", "0"));
        assertNull(type("0", ".5"));
        // A third decimal digit is refused.
        assertEquals("", type("12.50", "1"));
    }

    @Test
    public void rejectsASecondPointLeadingZerosAndOtherCharacters() {
        assertEquals("", type("12.5", "."));
        assertEquals("", type("", "."));
        // "05" is refused because a leading zero may only be followed by a point.
        assertEquals("", type("0", "5"));
        assertEquals("", type("12", "a"));
        assertEquals("", type("12", "-"));
    }

    @Test
    public void rejectsValuesAboveTheMaximum() {
        // 1000000 itself is accepted.
        assertNull(type("100000", "0"));
        // 10000000 is over the maximum.
        assertEquals("", type("1000000", "0"));
        // 1000000.1 is over the maximum even though only a decimal was added.
        assertEquals("", type("1000000.", "1"));
        // 999999.99 stays under the maximum.
        assertNull(type("999999.9", "9"));
    }

    @Test
    public void deletingIsAlwaysAllowed() {
        SpannableString dest = new SpannableString("12.50");
        // An empty source replacing dest 4 to 5 removes the last character, and the filter must
        // let it through.
        assertNull(filter.filter("", 0, 0, dest, 4, 5));
    }
}
