/*
 * Registers the user module's routes with the shared Router: two handlers and nine account, email,
 * language and settings screens. Each key is distinct within the file and from the other loaders.
 */
package ezy.arch.router.generated

import com.jalvotec.camera.modules.user.GetInfoHandler
import com.jalvotec.camera.modules.user.UpdateLanguageHandler
import com.jalvotec.camera.modules.user.ui.BugFeedbackHistoryActivity
import com.jalvotec.camera.modules.user.ui.ChangeEmailActivity
import com.jalvotec.camera.modules.user.ui.SettingLanguageActivity
import com.jalvotec.camera.modules.user.ui.SetupPasswordActivity
import com.jalvotec.camera.modules.user.ui.UserAccountActivity
import com.jalvotec.camera.modules.user.ui.UserEmailActivity
import com.jalvotec.camera.modules.user.ui.UserInfoActivity
import com.jalvotec.camera.modules.user.ui.UserInfoEditActivity
import com.jalvotec.camera.modules.user.ui.UserSettingActivity

import ezy.arch.router.Router
import ezy.arch.router.loader.Loader

class RouteLoader_user : Loader {
    override fun load() {
        // The user-info handler sits under "get/info", while "user/info" below opens
        // UserInfoActivity; the two keys reach different classes.
        Router.addRoute("get/info", GetInfoHandler::class.java, null)
        Router.addRoute("app/feedback/history", BugFeedbackHistoryActivity::class.java, null)
        Router.addRoute("change/email", ChangeEmailActivity::class.java, null)
        // "setting/language" opens the language screen, whereas "update/language" at the end of
        // load goes to UpdateLanguageHandler.
        Router.addRoute("setting/language", SettingLanguageActivity::class.java, null)
        Router.addRoute("setup/password", SetupPasswordActivity::class.java, null)
        Router.addRoute("user/account", UserAccountActivity::class.java, null)
        Router.addRoute("user/email", UserEmailActivity::class.java, null)
        Router.addRoute("user/info", UserInfoActivity::class.java, null)
        // "user/info/edit" is a separate key from "user/info" and reaches the edit activity, not
        // the view one.
        Router.addRoute("user/info/edit", UserInfoEditActivity::class.java, null)
        Router.addRoute("user/setting", UserSettingActivity::class.java, null)
        // Registered last, after the activities, although it is a handler like GetInfoHandler at
        // the top.
        Router.addRoute("update/language", UpdateLanguageHandler::class.java, null)
    }
}
