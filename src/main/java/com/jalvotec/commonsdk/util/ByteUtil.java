package com.jalvotec.commonsdk.util;

/**
 * Text helpers for values read from the camera over BLE.
 */
public class ByteUtil {

    /**
     * Hex digits read two at a time as character codes, e.g. "4B38" gives "K8". Spaces are
     * ignored and an odd last digit is dropped.
     */
    public static String hexToAscii(String hex) {
        if (hex == null) {
            return "";
        }
        String digits = hex.replace(" ", "");
        StringBuilder sb = new StringBuilder(digits.length() / 2);
        for (int i = 0; i + 1 < digits.length(); i += 2) {
            sb.append((char) Integer.parseInt(digits.substring(i, i + 2), 16));
        }
        return sb.toString();
    }
}
