/*
 * Runs a loop that reads control-channel data for one device session and republishes it as events.
 * run reads up to sizeToRead bytes from channel 0 with a one-second timeout, trims the buffer to
 * the reported length, and hands it to splitByte. splitByte cuts the chunk at each 0x55 0xaa
 * marker and posts each piece as a sticky ReadControlDataEvent tagged with the device id. When a
 * read returns nothing with a session-failure code, the connection is closed through SFP2PSDK; for
 * two of those codes a network-refresh event is also posted.
 */
package com.p2p;

import com.p2p.model.PPCSModel;
import com.p2p.pppp_api.PPCS_APIs;
import com.jalvotec.commonsdk.LiveBus;
import com.jalvotec.commonsdk.event.ReadControlDataEvent;
import com.jalvotec.commonsdk.event.RefreshHibirdCameraNetworkEvent;
import com.jalvotec.commonsdk.util.SFByteUtils;

import java.util.Arrays;

import timber.log.Timber;

public class SFControlReadThread extends Thread {


    public int deviceId;
    private int gRet;
    public int sizeToRead = 1024;
    /**
     * Single-element array used as an in/out size for PPCS_Read: it is set to the buffer capacity
     * before each call and holds the number of bytes actually read afterwards.
     */
    private int[] readSize = new int[1];
    private PPCSModel model;

    public SFControlReadThread(PPCSModel ppcsModel) {
        this.model = ppcsModel;
        this.deviceId = ppcsModel.getDid();
    }

    //检查是否有粘包发生，如果有，先分包，防止数据丢失
    private void splitByte(byte[] b, int readLen) {

        // Chunks shorter than 11 bytes are posted whole, without scanning for markers.
        if (b.length < 11) {
            LiveBus.INSTANCE.with(ReadControlDataEvent.class).postStickyValue(new ReadControlDataEvent(model.getDid(), b));
            return;
        }

        int lastIndexStart = 0;
        // Each marker found at index i ends the previous piece at i-1 and starts the next piece at
        // i, so the marker bytes stay at the front of each piece. Example: 20 bytes with a marker
        // at 12 give a 12-byte piece (0..11) here and an 8-byte remainder (12..19) below. A marker
        // at index 0 never causes a split, since the scan starts at 1.
        for (int i = 1; i < readLen - 2; i++) {
            if (b[i] == 0x55 && b[i + 1] == (byte) 0xaa) {
                int realLength = (i - lastIndexStart);
                byte[] pack = new byte[realLength];
                System.arraycopy(b, lastIndexStart, pack, 0, realLength);
                lastIndexStart = i;
                LiveBus.INSTANCE.with(ReadControlDataEvent.class).postStickyValue(new ReadControlDataEvent(model.getDid(), pack));
                Timber.e("找到了分割数据------->" + SFByteUtils.toHexStringForLog(pack));
            }
        }

        // No marker was found past the start, so the whole chunk is one packet.
        if (lastIndexStart == 0) {
            LiveBus.INSTANCE.with(ReadControlDataEvent.class).postStickyValue(new ReadControlDataEvent(model.getDid(), b));
        } else {
            int realLength = (readLen - lastIndexStart);
            byte[] pack = new byte[realLength];
            System.arraycopy(b, lastIndexStart, pack, 0, realLength);
            LiveBus.INSTANCE.with(ReadControlDataEvent.class).postStickyValue(new ReadControlDataEvent(model.getDid(), pack));
        }
    }

    @Override
    public void run() {
        int readSize_int = 0;
        byte[] readData;
        if (model.getMSessionModel() != null){
            Timber.e("WFPPCS----控制通道读取线程-----会话：" +model.getMSessionModel().session + "----设备："+model.getDid());
        }
        while (!Thread.interrupted()) {
            // The requested size is reset on each pass, because the previous read overwrote it
            // with the received count.
            this.readSize[0] = this.sizeToRead;
            readData = new byte[this.readSize[0]];
            Arrays.fill(readData, (byte) 0);
            if (model.getMSessionModel() != null) {
                //int session, byte ch, byte[] data, int[] size, int timeout_msec
                gRet = PPCS_APIs.PPCS_Read(model.getMSessionModel().session, (byte) 0, readData, this.readSize, 1000);
                readSize_int = this.readSize[0];
                // Data is handled only when bytes arrived; a zero-byte read without one of the
                // failure codes simply loops again.
                if (readSize_int != 0) {
                    byte[] realDataByte = new byte[readSize_int];
                    System.arraycopy(readData, 0, realDataByte, 0, readSize_int);
                    splitByte(realDataByte, readSize_int);
                    Timber.e("WFPPCS___readControlData___success__did=" + model.getDid() + ",sesseion=" + model.getMSessionModel().session + ",data=" + SFByteUtils.toHexStringForLog(realDataByte));
                } else {
                    //会话已失效时关闭连接
                    if (gRet == -12 || gRet == -13
                            || gRet == -11 || gRet == -14) {
                        Timber.e("WFPPCS___readControlData___failed__did=" + model.getDid() + ",sesseion=" + model.getMSessionModel().session + ",ret=" + gRet + ",msg=" + P2PUtil.getP2PErrorMessage(gRet));
                        SFP2PSDK.INSTANCE.closeConnect(model);
                        // Both of these codes are reported to listeners as -13.
                        if (gRet == -13 || gRet == -12) {
                            LiveBus.INSTANCE.with(RefreshHibirdCameraNetworkEvent.class).postValue(new RefreshHibirdCameraNetworkEvent(deviceId + "", -13));
                        }
                    }
                }
            }
        }
    }

}
