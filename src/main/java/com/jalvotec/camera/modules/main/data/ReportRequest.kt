/*
 * Carries one page-and-method report as plain strings, including an entry and exit timestamp.
 * Every field has a default, so callers pass only what they know, and the device, OS version,
 * report time, package name and OS type fill themselves in.
 */
package com.jalvotec.camera.modules.main.data

import android.os.Build
import java.io.Serializable

/**
 * Defaults are worked out again for each new instance. reportTimeStamp is whole seconds with the
 * fraction dropped: 12345678 ms becomes "12345". phoneModel is the brand and model joined by one
 * space.
 */
data class ReportRequest(
    val pageName: String = "",
    val methodName: String = "",
    val inTimeStamp: String = "",
    val outTimeStamp: String = "",
    val userId: String = "",
    val userEmail: String = "",
    val serverRegion: String = "",
    val timeZoneOffset: String = "",
    val countryCode: String = "",
    val appVersion: String = "",
    val phoneModel: String = "${Build.BRAND} ${Build.MODEL}",
    val phoneOSVersion: String = Build.VERSION.RELEASE.toString(),
    val reportTimeStamp: String = (System.currentTimeMillis() / 1000).toString(),
    val packageName: String = "com.example.trailcam",
    val phoneOSType: String = "android",
):Serializable
