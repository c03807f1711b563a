/*
 * Registers route modules, the hibird and zalronix schemes, a named login interceptor that only
 * logs and returns false, and a global interceptor for web links.
 */
package com.jalvotec.camera.init

import android.app.Application
import android.content.Intent
import ezy.arch.initiator.Initializer
import ezy.arch.router.Interceptor
import ezy.arch.router.Request
import ezy.arch.router.Router
import timber.log.Timber

class RouterInit : Initializer {

    class LoginInterceptor : Interceptor {
        override fun intercept(request: Request): Boolean {
            Timber.e("route = ${request.uri}")
            return false
        }
    }

    class WebInterceptor(
        val web: String = "web"
    ) : Interceptor {

        override fun intercept(request: Request): Boolean {
            val uri = request.uri.toString()
            if (uri.startsWith("http://") || uri.startsWith("https://")) {

                if (request.uri.getQueryParameter("isOpenByBrowser") == "1") {
                    val i  = Intent(Intent.ACTION_VIEW, request.uri)
                    // NEW_TASK lets a non-Activity request.context start the viewer.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    request.context.startActivity(i)
                    return true
                }

                Router.of(web).extras { putString("url", uri) }.go(request.context)
                return true
            }
            return false
        }
    }

    override fun init(app: Application) {
        Router.init("app", "main", "user", "camera", "album", "chat")
        Router.addScheme("hibird")
        Router.addScheme("zalronix")
        Router.addNamedInterceptor("login", LoginInterceptor())

        Router.addInterceptor(WebInterceptor())
    }

}
