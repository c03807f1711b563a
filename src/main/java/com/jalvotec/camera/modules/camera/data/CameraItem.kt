package com.jalvotec.camera.modules.camera.data

import com.google.gson.annotations.SerializedName
import com.p2p.model.PPCSModel
import java.io.Serializable

/**
 * Since this is Serializable, any non-null PPCSModel, CameraLiveInfo or ImagePreData held here
 * must also be serializable, or writing the object fails.
 */
data class CameraItem(
    var deviceName: String,
    var battery: Int = 0,
    var signalStrength: Int = 0,
    val workStatus: Int = 0,
    var synchTimeStamp: Long = 0L,
    val photoNum: String,
    var deviceTag: String,
    val shareNum: Int,
    var sdfree: Int,
    var sdcapacity: Int,
    val modelId: String,
    val imei: String,
    /*设备图片*/
    val image: String,
    @SerializedName("id")
    val deviceId: String,
    val gmtSetting: String,
    val latestImg: String,
    val saleName: String,
    /*设备是否升级，0：否（默认）；1：是*/
    var upgradedFlag: Int = 0,

    val software: String = "",

    var  applyNum :Int = 0,
    var syP2p: PPCSModel? = null, // P2P模块 默认为 null
    var wifiInfo:String = "",
    var heartbeat:Int = 60,
    // 默认工作时间
    var workTime:String = "0000-0000",
    //本地的一些设置参数
    var  cameraLiveInfo: CameraLiveInfo? = null,
    // 电量，时间相关信息
    var imagePreData: ImagePreData? = null,

    // 默认bleName
    var bleName:String = "",
    var seriesType:String = "", // 1：8.2老款 0：8.6新款

) : Serializable {
    /**
     * Properties declared in the body are left out of equals, hashCode, toString and copy, so a
     * copied item gets these defaults back, and two items that differ only here compare equal.
     */
    var isRecording:Boolean = false // 是否录像 true 是 false 否

    var timeDiff: Long = 0L // 时差
    var isMute: Boolean = false  // 是否静音
    var speed:Double = 0.0 // 下载速度KB/s
    var isPlayLive:Boolean = false // 是否正在播放直播
    var isSleep: Boolean = false // 是否休眠状态
    var chargeStatus: Boolean = false // 是否在充电
    var downBattery:Int = 0
    /*设置是否要检测wifi信息了*/
    var checkData:Boolean = false
    /*P2P连接状态*/
    var  p2pStatus:Int = 0
    /* Live picture level chosen in the player (Config.checkHDLevel). */
    var clarity: Int = 0

    // Names the screens also use for isPlayLive, isMute and isSleep; the Java setters keep their
    // own names (setPlayLive, setMute, setSleep) and these get distinct JVM names.
    var playLive: Boolean
        @JvmName("playLive") get() = isPlayLive
        @JvmName("playLive") set(value) { isPlayLive = value }
    var mute: Boolean
        @JvmName("mute") get() = isMute
        @JvmName("mute") set(value) { isMute = value }
    var sleep: Boolean
        @JvmName("sleep") get() = isSleep
        @JvmName("sleep") set(value) { isSleep = value }
}
