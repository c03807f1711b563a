/*
 * Route handler that sends an updated push token from the request extras to the server and ignores
 * the response.
 */
package com.jalvotec.camera.modules.main

import android.text.TextUtils
import com.jalvotec.camera.modules.main.api.MainService
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import ezy.arch.router.Request
import ezy.arch.router.RouteHandler
import timber.log.Timber

class PushHandler : RouteHandler {
    override fun handle(request: Request) {
        request.extras["googleToken"] ?: return

        val googleToken = request.extras["googleToken"] as? String
        // Returns when the extra is missing, not a String, or empty, so the later !! cannot throw.
        if (TextUtils.isEmpty(googleToken)) return

        Timber.e("收到推送的Token更新")
        val service = API.get(service = MainService::class.java)
        asResult(
            service.modifyPhoneToken(
                googleToken!!)
        ) {

        }

    }

}
