package com.jalvotec.commonsdk.util;

import android.graphics.Bitmap;

/**
 * QR codes for sharing and Wi-Fi setup. Encoding and decoding are QRCodeUtils'; this adds the
 * forms the screens ask for.
 */
public class ZXingUtils {

    /**
     * A size x size black-on-white QR code of content, or null for empty content.
     */
    public static Bitmap createQRCodeImage(String content, int size) {
        return QRCodeUtils.createImage(content, size, size, null);
    }

    /**
     * As {@link #createQRCodeImage}, with the white modules made transparent so the code sits on
     * the screen's own background.
     */
    public static Bitmap createQRCodeTransparent(String content, int size) {
        Bitmap bitmap = QRCodeUtils.createImage(content, size, size, null);
        if (bitmap == null) {
            return null;
        }
        int[] pixels = new int[size * size];
        bitmap.getPixels(pixels, 0, size, 0, 0, size, size);
        for (int i = 0; i < pixels.length; i++) {
            if (pixels[i] == 0xffffffff) {
                pixels[i] = 0x00000000;
            }
        }
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        return bitmap;
    }

    /**
     * The text of the code in the image file at path, read on the calling thread; null when none
     * is found.
     */
    public static String syncDecodeQRCode(String path) {
        final String[] text = new String[1];
        QRCodeUtils.analyzeBitmap(path, new QRCodeUtils.AnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(Bitmap bitmap, String result) {
                text[0] = result;
            }

            @Override
            public void onAnalyzeFailed() {
                text[0] = null;
            }
        });
        return text[0];
    }
}
