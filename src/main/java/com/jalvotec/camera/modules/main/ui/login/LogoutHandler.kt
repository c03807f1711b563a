/*
 * Handles the logout route by asking AuthService to sign out. When the call completes through
 * asNullable, it clears the user session and finishes the activity.
 */
package com.jalvotec.camera.modules.main.ui.login

import com.jalvotec.camera.modules.main.api.AuthService
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.extenstion.asAppCompatActivity
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asNullable
import ezy.arch.router.Request
import ezy.arch.router.RouteHandler
import timber.log.Timber

class LogoutHandler : RouteHandler {

    override fun handle(request: Request) {
        // Returns without signing out if the request has no context that resolves to an
        // AppCompatActivity.
        val ctx = request.context?.asAppCompatActivity()?: return
        Timber.e("点击了退出登录------------")
        API.get(null,AuthService::class.java).signOut().asNullable(ctx) {
            UserData.logout()
            ctx.finish()
        }
    }
}
