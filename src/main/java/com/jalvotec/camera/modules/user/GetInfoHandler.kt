/*
 * Route handler that requests the user's info from UserService. On a successful result, it posts a
 * GetUserInfoEvent carrying the nickname to LiveBus for its observers.
 */
package com.jalvotec.camera.modules.user

import com.jalvotec.camera.modules.user.api.UserService
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.event.GetUserInfoEvent
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult

import ezy.arch.router.Request
import ezy.arch.router.RouteHandler

class GetInfoHandler : RouteHandler {
    override fun handle(request: Request) {
        asResult(API.get(null, UserService::class.java).getUserInfo()) {
            // A failed result posts nothing, so observers receive no event.
            if (it.isSuccess) {
                LiveBus.with(GetUserInfoEvent::class.java).postValue(GetUserInfoEvent(it.data.nickName))
            }
        }
    }
}
