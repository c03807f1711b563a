/*
 * Shows the pictures of one AI album, loaded page by page from the server and laid out in a grid
 * with a date header row before each day. It also offers a selection mode for deleting, favoriting
 * and downloading pictures. onSetupUI reads the album from the intent, wires the adapter, scroll
 * listener and buttons, then calls getData, which runs getSelfData. getSelfData requests a page of
 * up to 200 pictures after the cursor imageId and appends them to pictureList and, with header
 * strings between days, to adapter.items. These two lists and selectedPictureList are shared state
 * that the buttons and the LiveBus observers change in place, so every such change ends in a
 * notify call on the adapter.
 */
package com.jalvotec.camera.modules.album.ui

import android.app.Dialog
import android.graphics.Color
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.p2p.model.OriginalData
import com.jalvotec.camera.modules.album.BR
import com.jalvotec.camera.modules.album.R
import com.jalvotec.camera.modules.album.api.AlbumService
import com.jalvotec.camera.modules.album.data.AiAlbumData
import com.jalvotec.camera.modules.album.data.AiAlbumRequest
import com.jalvotec.camera.modules.album.data.AlbumData
import com.jalvotec.camera.modules.album.data.DeleteRequest
import com.jalvotec.camera.modules.album.data.FavoriteRequest
import com.jalvotec.camera.modules.album.data.ImageResponseUtils
import com.jalvotec.camera.modules.album.data.PictureDetail
import com.jalvotec.camera.modules.album.databinding.ActivityCaptureNidcamBinding
import com.jalvotec.camera.modules.album.databinding.ItemPictureDateBinding
import com.jalvotec.camera.modules.album.databinding.ItemPictureNidcamBinding
import com.jalvotec.camera.modules.album.event.UpdateOriginalStatusEvent
import com.jalvotec.camera.modules.album.event.UpdatePictureEvent
import com.jalvotec.camera.modules.album.ui.dialog.DeleteAlbumAlertDialog
import com.jalvotec.camera.modules.album.util.CameraFilTest
import com.jalvotec.camera.modules.album.util.ImageData
import com.jalvotec.camera.modules.album.util.fileDownLoadManager
import com.jalvotec.commonres.R as CommonR
import com.jalvotec.commonres.dialog.OpenPermissionDialog
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.event.ReadControlDataEvent
import com.jalvotec.commonsdk.event.RefreshFavoritesEvent
import com.jalvotec.commonsdk.event.RefreshLocalEvent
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
import ezy.ui.dialog.DialogUtil
import ezy.ui.recycleview.adapter.MultiTypeAdapter
import ezy.ui.recycleview.itemtype.ItemHolderBinder
import ezy.ui.recycleview.itemtype.ItemType
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import ezy.ui.systemui.SystemUI

import java.util.ArrayList
import java.util.Date

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import timber.log.Timber

class AiAlbumCaptureActivity : BindingActivity<ActivityCaptureNidcamBinding>(R.layout.activity_capture_nidcam) {

    /**
     * Read from the "aialbum" intent extra; its nameIndex and speciesIndex go into every list
     * request, and the screen closes at once if the extra is missing.
     */
    private var aiAlbumData: AiAlbumData? = null
    /**
     * Whole response of the latest refresh; only its total is shown, in tvDayCaptures.
     */
    private var dayAlbumData: AlbumData? = null
    /**
     * Both handles come from observeDisposable and are released in onDestroy.
     */
    private var originalStatusHandle: DisposableHandle? = null
    private var updatePictureHandle: DisposableHandle? = null
    /**
     * Loaded pictures in load order, without header rows; the detail viewer position and the
     * paging cursor are both taken from this list.
     */
    var pictureList: MutableList<PictureDetail> = mutableListOf()
    /**
     * Pictures in the order they were selected; item taps and select-all both stop adding at 200.
     */
    val selectedPictureList: MutableList<PictureDetail> = mutableListOf()

    /**
     * Binder for picture cells (view type 0); it reads binding.llCapturesSelected, so it must be
     * rebound whenever selection mode is entered or left.
     */
    private val type = ItemType.of(BindingHolder::class.java, R.layout.item_picture_nidcam, PictureDetail::class.java, 0L,
        object : ItemHolderBinder<PictureDetail, BindingHolder> {
            override fun bind(holder: BindingHolder, item: PictureDetail) {
                val itemBinding = holder.binding as? ItemPictureNidcamBinding ?: return
                itemBinding.setVariable(BR.item, item)
                // The video icon appears for every non-photo, and the slow-light icon only for a
                // video whose fileTag is 1.
                itemBinding.ivTypeVideo.isVisible = !item.isPhoto
                itemBinding.ivSlowLight.isVisible = (item.fileTag == 1 && itemBinding.ivTypeVideo.isVisible)

                // A resolution badge appears only when the original file exists locally and
                // fileType is 13 (2k) or 15 (4k); any other case hides it, so reused cells never
                // keep a stale badge.
                if (FileUtilsAndroid29.hasOriginalFile(item.fileName)) {
                    if (item.fileType == 13) {
                        //转码后2k视频
                        itemBinding.ivType.isVisible = true
                        itemBinding.ivType.setImageResource(CommonR.drawable.xxhdpi_capture_icon_month_2k)
                    } else if (item.fileType == 15) {
                        //转码后4k视频
                        itemBinding.ivType.isVisible = true
                        itemBinding.ivType.setImageResource(CommonR.drawable.xxhdpi_capture_icon_month_4k)
                    } else {
                        itemBinding.ivType.isVisible = false
                    }
                } else {
                    itemBinding.ivType.isVisible = false
                }
                itemBinding.ivSquare.load(item.fileUrl)
                val isEditable = binding.llCapturesSelected.isVisible
                itemBinding.isEditable = isEditable
                itemBinding.root.click {
                    // Outside selection mode a tap opens the viewer instead of selecting: the full
                    // list is copied into the shared ImageData.pictureList, and a missing id
                    // (index -1) falls back to position 0.
                    if (!binding.llCapturesSelected.isVisible) {
                        val index = pictureList.indexOfFirst { it.id == item.id }
                        ImageData.pictureList.clear()
                        ImageData.pictureList.addAll(pictureList)
                        Router.of("nidcam/picture/info").extras(bundleOf("position" to if (index < 0) 0 else index, "albumType" to 1)).go(it.context)
                        return@click
                    }
                    // More than 199 selected means 200 are already chosen, so only new selections
                    // are refused; deselecting still goes through.
                    if (!item.isSelected && selectedPictureList.size > 199) {
                        showToast(this@AiAlbumCaptureActivity, resources.getString(CommonR.string.hibird_max_selected_200))
                        return@click
                    }
                    onItemClick(item)
                }
                itemBinding.executePendingBindings()
            }
        })

    /**
     * Header rows are the date strings themselves, with view type 1; the sticky-date callback and
     * the span lookup both tell rows apart by this.
     */
    private val dateType = ItemType.of(BindingHolder::class.java, R.layout.item_picture_date, String::class.java, 1L,
        object : ItemHolderBinder<String, BindingHolder> {
            override fun bind(holder: BindingHolder, item: String) {
                (holder.binding as? ItemPictureDateBinding)?.let { itemBinding ->
                    itemBinding.tvDate.setTextColor(resources.getColor(CommonR.color.text_color_two))
                    itemBinding.setVariable(BR.item, item)
                }
                holder.binding?.executePendingBindings()
            }
        })

    val adapter = MultiTypeAdapter(arrayOf(type, dateType))
    /**
     * Created lazily and added as the list's scroll listener; its callbacks keep the floating date
     * label current and load further pages.
     */
    private val cameraFilTest: CameraFilTest by lazy {
        CameraFilTest(
            object : CameraFilTest.CallBack {
                override fun onScrolled() {
                    try {
                        // The label copies the first visible row: a header row gives its string, a
                        // picture row gives its createTime. Any exception here, such as a position
                        // outside the item list, is printed and ignored.
                        val linearLayoutManager = binding.list.layoutManager as GridLayoutManager
                        val firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                        if (adapter.getItemViewType(firstItemPosition) == 1) {
                            binding.tvDate.text = adapter.items[firstItemPosition].toString()
                        } else {
                            binding.tvDate.text = (adapter.items[firstItemPosition] as PictureDetail).createTime.toString()
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                // Loads the next page without clearing the list, continuing after imageId.
                override fun onSuccess() {
                    getData(false)
                }

            }
        )
    }
    /**
     * Paging cursor holding the id of the last loaded picture; a refresh sends "" instead, which
     * requests from the start.
     */
    private var imageId: String = ""
    /**
     * Lets a page that starts on the same day as the previous page's end skip a second header for
     * that day.
     */
    private var lastDate: String = "" // 记录最后一个分组的时间
    /**
     * On success the first page is reloaded, and an UpdatePictureEvent of type 3 is posted with
     * the first selected picture. That read of selectedPictureList[0] must come before btnCancel,
     * whose handler clears the selection; btnDelete only gets here with a non-empty selection.
     */
    internal fun delDevImg(ids: ArrayList<Int>) {
        val request = DeleteRequest(ids)
        val requestBody = RequetBodyUtil.getBody(Gson().toJson(request))
        API.get<AlbumService>().delDevImgV2(requestBody).asResult {
            if (it.isSuccess) {
                getData(true)
                LiveBus.with(UpdatePictureEvent::class.java).postValue(UpdatePictureEvent(type = 3, albumType = NidcamCaptureActivity.ALBUM_TYPE_CLOUD, info = selectedPictureList[0]))
                binding.btnCancel.performClick()
            } else showToast(this@AiAlbumCaptureActivity, ErrorCodeMsg.getErrorMsg(it.errCode))
        }
    }

    /**
     * The loading dialog is opened inside runCatching, so a failure while opening it is reported
     * like a failed download; dismiss is null-safe for that case. Both outcomes first check
     * isDestroyed so that no views are touched after the activity is gone.
     */
    internal fun downLoadNet() {
        val context = this
        var loadingDialog: Dialog? = null
        MainScope().launch {
            kotlin.runCatching {
                loadingDialog = DialogUtil.showLoading(binding.root.context, resources.getString(CommonR.string.public_downloading))
                fileDownLoadManager.download(selectedPictureList)
            }.onSuccess {
                if (isDestroyed) return@onSuccess
                // Leaves selection mode and tells local-album screens to reload before the success
                // toast.
                binding.btnCancel.performClick()
                LiveBus.with(RefreshLocalEvent::class.java).postValue(RefreshLocalEvent())
                loadingDialog?.dismiss()
                val msg: String = resources.getString(CommonR.string.download_succed)
                showToast(context, msg)
            }.onFailure {
                if (isDestroyed) return@onFailure
                loadingDialog?.dismiss()
                val msg: String = resources.getString(CommonR.string.network_error)
                showToast(context, msg)
            }
        }
    }

    /**
     * Fills the cloud-storage bar; the panel stays hidden on failure or when the subscription has
     * no cloudStorageSize.
     */
    private fun getCurrentStorageSize() {
        API.get<AlbumService>().getCurrentStorageSize()
            .asResult(this) {
                if (it.isSuccess) {
                    binding.flCloudStorage.isVisible = true
                    // The used size is in KB: under 1024 it is shown as KB, under 1048576 as MB,
                    // otherwise as GB. For example 1536 becomes "1.50MB" and 2097152 becomes
                    // "2.00GB".
                    binding.tvCurrent.text = if (it.data!! < 1024) "${it.data}.00KB" else if (it.data!! < 1048576) "%.2fMB".format(it.data!! / 1024.0) else "%.2fGB".format(it.data!! / 1048576.0)
                    val cloudData = UserData.subscribeInfo.value
                    val cloudSize = cloudData?.vipinfo?.cloudStorageSize
                        ?: run { binding.flCloudStorage.isVisible = false; return@asResult }
                    binding.tvTotal.text = "/%.2fGB".format(cloudSize / 1048576.0)

                    // Usage percentage in float; for example 990 used out of 1000 gives 99, which
                    // is above 95 and so switches to the red bar and shows the warning background
                    // and tips.
                    val p = (it.data!! / cloudSize.toFloat()) * 100
                    binding.cloudProgress.progress = (p).toInt()
                    binding.cloudProgress.progressDrawable = if (p > 95.00f) resources.getDrawable(CommonR.drawable.bg_cloud_progress_red) else resources.getDrawable(CommonR.drawable.bg_cloud_progress)
                    binding.slStorageBg.isVisible = p > 95.00f
                    binding.tvStorageTips.isVisible = p > 95.00f
                } else {
                    binding.flCloudStorage.isVisible = false
                }
            }
    }

    /**
     * A refresh also reloads the storage bar and sends an empty cursor; each page requests at most
     * 200 pictures. Both refresh indicators are stopped before the result is checked, so a failure
     * still ends the spinner.
     */
    private fun getSelfData(isRefresh: Boolean) {
        //刷新时重新获取
        if (isRefresh) getCurrentStorageSize()
        API.get<AlbumService>().getImageAiList(AiAlbumRequest(if (isRefresh) "" else imageId, 200, aiAlbumData!!.nameIndex, aiAlbumData!!.speciesIndex)).asResult(this, isRefresh) {
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            if (it.isSuccess) {
                // A refresh discards all loaded rows, the selection header tracking and the count
                // source before the first page is appended.
                if (isRefresh) {
                    lastDate = ""
                    pictureList.clear()
                    adapter.items.clear()
                    dayAlbumData = it.data
                    updateCapturesText()
                }
                val data = it.data!!.imageList
                // An empty page shows the "no items" text only on refresh, that is when the album
                // has no pictures at all; an empty later page just adds nothing.
                if (data.isNullOrEmpty()) {
                    adapter.notifyDataSetChanged()
                    binding.tvNoItems.visibility = if (isRefresh) View.VISIBLE else View.GONE
                    return@asResult
                }
                binding.tvNoItems.visibility = View.GONE
                binding.btnSelect.visibility = View.VISIBLE
                binding.tvDayCaptures.visibility = View.VISIBLE

                pictureList.addAll(data)
                // Every loaded picture, not only the new page, gets createTime reset to the text
                // before the first space of its formatted timestamp, i.e. the date part that
                // groups and labels rows.
                for (info in pictureList) {
                    val dateStrs = DateUtil.getTimeFormatLong(Date(info.createTimeStamp), UserData.value.dateFormat).split(" ")
                    info.createTime = dateStrs[0]
                }

                // groupBy keeps keys in first-seen order and pictures in their original order, so
                // a day shows as one run only if the page is ordered by time.
                var group = data
                    .groupBy { it.createTime }

                group.entries.forEach { entry ->
                    if (entry.key != lastDate) {
                        adapter.items.add(entry.key)
                        lastDate = entry.key
                    }
                    adapter.items.addAll(entry.value)
                }

                adapter.notifyDataSetChanged()
                // The last picture becomes the cursor, and cameraFilTest is allowed to request
                // again only after a page has loaded successfully.
                imageId = pictureList[pictureList.lastIndex].id
                cameraFilTest.isCanRequest = true
            } else {
                showToast(this@AiAlbumCaptureActivity, ErrorCodeMsg.getErrorMsg(it.errCode))
            }
        }
    }


    /**
     * Toggles one picture. The select-all button then reads as selected once every loaded picture
     * is selected, or once the 200 cap is reached.
     */
    internal fun onItemClick(item: PictureDetail) {
        item.isSelected = !item.isSelected
        if (item.isSelected) {
            selectedPictureList.add(item)
        } else {
            selectedPictureList.remove(item)
        }
        adapter.notifyDataSetChanged()
        binding.tvSelectedCount.text = "${selectedPictureList.size} " + resources.getString(CommonR.string.album_items_selected)
        if (selectedPictureList.size < 200) {
            binding.btnSelectAll.isSelected = selectedPictureList.size >= pictureList.size
        } else {
            binding.btnSelectAll.isSelected = true
        }
    }

    /**
     * Clears the selection list and every picture flag but does not notify the adapter; btnCancel
     * does that right after calling it.
     */
    private fun resetData() {
        binding.tvSelectedCount.text = "0 " + resources.getString(CommonR.string.album_items_selected)
        selectedPictureList.clear()
        for (entry in adapter.items) {
            if (entry is PictureDetail) {
                entry.isSelected = false
            }
        }
    }

    /**
     * Deselecting clears every flag, since the caller has already emptied the list. Selecting adds
     * pictures that are not yet selected, in row order, until the list holds 200; already-selected
     * ones are skipped, so none is added twice. For example, with 150 selected and 100 unselected,
     * 50 are added.
     */
    private fun selectAllImage(selected: Boolean) {
        for (entry in adapter.items) {
            if (entry is PictureDetail) {
                if (!selected) {
                    entry.isSelected = selected
                }
                if (selectedPictureList.size < 200 && !entry.isSelected) {
                    entry.isSelected = selected
                    if (selected) {
                        selectedPictureList.add(entry)
                    }
                }
            }
        }
        adapter.notifyDataSetChanged()
        binding.tvSelectedCount.text = "${selectedPictureList.size} " + resources.getString(CommonR.string.album_items_selected)
    }

    /**
     * On success, loaded rows that match a selected picture are marked favorite locally. This must
     * happen before btnCancel, because cancelling clears selectedPictureList.
     */
    private fun setFavoriteImg(ids: ArrayList<Int>) {
        //1收藏
        val request = FavoriteRequest(1, ids)
        val requestBody = RequetBodyUtil.getBody(Gson().toJson(request))
        API.get<AlbumService>().setFavoriteImg(requestBody).asResult {
            if (it.isSuccess) {
                for (picture in selectedPictureList) {
                    for (entry in adapter.items) {
                        if (entry is PictureDetail) {
                            if (picture.id == entry.id) {
                                entry.favorite = 1
                            }
                        }
                    }
                }
                binding.btnCancel.performClick()
                LiveBus.with(RefreshFavoritesEvent::class.java).postValue(RefreshFavoritesEvent())
            } else showToast(this@AiAlbumCaptureActivity, ErrorCodeMsg.getErrorMsg(it.errCode))
        }
    }

    /**
     * Ids are stored as strings and converted with toInt, which throws for text that is not a
     * whole number.
     */
    internal fun getDelImageIds(): ArrayList<Int> {
        val idArrayList = arrayListOf<Int>()
        for (picture in selectedPictureList) {
            idArrayList.add(picture.id.toInt())
        }
        return idArrayList
    }

    /**
     * With isHD set, only pictures whose hdFlag is 0 are included; this screen calls it only
     * without that flag, so every selected id is returned.
     */
    private fun getImageIds(isHD: Boolean = false): ArrayList<Int> {
        val idArrayList = arrayListOf<Int>()
        selectedPictureList.forEach {
            if (isHD) {
                if (it.hdFlag == 0) {
                    idArrayList.add(it.id.toInt())
                }
            } else {
                idArrayList.add(it.id.toInt())
            }
        }
        return idArrayList
    }

    private fun setupClick() {
        // Entering selection mode shows the action bar and count, then rebinds so cells take the
        // editable state.
        binding.btnSelect.click {
            binding.llCapturesNormal.isVisible = false
            binding.llCapturesSelected.isVisible = true
            binding.slOpr.isVisible = true
            binding.tvSelectedCount.text = "0 " + resources.getString(CommonR.string.album_items_selected)
            adapter.notifyDataSetChanged()
        }

        // Also triggered from code after a successful delete, favorite or download, to leave
        // selection mode and reset the selection.
        binding.btnCancel.click {
            binding.llCapturesNormal.isVisible = true
            binding.llCapturesSelected.isVisible = false
            binding.btnSelectAll.isSelected = false
            binding.slOpr.isVisible = false
            resetData()
            adapter.notifyDataSetChanged()
        }
        /* 全部选中或取消 */
        binding.btnSelectAll.click {
            // Unselecting empties the list before selectAllImage clears the flags; selecting keeps
            // the current selection and fills up to 200.
            if (pictureList.isEmpty()) return@click
            it.isSelected = !it.isSelected
            if (!it.isSelected) {
                selectedPictureList.clear()
            }
            selectAllImage(it.isSelected)
        }
        // Both this row and the storage panel open the subscription route with source 1.
        binding.llNoFlipup.click {
            Router.of("handle/flipup/subscribe").extras(bundleOf("source" to 1)).go(it.context)
        }

        binding.flCloudStorage.click {
            Router.of("handle/flipup/subscribe").extras(bundleOf("source" to 1)).go(it.context)
        }

        /* 删除图片 */
        binding.btnDelete.click {
            if (selectedPictureList.isEmpty()) return@click showToast(this, resources.getString(CommonR.string.selected_pictures))
            DeleteAlbumAlertDialog(it.context, resources.getString(CommonR.string.hibird_drbird_delete_captures))
                .setAcionRes {
                    delDevImg(getDelImageIds())
                }
                .show()
        }
        //收藏图片
        binding.btnFavorite.click {
            //收藏数量为零
            if (selectedPictureList.isEmpty()) return@click showToast(this, resources.getString(CommonR.string.selected_pictures))
            val requestImgIds = getImageIds()
            // If the id list comes back empty, selection mode is simply left without a request.
            if (requestImgIds.isEmpty()) binding.btnCancel.performClick()
            else setFavoriteImg(requestImgIds)
        }
        //下载图片
        binding.btnDownload.click {
            if (selectedPictureList.isEmpty()) return@click showToast(this, resources.getString(CommonR.string.selected_pictures))
            // Downloading needs file permission; if it is denied, an OpenPermissionDialog of type
            // 1 is shown instead.
            PermissionHelper.checkDownLoadPermissions(
                {
                    downLoadNet()
                }, {
                    Timber.e("文件读写权限------onDenied")
                    OpenPermissionDialog(binding.root.context, 1).setAcionRes {

                    }.show()
                })
        }
    }

    /**
     * Shows the total from the latest refresh, or 0 before the first response arrives.
     */
    private fun updateCapturesText() {
        if (dayAlbumData == null) {
            binding.tvDayCaptures.text = "0 " + resources.getString(CommonR.string.nidcam_share_capture)
        } else {
            binding.tvDayCaptures.text = "${dayAlbumData!!.total} " + resources.getString(CommonR.string.nidcam_share_capture)
        }
    }

    override fun onSetupUI() {
        SystemUI.statusBar(this).translucent().apply {
            color(Color.TRANSPARENT)
            dark(true)
        }
        Config.statusBarHeight.value?.apply {
            binding.llTop.marginTop(this)
        }
        binding.btnBack.click {
            finish()
        }
        // The back button is wired before this check, so it works even on the way out; with no
        // album nothing else is set up.
        aiAlbumData = intent.getSerializableExtra("aialbum") as AiAlbumData?

        if (aiAlbumData == null) {
            finish()
            return
        }
        binding.tvTitle.text = aiAlbumData?.aiName.toString()
        val layoutManager = binding.list.layoutManager as GridLayoutManager
        // Pictures take one span each and header strings take three.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter.items[position] is PictureDetail) {
                    1
                } else
                    3
            }
        }

        binding.list.adapter = adapter
        binding.list.adapter = adapter
        binding.list.addOnScrollListener(cameraFilTest)
        // Pull-to-refresh reloads from the start; the built-in load-more is off, so further pages
        // come only through cameraFilTest.
        binding.refresh.setOnRefreshListener {
            getData(true)
        }
        binding.refresh.setEnableLoadMore(false)
        updateCapturesText()
        getData()

        // Rebinds the row whose picture id matches the event; if several rows match, the last one
        // is used, and nothing happens when no row matches.
        originalStatusHandle = LiveBus.with(UpdateOriginalStatusEvent::class.java).observeDisposable(Observer<UpdateOriginalStatusEvent> {
            this.apply {
                if (!adapter.items.isNullOrEmpty()) {
                    var index = -1
                    adapter.items.forEachIndexed { i, value ->
                        if (value is PictureDetail && value.id == it.info.id) {
                            index = i
                        }
                    }
                    if (index != -1) {
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        })

        // Type 3 (a deletion) reloads the whole list whatever its albumType. Other types apply
        // only to albumType 1: types 1, 2 and 4 replace the matching picture in both lists, and
        // any other type removes it, so the two lists stay in step.
        updatePictureHandle = LiveBus.with(UpdatePictureEvent::class.java).observeDisposable(Observer<UpdatePictureEvent> {
            this.apply {
                if (it.type == 3) {
                    getData(true)//删除缩略图后列表重新加载；
                    return@apply
                }
                if (it.albumType != 1) return@apply
                if (pictureList.isEmpty()) return@apply
                if (adapter.items.isEmpty()) return@apply
                val position = pictureList.indexOfFirst { value -> value.id == it.info.id }

                var index = -1
                adapter.items.forEachIndexed { i, value ->
                    if (value is PictureDetail && value.id == it.info.id) {
                        index = i
                    }
                }
                if (it.type == 1 || it.type == 2 || it.type == 4) {
                    if (position > -1) pictureList[position] = it.info
                    if (index > -1) adapter.items[index] = it.info
                } else {
                    if (position > -1) pictureList.removeAt(position)
                    if (index > -1) adapter.items.removeAt(index)
                }
                adapter.notifyDataSetChanged()
            }
        })

        // Observed with this activity as lifecycle owner, so unlike the two handles above it needs
        // no manual disposal.
        LiveBus.with(ReadControlDataEvent::class.java).observe(this) {
            this.apply {
                val resultData = OriginalData(it.data)
                if (resultData.bodyBytes == null) return@apply
                // For command byte 4, the row whose fileName ends with the same last 8 characters
                // as the reported file gets hdFlag 2 and the HD path and name. The adapter is not
                // notified, so the change shows on the next rebind.
                if (resultData.cmdByte == 4.toByte()) {
                    val data = ImageResponseUtils.parseImageInfo(resultData.bodyBytes)
                    if (data != null) {
                        val index = adapter.items.indexOfFirst {
                            it is PictureDetail && it.fileName.endsWith(data.fileName.takeLast(8))
                        }

                        if (index != -1) {
                            val item = adapter.items[index] as PictureDetail
                            item.hdFlag = 2
                            item.hdUrl = data.hdFilePath
                            item.hdName = data.fileName
                        }
                    }
                    Timber.e("转化后的接收数据-------->" + Gson().toJson(data))
                }
            }
        }
        setupClick()
    }

    /**
     * Defaults to a full refresh; the paging callback passes false to append instead.
     */
    internal fun getData(refresh: Boolean = true) {
        getSelfData(refresh)
    }

    /**
     * Releases both event subscriptions before the activity is torn down, so their observers stop
     * touching views and lists.
     */
    override fun onDestroy() {
        originalStatusHandle?.dispose()
        updatePictureHandle?.dispose()
        super.onDestroy()
    }


}
