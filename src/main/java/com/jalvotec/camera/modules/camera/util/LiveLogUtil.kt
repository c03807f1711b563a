/*
 * Keeps one shared live-log record in a singleton and uploads it as JSON. reset() replaces the
 * record with a new one filled from the current user, build info, app version, network type and a
 * timestamp, then starts an asynchronous country lookup that fills the area later. sendData()
 * serializes whatever the record holds at that moment, so an area lookup that has not finished yet
 * is missing from the upload.
 */
package com.jalvotec.camera.modules.camera.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.google.gson.Gson
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.LiveLogData
import com.jalvotec.camera.modules.camera.data.LogData
import com.jalvotec.commonsdk.Env
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.CountryUtils
import com.jalvotec.commonsdk.util.RequetBodyUtil

object LiveLogUtil {


    /**
     * reset() replaces this whole object, so any reference kept to an older instance stops seeing
     * new values.
     */
    var logData: LiveLogData = LiveLogData()

    fun getCountry() {
        // The callback reads logData when it fires, so if reset runs again before then, the area
        // lands in the newer record.
        CountryUtils.getCountry { c ->
            logData.area = c
        }
    }


    /**
     * On API 23 and later it checks the active network's transports, WiFi first, then cellular,
     * ethernet and VPN, so a VPN over WiFi reports WiFi. Older versions read the NetworkInfo type
     * instead. Any exception gives "Cellular".
     */
    fun getNetworkType(context: Context): String {
        return try {
            val cManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                // A missing network or missing capabilities both return "No network". On older
                // versions, no active network falls through to "Other".
                val network = cManager.activeNetwork ?: return "No network"
                val capabilities = cManager.getNetworkCapabilities(network) ?: return "No network"
                when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WiFi"
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "Cellular"
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "Ethernet"
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> "VPN"
                    else -> "Other"
                }
            } else {
                when (cManager.activeNetworkInfo?.type) {
                    ConnectivityManager.TYPE_WIFI -> "WiFi"
                    ConnectivityManager.TYPE_MOBILE -> "Cellular"
                    ConnectivityManager.TYPE_ETHERNET -> "Ethernet"
                    ConnectivityManager.TYPE_VPN -> "VPN"
                    else -> "Other"
                }
            }
        } catch (e: Exception) {
            "Cellular"
        }
    }

    fun reset() {
        logData = LiveLogData()
        logData.account = UserData.getValue().uuid.toString()
        logData.phoneType = android.os.Build.BRAND + " " + android.os.Build.MODEL
        logData.appVersion = Env.versionName.toString()
        logData.phoneVersion = android.os.Build.VERSION.RELEASE.toString()
        logData.networkType = getNetworkType(Env.application).toString()
        logData.logTime = System.currentTimeMillis()
        // Copying logTime gives both fields the same instant for this reset.
        logData.actionTime = logData.logTime
        logData.errorCode = ""
        getCountry()
    }

    /**
     * The record is serialized to a JSON string and wrapped in LogData, and that wrapper is
     * serialized again as the request body. The result callback is empty, so the response is never
     * checked.
     */
    fun sendData(){
        asResult(
            API
                .get(service = DeviceService::class.java)
                .saveAppLog(RequetBodyUtil.getBody(Gson().toJson(LogData(Gson().toJson(logData))))))
        {}
    }

}
