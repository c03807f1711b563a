/*
 * Forwards two callback events to GalleryInfoListActivity. A success reloads the activity's data
 * for the current view mode, and a scroll updates the floating date label from the first visible
 * grid row. The activity's currentType, binding and adapter are read directly, so they must be set
 * up before either callback fires.
 */
package com.jalvotec.camera.modules.album.ui

import androidx.recyclerview.widget.GridLayoutManager
import com.jalvotec.camera.modules.album.data.PictureDetail
import com.jalvotec.camera.modules.album.util.CameraFilTest

class CameraFilCallBack(private val activity: GalleryInfoListActivity) : CameraFilTest.CallBack {
    override fun onSuccess() {
        // Mode 0 reloads by day and mode 1 through getData, both with false. Any other mode does
        // nothing.
        if( activity.currentType == 0){
            activity.getDataByDay(false)
        }else if( activity.currentType == 1){
            activity.getData(false)
        }
    }


    override fun onScrolled() {
        try {
            // Only mode 1 updates the label. A row of view type 1 shows its item's text, and any
            // other row is cast to PictureDetail to show its createTime.
            if (activity.currentType == 1) {
                val manager = activity.binding.list.layoutManager as GridLayoutManager
                val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
                val itemViewType = activity.adapter.getItemViewType(firstVisibleItemPosition)
                if (itemViewType == 1) {
                    activity.binding.tvDate.text =
                        activity.adapter.items[firstVisibleItemPosition].toString()
                } else {
                    activity.binding.tvDate.text = ((activity.adapter.items[firstVisibleItemPosition]) as PictureDetail).createTime.toString()
                }
            }
        } catch (e: Exception) {
            // A failed cast or an out-of-range position, such as -1 when no row is visible, lands
            // here and blanks the label.
            activity.binding.tvDate.text = ""
            e.printStackTrace()
        }
    }



}
