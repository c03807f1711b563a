/*
 * Describes one invitation to share a device with an email address.
 */
package com.jalvotec.camera.modules.camera.data

import com.jalvotec.commonsdk.util.MyPreference

/**
 * Unless a value is passed, masterAppType is read from MyPreference.getAppType each time an
 * instance is built, and status starts at 0.
 */
data class InviteShareUser(
    val did: Int,
    val deviceName: String,
    val masterUuid: String,
    val masterImei: String,
    val masterAppType: Int = MyPreference.getAppType,
    val toEmail: String,
    val shareUrl: String,
    val status: Int = 0,
)
