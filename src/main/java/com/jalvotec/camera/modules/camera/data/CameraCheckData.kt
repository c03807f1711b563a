/*
 * Pairs an integer device id with an IMEI, kept serializable.
 */
package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

data class CameraCheckData(
    val did: Int,
    val imei: String
) : Serializable
