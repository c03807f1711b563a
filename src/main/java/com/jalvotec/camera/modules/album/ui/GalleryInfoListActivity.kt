/*
 * Shows a device's cloud captures in one of two views, picked by currentType: 0 is a horizontal
 * day strip over a day grid, and any other value is a month strip over a grid grouped under date
 * headers. Tapping a strip entry stores it in currentDay or currentMonth, marks it selected and
 * calls getDataByDay or getData. Those post a JSON GalleryRequest to AlbumService and page through
 * results by the id of the last loaded picture. Edit mode shares selectedPictureList across both
 * grids, and delete and favorite send the selected ids to the server. LiveBus events and
 * subscription changes either rebind single cells or reload the current view.
 */
package com.jalvotec.camera.modules.album.ui

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.p2p.model.OriginalData
import com.jalvotec.camera.modules.album.BR
import com.jalvotec.camera.modules.album.R
import com.jalvotec.camera.modules.album.api.AlbumService
import com.jalvotec.camera.modules.album.data.AlbumData
import com.jalvotec.camera.modules.album.data.DateData
import com.jalvotec.camera.modules.album.data.DeleteRequest
import com.jalvotec.camera.modules.album.data.FavoriteRequest
import com.jalvotec.camera.modules.album.data.GalleryRequest
import com.jalvotec.camera.modules.album.data.ImageResponseUtils
import com.jalvotec.camera.modules.album.data.PictureDetail
import com.jalvotec.camera.modules.album.databinding.ActivityGalleryInfoListBinding
import com.jalvotec.camera.modules.album.databinding.ItemPictureDateBinding
import com.jalvotec.camera.modules.album.databinding.ItemPictureDayBinding
import com.jalvotec.camera.modules.album.databinding.ItemPictureNidcamBinding
import com.jalvotec.camera.modules.album.databinding.ItemTypeDayBinding
import com.jalvotec.camera.modules.album.databinding.ItemTypeMonthBinding
import com.jalvotec.camera.modules.album.event.UpdateOriginalStatusEvent
import com.jalvotec.camera.modules.album.event.UpdatePictureEvent
import com.jalvotec.camera.modules.album.ui.dialog.DeleteAlbumAlertDialog
import com.jalvotec.camera.modules.album.util.CameraFilTest
import com.jalvotec.camera.modules.album.util.CaptureUtil
import com.jalvotec.commonres.R as CommonR
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.draghelper.DefaultDragSelectTracker
import com.jalvotec.commonsdk.draghelper.DragSelectReceiver
import com.jalvotec.commonsdk.draghelper.OnItemDragSelectTouchListener
import com.jalvotec.commonsdk.event.ReadControlDataEvent
import com.jalvotec.commonsdk.event.RefreshFavoritesEvent
import com.jalvotec.commonsdk.event.UpdateUserInfoEvent
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.load
import com.jalvotec.commonsdk.extenstion.marginTop
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.helper.PermissionHelper
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.DateUtil
import com.jalvotec.commonsdk.util.FileUtilsAndroid29
import com.jalvotec.commonsdk.util.RequetBodyUtil
import ezy.arch.router.Router
import ezy.handy.argument.ArgumentString
import ezy.handy.preference.PreferenceBoolean
import ezy.ui.recycleview.adapter.MultiTypeAdapter
import ezy.ui.recycleview.adapter.SingleTypeAdapter
import ezy.ui.recycleview.itemtype.ItemType
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import ezy.ui.systemui.SystemUI
import java.util.Date
import timber.log.Timber

class GalleryInfoListActivity : BindingActivity<ActivityGalleryInfoListBinding>(R.layout.activity_gallery_info_list) {
    /**
     * 0 means the day view and 1 the month view. Most branches treat any value other than 0 as the
     * month view.
     */
    var currentType = 0
    /**
     * Set by btnSelect and cleared by btnCancel. The drag-select listener reads it to decide
     * whether a drag selects month-grid cells.
     */
    private var isEditMode = false
    /**
     * Holds the last first-page response for each view. updateCapturesText reads its total for the
     * capture count, and shows 0 while it is null.
     */
    private var dayAlbumData: AlbumData? = null
    private var monthAlbumData: AlbumData? = null
    /**
     * These stay uninitialized until a day or month is tapped. Until then getDataByDay and getData
     * return without sending a request.
     */
    private lateinit var currentDay: DateData
    private lateinit var currentMonth: DateData
    var dateList: List<String> = ArrayList()
    /**
     * Filled once, when the activity is constructed, from CaptureUtil.getPreviousMonths(12).
     */
    var monthList: List<String> = CaptureUtil.getPreviousMonths(12)
    /**
     * Starts from the "deviceId" argument with an empty default. onSetupUI overwrites it from the
     * intent extra.
     */
    private var deviceId by ArgumentString("", "deviceId")
    /**
     * dayPictureList mirrors the day grid. pictureList holds only the month pictures, while
     * adapter also holds the date header strings between them.
     */
    var dayPictureList: MutableList<PictureDetail> = ArrayList()
    var pictureList: MutableList<PictureDetail> = ArrayList()
    private var firstCaptureLanuch by PreferenceBoolean(true)
    /**
     * One selection list serves both views. selectAllImage and the drag selector stop adding once
     * it reaches 200 entries.
     */
    val selectedPictureList = mutableListOf<PictureDetail>()
    /**
     * Binds a PictureDetail cell in the month grid. The view type id is 0L, so it is separate from
     * the String header type registered with 1L.
     */
    private val type = ItemType.of(BindingHolder::class.java,
        R.layout.item_picture_nidcam,
        PictureDetail::class.java, 0L) { holder, any ->
        val item = any as PictureDetail
        (holder.binding as? ItemPictureNidcamBinding)?.apply {
            setVariable(BR.item, item)
            ivTypeVideo.visibility =
                if (item.isPhoto) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            // The fileTag 1 badge shows only on videos, because it checks the visibility just set
            // for the video icon.
            ivSlowLight.visibility =
                if (item.fileTag == 1 && ivTypeVideo.visibility == View.VISIBLE) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            ivSquare.load(item.fileUrl)

            // A badge appears only when FileUtilsAndroid29.hasOriginalFile reports an original for
            // this fileName. fileType 13 and 15 pick between two month badge drawables, and every
            // other fileType hides the badge.
            if (FileUtilsAndroid29.hasOriginalFile(item.fileName)) {
                // 根据 fileType 显示不同的图标
                if (item.fileType == 13) {
                    ivType.visibility = View.VISIBLE
                    ivType.setImageResource(CommonR.drawable.xxhdpi_capture_icon_month_2k)
                } else if (item.fileType == 15) {
                    ivType.visibility = View.VISIBLE
                    ivType.setImageResource(CommonR.drawable.xxhdpi_capture_icon_month_4k)
                } else {
                    ivType.visibility = View.GONE
                }
            } else {
                // 如果没有原图，隐藏图标
                ivType.visibility = View.GONE
            }
            // Editability follows the visibility of the selection bar, not isEditMode. The enter
            // and cancel handlers change that bar and then call notifyDataSetChanged, which
            // redraws every cell's checkbox state.
            setIsEditable(binding.llCapturesSelected.visibility == View.VISIBLE)
            root.click(listener = PictureItemClickAction(this@GalleryInfoListActivity, item))
            executePendingBindings()
        }
    }

    /**
     * Binds the date header rows, which are plain Strings in adapter. getData inserts one before
     * each new createTime group.
     */
    private val dateType = ItemType.of(BindingHolder::class.java,
        R.layout.item_picture_date,
        String::class.java, 1L) { holder, any ->
        val item = any as String
        (holder.binding as? ItemPictureDateBinding)?.apply {
            tvDate.setTextColor(resources.getColor(CommonR.color.text_color_two))
            setVariable(BR.item, item)
        }
        holder.binding?.executePendingBindings()
    }

    /**
     * Items are ordered as a header String followed by that date's PictureDetail entries. This
     * ordering is why the span lookup, the drag selector and the event handlers all check types.
     */
    val adapter = MultiTypeAdapter(type, dateType)
    /**
     * Binds the day strip. Keys are taken to end in "-dd": the last two characters become the day
     * label, and the key minus its last three characters is the month key used elsewhere.
     */
    val dayAdapter = SingleTypeAdapter<DateData, BindingHolder>(
        ItemType.of(BindingHolder::class.java, R.layout.item_type_day, DateData::class.java, 0L) { holder, any ->
            val item = any as DateData
            (holder.binding as? ItemTypeDayBinding)?.apply {
                setVariable(BR.item, item)
                tvDate.text = item.keyObj.substring(item.keyObj.length - 2)
                tvMonth.text = CaptureUtil.getMonth(item.keyObj)
                // The month label appears only on cells whose key ends in "01", which marks the
                // first day of a month.
                tvMonth.visibility = if (item.keyObj.endsWith("01")) View.VISIBLE else View.INVISIBLE
                // Days after today, or older than cloudStorage + 1 days by
                // CaptureUtil.isBeforeToday, are dimmed to 0.3. Later checks then use alpha == 1f
                // as the "usable day" flag.
                root.alpha = if (CaptureUtil.isAfterToday(item.keyObj)) {
                    0.3f
                } else if (CaptureUtil.isBeforeToday(item.keyObj,
                        UserData.subscribeInfo.value!!.defaultInfo.cloudStorage + 1)
                ) {
                    0.3f
                } else {
                    1f
                }
                // The has-pictures marker needs a usable day and a positive count in valueObj.
                if (root.alpha == 1f && item.valueObj > 0) {
                    slHasPic.visibility = View.VISIBLE
                    val cloudStorage = UserData.subscribeInfo.value!!.defaultInfo.cloudStorage

                    // The limit icon tests the day against cloudStorage - 1 and cloudStorage - 2.
                    // For example, with cloudStorage 7 the offsets tested are 6 and 5.
                    ivLimitDay.visibility =
                        if (CaptureUtil.isBeforeToday(item.keyObj, cloudStorage - 1) ||
                            CaptureUtil.isBeforeToday(item.keyObj, cloudStorage - 2)
                        ) {
                            View.VISIBLE
                        } else {
                            View.INVISIBLE
                        }
                } else {
                    ivLimitDay.visibility = View.INVISIBLE
                    slHasPic.visibility = View.GONE
                }
                // On planLevel 0 the cell at adapter position 0 swaps its normal content for
                // llNoFlipup, which opens the subscribe action instead of loading the day.
                llRoot.visibility = if (UserData.subscribeInfo.value?.planLevel == 0) {
                    if (holder.adapterPosition == 0) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                } else {
                    View.VISIBLE
                }
                llNoFlipup.visibility =
                    if (UserData.subscribeInfo.value?.planLevel == 0 && holder.adapterPosition == 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                tvWeekDay.text = CaptureUtil.getDayOfWeek(item.keyObj)
                // Each bind attaches fresh listeners. DayItemClick gets both the item and the
                // activity so it can drive onDayItemClick.
                ivLimitDay.click(listener = DayHintTipsClick(this))
                llRoot.click(listener = DayItemClick(item, this@GalleryInfoListActivity))
                llNoFlipup.click(listener = DaySubscribeClick)
                executePendingBindings()
            }
        })
    /**
     * Binds the month strip. The key is a month key, and the first day is formed by appending
     * "-01".
     */
    val monthAdapter = SingleTypeAdapter<DateData, BindingHolder>(
        ItemType.of(BindingHolder::class.java, R.layout.item_type_month, DateData::class.java, 0L) { holder, any ->
            val item = any as DateData
            (holder.binding as? ItemTypeMonthBinding)?.apply {
                setVariable(BR.item, item)
                tvDate.text = CaptureUtil.getMonthByMonth(item.keyObj)
                tvDateSub.text = CaptureUtil.getMonthByMonth(item.keyObj)
                // Months for which isBeforeTodayMonth with 4 holds are dimmed, and alpha then
                // gates the has-pictures marker.
                root.alpha = if (CaptureUtil.isBeforeTodayMonth(item.keyObj + "-01", 4)) {
                    0.3f
                } else {
                    1f
                }
                slHasPic.visibility = if (root.alpha == 1f && item.valueObj > 0) View.VISIBLE else View.GONE
                // Before the 15th the subscription overlay checks an offset of 2 months instead of
                // 1. It appears only for planLevel 0 on months that are not dimmed.
                var beforeMonth = 1
                if (CaptureUtil.isBefore15thOfMonth()) {
                    beforeMonth = 2
                }
                llDateSub.visibility =
                    if (UserData.subscribeInfo.value?.planLevel == 0 && CaptureUtil.isBeforeTodayMonth(item.keyObj + "-01", beforeMonth)
                        && root.alpha == 1f
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                llDate.click(listener = MonthItemClick(item, this@GalleryInfoListActivity))
                llDateSub.click(listener = MonthSubscribeClick)
                executePendingBindings()
            }
        })


    /**
     * Brings the other strip in line with the current selection. For viewType 1 it derives the
     * month key from currentDay and selects that month if it exists in monthAdapter and differs
     * from currentMonth. Otherwise it selects the first day of currentMonth that is not
     * isBeforeToday by 14, but only when currentDay lies in another month.
     */
    private fun dayAndMonthConvert(isClick: Boolean?, viewType: Int) {

        if (isClick!!) {
            if (viewType == 1) {
                val dayStr = currentDay.keyObj.substring(0, currentDay.keyObj.length - 3)
                // The loop never stops early, so it keeps the last index whose key matches.
                val currentIndex = let {
                    var a = -1
                    monthAdapter.items.forEachIndexed { index, dateData ->
                        if (dateData.keyObj == dayStr) {
                            a = index
                        }
                    }
                    a
                }
                val isMonth = dayStr != currentMonth.keyObj //true为新月份
                if (currentIndex != -1 && isMonth) {
                    monthAdapter.notifyDataSetChanged()
                    binding.listMonth.scrollToPosition(currentIndex)
                    // A new DateData with count 0 is passed in. onMonthItemClick matches strip
                    // entries by key, so the count does not matter.
                    onMonthItemClick(DateData(dayStr, 0))
                }
            } else {
                val currentIndex = let {
                    var a = -1
                    dayAdapter.items.forEachIndexed { index, dateData ->
                        val tempStr = dateData.keyObj.substring(0, dateData.keyObj.length - 3)
                        if (tempStr == currentMonth.keyObj
                            && !CaptureUtil.isBeforeToday(dateData.keyObj, 14)
                        ) {
                            a = index
                            // Because forEachIndexed is inline, this return leaves the let block
                            // at the first match rather than only the current iteration.
                            return@let a
                        }
                    }
                    a
                }
                val isDay = currentDay.keyObj.substring(0, currentDay.keyObj.length - 3) != currentMonth.keyObj //true为新月份
                if (currentIndex != -1 && isDay) {
                    dayAdapter.notifyDataSetChanged()
                    binding.listDay.scrollToPosition(currentIndex)
                    onDayItemClick(DateData(dayAdapter.items[currentIndex].keyObj, 0))
                }
            }
        }
    }

    /**
     * Binds the day grid. It follows the same badge rules as the month cell, but uses the day
     * drawables and adds the capture time.
     */
    private val dayCaptureAdapter = SingleTypeAdapter<PictureDetail, BindingHolder>(
        ItemType.of(BindingHolder::class.java,
            R.layout.item_picture_day,
            PictureDetail::class.java, 0L) { holder, any ->
            val item = any as PictureDetail
            (holder.binding as? ItemPictureDayBinding)?.apply {
                setVariable(BR.item, item)
                ivTypeVideo.visibility =
                    if (item.isPhoto) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                ivSlowLight.visibility =
                    if (item.fileTag == 1 && ivTypeVideo.visibility == View.VISIBLE) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // 判断 item 是否有原图，并设置图标显示
                if (FileUtilsAndroid29.hasOriginalFile(item.fileName)) {
                    // 根据 fileType 显示不同的图标
                    if (item.fileType == 13) {
                        ivType.visibility = View.VISIBLE
                        ivType.setImageResource(CommonR.drawable.xxhdpi_capture_icon_day_2k)
                    } else if (item.fileType == 15) {
                        ivType.visibility = View.VISIBLE
                        ivType.setImageResource(CommonR.drawable.xxhdpi_capture_icon_day_4k)
                    } else {
                        ivType.visibility = View.GONE
                    }
                } else {
                    // 如果没有原图，隐藏图标
                    ivType.visibility = View.GONE
                }
                setIsEditable(binding.llCapturesSelected.visibility == View.VISIBLE)
                // The time label comes from CaptureUtil.getTimeFromTimestamp applied to
                // createTimeStamp.
                tvTime.text = CaptureUtil.getTimeFromTimestamp(item.createTimeStamp).toString()
                root.click(listener = DayCaptureItemClick(this@GalleryInfoListActivity, item))
                executePendingBindings()
            }
        })

    /**
     * Sends the ids as a JSON DeleteRequest. On success it reloads the first page of the current
     * view and clicks cancel, which leaves edit mode and clears the selection. On failure it shows
     * the message mapped from errCode.
     */
    internal fun delDevImg(ids: ArrayList<Int>) {
        val imageDelRequest = DeleteRequest(ids)
        val api = API.get<AlbumService>()

        val s = Gson().toJson(imageDelRequest)
        asResult(api.delDevImgV2(RequetBodyUtil.getBody(s))) {
            if (it.isSuccess) {
                if (currentType == 0) {
                    getDataByDay(true)
                } else {
                    getData(true)
                }
                binding.btnCancel.performClick()
            } else {
                showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
            }
        }
    }

    /**
     * Call sites pass cycle 0 for day counts and 1 for month counts. DateUtil.getOffsetGMT divided
     * by 1000 is sent with the cycle, and CountByTimeRangeCallback gets the cycle and the activity
     * to handle the result.
     */
    private fun getCountByTimeRange(cycle: Int) {
        val api = API.get<AlbumService>()
        asResult(api.getCountByTimeRange(cycle,
            (DateUtil.getOffsetGMT() / 1000).toLong()), block = CountByTimeRangeCallback(cycle, this))
    }

    /** 获取目前云存储使用信息 */
    private fun getCurrentStorageSize() {
        asResult(API.get<AlbumService>().getCurrentStorageSize()) {
            if (it.isSuccess) {
                binding.flCloudStorage.visibility = View.VISIBLE
                val data = it.data
                // data is formatted with KB, MB and GB labels, stepping by 1024. For example, 512
                // shows "512.00KB", 2048 shows "2.00MB" and 3145728 shows "3.00GB".
                binding.tvCurrent.text = if (data < 1024) {
                    "${data}.00KB"
                } else if (data < 1024 * 1024) {
                    val s = "%.2fMB"
                    String.format(s, data.toDouble() / 1024.0)
                } else {
                    val s = "%.2fGB"
                    String.format(s, data.toDouble() / (1024.0 * 1024.0))
                }
                // Without a cloudStorageSize in vipinfo the panel is hidden and the callback
                // returns, leaving only tvCurrent updated.
                val cloudStorageSize =
                    UserData.subscribeInfo.value?.vipinfo?.cloudStorageSize
                        ?: run { binding.flCloudStorage.visibility = View.GONE; return@asResult }
                binding.tvTotal.text = String.format("/%.2fGB", cloudStorageSize.toDouble() / (1024.0 * 1024.0))
                // p is the percentage of cloudStorageSize in use, in the same unit as data. For
                // example, 1000000 of 1048576 gives about 95.4, which passes 95 and switches on
                // the red drawable, the background and the tip.
                val p = (data.toFloat() / cloudStorageSize.toFloat()) * 100
                binding.cloudProgress.progress = p.toInt()
                if (p > 95) {
                    binding.cloudProgress.progressDrawable = resources.getDrawable(CommonR.drawable.bg_cloud_progress_red)
                } else {
                    binding.cloudProgress.progressDrawable = resources.getDrawable(CommonR.drawable.bg_cloud_progress)

                }
                binding.slStorageBg.visibility = if (p > 95) View.VISIBLE else View.GONE
                binding.tvStorageTips.visibility = if (p > 95) View.VISIBLE else View.GONE
            } else {
                binding.flCloudStorage.visibility = View.GONE
            }
        }
    }

    /**
     * Loads one page of up to 200 items for currentMonth. The time range runs from "-01 00:00:00"
     * to the last day's "23:59:59", both converted with DateUtil.getAppToUTCDate. refresh sends an
     * empty cursor, and later pages send imageId.
     */
    internal fun getData(refresh: Boolean) {
        if (!::currentMonth.isInitialized) return
        val startDate = currentMonth.keyObj + "-01"

        val lastDayOfMonth = CaptureUtil.getLastDayOfMonth(currentMonth.keyObj)

        val api = API.get<AlbumService>()
        val imageReq = GalleryRequest(
            if (refresh) {
                "" // 第一次加载时不使用 imageId
            } else {
                imageId
            }, 200, "", DateUtil.getAppToUTCDate("$startDate 00:00:00"), DateUtil.getAppToUTCDate(
                "$lastDayOfMonth 23:59:59"), "", "", "", "", "", "", "", "", "", "", 2
        )
        val s = Gson().toJson(imageReq)
        asResult(
            api.getImgList(RequetBodyUtil.getBody(s)),
            this,
            refresh
        ) {
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            if (it.isSuccess) {
                // Drops responses for a month that is no longer selected, because a slow reply
                // could arrive after another tap. If nothing is selected, lb is the text "null",
                // which startDate never contains, so the response is dropped.
                val lb = monthAdapter.items.find { item -> item.isSelected }?.keyObj.toString()
                if (!startDate.contains(lb)) return@asResult
                // A refresh clears lastDate, both lists and the stored album data before the new
                // page is appended, so headers and totals start fresh.
                if (refresh) {
                    lastDate = ""
                    pictureList.clear()
                    adapter.items.clear()
                    monthAlbumData = it.data
                    updateCapturesText()
                }
                // An empty page shows the no-items text only when it is the first page. An empty
                // later page hides the text and adds nothing.
                if (it.data.imageList.isNullOrEmpty()) {
                    // 如果是第一页且没有数据，显示无数据提示
                    adapter.notifyDataSetChanged()
                    binding.tvNoItems.visibility = if (refresh) View.VISIBLE else View.GONE
                    return@asResult
                } else {
                    binding.tvNoItems.visibility = View.GONE
                }
                pictureList.addAll(it.data.imageList)
                // createTime is rewritten for every entry in pictureList, including earlier pages,
                // using the user's dateFormat and keeping the part before the first space. The
                // grouping below relies on these values.
                pictureList.forEach { item ->
                    item.createTime = DateUtil.getTimeFormatLong(Date(item.createTimeStamp),
                        UserData.value.dateFormat).split(" ")[0]
                }


                // groupBy keeps first-appearance order, and lastDate carries over between pages.
                // For example, if page one ends on date A and page two holds A then B, only a B
                // header is added and the A pictures continue under the existing header.
                it.data.imageList.groupBy { item -> item.createTime }  // 按 createTime 分组
                    .forEach { (key, value) ->  // key 是 createTime
                        if (key != lastDate) {
                            adapter.items.add(key)  // 新日期时添加日期标题项
                            lastDate = key  // 更新 lastDate 为当前 createTime
                        }
                        adapter.items.addAll(value)
                    }

                adapter.notifyDataSetChanged()
                // The last loaded id becomes the cursor for the next page. isCanRequest is
                // reopened so the scroll listener can request that page.
                imageId = pictureList.last().id
                cameraFilTest.isCanRequest = true
                if (refresh) {
                    binding.list.scrollToPosition(0)
                    // After a refresh, item 0 is always a header, because the first group meets an
                    // empty lastDate, so its text can label tvDate.
                    binding.tvDate.text = adapter.items[0].toString()
                }
            } else {
                showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
            }
        }
    }

    /**
     * Loads one page of up to 200 pictures for currentDay, from 00:00:00 to 23:59:59 of that day
     * converted to UTC. The day grid has no headers, so results are appended directly.
     */
    internal fun getDataByDay(refresh: Boolean) {
        if (!::currentDay.isInitialized) return
        val day = currentDay.keyObj
        val startDate = DateUtil.getAppToUTCDate("$day 00:00:00")
        val lastDayOfMonth = DateUtil.getAppToUTCDate("$day 23:59:59")
        val api = API.get<AlbumService>()
        val imageReq = GalleryRequest(
            if (refresh) {
                "" // 第一次加载时不使用 imageId
            } else {
                dayImageId
            }, 200, "", startDate.toString(),
            lastDayOfMonth.toString(), "", "", "", "", "", "", "", "", "", "", 2
        )
        val s = Gson().toJson(imageReq)
        asResult(
            api.getImgList(RequetBodyUtil.getBody(s)),
            this,
            false
        ) {
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            if (it.isSuccess) {
                // Same stale-response guard as the month load, comparing the selected day key with
                // the requested day.
                val lb = dayAdapter.items.find { item -> item.isSelected }?.keyObj.toString()
                if (!day.contains(lb)) return@asResult
                if (refresh) {
                    lastDate = ""
                    dayPictureList.clear()
                    dayCaptureAdapter.items.clear()
                    dayAlbumData = it.data
                    updateCapturesText()
                }
                if (it.data.imageList.isNullOrEmpty()) {
                    // 如果是第一页且没有数据，显示无数据提示
                    dayCaptureAdapter.notifyDataSetChanged()
                    binding.tvNoItemsDay.visibility = if (refresh) View.VISIBLE else View.GONE
                    return@asResult
                } else {
                    binding.tvNoItemsDay.visibility = View.GONE
                }
                dayPictureList.addAll(it.data.imageList)
                dayCaptureAdapter.items.addAll(it.data.imageList)
                dayCaptureAdapter.notifyDataSetChanged()
                dayImageId = dayPictureList.last().id
                cameraFilTest.isCanRequest = true
            } else {
                showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
            }
        }
    }

    /**
     * Each selected id is converted with toInt, in selection order.
     */
    private fun getDelImageIds(): ArrayList<Int> {
        val ids = ArrayList<Int>()
        selectedPictureList.forEach {
            ids.add(it.id.toInt())
        }
        return ids
    }

    /**
     * With isHD, only pictures whose hdFlag is 0 are kept. The favorite button uses the default
     * and so sends every selected id.
     */
    private fun getImageIds(isHD: Boolean = false): ArrayList<Int> {
        val ids = ArrayList<Int>()
        selectedPictureList.forEach {
            if (isHD) {
                if (it.hdFlag == 0) {
                    ids.add(it.id.toInt())
                }
            } else {
                ids.add(it.id.toInt())
            }
        }
        return ids
    }

    /**
     * Moving to a different day while the selection bar is shown clears the selection first, so
     * ids from another day are never carried over. The tapped day is then marked, reloaded from
     * its first page, and the title shows the first four characters of the key plus the month
     * name.
     */
    fun onDayItemClick(item: DateData) {
        if (::currentDay.isInitialized && currentDay.keyObj != item.keyObj) {
            val selected = binding.llCapturesSelected.visibility == View.VISIBLE
            if (selected) {
                resetData()
            }
        }
        currentDay = item
        dayAdapter.items.forEach {
            it.isSelected = it.keyObj == item.keyObj
        }
        dayAdapter.notifyDataSetChanged()
        getDataByDay(refresh = true)
        binding.tvYearMonth.text = item.keyObj.substring(0, 4) + " " + CaptureUtil.getMonth(item.keyObj)
    }


    /**
     * Toggles one picture and keeps selectedPictureList in step with its flag. Select-all lights
     * up when the selection covers the loaded list or reaches 200. For example, 30 of 30 loaded
     * pictures selected lights it, and so does 200 of 500.
     */
    fun onItemClick(item: PictureDetail) {
        item.isSelected = !item.isSelected
        if (item.isSelected) {
            selectedPictureList.add(item)
        } else {
            selectedPictureList.remove(item)
        }
        if (currentType == 0) {
            dayCaptureAdapter.notifyDataSetChanged()
        } else {
            adapter.notifyDataSetChanged()
        }
        if (selectedPictureList.size < 200) {
            if (currentType == 0) {
                binding.btnSelectAll.isSelected = selectedPictureList.size >= dayPictureList.size
            } else {
                binding.btnSelectAll.isSelected = selectedPictureList.size >= pictureList.size
            }
        } else {
            binding.btnSelectAll.isSelected = true
        }
        binding.tvSelectedCount.text =
            selectedPictureList.size.toString() + " " + resources.getString(CommonR.string.album_items_selected)
    }

    /**
     * Mirrors onDayItemClick for the month strip: it clears the selection when the month changes,
     * marks the new entry, reloads the grid from its first page and sets the title.
     */
    fun onMonthItemClick(item: DateData) {
        if (::currentMonth.isInitialized && currentMonth.keyObj != item.keyObj) {
            val selected = binding.llCapturesSelected.visibility == View.VISIBLE
            if (selected) {
                resetData()
            }
        }
        currentMonth = item
        monthAdapter.items.forEach {
            it.isSelected = it.keyObj == item.keyObj
        }
        monthAdapter.notifyDataSetChanged()
        binding.list.scrollBy(0, 2)
        getData(refresh = true)
        binding.tvYearMonth.text = item.keyObj.substring(0, 4) + " " +
                CaptureUtil.getMonthByMonth(item.keyObj)
    }

    /**
     * Clears selection flags in both grids, the list and the counter, but leaves the edit-mode bar
     * alone. Callers that must also leave edit mode click btnCancel.
     */
    private fun resetData() {
        binding.btnSelectAll.isSelected = false
        binding.tvSelectedCount.text = "0 " + resources.getString(CommonR.string.album_items_selected)
        selectedPictureList.clear()
        adapter.items.forEach {
            if (it is PictureDetail) {
                it.isSelected = false
            }
        }
        dayCaptureAdapter.items.forEach {
            if (it is PictureDetail) {
                it.isSelected = false
            }
        }
    }

    /**
     * Deselecting clears every flag in the current grid. Selecting adds only pictures that are not
     * yet selected, so there are no duplicates, and stops once the list holds 200. For example,
     * with 150 already selected and 100 unselected loaded, 50 are added.
     */
    private fun selectAllImage(isSelect: Boolean) {
        if (currentType == 0) {
            dayCaptureAdapter.items.forEach {
                if (it is PictureDetail) {
                    if (!isSelect) {
                        it.isSelected = isSelect
                    }
                    if (selectedPictureList.size < 200) {
                        if (!it.isSelected) {
                            it.isSelected = isSelect
                            if (isSelect) {
                                selectedPictureList.add(it)
                            }
                        }
                    }
                }
            }
            dayCaptureAdapter.notifyDataSetChanged()
            binding.tvSelectedCount.text =
                selectedPictureList.size.toString() + " " + resources.getString(CommonR.string.album_items_selected)
        } else {
            adapter.items.forEach {
                if (it is PictureDetail) {
                    if (!isSelect) {
                        it.isSelected = isSelect
                    }
                    if (selectedPictureList.size < 200) {
                        if (!it.isSelected) {
                            it.isSelected = isSelect
                            if (isSelect) {
                                selectedPictureList.add(it)
                            }
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged()
            binding.tvSelectedCount.text =
                selectedPictureList.size.toString() + " " + resources.getString(CommonR.string.album_items_selected)
        }
    }

    /**
     * Sends FavoriteRequest with 1 and the ids. On success it sets favorite to 1 on matching items
     * in the current grid. This must run before btnCancel, because cancel clears
     * selectedPictureList. Afterwards it posts RefreshFavoritesEvent.
     */
    private fun setFavoriteImg(ids: java.util.ArrayList<Int>) {
        val favoriteRequest = FavoriteRequest(1, ids)
        val api = API.get<AlbumService>()
        val json = Gson().toJson(favoriteRequest)
        asResult(api.setFavoriteImg(RequetBodyUtil.getBody(json)))
        {
            if (it.isSuccess) {
                selectedPictureList.forEach { source ->
                    if (currentType == 0) {
                        dayCaptureAdapter.items.forEach { item ->
                            if (item is PictureDetail && source.id == item.id) {
                                item.favorite = 1
                            }
                        }
                    } else {
                        adapter.items.forEach { item ->
                            if (item is PictureDetail && source.id == item.id) {
                                item.favorite = 1
                            }
                        }
                    }
                }
                binding.btnCancel.performClick()
                val refreshEvent = RefreshFavoritesEvent()
                LiveBus.with(RefreshFavoritesEvent::class.java).postValue(refreshEvent)
            } else {
                showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
            }
        }
    }

    /**
     * Switches the visible strip and grid, refreshes the count text and leaves edit mode if it was
     * active. A first-page load happens only when isClick is true; onSetupUI passes false.
     */
    private fun setSelectType(currentType: Int, isClick: Boolean = true) {
        this.currentType = currentType
        binding.btnTypeDay.isSelected = currentType == 0
        binding.flDayCapture.visibility = if (currentType == 0) View.VISIBLE else View.GONE
        binding.listDay.visibility = if (currentType == 0) View.VISIBLE else View.GONE
        binding.btnTypeMonth.isSelected = currentType == 1
        binding.flMonthCapture.visibility = if (currentType == 1) View.VISIBLE else View.GONE
        binding.listMonth.visibility = if (currentType == 1) View.VISIBLE else View.GONE
        binding.llDateTemp.visibility = if (currentType == 1) View.VISIBLE else View.GONE
        updateCapturesText()
        val selected = binding.llCapturesSelected.visibility == View.VISIBLE
        if (selected) {
            binding.btnCancel.performClick()
        }
        if (isClick) {
            if (this.currentType == 0) {
                getDataByDay(true)
            } else {
                getData(true)
            }
        }
    }


    /**
     * Wires the toolbar and edit-mode buttons. The edit buttons depend on the selection bar
     * visibility that the cell binders read.
     */
    private fun setupClick() {
        binding.btnClose.click {
            binding.flCloudStorage.visibility = View.GONE
            binding.btnInfo.visibility = View.VISIBLE
        }

        binding.btnInfo.click {
            binding.flCloudStorage.visibility = View.VISIBLE
            binding.btnInfo.visibility = View.GONE
        }

        // Entering edit mode redraws both grids so checkboxes appear. It also disables
        // pull-to-refresh, so a refresh cannot reset the list during selection.
        binding.btnSelect.click {
            isEditMode = true
            binding.llCapturesNormal.visibility = View.GONE
            binding.llCapturesSelected.visibility = View.VISIBLE
            binding.slOpr.visibility = View.VISIBLE
            binding.tvSelectedCount.text =
                "0 ${resources.getString(CommonR.string.album_items_selected)}"
            dayCaptureAdapter.notifyDataSetChanged() // 确保刷新视图以显示选择模式
            adapter.notifyDataSetChanged() // 确保刷新视图以显示选择模式
            binding.refresh.setEnableRefresh(false)
        }

        binding.btnCancel.click {
            isEditMode = false
            binding.llCapturesNormal.visibility = View.VISIBLE
            binding.llCapturesSelected.visibility = View.GONE
            binding.btnSelectAll.isSelected = false
            binding.slOpr.visibility = View.GONE
            resetData()
            dayCaptureAdapter.notifyDataSetChanged()
            adapter.notifyDataSetChanged()
            binding.refresh.setEnableRefresh(true)
        }

        // Ignored while the current grid is empty. Turning it off clears the list first, so
        // selectAllImage(false) only has to clear the flags.
        binding.btnSelectAll.click {
            if (currentType == 0 && dayCaptureAdapter.items.isEmpty()) return@click
            if (currentType == 1 && adapter.items.isEmpty()) return@click
            it.isSelected = !it.isSelected
            if (!it.isSelected) {
                selectedPictureList.clear()
            }
            selectAllImage(it.isSelected)
        }

        // Ids are captured when the button is clicked, and the dialog's action sends that same
        // list to delDevImg.
        binding.btnDelete.click {
            if (selectedPictureList.isEmpty()) {
                showToast(resources.getString(CommonR.string.selected_pictures))
                return@click
            }
            val delImageIds = getDelImageIds()
            val fileDialog =
                DeleteAlbumAlertDialog(it.context, resources.getString(CommonR.string.hibird_drbird_delete_captures))
            fileDialog.setAcionRes {
                delDevImg(delImageIds)
            }
            fileDialog.show()
        }
        binding.btnFavorite.click {
            if (selectedPictureList.isEmpty()) {
                showToast(resources.getString(CommonR.string.selected_pictures))
                return@click
            }
            // The favorite button sends every selected id; an empty result only leaves edit mode.
            val imageIds = getImageIds()
            if (imageIds.isEmpty()) {
                binding.btnCancel.performClick()
            } else {
                setFavoriteImg(imageIds)
            }
        }
        binding.btnDownload.click { it ->
            if (selectedPictureList.isEmpty()) {
                showToast(resources.getString(CommonR.string.selected_pictures))
                return@click
            }


            // The download itself runs in GalleryStoragePermissionGranted, which gets the activity
            // once PermissionHelper reports the permissions as granted.
            PermissionHelper.checkDownLoadPermissions(GalleryStoragePermissionGranted(this), GalleryStoragePermissionDenied)

        }

        binding.flCloudStorage.click {
        }

    }


    //刷新显示的的文字
    private fun updateCapturesText() {
        // The shared tvDayCaptures label shows the total from whichever view is active.
        if (currentType == 0) {
            if (dayAlbumData == null) {
                binding.tvDayCaptures.text = "0 " + resources.getString(CommonR.string.nidcam_share_capture)
            } else {
                binding.tvDayCaptures.text =
                    dayAlbumData!!.total.toString() + " " + resources.getString(CommonR.string.nidcam_share_capture)
            }
        } else {
            if (monthAlbumData == null) {
                binding.tvDayCaptures.text = "0 " + resources.getString(CommonR.string.nidcam_share_capture)
            } else {
                binding.tvDayCaptures.text =
                    monthAlbumData!!.total.toString() + " " + resources.getString(CommonR.string.nidcam_share_capture)
            }
        }
    }

    /**
     * Sets up the screen. The adapters, listeners and event observers are attached here, and the
     * startup requests are sent near the end.
     */
    override fun onSetupUI() {
        SystemUI.statusBar(this).translucent().apply {
            color(Color.TRANSPARENT)
            dark(true)
        }

        Config.statusBarHeight.value?.let {
            binding.llTop.marginTop(it)
        }

        binding.btnBack.click {
            finish()
        }

        deviceId = intent?.getStringExtra("deviceId").toString()
        Timber.e("当前相机ID------$deviceId")

        binding.btnCollect.click {
            binding.btnCancel.performClick()
            Router.of("favorite/gallery").go(it.context)
        }
        try {
            // planLevel 0 gets one more day in dateList than other plans. Any exception, such as
            // missing subscribeInfo, is caught and leaves dateList unchanged.
            if (UserData.subscribeInfo.value != null && UserData.subscribeInfo.value!!.planLevel == 0) {
                dateList = CaptureUtil.getPreviousDays(UserData.subscribeInfo.value!!.defaultInfo.cloudStorage + 1)
            } else {
                dateList =
                    CaptureUtil.getPreviousDays(UserData.subscribeInfo.value!!.defaultInfo.cloudStorage)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 画廊列表数据源
        (binding.list.layoutManager as GridLayoutManager).spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Pictures take 1 span and header strings take 3, so each date header fills
                    // its own row.
                    return when (adapter.items[position]) {
                        is PictureDetail -> 1  // 图片占一列
                        else -> 3  // 分组标题占用全部列
                    }
                }
            }
        binding.list.adapter = adapter

        binding.list.adapter = adapter
        binding.list.addOnScrollListener(cameraFilTest)
        binding.listDayCapture.adapter = dayCaptureAdapter

        // Pull-to-refresh clears the selection and reloads the first page of the active view.
        binding.refresh.setOnRefreshListener {
            resetData()
            if (currentType == 0) {
                getDataByDay(true)
            } else {
                if (currentType == 1) {
                    getData(true)
                }
            }
        }

        // Load-more is switched off, so further pages come only through the cameraFilTest scroll
        // listener.
        binding.refresh.setEnableLoadMore(false)

        val userInfo = UserData.userInfo.value
        if (userInfo != null) {
            binding.item = userInfo
        }

        LiveBus.with(UpdateUserInfoEvent::class.java).observe(this) {
            binding.item = it.info
        }

        // The strip binders read subscribeInfo for dimming, locks and overlays, so any change
        // rebinds both strips.
        UserData.subscribeInfo.observe(this) {
            dayAdapter.notifyDataSetChanged()
            monthAdapter.notifyDataSetChanged()
        }

        // Type 3 reloads the current view. For albumType 1 the month lists are patched instead:
        // types 1, 2 and 4 replace the matching entry, and any other type removes it.
        LiveBus.with(UpdatePictureEvent::class.java).observe(this) { event ->

            if (event.type == 3) {
                if (currentType == 0) {
                    getDataByDay(true)
                } else {
                    getData(true)
                }
                return@observe
            }

            // 相册图片更新
            if (event.albumType == 1) {
                if (pictureList.isEmpty()) return@observe
                if (adapter.items.isEmpty()) return@observe
                val pictureListIndex = pictureList.indexOfFirst { to -> to.id == event.info.id }
                val adapterItemIndex =
                    adapter.items.indexOfLast { from -> from is PictureDetail && from.id == event.info.id }

                if (event.type == 1 || event.type == 2 || event.type == 4) {
                    if (pictureListIndex > -1) {
                        pictureList[pictureListIndex] = event.info
                    }
                    if (adapterItemIndex > -1) {
                        adapter.items[adapterItemIndex] = event.info
                    }
                } else {
                    if (pictureListIndex > -1) {
                        pictureList.removeAt(pictureListIndex)
                    }

                    if (adapterItemIndex > -1) {
                        adapter.items.removeAt(adapterItemIndex)
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }

        // Rebinds the cell whose id matches in each grid, so its badge checks hasOriginalFile
        // again.
        LiveBus.with(UpdateOriginalStatusEvent::class.java).observe(this) {
            if (dayCaptureAdapter.items.isNotEmpty()) {
                dayCaptureAdapter.items.indexOfFirst { it1 -> it1.id == it.info.id }.takeIf { it2 -> it2 != -1 }
                    ?.let { p1 ->
                        dayCaptureAdapter.notifyItemChanged(p1) // 刷新对应的 item
                    }
            }
            if (adapter.items.isNotEmpty()) {
                adapter.items.indexOfLast { it1 -> it1 is PictureDetail && it1.id == it.info.id }.takeIf { it2 -> it2 != -1 }
                    ?.let { p1 ->
                        adapter.notifyItemChanged(p1) // 刷新对应的 item
                    }
            }
        }

        // Handles only command byte 4 with a body. The parsed image info is matched to the first
        // month-grid picture whose fileName ends with the same last 8 characters, and the HD
        // fields are stored on it. No notify is sent, so the cell is not redrawn here.
        LiveBus.with(ReadControlDataEvent::class.java).observe(this) {
            val data = it.data
            val parseBytes = OriginalData(data)
            val bodyBytes = parseBytes.bodyBytes
            val cmdByte = parseBytes.cmdByte
            if (bodyBytes != null && cmdByte == 4.toByte()) {
                val imageInfo = ImageResponseUtils.parseImageInfo(bodyBytes)
                if (imageInfo != null) {
                    val find = adapter.items.indexOfFirst { from ->
                        from is PictureDetail && from.fileName.endsWith(imageInfo.fileName.takeLast(8))
                    }
                    if (find != -1) {
                        (adapter.items[find] as PictureDetail).apply {
                            hdFlag = 2
                            hdUrl = imageInfo.hdFilePath
                            hdName = imageInfo.fileName
                        }
                    }
                }
                Timber.e("转化后的接收数据-------->" + Gson().toJson(imageInfo))
            }
        }

        binding.btnTypeDay.click(1500) {
            setSelectType(0)
        }

        binding.btnTypeMonth.click(1500) {
            setSelectType(1)
        }

        // Startup sends the storage query and both count queries. setSelectType is then called
        // with false, so no picture request is sent until a day or month is chosen.
        getCurrentStorageSize()
        getCountByTimeRange(0) //按天统计
        getCountByTimeRange(1) //按月统计
        setSelectType(currentType, false)

        binding.listDay.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.listDay.adapter = dayAdapter
        // On planLevel 0, vibrates whenever the first completely visible day is position 0, which
        // is the cell that shows the subscription prompt.
        binding.listDay.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val llm = recyclerView.layoutManager as LinearLayoutManager?
                val firstVisibleItemPosition = llm?.findFirstCompletelyVisibleItemPosition()

                if (firstVisibleItemPosition == 0) {
                    if (UserData.subscribeInfo.value?.planLevel == 0) {
                        CaptureUtil.vibrate(binding.listDay.context)
                    }
                }
            }
        })
        binding.listMonth.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.listMonth.adapter = monthAdapter
        // Drag selection covers only the month grid and runs only while isEditMode is true. Each
        // change goes through onItemClick, so flags, list and counter stay in step.
        binding.list.addOnItemTouchListener(
            OnItemDragSelectTouchListener(DefaultDragSelectTracker.create(object : DragSelectReceiver {
                override fun isSelected(index: Int): Boolean {
                    return ((adapter.items[index] as? PictureDetail)?.isSelected == true)
                }

                override fun setSelected(index: Int, selected: Boolean) {
                    if (adapter.items[index] is PictureDetail) {
                        val to = adapter.items[index] as PictureDetail
                        if (to.isSelected != selected) {
                            // A new selection is refused with a toast once 200 pictures are
                            // selected.
                            if (selected && selectedPictureList.size > 199) {
                                showToast(resources.getString(CommonR.string.hibird_max_selected_200))
                                return
                            }
                            onItemClick(adapter.items.getOrNull(index) as PictureDetail)
                        }
                    }
                }

                override fun getItemCount() = adapter.itemCount
                // Header rows are never selectable, so a drag across a date boundary skips them.
                override fun isIndexSelectable(index: Int) = isEditMode && adapter.items[index] is PictureDetail
            }), { isEditMode })
        )
        setupClick()

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * imageId and dayImageId are the page cursors for the month and day loads. lastDate is the
     * last header added, kept across month pages.
     */
    private var imageId = ""
    private var lastDate = ""
    private var dayImageId = ""

    /** 实现滑动到底部自动加载 */
    private val cameraFilTest by lazy {
        CameraFilTest(CameraFilCallBack(this))
    }


}
