/*
 * Event pairing a device id string with an integer status.
 */
package com.jalvotec.commonsdk.event

class RefreshHibirdCameraNetworkEvent(val deviceId: String, val status: Int) {
}
