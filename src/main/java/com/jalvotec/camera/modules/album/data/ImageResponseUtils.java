/*
 * Turns a device protocol reply into an ImageInfo by reading fixed-width fields in order with one
 * running index: a leading status byte, a 4-byte file size, a 33-byte file name and a 128-byte HD
 * file path. Private helpers format two or three bytes as zero-padded, colon-separated time text.
 */
package com.jalvotec.camera.modules.album.data;

import com.google.gson.Gson;
import com.jalvotec.commonsdk.data.ImageInfo;
import com.jalvotec.commonsdk.util.SFByteUtils;

import java.nio.ByteBuffer;

import timber.log.Timber;

public class ImageResponseUtils {
    public static ImageInfo parseImageInfo(byte[] protocolByte) {
        // Only a zero first byte yields a result; any other value returns null without reading
        // further.
        if (protocolByte[0] == 0) {
            ImageInfo imageInfo = new ImageInfo();
            try {
                imageInfo.setFileSize(SFByteUtils.bytesToInt2(new byte[]{protocolByte[1], protocolByte[2], protocolByte[3], protocolByte[4]}));

                //——文件名称（32+1）
                final ByteBuffer buffer = ByteBuffer.allocate(33);
                // Fields follow the status byte and size (bytes 0 to 4): the name is bytes 5 to 37
                // and the path is bytes 38 to 165. An array shorter than 166 bytes throws inside
                // the try and returns null.
                int i = 5;
                for (int j = 0; j < 33; j++) {
                    buffer.put(protocolByte[i++]);
                }
                String fileName = SFByteUtils.bytesToStringNoNull(buffer.array());
                imageInfo.setFileName(fileName);
                //——HD图像文件存储路径（128）
                final ByteBuffer hdBuffer = ByteBuffer.allocate(128);
                for (int j = 0; j < 128; j++) {
                    hdBuffer.put(protocolByte[i++]);
                }
                String hdFilePath = SFByteUtils.bytesToStringNoNull(hdBuffer.array());
                imageInfo.setHdFilePath(hdFilePath);

                Timber.e("WFPPCS----当前原始文件信息-->" + new Gson().toJson(imageInfo));
                return imageInfo;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    private static String parseTime(byte[] protocolByte, int index) {
        return setText(protocolByte[index], protocolByte[index + 1], protocolByte[index + 2]);
    }


    private static String parseTime2(byte[] protocolByte, int index) {
        return setText2(protocolByte[index], protocolByte[index + 1]);
    }

    /**
     * Pads each part below 10 with a leading zero, so 5, 30 and 7 give "05:30:07".
     */
    private static String setText(int h, int s, int ms) {
        return (h < 10 ? "0" + h : String.valueOf(h)) + ":" +
                (s < 10 ? "0" + s : String.valueOf(s)) + ":" +
                (ms < 10 ? "0" + ms : String.valueOf(ms));
    }

    private static String setText2(int s, int ms) {
        return (s < 10 ? "0" + s : String.valueOf(s)) + ":" +
                (ms < 10 ? "0" + ms : String.valueOf(ms));
    }

}
