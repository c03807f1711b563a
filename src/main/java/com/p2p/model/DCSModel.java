/*
 * Holds one received command datagram with its sender and reply-tracking state. The constructor
 * splits the payload into a 32-byte TRID prefix and a DCmd remainder, and sets respCount,
 * getRespAck and lastRespTime to 0, false and 0 for callers to update.
 */
package com.p2p.model;

import java.net.DatagramPacket;
import java.net.InetAddress;

public class DCSModel {

    public int cmdIndex;          // 命令索引

    public byte[]  pack;               // 指令包
    public int     pkg_size;           // 指令包大小
    public InetAddress address;

    public int port;
    public String TRID;
    public String DCmd;
    public int respCount;
    public boolean getRespAck = false;
    public Long    lastRespTime;        // 上一次服务端返回消息时间(ms)

    public DCSModel(int indexCmd, DatagramPacket pack, int pkg_size){
        this.pack = pack.getData();
        this.pkg_size = pkg_size;
        this.cmdIndex = indexCmd;
        this.address = pack.getAddress();
        this.port = pack.getPort();

        // Clamps the usable length to the buffer. For example, pkg_size 40 with a 1024-byte buffer
        // gives TRID from bytes 0–31 and DCmd from the 8 bytes after; a negative size yields two
        // empty strings.
        int validSize = Math.max(0, Math.min(this.pkg_size, this.pack.length));
        this.TRID = new String(this.pack, 0, Math.min(32, validSize));
        this.DCmd = validSize > 32 ? new String(this.pack, 32, validSize - 32) : "";
        this.respCount = 0;
        this.lastRespTime = 0L;
    }


    @Override
    public String toString() {
        return "{" +
                "cmdIndex=" + cmdIndex + ", " +
                "TRID='" + TRID + '\'' + ", " +
                "DCmd='" + DCmd + '\'' + ", " +
                "getRespAck=" + getRespAck + '}';
    }
}
