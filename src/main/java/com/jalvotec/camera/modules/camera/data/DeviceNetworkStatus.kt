/*
 * Serializable data class carrying a device's Wi-Fi code, Wi-Fi info and signal strength.
 */
package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

data class DeviceNetworkStatus(var wifiCode:String, var wifiInfo:String, var signalStrength:Int):Serializable
