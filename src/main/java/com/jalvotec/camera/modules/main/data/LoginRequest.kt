/*
 * Serializable login payload. appType takes MyPreference.getAppType when each instance is built
 * and loginType defaults to 1, unless callers pass them.
 */
package com.jalvotec.camera.modules.main.data

import com.jalvotec.commonsdk.util.MyPreference
import java.io.Serializable

data class LoginRequest(
    val appType: Int = MyPreference.getAppType,
    var userEmail: String,
    val userPwd: String,
    val loginType: Int = 1,
    val loginWay: Int,
    val appVersion: String,
    val countryCode: String,
    val jetLag: String,
    val langCode: String,
    val phoneToken: String,
    val idToken: String
): Serializable
