/*
 * Tests of the hex helpers used for door commands. byteToString writes each byte as two uppercase
 * digits. stringToBytes reads digit pairs in either case, and it turns a single trailing digit
 * into a byte of its own.
 */
package com.zenrotec.goldensteward.library.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ByteUtilsTest {

    @Test
    public void notificationBytesBecomeTwoHexDigitsEach() {
        // The door screens tell answers apart by text length: 7 bytes -> 14 digits.
        String hex = ByteUtils.byteToString(new byte[]{0x06, (byte) 0xA5, 0, 0x7F, (byte) 0x80, (byte) 0xFF, 0x10});
        // Each byte gives two digits with a leading zero kept, so 0 gives "00" and 0x06 gives
        // "06".
        assertEquals("06A5007F80FF10", hex);
        // 19 zero bytes give 38 characters, because zeros are padded to two digits.
        assertEquals(38, ByteUtils.byteToString(new byte[19]).length());
    }

    @Test
    public void commandTextBecomesBytesInEitherCase() {
        assertArrayEquals(new byte[]{0x06, (byte) 0xab, (byte) 0x89}, ByteUtils.stringToBytes("06aB89"));
        // Converting to text and back returns the same bytes.
        assertArrayEquals(new byte[]{0x06, (byte) 0xA5, (byte) 0xFF},
                ByteUtils.stringToBytes(ByteUtils.byteToString(new byte[]{0x06, (byte) 0xA5, (byte) 0xFF})));
    }

    @Test
    public void aOneDigitChecksumIsItsOwnByte() {
        // checksum 0x0c written by Integer.toHexString as "c"
        assertArrayEquals(new byte[]{0x06, 0x12, 0x0c}, ByteUtils.stringToBytes("0612c"));
    }
}
