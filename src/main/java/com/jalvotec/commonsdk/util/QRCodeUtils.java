/*
 * Decodes barcodes from image files and renders QR codes, optionally with a centered logo, using
 * ZXing. analyzeBitmap loads a downsampled copy of the file and wraps it in BitmapLuminanceSource
 * so ZXing can read its pixels. It reports through AnalyzeCallback on the calling thread.
 * createImage encodes text at the highest error-correction level and paints black and white pixels
 * into an ARGB bitmap. It copies logo pixels, scaled by getScaleLogo, over the center area.
 */
package com.jalvotec.commonsdk.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;
import java.util.Vector;

public class QRCodeUtils {


    public static final Vector<BarcodeFormat> PRODUCT_FORMATS;
    public static final Vector<BarcodeFormat> ONE_D_FORMATS;
    public static final Vector<BarcodeFormat> QR_CODE_FORMATS;
    public static final Vector<BarcodeFormat> DATA_MATRIX_FORMATS;

    static {
        // ONE_D_FORMATS holds the four product formats plus four other linear formats, eight
        // entries in all; the vectors are public, and analyzeBitmap reads them on each call.
        PRODUCT_FORMATS = new Vector(5);
        PRODUCT_FORMATS.add(BarcodeFormat.UPC_A);
        PRODUCT_FORMATS.add(BarcodeFormat.UPC_E);
        PRODUCT_FORMATS.add(BarcodeFormat.EAN_13);
        PRODUCT_FORMATS.add(BarcodeFormat.EAN_8);
        ONE_D_FORMATS = new Vector(PRODUCT_FORMATS.size() + 4);
        ONE_D_FORMATS.addAll(PRODUCT_FORMATS);
        ONE_D_FORMATS.add(BarcodeFormat.CODE_39);
        ONE_D_FORMATS.add(BarcodeFormat.CODE_93);
        ONE_D_FORMATS.add(BarcodeFormat.CODE_128);
        ONE_D_FORMATS.add(BarcodeFormat.ITF);
        QR_CODE_FORMATS = new Vector(1);
        QR_CODE_FORMATS.add(BarcodeFormat.QR_CODE);
        DATA_MATRIX_FORMATS = new Vector(1);
        DATA_MATRIX_FORMATS.add(BarcodeFormat.DATA_MATRIX);
    }


    public static void analyzeBitmap(String path, final AnalyzeCallback callback) {
        BitmapFactory.Options inJustDecodeBounds = new BitmapFactory.Options();
        inJustDecodeBounds.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only the dimensions are read and no pixels are allocated;
        // the returned bitmap is null and is overwritten below.
        Bitmap bitmap = BitmapFactory.decodeFile(path, inJustDecodeBounds);
        inJustDecodeBounds.inJustDecodeBounds = false;
        // Aims for a height of about 400 pixels: a 1000-pixel-tall image gives 2, and anything
        // under 400 gives 0, which is clamped to 1 so the image is decoded at full size.
        int sampleSize = (int) (inJustDecodeBounds.outHeight / (float) 400);
        if (sampleSize <= 0) {
            sampleSize = 1;
        }
        inJustDecodeBounds.inSampleSize = sampleSize;
        bitmap = BitmapFactory.decodeFile(path, inJustDecodeBounds);
        MultiFormatReader multiFormatReader = new MultiFormatReader();

        // 解码的参数
        Hashtable<DecodeHintType, Object> hints = new Hashtable<>(2);
        // 可以解析的编码类型
        Vector<BarcodeFormat> decodeFormats = new Vector<BarcodeFormat>();

        // The vector was just created empty, so this branch always runs and the decoder is offered
        // every 1D format plus QR Code and Data Matrix.
        if (decodeFormats.isEmpty()) {
            decodeFormats = new Vector<BarcodeFormat>();

            decodeFormats.addAll(ONE_D_FORMATS);
            decodeFormats.addAll(QR_CODE_FORMATS);
            decodeFormats.addAll(DATA_MATRIX_FORMATS);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        // PURE_BARCODE tells ZXing the image holds only the code, and TRY_HARDER trades speed for
        // accuracy.
        hints.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        // 设置解析的字符编码格式为UTF8
        hints.put(DecodeHintType.CHARACTER_SET, "UTF8");
        multiFormatReader.setHints(hints);

        Result rawResult = null;
        try {
            // Any failure is caught here. That includes finding no code and a null bitmap from an
            // unreadable path, which fails inside the BitmapLuminanceSource constructor; both end
            // in onAnalyzeFailed.
            rawResult = multiFormatReader
                    .decodeWithState(new BinaryBitmap(new HybridBinarizer(new BitmapLuminanceSource(bitmap))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (rawResult != null) {
            if (callback != null) {
                // The callback receives the downsampled bitmap, not the file at full size.
                callback.onAnalyzeSuccess(bitmap, rawResult.getText());
            }
        } else {
            if (callback != null) {
                callback.onAnalyzeFailed();
            }
        }

    }


    /**
     * 生成二维码位图
     *
     * @param content 需要生成的内容
     * @param width   需要生成的二维码宽度
     * @param height  需要生成的二维码高度
     * @param logo    需要居中的LOGO
     * @return 生成好的位图
     */
    public static Bitmap createImage(String content, int width, int height, Bitmap logo) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            //缩放bitmap
            Bitmap scaleBitmap = getScaleLogo(logo, width, height);
            int offsetX = width / 2;//偏移
            int offsetY = height / 2;//偏移
            int scaleWidth = 0;
            int scaleHeight = 0;
            if (scaleBitmap != null) {
                scaleWidth = scaleBitmap.getWidth();
                scaleHeight = scaleBitmap.getHeight();
                // For a 500x500 code and a 200x100 logo, the scale is min(100/200, 100/100) = 0.5,
                // giving a 100x50 logo placed at offset (200, 225).
                offsetX = (width - scaleWidth) / 2;//偏移
                offsetY = (height - scaleHeight) / 2;//偏移
            }

            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            //字符转码格式设置
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //容错级别
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            //空白边距
            hints.put(EncodeHintType.MARGIN, 0);
            // Level H keeps the code readable with its center covered by the logo, and the zero
            // margin means no quiet zone is drawn around it.
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    //该区域划分logo
                    if (x >= offsetX && x < offsetX + scaleWidth
                            && y >= offsetY && y < offsetY + scaleHeight) {
                        int pixel = scaleBitmap.getPixel(x - offsetX, y - offsetY);
                        // A pixel value of 0 is fully transparent black; those logo pixels show
                        // the underlying module instead, while every other logo pixel, including
                        // partly transparent ones, is copied unchanged.
                        if (pixel == 0) {
                            if (bitMatrix.get(x, y)) {
                                pixel = 0xff000000;
                            } else {
                                pixel = 0xffffffff;
                            }
                        }
                        pixels[y * width + x] = pixel;
                        continue;
                    }
                    //其他点正常画二维码
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static Bitmap getScaleLogo(Bitmap bm, int mWidth, int mHeight) {
        if (bm == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        // Takes the smaller of the two ratios so the logo keeps its aspect ratio and fits both
        // limits; the filter flag smooths the resampled pixels.
        float scale = Math.min((mWidth * 1f / 5f) / (bm.getWidth()), (mHeight * 1f / 5f) / (bm.getHeight()));
        matrix.postScale(scale, scale);
        Bitmap resizedBitmap = Bitmap.createBitmap(
                bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        return resizedBitmap;
    }


    /**
     * 这个类是为了将Bitmap对象传入zxing中所必须的类。
     * LuminanceSource 为抽象类
     */
    public static class BitmapLuminanceSource extends LuminanceSource {
        /**
         * The array is row-major, one byte per pixel and width*height long; getMatrix hands out
         * this array itself rather than a copy.
         */
        private byte bitmapPixels[];

        public BitmapLuminanceSource(Bitmap bitmap) {
            super(bitmap.getWidth(), bitmap.getHeight());
            // 首先，要取得该图片的像素数组内容
            int[] data = new int[bitmap.getWidth() * bitmap.getHeight()];
            this.bitmapPixels = new byte[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(data, 0, getWidth(), 0, 0, getWidth(), getHeight());
            // 将int数组转换为byte数组，也就是取像素值中蓝色值部分作为辨析内容
            for (int i = 0; i < data.length; i++) {
                // The cast keeps the low eight bits of the ARGB value, which ZXing then treats as
                // luminance; for gray images that equals the gray level.
                this.bitmapPixels[i] = (byte) data[i];
            }
        }

        @Override
        public byte[] getMatrix() {
            return bitmapPixels;
        }

        @Override
        public byte[] getRow(int y, byte[] row) {
            // Copies the width-long slice starting at y*width into the caller's row array, which
            // must hold at least width bytes.
            System.arraycopy(bitmapPixels, y * getWidth(), row, 0, getWidth());
            return row;
        }
    }


    /**
     * 二维码解析回调函数
     */
    public interface AnalyzeCallback {
        /**
         * Called on the thread that ran analyzeBitmap, with the decoded text.
         */
        void onAnalyzeSuccess(Bitmap bitmap, String result);

        void onAnalyzeFailed();
    }
}
