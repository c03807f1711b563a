/*
 * Mutable holder for a newest version string, an integer flag and update text.
 */
package com.jalvotec.camera.modules.main.data

data class AppUpdateInfo(
    var latestVersion: String,
    var updateFlag: Int,
    var updateInfo: String
)
