/*
 * Fetches the user's subscription info through DeviceService and, on a successful result, posts
 * its data to UserData.subscribeInfo for observers.
 */
package com.jalvotec.camera.modules.camera.handler

import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult

import ezy.arch.router.Request
import ezy.arch.router.RouteHandler

class GetSubscribeInfoHandler : RouteHandler {

    override fun handle(request: Request) {
        asResult(
            API.get(
                null,
                DeviceService::class.java
            ).getUserSubInfo()
        ) {

            // A failed result leaves the previously posted subscription info unchanged.
            if (it.isSuccess()) {
                UserData.subscribeInfo.postValue(it.data)
            }

        }
    }

}
