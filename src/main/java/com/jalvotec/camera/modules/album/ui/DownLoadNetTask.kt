/*
 * Downloads the selected pictures behind a loading dialog and reports the result with a toast. Any
 * exception from showing the dialog or from fileDownLoadManager.download lands in onFailure. The
 * dialog is kept in the caller's Ref holder, so the caller and this function see the same dialog.
 */
package com.jalvotec.camera.modules.album.ui

import android.app.Dialog
import com.jalvotec.camera.modules.album.util.fileDownLoadManager
import com.jalvotec.commonres.R
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.event.RefreshLocalEvent
import com.jalvotec.commonsdk.extenstion.showToast
import ezy.ui.dialog.DialogUtil
import kotlin.jvm.internal.Ref

internal suspend fun downLoadNetTask(activity: NidcamCaptureActivity, dialog: Ref.ObjectRef<Dialog>) {
    kotlin.runCatching {

        val context = activity.binding.root.context
        val resources = activity.getResources()
        val ext = resources.getString(
            R.string.public_downloading
        )
        // Stored before the download starts, so the failure path dismisses it too while the screen
        // lives. The call is null-safe if showLoading itself threw.
        dialog.element = DialogUtil.showLoading(context, ext)

        fileDownLoadManager.download(
            activity.selectedPictureList
        )

    }.onSuccess {
        // Both result paths stop if the activity was destroyed during the suspend, so views and
        // dialogs of a dead screen are not touched.
        if (activity.isDestroyed) return@onSuccess

        // Clicking cancel runs that button's own handler, then a RefreshLocalEvent is posted on
        // LiveBus before the dialog closes.
        activity.binding.btnCancel.performClick()
        LiveBus.with(RefreshLocalEvent::class.java).postValue(RefreshLocalEvent())
        dialog.element?.dismiss()
        showToast(
            activity,
            activity.getResources().getString(R.string.download_succed)
        )
    }.onFailure {
        if (activity.isDestroyed) return@onFailure
        dialog.element?.dismiss()
        showToast(
            activity,
            activity.getResources().getString(R.string.network_error)
        )
    }
}
