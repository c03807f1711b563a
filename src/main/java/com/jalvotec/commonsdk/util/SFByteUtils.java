package com.jalvotec.commonsdk.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import timber.log.Timber;

/**
 * Byte helpers for the camera protocol (P2P frames and command packets). Multi-byte numbers are
 * big-endian, high byte first, as the camera sends them. The text and log helpers are the ones
 * NfcUtils already holds.
 */
public class SFByteUtils {

    /**
     * The low 8 bits of value as one byte, e.g. 200 gives (byte) 0xC8.
     */
    public static byte intToByteNew(int value) {
        return (byte) (value & 0xFF);
    }

    /**
     * value as 4 bytes, high byte first.
     */
    public static byte[] intToByte(int value) {
        return new byte[]{
                (byte) (value >>> 24),
                (byte) (value >>> 16),
                (byte) (value >>> 8),
                (byte) value
        };
    }

    /**
     * The low 16 bits of value as 2 bytes, high byte first, e.g. 9 gives {0x00, 0x09}.
     */
    public static byte[] intTo2Byte(int value) {
        return new byte[]{(byte) (value >>> 8), (byte) value};
    }

    /**
     * The first 4 bytes as a big-endian int; a shorter array is read as if zero-padded in front.
     */
    public static int bytesToInt2(byte[] bytes) {
        int value = 0;
        int n = Math.min(4, bytes.length);
        for (int i = 0; i < n; i++) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }

    /**
     * One byte as unsigned, 0..255.
     */
    public static int byteToInt(byte b) {
        return b & 0xFF;
    }

    /**
     * The bytes as characters with every 0x00 left out.
     */
    public static String bytesToStringNoNull(byte[] bytes) {
        return NfcUtils.bytesToStringNoNull(bytes);
    }

    /**
     * Two hex digits and a space per byte; null gives "".
     */
    public static String toHexStringForLog(byte[] bytes) {
        return NfcUtils.toHexStringForLog(bytes);
    }

    /**
     * The whole file; a missing or unreadable file gives an empty array.
     */
    public static byte[] readFileToByteArray(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return new byte[0];
        }
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int off = 0;
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
            if (off < data.length) {
                byte[] shorter = new byte[off];
                System.arraycopy(data, 0, shorter, 0, off);
                return shorter;
            }
            return data;
        } catch (IOException e) {
            Timber.e(e, "readFileToByteArray %s", path);
            return new byte[0];
        }
    }
}
