/*
 * Sends one page-duration or action event to a separate reporting host, but only when the user is
 * authorized. It first registers the "kafuka" domain with RetrofitUrlManager, choosing the test
 * host only when the app is debuggable and the debug-server preference is on. Then it waits for
 * the CountryUtils callback and builds a ReportRequest from the route extras, UserData and the
 * device time zone. It serializes that request with Gson and posts it through
 * MainService.reportAction. The domain must be registered before that call, because reportAction
 * routes by that domain name through its header.
 */
package com.jalvotec.camera.modules.main

import com.google.gson.Gson
import com.jalvotec.camera.modules.main.api.MainService
import com.jalvotec.camera.modules.main.data.ReportRequest
import com.jalvotec.commonsdk.Env
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asNullable
import com.jalvotec.commonsdk.util.CountryUtils
import com.jalvotec.commonsdk.util.MyPreference
import com.jalvotec.commonsdk.util.RequetBodyUtil
import ezy.arch.router.Request
import ezy.arch.router.RouteHandler
import ezy.handy.extension.getVersionName
import ezy.handy.extension.isDebuggable
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

class ReportActionHandler : RouteHandler {

    override fun handle(request: Request) {
        val pageName = request.extras["pageName"]
        val actionName = request.extras["actionName"]
        val inTime = request.extras["inTime"]
        val outTime = request.extras["outTime"]

        // The `!!` throws if the authorization value is still null; when the user is not
        // authorized, nothing is sent.
        if (UserData.isAuthorized.value!!) {
            RetrofitUrlManager.getInstance().putDomain("kafuka",
                if (Env.application.isDebuggable() && MyPreference.getIsDebugServer())
                    "https://t-point.report.example/"
                else
                    "https://point.report.example/")

            CountryUtils.getCountry {
                // A missing extra becomes the text "null" through toString(). With no actionName,
                // the page picks the name: "device" gives "trackDevicePageDuration", and an
                // unknown or absent page gives "trackAppDuration".
                val reportRequest = ReportRequest(
                    pageName.toString(),
                    actionName?.toString() ?: when (pageName) {
                        "album" -> "trackAlbumPageDuration"
                        "device" -> "trackDevicePageDuration"
                        "highlight" -> "trackHighlightPageDuration"
                        else -> {
                            "trackAppDuration"
                        }
                    },
                    inTime.toString(),
                    outTime.toString(),
                    UserData.value.uid.toString(),
                    UserData.value.userEmail.toString(),
                    serverRegion = UserData.value.areaId.toString(),
                    timeZoneOffset = (TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000).toString(),
                    countryCode = it!!,
                    appVersion = Env.application.getVersionName()
                )
                // The call is fire-and-forget: each report gets a new IO scope, and the callback
                // is empty. The offset above uses integer division, so UTC+5:30 (19800000 ms)
                // reports "5", and `it!!` throws if no country is delivered.
                API.get(null, MainService::class.java).reportAction(
                    RequetBodyUtil.getBody(
                        Gson().toJson(
                            reportRequest
                        )
                    )
                ).asNullable(CoroutineScope(Dispatchers.IO)) { }
            }
        }
    }
}
