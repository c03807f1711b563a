/*
 * Runs once storage permission is granted. It launches on a new main-thread scope, shows a loading
 * dialog and downloads the activity's selected pictures. Afterwards it does nothing more if the
 * activity has been destroyed. On success it triggers the cancel button, posts a local-refresh
 * event and shows a success toast. On failure it dismisses the dialog and shows a network-error
 * toast.
 */
package com.jalvotec.camera.modules.album.ui

import android.app.Dialog
import com.jalvotec.camera.modules.album.util.fileDownLoadManager
import com.jalvotec.commonres.R
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.event.RefreshLocalEvent
import com.jalvotec.commonsdk.extenstion.showToast
import ezy.ui.dialog.DialogUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

internal class GalleryStoragePermissionGranted(private val activity: GalleryInfoListActivity) :
    () -> Unit {

    override fun invoke() {

        Timber.e("文件读写权限------onGranted")

        MainScope().launch {
            var loadingDialog: Dialog? = null
            // runCatching also catches a failure from showLoading itself, so loadingDialog may
            // still be null, hence the safe-call dismiss in both branches.
            kotlin.runCatching {
                val context = activity.binding.root.context
                val message = activity.resources.getString(R.string.public_downloading)
                loadingDialog = DialogUtil.showLoading(context, message)

                fileDownLoadManager.download(activity.selectedPictureList)

            }.run {
                // The screen may have gone away while the download ran; its views and dialog are no longer usable.
                if (activity.isDestroyed) return@run
                if (isSuccess) {

                    // Runs the cancel button's click handler as if the user tapped it, before
                    // listeners are told to refresh.
                    activity.binding.btnCancel.performClick()
                    LiveBus.with(RefreshLocalEvent::class.java).postValue((RefreshLocalEvent()))
                    loadingDialog?.dismiss()
                    //提示保存成功
                    val message = activity.resources.getString(R.string.download_succed)
                    activity.showToast(msg = message)
                } else {
                    loadingDialog?.dismiss()
                    //提示保存失败
                    val message = activity.resources.getString(R.string.network_error)
                    activity.showToast(msg = message)
                }
            }
        }
    }
}
