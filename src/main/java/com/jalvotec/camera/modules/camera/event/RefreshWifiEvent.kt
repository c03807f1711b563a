/*
 * Event carrying a device id and Wi-Fi info, both strings.
 */
package com.jalvotec.camera.modules.camera.event

class RefreshWifiEvent(val did: String, val wifiInfo: String)
