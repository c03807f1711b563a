/*
 * Downloads one cloud picture through the shared download manager and feeds the activity's
 * progress dialog. It shows a loading dialog only when downSlow is false. Whether the whole
 * download call throws decides which branch runs. Both branches stop first if the activity is
 * destroyed, then close the dialogs and show a toast.
 */
package com.jalvotec.camera.modules.album.ui

import android.app.Dialog
import com.jalvotec.camera.modules.album.data.PictureDetail
import com.jalvotec.camera.modules.album.util.DownloadCallBack
import com.jalvotec.camera.modules.album.util.fileDownLoadManager
import com.jalvotec.commonres.R
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.event.RefreshLocalEvent
import com.jalvotec.commonsdk.extenstion.showToast
import ezy.ui.dialog.DialogUtil
import timber.log.Timber

private suspend fun NidcamPictureInfoActivity.downloadNet(
    downSlow: Boolean,
    info: PictureDetail
) {
    // Declared outside runCatching so both result branches can dismiss it; it stays null when
    // downSlow is true.
    var proDialog: Dialog? = null
    runCatching {
        if (!downSlow) {
            proDialog = DialogUtil.showLoading(
                this,
                getString(R.string.public_downloading)
            )
        }
        // the second and third parameters keep their defaults
        fileDownLoadManager.download(
            mutableListOf(
                info
            ), downSlow = downSlow, callBack = object : DownloadCallBack {
                override fun downloadProgress(downloadProgress: Int) {
                    val da = downloadProgress.toDouble()
                    // Progress is divided by fileSize times 1024; for example, progress 512 with
                    // fileSize 1 gives 50 percent.
                    val db = (info.fileSize * 1024).toDouble()
                    val temp = da / db
                    val per = temp * 100
                    val perStr = per.toInt()
                    downloadProgressDialog?.updateProgress(perStr)
                }

                override fun onError() {
                    // runCatching turns this into the failure branch only when it is thrown inside
                    // the download call itself.
                    throw RuntimeException(getString(R.string.network_error))
                }

            }
        )
    }.onSuccess {
        Timber.e("下载成功-------------------->>>>")
        // The item is marked as downloaded even when the screen is already gone.
        setImgDownLoad(info.id.toInt())
        if (isDestroyed) return@onSuccess
        downloadProgressDialog?.dismiss()
        LiveBus.with(RefreshLocalEvent::class.java).postValue(RefreshLocalEvent())
        proDialog?.dismiss()
        showToast(this, getString(R.string.download_succed))
    }.onFailure {
        if (isDestroyed) return@onFailure
        downloadProgressDialog?.dismiss()
        proDialog?.dismiss()
        showToast(this, getString(R.string.network_error))
    }
}

/** Downloads the item on screen from the cloud; the progress dialog is the activity's own. */
@Suppress("UNUSED_PARAMETER")
internal suspend fun downloadNetTask(downSlow: Boolean, dialog: Dialog?, activity: NidcamPictureInfoActivity, info: PictureDetail) =
    activity.downloadNet(downSlow, info)
