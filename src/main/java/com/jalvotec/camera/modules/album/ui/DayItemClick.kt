/*
 * Forwards a tap on a day row to the activity only when the day is neither after today nor before
 * the range set by the user's cloudStorage value.
 */
package com.jalvotec.camera.modules.album.ui

import android.view.View
import com.jalvotec.camera.modules.album.data.DateData
import com.jalvotec.camera.modules.album.util.CaptureUtil
import com.jalvotec.commonsdk.UserData

internal class DayItemClick(
    private val item: DateData,
  private val activity: GalleryInfoListActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (CaptureUtil.isAfterToday(item.keyObj)) return
        // Needs subscribeInfo to hold a value; the !! throws when it is null.
        if (CaptureUtil.isBeforeToday(item.keyObj, UserData.subscribeInfo.value!!.defaultInfo.cloudStorage)) {
            return
        }
        activity.onDayItemClick(item)
    }
}
