/*
 * Groups one device's optional parts under its did; each part defaults to null, so callers must
 * null-check it.
 */
package com.jalvotec.commonsdk.data

import com.p2p.model.PPCSModel
import java.io.Serializable

data class GlobalDeviceInfo(val did: Int,
                            val syP2p: PPCSModel? = null,
                            val deviceInfo: DeviceInfo? = null,
                            val cameraOther: CameraOther? = null,
                            val cameraStatus: DeviceStatus? = null) : Serializable
