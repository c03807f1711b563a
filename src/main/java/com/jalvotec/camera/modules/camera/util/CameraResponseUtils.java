/*
 * Decodes binary replies from the camera into data objects. Both public parsers treat byte 0 as a
 * status and decode only when it is 0x00. They then read fields in a fixed order with a running
 * position: one byte per field, except four-byte integers joined by SFByteUtils.bytesToInt2 and a
 * 32-byte SSID string. Exceptions during decoding are printed and swallowed, so callers may
 * receive a partly filled object, while a nonzero status yields null. The private time helpers
 * format bytes as zero-padded clock strings.
 */
package com.jalvotec.camera.modules.camera.util;

import com.google.gson.Gson;
import com.jalvotec.camera.modules.camera.data.CameraLiveInfo;
import com.jalvotec.camera.modules.camera.data.CameraSettingInfo;
import com.jalvotec.commonsdk.util.SFByteUtils;

import java.nio.ByteBuffer;

import timber.log.Timber;

public class CameraResponseUtils {

    /**
     * 获取当前设备配置的设置信息
     */
    public static CameraSettingInfo parseCameraSetting(byte[] returnData) {
        // Stays null when the status byte is not 0x00. An empty array throws
        // ArrayIndexOutOfBoundsException at the status check, which sits outside the try.
        CameraSettingInfo cameraSettingInfo = null;
        if (returnData[0] == 0x00) {
            try {
                //成功
                cameraSettingInfo = new CameraSettingInfo();
                // After the status byte come 32 one-byte fields in this order, so a full reply is
                // 33 bytes. A shorter reply throws inside the try, and the partly filled object is
                // still returned.
                int pos = 1;
                // Bytes are signed in Java, so a raw 0xC8 is passed as -56.
                cameraSettingInfo.setZoom(returnData[pos++]);
                cameraSettingInfo.setCameraMode(returnData[pos++]);
                cameraSettingInfo.setImageSize(returnData[pos++]);
                cameraSettingInfo.setMultiShot(returnData[pos++]);
                cameraSettingInfo.setMultiInterval(returnData[pos++]);


                cameraSettingInfo.setSendMulti(returnData[pos++]);
                cameraSettingInfo.setSendImageSize(returnData[pos++]);
                cameraSettingInfo.setVideoSize(returnData[pos++]);
                cameraSettingInfo.setVideoLenght(returnData[pos++]);
                cameraSettingInfo.setSendVideoSize(returnData[pos++]);

                cameraSettingInfo.setPirSensitivity(returnData[pos++]);
                cameraSettingInfo.setSdLoop(returnData[pos++]);
                cameraSettingInfo.setNightMode(returnData[pos++]);
                cameraSettingInfo.setNightVersion(returnData[pos++]);
                cameraSettingInfo.setWorkMode(returnData[pos++]);

                cameraSettingInfo.setWaterStamp(returnData[pos++]);
                cameraSettingInfo.setVolume(returnData[pos++]);
                cameraSettingInfo.setStatusLight(returnData[pos++]);
                cameraSettingInfo.setDebug(returnData[pos++]);
                cameraSettingInfo.setDelay(returnData[pos++]);
                cameraSettingInfo.setDelayHour(returnData[pos++]);
                cameraSettingInfo.setDelayMinute(returnData[pos++]);
                cameraSettingInfo.setDelaySecond(returnData[pos++]);


                cameraSettingInfo.setTimelapse(returnData[pos++]);
                cameraSettingInfo.setTimelapseHour(returnData[pos++]);
                cameraSettingInfo.setTimelapseMin(returnData[pos++]);
                cameraSettingInfo.setTimelapseSec(returnData[pos++]);

                cameraSettingInfo.setTimer(returnData[pos++]);
                cameraSettingInfo.setTimerStartHour(returnData[pos++]);
                cameraSettingInfo.setTimerStartMinute(returnData[pos++]);
                cameraSettingInfo.setTimerEndHour(returnData[pos++]);
                cameraSettingInfo.setTimerEndMinute(returnData[pos++]);

                // Logs the decoded settings as JSON at error level.
                Timber.e("WFPPCS----当前解析的设置项==>" + new Gson().toJson(cameraSettingInfo));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cameraSettingInfo;
    }


    /**
     * 获取当前设备信息
     */
    public static CameraLiveInfo parseCameraInfo(byte[] returnData) {
        // As in parseCameraSetting, an empty array throws here, before the try.
        if (returnData[0] == 0x00) {
            CameraLiveInfo cameraCurrentInfo = new CameraLiveInfo();
            try {

                //跳过版本号字节
                int pos = 1;
                // Consumes the three bytes at positions 1 to 3, leaving pos at 4.
                ByteBuffer byteBufferFirm = ByteBuffer.allocate(3);
                for (int i = 0; i < 3; i++) {
                    byteBufferFirm.put(returnData[pos++]);
                }
                cameraCurrentInfo.setBatteryPercent(returnData[pos++]);

                byte[] sdFreeBytes = new byte[4];
                sdFreeBytes[0] = returnData[pos++];
                sdFreeBytes[1] = returnData[pos++];
                sdFreeBytes[2] = returnData[pos++];
                sdFreeBytes[3] = returnData[pos++];
                // The four bytes are handed to bytesToInt2 in the order they arrived, so the byte
                // order is whatever SFByteUtils applies.
                cameraCurrentInfo.setSdFree(SFByteUtils.bytesToInt2(sdFreeBytes));


                byte[] sdTotalSizeBytes = new byte[4];
                sdTotalSizeBytes[0] = returnData[pos++];
                sdTotalSizeBytes[1] = returnData[pos++];
                sdTotalSizeBytes[2] = returnData[pos++];
                sdTotalSizeBytes[3] = returnData[pos++];
                cameraCurrentInfo.setSdTotalSize(SFByteUtils.bytesToInt2(sdTotalSizeBytes));

                byte[] sdStatusBytes = new byte[4];
                sdStatusBytes[0] = returnData[pos++];
                sdStatusBytes[1] = returnData[pos++];
                sdStatusBytes[2] = returnData[pos++];
                sdStatusBytes[3] = returnData[pos++];
                cameraCurrentInfo.setSdStatus(SFByteUtils.bytesToInt2(sdStatusBytes));

                cameraCurrentInfo.setSignalLevel(returnData[pos++]);
                // The SSID always takes a fixed 32 bytes, whatever its length, and
                // bytesToStringNoNull turns it into the string.
                ByteBuffer byteBufferWifi = ByteBuffer.allocate(32);
                for (int i = 0; i < 32; i++) {
                    byteBufferWifi.put(returnData[pos++]);
                }
                cameraCurrentInfo.setWifiSSid(SFByteUtils.bytesToStringNoNull(byteBufferWifi.array()));
                cameraCurrentInfo.setLiveSize(returnData[pos++]);
                cameraCurrentInfo.setLiveZoom(returnData[pos++]);
                cameraCurrentInfo.setLiveFps(returnData[pos++]);
                cameraCurrentInfo.setLightOn(returnData[pos++]);

                // The trailing fields are optional and each is read only if bytes remain: a
                // 54-byte reply stops here, 55 bytes adds charge status, and 56 bytes adds msdc.
                if (returnData.length > pos) {
                    cameraCurrentInfo.setChargeStatus(returnData[pos++]);
                }
                if (returnData.length > pos) {
                    cameraCurrentInfo.setMsdc(returnData[pos++]);
                }
                // The check covers only the first of the four frame-loss bytes. A reply of 57 to
                // 59 bytes throws partway through, the catch absorbs it, and the object is
                // returned without the count.
                if (returnData.length > pos) {
                    byte[] frameLossBytes = new byte[4];
                    frameLossBytes[0] = returnData[pos++];
                    frameLossBytes[1] = returnData[pos++];
                    frameLossBytes[2] = returnData[pos++];
                    frameLossBytes[3] = returnData[pos++];
                    cameraCurrentInfo.setFrameLossCount(SFByteUtils.bytesToInt2(frameLossBytes));
                }
                Timber.e("WFPPCS----当前设备信息-->" + new Gson().toJson(cameraCurrentInfo));
                return cameraCurrentInfo;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // After an exception, the object filled up to the failing field is returned rather
            // than null.
            return cameraCurrentInfo;
        }
        return null;
    }

    private static String parseTime(byte[] returnData, int position) {
        // Reads the three bytes at position, position+1 and position+2; the increments change only
        // the local copy of position.
        return setText(returnData[position++], returnData[position++], returnData[position++]);
    }

    private static String parseTime2(byte[] returnData, int position) {
        return setText2(returnData[position++], returnData[position++]);
    }

    /**
     * Pads each part below 10 with a leading zero, so (7, 5, 30) gives 07:05:30. A negative value,
     * such as one from a byte above 0x7F, also gets the zero, so -3 becomes 0-3.
     */
    private static String setText(int h, int m, int s) {
        String time = "";
        if (h < 10) {
            time = time + "0" + h;
        } else {
            time = time + h;
        }
        time = time + ":";

        if (m < 10) {
            time = time + "0" + m;
        } else {
            time = time + m;
        }
        time = time + ":";

        if (s < 10) {
            time = time + "0" + s;
        } else {
            time = time + s;
        }
        return time;
    }

    /**
     * Uses the same padding as setText but for hours and minutes only, so (9, 45) gives 09:45.
     */
    private static String setText2(int h, int m) {
        String time = "";
        if (h < 10) {
            time = time + "0" + h;
        } else {
            time = time + h;
        }
        time = time + ":";

        if (m < 10) {
            time = time + "0" + m;
        } else {
            time = time + m;
        }
        return time;
    }
}
