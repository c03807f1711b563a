package com.jalvotec.camera.modules.camera.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson reads the JSON key "did" into deviceId; expireTimeStamp is nullable.
 */
data class DevicePlan constructor(
    @SerializedName("did") val deviceId:String,
    val expireTimeStamp:Long? = 0L,
    val deviceName:String,
    val planName:String,
    val modelUrl:String
) : Serializable{
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var isSelected = false

    /** The name the screens also use for isSelected (its JVM accessors are named apart). */
    var selected: Boolean
        @JvmName("selected") get() = isSelected
        @JvmName("selected") set(value) { isSelected = value }
}
