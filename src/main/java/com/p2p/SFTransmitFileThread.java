/*
 * Pulls a file of known size from channel 4 of a session in chunks and passes each chunk to a
 * callback. startLive records the device, the session and the byte count, then starts the thread.
 * run keeps requesting at most 256 KiB, subtracts what actually arrived, and stops when nothing
 * remains or a session-failure code is returned. pause detaches the callback and sets a flag that
 * ends the loop after the next delivered chunk.
 */
package com.p2p;

import com.p2p.model.PPCSModel;
import com.p2p.pppp_api.PPCS_APIs;

import java.util.Arrays;

import timber.log.Timber;

/**
 * 文件流通道读取线程，分段读取文件数据并通过回调传出
 */
public class SFTransmitFileThread extends LiveThread {
    private PPCSModel model;
    public int deviceId;
    private int mSessionId;
    private int gRet;
    /**
     * Bytes still expected; run stops as soon as this is zero or negative.
     */
    private int sizeCount = 0;
    public int sizeToRead = 256 * 1024;
    private int[] readSize = new int[1];
    private volatile SFLiveCallback callback = null;
    private volatile boolean needInterrup = false;

    @Override
    public void pause() {
        removeCallback();
        needInterrup = true;
    }

    public void removeCallback() {
        if (callback != null) {
            callback = null;
        }
    }

    @Override
    public void run() {
        int index = 0;
        // Example: 600000 bytes are requested as 262144, 262144 and then 75712, after which the
        // count is zero and the loop breaks. A short read leaves the difference in sizeCount, so
        // the next request covers it.
        while (!Thread.interrupted()) {
            //剩余的数据小于上限值，就一次性读完，否则分段读
            if (sizeCount < 256 * 1024) {
                if (sizeCount <= 0) {
                    break;
                }
                sizeToRead = sizeCount;
            } else {
                sizeToRead = 256 * 1024;
            }
            readSize[0] = sizeToRead;
            byte[] tempData = new byte[readSize[0]];
            //int session, byte ch, byte[] data, int[] size, int timeout_msec
            gRet = PPCS_APIs.PPCS_Read(mSessionId, (byte) 4, tempData, readSize, 6000);
            int readSize_int = this.readSize[0];
            // Timeouts, closed-session codes and empty reads skip delivery. -3 ends the loop only
            // once pause has been called, while the four session-failure codes end it in any case.
            if (gRet == -5 || gRet == -11 || readSize_int == 0) {
                Timber.e("WFPPCS--------文件流通道----session==>" + P2PUtil.getP2PErrorMessage(gRet));
                if (gRet == -3 && needInterrup) {
                    interrupt();
                }

                if (gRet == -12 || gRet == -14
                        || gRet == -13 || gRet == -11) {
                    interrupt();
                }
                continue;
            }

            SFLiveCallback cb = callback;
            if (cb != null && readSize_int != 0) {
                // Only the bytes actually read are passed on.
                cb.onCallback(readSize_int < tempData.length ? Arrays.copyOf(tempData, readSize_int) : tempData, index);
            }
            // Only the received count is subtracted, never the requested size.
            sizeCount -= readSize_int;

            index++;

            if (needInterrup) {
                interrupt();
            }
            cb = callback;
            if (cb != null) {
                // Reports the size that was requested for this chunk, not the number of bytes
                // delivered.
                cb.onNextLength(sizeToRead);
            }
        }
    }

    @Override
    public void startLive(int deviceId, int sessionId, int sizeCount) {
        needInterrup = false;
        this.deviceId = deviceId;
        mSessionId = sessionId;
        this.sizeCount = sizeCount;
        Timber.e("WFPPCS--------开始传输session---->" + mSessionId + "---->" + sizeCount);
        start();
    }

    public void setCallback(SFLiveCallback callback) {
        this.callback = callback;
    }

    public void setPPCSModel(PPCSModel model) {
        this.model = model;
    }
}
