/*
 * Parses a raw frame into a command byte and a body: the length comes from the byte at offset 3,
 * the command from offset 5, and the body from offset 8 onward. Short or malformed input leaves
 * fields unset instead of throwing.
 */
package com.p2p.model;

import com.jalvotec.commonsdk.util.SFByteUtils;

import java.io.Serializable;

import timber.log.Timber;

public final class OriginalData implements Serializable {

    private byte mCmdBytes;//命令
    private byte[] mHeadBytes;//色标：表示指令开始时的一个特殊值
    private byte[] mBodyBytes;//数据部分：该字节长度可变
    public  int length;//总长度（字节数）

    public OriginalData(byte[] bodyBytes) {
        try {
            // Fewer than 4 bytes cannot hold the length field at offsets 2–3, so every field keeps
            // its default value.
            if (bodyBytes == null || bodyBytes.length < 4)
                return;
            //长度字段与命令
            byte[] len = new byte[2];
            System.arraycopy(bodyBytes, 2, len, 0, 2);
            int i = 5;
            if (bodyBytes.length > 6)
                this.setCmdBytes(bodyBytes[i]);
            //整个数据包长度
            length = SFByteUtils.byteToInt(len[1]);
            //内容体长度=整个数据包长度-6
            if (length > 6 && length + 2 <= bodyBytes.length) {
                byte[] body2 = new byte[length - 6];
                System.arraycopy(bodyBytes, 8, body2, 0, length - 6);//将TLV中V 数据提取出来。
                setBodyBytes(body2);
                Timber.e("WFPPCS-----body data>" + SFByteUtils.toHexStringForLog(body2));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public byte[] getBodyBytes() {
        return mBodyBytes;
    }

    public byte getCmdByte() {
        return mCmdBytes;
    }

    public byte[] getHeadBytes() {
        return mHeadBytes;
    }


    public void setBodyBytes(byte[] bodyBytes) {
        this.mBodyBytes = bodyBytes;
    }

    public void setCmdBytes(byte cmdBytes) {
        this.mCmdBytes = cmdBytes;
    }

    public void setHeadBytes(byte[] headBytes) {
        this.mHeadBytes = headBytes;
    }
}
