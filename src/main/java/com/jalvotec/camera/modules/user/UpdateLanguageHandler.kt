/*
 * Route handler that sends the current language code and user id from UserData to
 * UserService.updateLangCode.
 */
package com.jalvotec.camera.modules.user

import com.jalvotec.camera.modules.user.api.UserService
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult

import ezy.arch.router.Request
import ezy.arch.router.RouteHandler

import java.util.Locale

class UpdateLanguageHandler : RouteHandler {

    override fun handle(request: Request) {
        // Locale.ROOT keeps the upper-casing independent of the device locale, so "en" always
        // becomes "EN".
        asResult(
            API.get(null, UserService::class.java).updateLangCode(
                UserData.useLanguage.value.toString().uppercase(Locale.ROOT), UserData.uid.value.toString()
            )
        ) {
            // Only evaluates the success flag, and neither outcome changes any state.
            it.isSuccess
        }
    }
}
