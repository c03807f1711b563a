/*
 * Event carrying a device id string and an integer OTA flag.
 */
package com.jalvotec.camera.modules.camera.event

class RefreshCameraOTAEvent(val did: String, val otaFlag: Int)
