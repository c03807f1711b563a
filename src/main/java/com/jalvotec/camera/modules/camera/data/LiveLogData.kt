package com.jalvotec.camera.modules.camera.data

/**
 * Numbers start at -1 and strings empty to mark unfilled fields; only systemType starts with a
 * real value.
 */
class LiveLogData() {
    var logType = 1//1--连接状态 ，2--响应时间，3--手机状态
    var logTime = -1L
    var account = ""// 用户账号
    var area = ""// 区域信息
    var systemType = "Android"//手机操作系统：Android 、IOS
    var phoneType = ""//手机型号
    var phoneVersion = ""//手机版本
    var networkType = ""//网络类型 4G 、5G 、WIFI
    var appVersion = ""//APP版本
    var imei = ""//相机imei
    var iccid = ""//相机iccid
    var cameraVersion = ""//相机版本
    var cameraBattery = -1//相机电量
    var cameraSignal = -1//相机信号
    var cameraMode = -1//相机模式 1待机模式 2守护模式 3直播模式
    var actionTime = -1L//操作时间
    /**
     * These request times share the -1L unset value with logTime and actionTime.
     */
    var signInTime = -1L//会话登陆接口请求时间
    var wakeUpTime = -1L//唤醒接口请求时间
    var onlineTime = -1L//监听相机是否在线接口请求时间
    var requestDataTime = -1L//获取视频流参数信息接口请求时间
    var startPlayingTime = -1L//显示第一帧图像时间
    var stopPlayingTime = -1L//停止播放时间
    var mqttArea = ""//mqtt服务器地址
    var errorCode = ""//错误码
}
