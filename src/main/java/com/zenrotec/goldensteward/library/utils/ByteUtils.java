package com.zenrotec.goldensteward.library.utils;

/** 字节与十六进制文本互转 */
public final class ByteUtils {

    private ByteUtils() {
    }

    /** Two upper-case hex digits per byte; "" for null. */
    public static String byteToString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes) {
                sb.append(String.format("%02X", b & 0xFF));
            }
        }
        return sb.toString();
    }

    /**
     * Hex text to bytes, either case. The door commands end with a checksum written by
     * Integer.toHexString, which is one digit when below 0x10: a last lone digit is one byte of
     * its own (0x0N).
     */
    public static byte[] stringToBytes(String text) {
        int len = text.length();
        byte[] bytes = new byte[(len + 1) / 2];
        for (int i = 0; i < len; i += 2) {
            bytes[i / 2] = (byte) Integer.parseInt(text.substring(i, Math.min(i + 2, len)), 16);
        }
        return bytes;
    }
}
