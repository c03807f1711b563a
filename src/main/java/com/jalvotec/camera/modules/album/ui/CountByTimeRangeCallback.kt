/*
 * Turns a per-key count response into the full row set of the activity's day strip or month strip.
 * For each key in dateList or monthList, in order, it uses the matching response entry, or a
 * zero-count DateData when none matches. This gives the strip exactly one row per key. After
 * refreshing the adapter it scrolls to the last row and selects today or the current month through
 * the activity's own click handlers. A failed response leaves everything unchanged.
 */
package com.jalvotec.camera.modules.album.ui

import com.jalvotec.camera.modules.album.data.DateData
import com.jalvotec.camera.modules.album.util.CaptureUtil
import com.jalvotec.commonsdk.data.BaseResponse
import timber.log.Timber

internal class CountByTimeRangeCallback(
    private val type: Int,
    private val activity: GalleryInfoListActivity
) : (BaseResponse<List<DateData>>) -> Unit {
    override fun invoke(it: BaseResponse<List<DateData>>) {
        if (it.isSuccess) {
            // Type 0 rebuilds the day strip and type 1 the month strip. Other values are ignored.
            when (type) {
                0 -> {
                    activity.dayAdapter.items.clear()
                    activity.dateList.forEach { date ->
                        Timber.e("当前的日期-------》$date")
                        var findItem: DateData? = null
                        // Only the first entry with a matching keyObj is kept. For example, keys
                        // [a, b] with data [(b,5), (b,7)] give rows (a,0), (b,5).
                        it.data.forEach { day ->
                            if (findItem == null && day.keyObj == date) {
                                findItem = day
                            }
                        }
                        if (findItem == null) {
                            activity.dayAdapter.items.add(DateData(date, 0))
                        } else {
                            activity.dayAdapter.items.add(findItem!!)
                        }
                    }
                    activity.dayAdapter.notifyDataSetChanged()
                    activity.binding.listDay.scrollToPosition(activity.dayAdapter.items.size - 1)
                    val t = CaptureUtil.getToday()
                    // Selecting today goes through onDayItemClick, so it follows the same path as
                    // a user tap on that day.
                    activity.onDayItemClick(DateData(t, 0))
                }

                1 -> {
                    activity.monthAdapter.items.clear()
                    activity.monthList.forEach { month ->
                        var findItem: DateData? = null
                        // Same first-match rule as the day loop. Months absent from the response
                        // show a count of 0.
                        it.data.forEach { mt ->
                            if (findItem == null && mt.keyObj == month) {
                                findItem = mt
                            }
                        }
                        if (findItem == null) {
                            activity.monthAdapter.items.add(DateData(month, 0))
                        } else {
                            activity.monthAdapter.items.add(findItem!!)
                        }
                    }
                    activity.monthAdapter.notifyDataSetChanged()
                    activity.binding.listMonth.scrollToPosition(activity.monthAdapter.items.size - 1)
                    val current = CaptureUtil.getMonth()
                    activity.onMonthItemClick(DateData(current, 0))
                }
            }
        }
    }
}
