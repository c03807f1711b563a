/*
 * Builds the byte frames sent to the camera for the command codes declared here. Every builder
 * lays out the same frame: a two-byte 0x55 0xAA header, a two-byte length from
 * SFByteUtils.intTo2Byte, a command-type field whose second byte is the code, two zero parameter
 * bytes, the payload, then a 0xFF 0xEE trailer. The builders differ only in how they get the
 * payload, and getBufferHaveByte falls back to getBufferNoData when its payload is null or empty.
 * Codes named SET_ occupy 0x10–0x1E, the CONTROL_ codes lie in 0x1F and 0x30–0x3F, and the GET_
 * codes lie in 0x01–0x06.
 */
package com.jalvotec.commonsdk.util;

public class NidcamCmdUtils {


    /**
     * 拍照模式 *
     */
    public final static byte SET_CAMERA_Mode = 0x11;


    /**
     * 工作模式
     */
    public final static byte SET_CAMERA_WorkMode = 0x10;


    /**
     * 变焦 *
     */
    public final static byte SET_CAMERA_Zoom = 0x12;

    /**
     * 照片尺寸 *
     */
    public final static byte SET_CAMERA_ImageSize = 0x13;

    /**
     * PIR灵敏度 *
     */
    public final static byte SET_CAMERA_PirSensitivity = 0x14;

    /**
     * 定时 *
     */
    public final static byte SET_CAMERA_Timer = 0x15;

    /**
     * 系统延时 *
     */
    public final static byte SET_CAMERA_Delay = 0x16;

    /**
     * SD轮循 *
     */
    public final static byte SET_CAMERA_SDLoop = 0x17;

    /**
     * 昼夜版本 *
     */
    public final static byte SET_CAMERA_NightVersion = 0x18;

    /**
     * 状态灯 *
     */
    public final static byte SET_CAMERA_StatusLight = 0x19;

    /**
     * 扬声音量 *
     */
    public final static byte SET_CAMERA_SpeakerVolume = 0x1A;

    /**
     * 录像尺寸 *
     */
    public final static byte SET_CAMERA_VideoSize = 0x1B;

    /**
     * 录像时长 *
     */
    public final static byte SET_CAMERA_VideoLength = 0x1C;

    /**
     * 水印 *
     */
    public final static byte SET_CAMERA_WaterStamp = 0x1D;

    /**
     * 多张拍摄 *
     */
    public final static byte SET_CAMERA_MultiShot = 0x1E;


    /**
     * 驱逐松鼠 *
     */
    public final static byte CONTROL_EXPEL_SQUIRRELS = 0x1F;

    /**
     * 实时变焦 *
     */
    public final static byte CONTROL_CAMERA_LiveZoom = 0x3D;

    /**
     * 解绑 *
     */
    public final static byte CONTROL_CAMERA_UNBIND = 0x3F;

    /**
     * 关机 *
     */
    public final static byte CONTROL_CAMERA_POWER_OFF = 0x3E;


    /**
     * These four control codes carry no description; like the rest, each value is written into
     * byte 5 of the frame by the builders below.
     */
    public final static byte CONTROL_CAMERA_AlertSound = 0x37;

    public final static byte CONTROL_CAMERA_BirdSound = 0x38;

    public final static byte CONTROL_CAMERA_Talk = 0x3B;

    public final static byte CONTROL_CAMERA_LedLight = 0x39;

    /**
     * 格式化内存卡 *
     */
    public final static byte CONTROL_CAMERA_FormatSDCard = 0x30;

    /**
     * 重启 *
     */
    public final static byte CONTROL_CAMERA_Reboot = 0x31;

    /**
     * 恢复出厂设置 *
     */
    public final static byte CONTROL_CAMERA_Recovery = 0x32;

    /**
     * 升级 *
     */
    public final static byte CONTROL_CAMERA_Update = 0x33;

    /**
     * 调试模式 *
     */
    public final static byte CONTROL_CAMERA_DebugMode = 0x34;

    /**
     * 是否打开实时 *
     */
    public final static byte CONTROL_CAMERA_OpenLive = 0x35;

    /**
     * 实时清晰度 *
     */
    public final static byte CONTROL_CAMERA_LiveClarity = 0x36;



    /**
     * 获取相机信息 *
     */
    public final static byte GET_CAMERA_INFORMATIION = 0x01;


    /**
     * 获取相机拍照设置参数 *
     */
    public final static byte GET_CAMERA_PARAM = 0x02;

    /**
     * 获取相机日志 *
     */
    public final static byte GET_CAMERA_LOG = 0x03;

    /**
     * 获取相机内高清图片文件指令 *
     */
    public final static byte GET_CAMERA_HD_FILE = 0x04;

    /**
     * 获取网速指令 *
     */
    public final static byte GET_NETWORK_SPEED = 0x05;

    /**
     * 获取相机内高清图片文件指令（P2P） *
     */
    public final static byte GET_CAMERA_HD_FILE_P2P = 0x06;




    /**
     * 包含字节数据的指令，数据为空时按不带参数的指令处理
     */
    public static byte[] getBufferHaveByte(byte cmd, byte[] vv) {

        // A null or empty array yields the same frame as a command with no data, which still
        // carries a single 0x00 payload byte, so the result is never shorter than 11 bytes.
        if (vv == null || vv.length == 0) {
            return getBufferNoData(cmd);
        }

        byte[] head = {0x55, (byte) 0xAA};
        byte[] cmd_type = {0x00, cmd};
        byte[] cmd_param = {0x00, 0x00};
        byte[] v = vv;
        byte[] end_head = {(byte) 0xFF, (byte) 0xEE};


        // The length field counts everything after the header and the length bytes themselves:
        // command type, parameters, payload and trailer. For a 3-byte payload it is 2+2+2+3+2-2 =
        // 9, and the frame below is 9+4 = 13 bytes.
        int length = head.length + cmd_type.length + cmd_param.length + v.length + end_head.length - 2;
        byte[] length2 = SFByteUtils.intTo2Byte(length);

        //实际可用数据
        byte[] targets = new byte[length + 4];

        // The offsets are fixed: header at 0, length at 2, command type at 4 (so the code lands at
        // 5), parameters at 6, payload from 8 and the trailer right after the payload. They agree
        // with the size computed above because every fixed part is two bytes long.
        System.arraycopy(head, 0, targets, 0, head.length);
        System.arraycopy(length2, 0, targets, 2, length2.length);
        System.arraycopy(cmd_type, 0, targets, 4, cmd_type.length);
        System.arraycopy(cmd_param, 0, targets, 6, cmd_param.length);
        System.arraycopy(v, 0, targets, 8, v.length);
        System.arraycopy(end_head, 0, targets, 8 + v.length, end_head.length);


        return targets;
    }

    /**
     * 包含字符串数据的指令
     * 参数为字符串的字节
     */
    public static byte[] getBufferHaveDataWithStr(byte cmd, String vv) {


        byte[] head = {0x55, (byte) 0xAA};
        byte[] cmd_type = {0x00, cmd};
        byte[] cmd_param = {0x00, 0x00};


        // The string is encoded with the platform default charset. A null string throws
        // NullPointerException. An empty string produces a 10-byte frame with length 6, because
        // there is no fallback to getBufferNoData here.
        byte[] v = vv.getBytes();
        byte[] end_head = {(byte) 0xFF, (byte) 0xEE};

        int length = head.length + cmd_type.length + cmd_param.length + v.length + end_head.length - 2;
        byte[] length2 = SFByteUtils.intTo2Byte(length);

        //实际可用数据
        byte[] targets = new byte[length + 4];

        System.arraycopy(head, 0, targets, 0, head.length);
        System.arraycopy(length2, 0, targets, 2, length2.length);
        System.arraycopy(cmd_type, 0, targets, 4, cmd_type.length);
        System.arraycopy(cmd_param, 0, targets, 6, cmd_param.length);
        System.arraycopy(v, 0, targets, 8, v.length);
        System.arraycopy(end_head, 0, targets, 8 + v.length, end_head.length);


        return targets;
    }


    /**
     * 正好含有一个字节数据
     */
    public static byte[] getBufferHaveOneByte(byte cmd, byte onebyte) {


        byte[] head = {0x55, (byte) 0xAA};
        byte[] cmd_type = {0x00, cmd};
        byte[] cmd_param = {0x00, 0x00};


        // The payload is exactly the given byte, so the length field is always 7 and the frame is
        // 11 bytes; for example, a value for SET_CAMERA_Zoom gives 55 AA, two length bytes, 00 12,
        // 00 00, the value, FF EE.
        byte[] v = {onebyte};
        byte[] end_head = {(byte) 0xFF, (byte) 0xEE};

        int length = head.length + cmd_type.length + cmd_param.length + v.length + end_head.length - 2;
        byte[] length2 = SFByteUtils.intTo2Byte(length);

        //实际可用数据
        byte[] targets = new byte[length + 4];


        System.arraycopy(head, 0, targets, 0, head.length);
        System.arraycopy(length2, 0, targets, 2, length2.length);
        System.arraycopy(cmd_type, 0, targets, 4, cmd_type.length);
        System.arraycopy(cmd_param, 0, targets, 6, cmd_param.length);
        System.arraycopy(v, 0, targets, 8, v.length);
        System.arraycopy(end_head, 0, targets, 8 + v.length, end_head.length);


        return targets;
    }


    /**
     * 不带参数的指令
     */
    public static byte[] getBufferNoData(byte cmd) {

        byte[] head = {0x55, (byte) 0xAA};
        byte[] cmd_type = {0x00, cmd};
        byte[] cmd_param = {0x00, 0x00};
        // A command without data still sends one 0x00 payload byte, giving the same 11-byte,
        // length-7 frame as getBufferHaveOneByte(cmd, (byte) 0).
        byte[] v = {0x00};
        byte[] end_head = {(byte) 0xFF, (byte) 0xEE};

        int length = head.length + cmd_type.length + cmd_param.length + v.length + end_head.length - 2;
        byte[] length2 = SFByteUtils.intTo2Byte(length);

        //实际可用数据
        byte[] targets = new byte[length + 4];

        System.arraycopy(head, 0, targets, 0, head.length);
        System.arraycopy(length2, 0, targets, 2, length2.length);
        System.arraycopy(cmd_type, 0, targets, 4, cmd_type.length);
        System.arraycopy(cmd_param, 0, targets, 6, cmd_param.length);
        System.arraycopy(v, 0, targets, 8, v.length);
        System.arraycopy(end_head, 0, targets, 8 + v.length, end_head.length);


        return targets;
    }


}
