/*
 * Route handler that fetches the global device list. On success it replaces the shared UserData
 * device list and posts a RefreshHighlightEvent so observers can refresh. On failure the current
 * list stays as it was.
 */
package com.jalvotec.camera.modules.main

import com.jalvotec.camera.modules.main.api.MainService
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.event.RefreshHighlightEvent
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import ezy.arch.router.Request
import ezy.arch.router.RouteHandler

class GetGlobalDeviceHandler : RouteHandler {
    override fun handle(request: Request) {

        asResult(
            API
                .get(service = MainService::class.java)
                .getDeviceGlobalInfo()
        ) {
            if (it.isSuccess) {
                // Clear then addAll replaces the contents in place, so every holder of this list
                // instance sees the new devices.
                UserData.getDeviceList().clear()
                UserData.getDeviceList().addAll(it.data)
                LiveBus.with(RefreshHighlightEvent::class.java)
                    .postValue(RefreshHighlightEvent())
            }
        }
    }
}
