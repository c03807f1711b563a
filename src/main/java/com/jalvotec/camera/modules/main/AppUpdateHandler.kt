/*
 * Route handler that asks the server about an app update and, when one is flagged, shows an
 * upgrade dialog over the foreground activity. The dialog's action opens the app's store listing.
 * A failed request, an updateFlag of 0 or a missing foreground activity all end silently with no
 * dialog.
 */
package com.jalvotec.camera.modules.main

import android.content.Intent
import android.net.Uri
import com.jalvotec.camera.modules.main.api.MainService
import com.jalvotec.camera.modules.main.ui.dialog.UpgradeDialog
import com.jalvotec.commonsdk.Env
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import ezy.arch.router.Request
import ezy.arch.router.RouteHandler
import ezy.handy.extension.getVersionName

class AppUpdateHandler : RouteHandler {

    override fun handle(request: Request) {
        val service = API.get(service = MainService::class.java)
        // The version sent is the installed package's version name, read at request time.
        asResult(service.appUpdate("1", Env.application.getVersionName())) {
            if (it.isSuccess) {
                // Any non-zero flag shows the dialog; only 0 suppresses it.
                if (it.data.updateFlag != 0){
                    val activity = Env.foregroundActivity
                    if (activity != null)
                        UpgradeDialog(activity, it.data) {
                            try {
                                // The intent is pinned to the store app's package, so if that app
                                // is absent startActivity throws, and the exception is only
                                // printed.
                                val intent = Intent(Intent.ACTION_VIEW).apply {
                                    data = Uri.parse("https://play.google.com/store/apps/details?id=com.example.cameraapp")
                                    setPackage("com.android.vending")
                                }
                                activity.startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }.show()
                }

            }
        }
    }
}
