/*
 * Handles a tap on one picture in the day view. In selection mode it toggles the picture through
 * the activity; otherwise it opens the picture viewer on the day's full list.
 */
package com.jalvotec.camera.modules.album.ui

import android.view.View
import androidx.core.os.bundleOf
import com.jalvotec.camera.modules.album.data.PictureDetail
import com.jalvotec.camera.modules.album.util.ImageData
import com.jalvotec.commonres.R
import com.jalvotec.commonsdk.extenstion.showToast
import ezy.arch.router.Router

internal class DayCaptureItemClick(
    private val activity: GalleryInfoListActivity,
    private val item: PictureDetail
) : (View) -> Unit {
    override fun invoke(it: View) {
        val selectingStatus = activity.binding.llCapturesSelected.visibility == View.VISIBLE
        if(selectingStatus){
            // New selections stop at 200. With 200 already chosen, an unselected picture is
            // refused with a toast, while a selected one can still be toggled off.
            if (!item.isSelected && activity.selectedPictureList.size > 199) {
                activity.showToast(activity.resources.getString(R.string.hibird_max_selected_200))
                return
            }
            activity.onItemClick(item)
            return
        }
        // indexOfFirst gives -1 when the id is absent, and the viewer then opens at position 0.
        val index = activity.dayPictureList.indexOfFirst { pictureDetail ->
            pictureDetail.id == item.id
        }
        // The shared list is refilled with the day list before routing, so the passed position
        // indexes the same order as dayPictureList.
        ImageData.pictureList.clear()
        ImageData.pictureList.addAll(activity.dayPictureList)
        Router.of("nidcam/picture/info")
            .extras(bundleOf("position" to (if (index<0)0 else index), "albumType" to 1))
            .go(it.context)
    }
}
