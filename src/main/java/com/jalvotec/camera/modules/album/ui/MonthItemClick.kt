/*
 * Forwards a tap on a month row to the activity unless isBeforeTodayMonth rejects that month.
 */
package com.jalvotec.camera.modules.album.ui

import android.view.View
import com.jalvotec.camera.modules.album.data.DateData
import com.jalvotec.camera.modules.album.util.CaptureUtil

internal class MonthItemClick(
    private val item: DateData,
    private val activity: GalleryInfoListActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Appends -01 to the month key to form a day string, then checks it with a limit argument
        // of 4.
        if (CaptureUtil.isBeforeTodayMonth(item.keyObj + "-01", 4)) {
            return
        }
        activity.onMonthItemClick(item)
    }
}
