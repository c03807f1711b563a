/*
 * Reassembles length-prefixed video frames from channel 1 of a session and hands each complete
 * frame to a callback. run alternates between reading a 4-byte header, whose decoded value plus 8
 * gives the frame size, and reading that many bytes. Partial reads are buffered in outputStream
 * until the frame is whole. startLive stores the device and session and starts the thread, while
 * pause drops the callback and sets a flag so the loop stops at the next frame boundary. On each
 * path where the thread ends itself, it first marks video as ready in Config; a header out of
 * range also closes the connection and posts a network-refresh event.
 */
package com.p2p;

import com.p2p.model.PPCSModel;
import com.p2p.pppp_api.PPCS_APIs;
import com.jalvotec.commonsdk.Config;
import com.jalvotec.commonsdk.LiveBus;
import com.jalvotec.commonsdk.event.RefreshHibirdCameraNetworkEvent;
import com.jalvotec.commonsdk.util.SFByteUtils;

import java.io.ByteArrayOutputStream;

import timber.log.Timber;

/**
 * 视频直播的线程，不断读数据然后传出
 */
public class SFVideoLiveThread extends LiveThread {
    public static final String TAG = "SFVideoLiveThread-->";
    private PPCSModel model;
    public int deviceId;
    private int mSessionId;
    private int gRet;
    /**
     * Bytes requested by the next read: 4 while a header is expected, otherwise the part of the
     * current frame still missing.
     */
    public int sizeToRead = 4;
    /**
     * Total size of the frame being read, which is the header value plus 8; buffered bytes are
     * compared against it to know when the frame is complete.
     */
    public int needToReadCount = 0;
    public ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    private int[] readSize = new int[1];
    private volatile SFLiveCallback callback = null;
    private volatile boolean needInterrup = false;
    private boolean readingHeader = true;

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
        // readingHeader marks "expecting a header", so every run starts with a header read
        // whatever startLive passed in.
        sizeToRead = 4;
        readingHeader = true;
        int index = 0;
        while (!Thread.interrupted()) {
            // Stopping on pause is checked only here, when no frame is partly read, so a frame
            // already in progress is completed first.
            if (readingHeader) {
                needToReadCount = 0;
                outputStream.reset();
                if (needInterrup) {
                    Config.INSTANCE.setVideoReady(true);
                    Timber.e(TAG + "----------视频直播循环取线程需要中断------------");
                    break;
                }
            }
            readSize[0] = sizeToRead;
            byte[] tempData = new byte[readSize[0]];
            //session, byte nChannelIndex, byte[] data, int[] size, int timeout_msec
            gRet = PPCS_APIs.PPCS_Read(mSessionId, (byte) 1, tempData, readSize, 2000);
            int save_readSize = readSize[0];

            // Empty reads and timeouts retry with the same size, so a partial frame resumes where
            // it stopped.
            if (gRet == -5 || gRet == -11 || save_readSize == 0) {
                Timber.e("WFPPCS--------视频流通道---->"+ P2PUtil.getP2PErrorMessage(gRet));

                if (gRet == -3 && needInterrup) {
                    Config.INSTANCE.setVideoReady(true);
                    interrupt();
                }

                // On a session-failure code the size is reset to 4 before interrupting, and the
                // partly read frame is never delivered.
                if (gRet == -12 || gRet == -14
                        || gRet == -13 || gRet == -11) {
                    sizeToRead = 4;
                    Config.INSTANCE.setVideoReady(true);
                    interrupt();
                }

                continue;
            }

            // A read returning exactly 4 bytes while a header is expected is taken as a header.
            if (readingHeader && save_readSize == 4) {
                //读到的是数据头，解析出本帧需要读取的长度
                sizeToRead = SFByteUtils.bytesToInt2(tempData) + 8;

                needToReadCount = sizeToRead;

                // Sizes outside 0..39321600 are treated as a corrupt stream: the loop stops and
                // the connection is closed instead of allocating the buffer.
                if (sizeToRead < 0 || sizeToRead > 39321600) {
                    Timber.e("WFPPCS--------视频流通道----取数据异常--="+sizeToRead);
                    sizeToRead = 4;
                    Config.INSTANCE.setVideoReady(true);
                    interrupt();
                    //长度异常，断开连接并通知刷新网络状态
                    SFP2PSDK.INSTANCE.closeConnect(model);
                    LiveBus.INSTANCE.with(RefreshHibirdCameraNetworkEvent.class).postValue(new RefreshHibirdCameraNetworkEvent(deviceId + "", -13));
                    continue;
                }

                readingHeader = false;
                continue;
            } else if (save_readSize == needToReadCount) {

                sizeToRead = 4;
                readingHeader = true;
                SFLiveCallback cb = callback;
                if (cb != null) {
                    cb.onCallback(tempData, index);
                }

                index++;

                if (needInterrup) {
                    Timber.e("WFPPCS--------视频流通道----读到指定长度后如果需要终止则终止读取--=1");
                    Config.INSTANCE.setVideoReady(true);
                    interrupt();
                }
                continue;
            } else {
                //读到的是一帧的部分数据
                try {
                    outputStream.write(tempData, 0, save_readSize);
                    // Example: with needToReadCount 1008, a read of 600 bytes leaves sizeToRead at
                    // 408. When those 408 bytes arrive the buffer reaches 1008 and the frame is
                    // delivered.
                    if (outputStream.size() == needToReadCount) {
                        sizeToRead = 4;
                        readingHeader = true;
                        SFLiveCallback cb = callback;
                        if (cb != null) {
                            cb.onCallback(outputStream.toByteArray(), index);
                            // If the callback is null, the buffer is still cleared at the top of
                            // the next pass, since readingHeader is set again.
                            outputStream.reset();
                        }

                        index++;

                        if (needInterrup) {
                            Timber.e("WFPPCS--------视频流通道----读到指定长度后如果需要终止则终止读取--=1-3");
                            Config.INSTANCE.setVideoReady(true);
                            interrupt();
                        }
                    } else {
                        //说明还没读完，此时需要继续读需要数据的长度
                        sizeToRead = needToReadCount - outputStream.size();
                        Timber.e("WFPPCS----视频直播需要再次取视频流接下来的长度===>" +sizeToRead+"===>"+needToReadCount);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    @Override
    public void startLive(int deviceId, int sessionId, int sizeToRead) {
        needInterrup = false;
        this.deviceId = deviceId;
        mSessionId = sessionId;
        this.sizeToRead = sizeToRead;
        Timber.e("WFPPCS--------开始直播session---->" + mSessionId + "---->" + sizeToRead);
        start();
    }

    public void setCallback(SFLiveCallback callback) {
        this.callback = callback;
    }

    public void setPPCSModel(PPCSModel model) {
        this.model = model;
    }
}
