/*
 * Serializable message record in which Gson fills deviceId from the JSON key "did" and every other
 * field under its own name.
 */
package com.jalvotec.camera.modules.main.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MessageData(
    val category: Int,
    @SerializedName("did")
    val deviceId: String,
    val gmtCreate: String,
    var info: String,
    val type: Int,
    val gmtCreateStamp: Long,
    val id: Int,
    val layout: Int,
    val status: Int,
    val extendInfo: String,
    var inviteState: Int,
    var inviteDeviceName: String,
    var shareId: Int,
    var guestName: String
) : Serializable
