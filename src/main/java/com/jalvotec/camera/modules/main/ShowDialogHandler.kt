/*
 * Fetches the server's system popups and passes the ones now due to DialogManager. Per-user
 * throttling is kept in the "system_popup" preferences, under the key uuid + "+" + popup id. Each
 * key holds the time the popup was last queued, or -1 for never again.
 */
package com.jalvotec.camera.modules.main

import android.content.Context
import androidx.core.content.edit
import com.jalvotec.camera.modules.main.api.MainService
import com.jalvotec.camera.modules.main.ui.dialog.SystemPopupDialog
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.DialogManager
import ezy.arch.router.Request
import ezy.arch.router.RouteHandler

class ShowDialogHandler : RouteHandler {

    override fun handle(request: Request) {
        val sp = request.context.getSharedPreferences("system_popup", Context.MODE_PRIVATE)
        API.get(null, MainService::class.java).getSystemPopup()
            .asResult { res ->
                val list = ArrayList<SystemPopupDialog>()
                res.data.forEach { data ->
                    // -1 marks a popup that must never be shown again
                    val time = sp.getLong(UserData.uuid.value + "+" + data.id, 0)
                    // A popup with no stored time reads as 0, so it always passes. One queued 23
                    // hours ago is skipped until more than 86400000 ms have passed.
                    if (time != -1L && System.currentTimeMillis() - time > 24 * 3600 * 1000) {
                        list.add(SystemPopupDialog(request.context, data))
                        // The time is written synchronously when the popup is queued, not when it
                        // is dismissed. So a popup that is never actually seen is still held back
                        // for the next 24 hours.
                        sp.edit(commit = true) {
                            this.putLong(
                                UserData.uuid.value + "+" + data.id,
                                System.currentTimeMillis()
                            )
                        }
                    }
                }
                // The list may be empty; it is still added and show() is still called.
                val manager = DialogManager.instance
                manager.addDialog(list)
                manager.show()
            }
    }
}
