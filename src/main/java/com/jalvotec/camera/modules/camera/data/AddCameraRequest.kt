/*
 * Serializable request holding the details needed to add a camera, including its time offset and
 * timezone.
 */
package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

data class AddCameraRequest(
    val codeInfo: String,
    val deviceName: String,
    val deviceTag: String,
    val jetLag: String,
    val timezone: String,
    var typeId: Int = 1,
    var bleName: String = ""
):Serializable
