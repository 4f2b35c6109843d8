package com.meltavio.kajou.config;

/**
 * Hexadecimal text of byte arrays (password digests).
 */
public class Hex {

    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    /**
     * Two lowercase hex digits per byte, high nibble first: {0x0f, (byte) 0xa0} gives "0fa0".
     */
    public static String bytesToHexString(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask clears the sign bits a negative byte keeps after the shift: (byte) 0xa0 >>
            // 4 is -6, masked to 10, which gives 'a'.
            out[i * 2] = DIGITS[(bytes[i] >> 4) & 0x0f];
            out[i * 2 + 1] = DIGITS[bytes[i] & 0x0f];
        }
        return new String(out);
    }
}
