/*
 * Reads an audio stream from one P2P session on channel 2 as length-prefixed frames and hands each
 * complete frame to a callback. The loop alternates between a 4-byte header read and a body read
 * of the decoded length plus 8 bytes. Partial reads are gathered in outputStream until the body is
 * whole. pause stops callbacks and lets the loop exit at a frame boundary, session errors end it
 * through interrupt(), and each exit path marks audio ready in Config.
 */
package com.p2p;

import com.p2p.model.PPCSModel;
import com.p2p.pppp_api.PPCS_APIs;
import com.jalvotec.commonsdk.Config;
import com.jalvotec.commonsdk.LiveBus;
import com.jalvotec.commonsdk.event.RefreshHibirdCameraNetworkEvent;
import com.jalvotec.commonsdk.util.SFByteUtils;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import timber.log.Timber;

/**
 * 音频直播循环取数据线程
 */
public class SFAudioLiveThread extends LiveThread {
    public int deviceId;
    private int mSessionId;
    private PPCSModel model;
    /**
     * 4 means the next read is a header; any other value is the number of body bytes still wanted.
     */
    public int sizeToRead = 4;
    /**
     * Expected body length of the current frame; 0 while a header is awaited.
     */
    public int needToReadCount = 0;
    public ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    /**
     * In/out size for PPCS_Read: it holds the requested count before the call and the count
     * actually read afterwards.
     */
    private int[] readSize = new int[1];
    /**
     * Volatile because pause changes these from another thread while run reads them.
     */
    private volatile SFLiveCallback callback = null;
    private volatile boolean needInterrup = false;

    public SFAudioLiveThread() {
    }

    public static final String TAG = "SFAudioLiveThread-->";

    //循环读取的P2P错误码
    private int gRet;


    @Override
    public void pause() {
        // The callback is cleared first, so no frame is delivered after pause even before the loop
        // sees the flag.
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
        // The value passed to startLive is overwritten here, so reading always starts with a
        // header.
        sizeToRead = 4;
        int jishu = 0;
        // Calling interrupt() on this thread sets the flag tested here, which is how the error
        // paths below end the loop.
        while (!Thread.interrupted()) {
            //如果读取完上一帧的数据就终止读取直接终止线程
            if (sizeToRead == 4 && outputStream.size() != needToReadCount - 4) {
                needToReadCount = 0;
                outputStream.reset();
                if (needInterrup) {
                    Config.INSTANCE.setAudioReady(true);
                    Timber.e(TAG+"----------音频直播循取数据环线程需要中断------------");
                    return;
                }
            }

            //读取P2P数据
            byte[] readData = new byte[readSize[0] = sizeToRead];
            Arrays.fill(readData, (byte) 0);

            // 2000 is the timeout argument for each read; readSize comes back holding the number
            // of bytes received.
            gRet = PPCS_APIs.PPCS_Read(mSessionId, (byte) 2,
                    readData, readSize, 2000);
            int finalSize = readSize[0];

            // -5: invalid parameter, -11: invalid session handle
            if (gRet == -5 ||
                    gRet == -11
                    || finalSize == 0) {
                Timber.e("WFPPCS--------音频流通道--->" + P2PUtil.getP2PErrorMessage(gRet));
                // -3: time out
                if(gRet == -3 && needInterrup){
                    Config.INSTANCE.setAudioReady(true);
                    interrupt();
                }

                // -12: closed by remote, -14: closed by call, -13: closed by timeout, -11: invalid session handle
                if (gRet == -12
                        || gRet == -14
                        || gRet == -13
                        || gRet == -11
                ) {
                    Config.INSTANCE.setAudioReady(true);
                    sizeToRead = 4;
                    interrupt();
                }
                continue;
            }
            //控制数据读取的 第一次读取到的是负载的长度，读到4直接跳过此次循环进行下一次读取
            if (finalSize == 4 && needToReadCount == 0) {
                sizeToRead = SFByteUtils.bytesToInt2(readData) + 8;
                needToReadCount = sizeToRead;
                // A negative length stops reading, closes the connection through SFP2PSDK with the
                // model from setPPCSModel, and posts a network refresh event with code -13 for
                // this device.
                if (sizeToRead < 0) {
                    Timber.e("WFPPCS--------音频流通道----取数据异常--=" + sizeToRead);
                    sizeToRead = 4;
                    Config.INSTANCE.setAudioReady(true);

                    //停止读取
                    interrupt();
                    //断开连接
                    SFP2PSDK.INSTANCE.closeConnect(model);
                    LiveBus.INSTANCE
                            .with(RefreshHibirdCameraNetworkEvent.class)
                            .postValue(new RefreshHibirdCameraNetworkEvent("" + deviceId, -13));
                }
            }
            //读到指定长度数据 回调给Java层 并直接跳过当前循环继续读取下帧数据
            else if (finalSize == needToReadCount) {
                //一帧的nalu全部读完后重置sizeToRead的值和缓存区
                sizeToRead = 4;
                // Copied to a local so a concurrent pause cannot null the field between the check
                // and the call.
                SFLiveCallback currentCallback = callback;
                if (null != currentCallback) {
                    currentCallback.onCallback(readData, jishu);
                }
                jishu++;
                if (needInterrup) {
                    Timber.e("WFPPCS--------音频流通道----读到指定长度后如果需要终止则终止读取--=2");
                    Config.INSTANCE.setAudioReady(true);
                    interrupt();
                }
            }
            //走到这里说明读到了拼接数据------------------------------------------------
            else {
                try {
                    // Partial body: bytes are appended until the buffer holds needToReadCount.
                    outputStream.write(readData, 0, finalSize);
                    //一帧的nalu全部读完后重置sizeToRead的值和缓存区
                    if (outputStream.size() == needToReadCount) {
                        sizeToRead = 4;
                        //开始回调给JAVA层
                        SFLiveCallback currentCallback = callback;
                        if (null != currentCallback) {
                            currentCallback.onCallback(outputStream.toByteArray(), jishu);
                            // The buffer is reset here only when a callback took it; otherwise the
                            // check at the top of the loop clears it.
                            outputStream.reset();
                        }
                        jishu++;
                        if (needInterrup) {
                            Timber.e("WFPPCS--------音频流通道----读到指定长度后如果需要终止则终止读取--=2-3");
                            Config.INSTANCE.setAudioReady(true);
                            interrupt();
                        }
                    }
                    //当没有读到一个完整的nalu时 拼接初始读的的nalu长度再继续读复
                    else {
                        // Asks only for the missing bytes. Example: with 108 needed and 60
                        // buffered, the next read asks for 48.
                        sizeToRead = needToReadCount - outputStream.size();
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void startLive(int deviceId, int mSessionId, int sizeToRead) {
        needInterrup = false;
        this.deviceId = deviceId;
        this.mSessionId = mSessionId;
        this.sizeToRead = sizeToRead;
        Timber.e("WFPPCS--------开始直播音频----session==>" + this.mSessionId + "---->" + sizeToRead);
        start();
    }

    public void setCallback(SFLiveCallback callback) {
        this.callback = callback;
    }

    /**
     * Model passed to closeConnect when a negative frame length is read.
     */
    public void setPPCSModel(PPCSModel model) {
        this.model = model;
    }


}
