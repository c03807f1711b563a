/*
 * Carries a device live-use request. typeId defaults to 1 when omitted.
 */
package com.jalvotec.camera.modules.camera.data

class DeviceLiveRequest(

    val did: Int,

    val uselive: Int,

    val startTime: String,

    val closeTime: String,

    val typeId: Int = 1
)
