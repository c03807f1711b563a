/*
 * Handles a tap on a picture. While the selection bar llCapturesSelected is visible, the tap goes
 * to onItemClick, with a cap of 200 selected pictures. Otherwise it opens the picture viewer,
 * which gets the list through the shared ImageData.pictureList and its start index and albumType
 * through the route extras.
 */
package com.jalvotec.camera.modules.album.ui

import android.view.View
import androidx.core.os.bundleOf
import com.jalvotec.camera.modules.album.data.PictureDetail
import com.jalvotec.camera.modules.album.util.ImageData
import com.jalvotec.commonres.R
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.util.AESUtils
import ezy.arch.router.Router
import timber.log.Timber

internal class PictureItemClickListener(
    private val activity: NidcamCaptureActivity,
    private val item: PictureDetail,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        if (activity.binding.llCapturesSelected.visibility == View.VISIBLE) {
            // The cap is checked only for unselected items, so deselecting still works at the
            // limit; with 200 already selected (size 200 > 199) the toast is shown instead.
            if (!item.isSelected
                && activity.selectedPictureList
                    .size > 199
            ) {
                showToast(
                    activity,
                    activity
                        .resources.getString(
                            R.string
                                .hibird_max_selected_200
                        )
                )
            } else {
                activity.onItemClick(item)
            }
        } else {
            val fileUrl = item.fileUrl
            val string = AESUtils.decrypt(
                fileUrl,
                Config.aesKey.value,
                Config.aesIV.value
            )
            Timber.e("当前图片URL：$string")
            val position: Int
            if (activity.albumType == NidcamCaptureActivity.ALBUM_TYPE_LOCAL) {
                // firstOrNull stops at the first match after index was bumped for it, so index - 1
                // is the match's zero-based position: a match at the third item leaves index 3 and
                // gives position 2. No match gives 0. Local pictures match by createTimeStamp,
                // others by id.
                var index = 0
                position = activity.pictureList
                    .firstOrNull {
                        index++
                        it.createTimeStamp == item.createTimeStamp
                    }?.run {
                        index - 1
                    } ?: 0
            } else {
                var index = 0
                position = activity
                    .pictureList.firstOrNull {
                        index++
                        it.id == item.id
                    }?.run {
                        index - 1
                    } ?: 0
            }
            // The shared list is cleared and refilled before routing, so the viewer sees the
            // activity's current pictures in the same order the position was counted in.
            ImageData.pictureList.clear()
            ImageData.pictureList.addAll(activity.pictureList)
            Router.of("nidcam/picture/info")
                .extras(
                    bundleOf(
                        "position" to
                                if (position < 0) 0 else position,
                        "albumType" to
                                activity.albumType
                    )
                ).go(
                    view
                        .context
                )
        }
    }
}
