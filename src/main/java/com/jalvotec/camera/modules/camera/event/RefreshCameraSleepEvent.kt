/*
 * Event pairing a device id with a work-time string value.
 */
package com.jalvotec.camera.modules.camera.event

class RefreshCameraSleepEvent(val did: String, val workTime: String)
