/*
 * Keeps the date label tvDate in step with the grid when CameraFilTest reports a scroll, and
 * reloads the activity's data with getData(false) when it reports success.
 */
package com.jalvotec.camera.modules.album.ui

import androidx.recyclerview.widget.GridLayoutManager
import com.jalvotec.camera.modules.album.data.PictureDetail
import com.jalvotec.camera.modules.album.util.CameraFilTest

internal class CameraFilTestCallback(private val activity: NidcamCaptureActivity) : CameraFilTest.CallBack {
    override fun onScrolled() {
        try {
            val layoutManager = activity.binding.list.getLayoutManager() as GridLayoutManager
            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            val type = activity.adapter.getItemViewType(firstVisiblePosition)
            // Type 1 rows show their item's toString; any other row is cast to PictureDetail and
            // shows its createTime.
            if (type == 1) {
                activity.binding.tvDate.setText(activity.adapter.items.get(firstVisiblePosition).toString())
            } else {
                activity.binding.tvDate.setText((activity.adapter.items
                    .get(firstVisiblePosition) as PictureDetail).createTime.toString())
            }
        } catch (e: Exception) {
            // An empty grid gives position -1, so get throws; that and a failed cast end here and
            // leave the label unchanged.
            e.printStackTrace()
        }
    }

    override fun onSuccess() {
        activity.getData(false)
    }
}
