package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

/**
 * 相机实时状态信息
 */
class CameraLiveInfo : Serializable {
    //相机电池电量百分比
    var batteryPercent = 0

    //0-不充电（依赖电池）1-外部充电 2-充满电
    var chargeStatus = 0

    //信号强度
    var signalLevel = 0

    //相机wifi名称
    var wifiSSid = ""

    //相机当前存储sd卡信息存在
    var sdStatus = -1

    //相机当前存储sd卡总存储大小
    var sdTotalSize = -1

    //相机当前存储sd剩余存储
    var sdFree = -1

    //相机当前是否开启灯光 0:关闭 1:开启
    var lightOn = 0

    //相机当前是播放警报声 0:关闭 1:开启
    var playAlertSound = 0

    //相机当前是播放小鸟声 0:关闭 1:开启
    var playBirdSound = 0

    //相机当前是播放对讲声 0:关闭 1:开启
    var playTalkSound = 0

    //相机当前视频大小
    var liveSize = -1

    //相机当前视频摄像机的缩放级别
    var liveZoom = -1

    //相机当前视频帧率fps
    var liveFps = -1

    //相机帧丢失计数
    var frameLossCount = 0

    //相机点对点传输对真传输
    var isMsdc = 0

}
