/*
 * Registers the main module's routes with the shared Router: six app-level handlers, the login and
 * registration flow, and general screens such as about, messages, splash and web. Keys are short
 * and often unprefixed ("login", "splash", "web"), so each must stay unique across all four
 * loaders, which holds for the strings shown. The logout handler is registered among the login
 * activities rather than with the other handlers.
 */
package ezy.arch.router.generated

import com.jalvotec.camera.modules.main.AppUpdateHandler
import com.jalvotec.camera.modules.main.GetGlobalDeviceHandler
import com.jalvotec.camera.modules.main.GetSecretKeyHandler
import com.jalvotec.camera.modules.main.PushHandler
import com.jalvotec.camera.modules.main.ReportActionHandler
import com.jalvotec.camera.modules.main.ShowDialogHandler
import com.jalvotec.camera.modules.main.ui.AboutActivity
import com.jalvotec.camera.modules.main.ui.DeveloperActivity
import com.jalvotec.camera.modules.main.ui.ImageViewActivity
import com.jalvotec.camera.modules.main.ui.MediaActivity
import com.jalvotec.camera.modules.main.ui.MessageActivity
import com.jalvotec.camera.modules.main.ui.SplashActivity
import com.jalvotec.camera.modules.main.ui.WebActivity
import com.jalvotec.camera.modules.main.ui.login.LoginActivity
import com.jalvotec.camera.modules.main.ui.login.LogoutHandler
import com.jalvotec.camera.modules.main.ui.login.RegisterActivity
import com.jalvotec.camera.modules.main.ui.login.RegisterCodeActivity
import com.jalvotec.camera.modules.main.ui.login.RegisterSuccessActivity
import com.jalvotec.camera.modules.main.ui.login.SigninActivity

import ezy.arch.router.Router
import ezy.arch.router.loader.Loader

class RouteLoader_main : Loader {
    override fun load() {
        // The first six registrations bind handler classes; their keys mostly start with "app/"
        // except "get/global/device" and "show/system/popup".
        Router.addRoute("app/update", AppUpdateHandler::class.java, null)
        Router.addRoute("get/global/device", GetGlobalDeviceHandler::class.java, null)
        Router.addRoute("app/get/secretkey", GetSecretKeyHandler::class.java, null)
        Router.addRoute("app/push", PushHandler::class.java, null)
        Router.addRoute("app/report/action", ReportActionHandler::class.java, null)
        // The key says "popup" while the class is ShowDialogHandler, so callers need this exact
        // string to reach it.
        Router.addRoute("show/system/popup", ShowDialogHandler::class.java, null)
        Router.addRoute("app/about", AboutActivity::class.java, null)
        Router.addRoute("app/developer", DeveloperActivity::class.java, null)
        Router.addRoute("image/show", ImageViewActivity::class.java, null)
        Router.addRoute("login", LoginActivity::class.java, null)
        // Unlike its neighbours, LogoutHandler is a handler and not an activity, though it lives
        // in the login package.
        Router.addRoute("logout", LogoutHandler::class.java, null)
        // "register", "register/code" and "register/success" are three distinct keys for three
        // activities; the bare key opens RegisterActivity.
        Router.addRoute("register", RegisterActivity::class.java, null)
        Router.addRoute("register/code", RegisterCodeActivity::class.java, null)
        Router.addRoute("register/success", RegisterSuccessActivity::class.java, null)
        // Both "login" and "signin" are registered, and they reach different activities,
        // LoginActivity and SigninActivity.
        Router.addRoute("signin", SigninActivity::class.java, null)
        // "play/video" opens MediaActivity. The album loader maps "jalvotec/video" to
        // SFMediaActivity, so the two keys reach different classes.
        Router.addRoute("play/video", MediaActivity::class.java, null)
        Router.addRoute("app/message", MessageActivity::class.java, null)
        Router.addRoute("splash", SplashActivity::class.java, null)
        Router.addRoute("web", WebActivity::class.java, null)
    }
}
