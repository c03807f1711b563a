/*
 * Shows one camera's captures as a grid of thumbnails grouped under date headers, for either a
 * cloud album fetched from the server in pages of 200 or a local album loaded through
 * CaptureViewModel. getData picks the loader; the cloud path, getSelfData, fills pictureList and
 * adapter.items with the same PictureDetail objects, and LiveBus observers later patch or reload
 * both lists. Tapping Select enters edit mode, where taps and drags build selectedPictureList
 * (capped at 200), which feeds the delete, favorite and download buttons. The two disposable
 * LiveBus handles are released in onDestroy.
 */
package com.jalvotec.camera.modules.album.ui

import android.app.Dialog
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.p2p.model.OriginalData
import com.jalvotec.camera.modules.album.BR
import com.jalvotec.camera.modules.album.R
import com.jalvotec.camera.modules.album.api.AlbumService
import com.jalvotec.camera.modules.album.data.AlbumData
import com.jalvotec.camera.modules.album.data.DeleteRequest
import com.jalvotec.camera.modules.album.data.FavoriteRequest
import com.jalvotec.camera.modules.album.data.GalleryRequest
import com.jalvotec.camera.modules.album.data.ImageResponseUtils
import com.jalvotec.camera.modules.album.data.PictureDetail
import com.jalvotec.camera.modules.album.databinding.ActivityCaptureNidcamBinding
import com.jalvotec.camera.modules.album.databinding.ItemPictureDateBinding
import com.jalvotec.camera.modules.album.databinding.ItemPictureNidcamBinding
import com.jalvotec.camera.modules.album.event.UpdateOriginalStatusEvent
import com.jalvotec.camera.modules.album.event.UpdatePictureEvent
import com.jalvotec.camera.modules.album.ui.dialog.DeleteAlbumAlertDialog
import com.jalvotec.camera.modules.album.ui.vm.CaptureViewModel
import com.jalvotec.camera.modules.album.util.CameraFilTest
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
import com.jalvotec.commonsdk.event.RemoveCameraEvent
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.load
import com.jalvotec.commonsdk.extenstion.loadNoDecrypt
import com.jalvotec.commonsdk.extenstion.marginTop
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.helper.PermissionHelper
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.DateUtil
import com.jalvotec.commonsdk.util.FileUtilsAndroid29
import com.jalvotec.commonsdk.util.RequetBodyUtil
import ezy.handy.argument.ArgumentString
import ezy.handy.preference.PreferenceBoolean
import ezy.ui.recycleview.adapter.MultiTypeAdapter
import ezy.ui.recycleview.itemtype.ItemHolderProvider
import ezy.ui.recycleview.itemtype.ItemType
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import ezy.ui.systemui.SystemUI
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Date
import kotlin.jvm.internal.Ref

class NidcamCaptureActivity :
    BindingActivity<ActivityCaptureNidcamBinding>(R.layout.activity_capture_nidcam) {

    /**
     * Receives this activity, the album type, the binding, pictureList and the adapter in
     * onSetupUI, which must happen before getData because the local path calls refreshLocalData on
     * it.
     */
    val mViewModel: CaptureViewModel by viewModels()
    private var deviceId by ArgumentString("", "deviceId")
    /**
     * Flat list of loaded pictures with no date headers, so its indices differ from adapter.items;
     * onItemClick compares the selection size against its size, and its last id becomes the paging
     * cursor.
     */
    internal val pictureList: MutableList<PictureDetail> = mutableListOf()
    private  var  firstCaptureLanuch by PreferenceBoolean(true)
    /**
     * Pictures picked in edit mode; delete, favorite and download read their ids from here, and
     * the drag and select-all paths stop adding once it holds 200.
     */
    internal val selectedPictureList: MutableList<PictureDetail> = mutableListOf()
    /**
     * Read from the intent in onSetupUI; it chooses the loader in getData, the image loader for
     * each cell and whether the favorite button is shown.
     */
    internal var albumType=ALBUM_TYPE_CLOUD
    /**
     * Only true between the Select and Cancel clicks; the drag-select listener does nothing while
     * it is false.
     */
    private var isEditMode = false
    /**
     * Response of the last refreshing cloud request; updateCapturesText shows its total.
     */
    private var dayAlbumData: AlbumData? = null
    private var originalStatusHandle: DisposableHandle? = null
    private var updatePictureHandle: DisposableHandle? = null
    /**
     * Binds one picture cell; views are recycled, so every branch below sets visibility explicitly
     * rather than relying on a previous bind.
     */
    private val type: ItemHolderProvider<PictureDetail, BindingHolder> = ItemType.of(
        BindingHolder::class.java,
        R.layout.item_picture_nidcam,
        PictureDetail::class.java,
        0L
    ) { holder, d ->
        val binding = holder.binding as? ItemPictureNidcamBinding ?: return@of
        binding.setVariable(BR.item, d)
        binding.ivTypeVideo.visibility = if (d.isPhoto) View.GONE else View.VISIBLE
        // Reads the video icon visibility set on the line before, so the slow-light icon appears
        // only for non-photo items with fileTag 1; swapping these two lines would break that.
        binding.ivSlowLight.visibility =
            if (d.fileTag == 1 && binding.ivTypeVideo.isVisible) View.VISIBLE else View.GONE
        // The resolution badge appears only when an original file for this fileName exists on the
        // device; fileType 13 and 15 each get their own icon and any other type hides it.
        if (FileUtilsAndroid29.hasOriginalFile(d.fileName)){
            when(d.fileType){
                13->{//高清
                    binding.ivType.visibility=View.VISIBLE
                    binding.ivType.setImageResource(com.jalvotec.commonres.R.drawable.xxhdpi_capture_icon_month_2k)
                }
                15->{//超清
                    binding.ivType.visibility=View.VISIBLE
                    binding.ivType.setImageResource(com.jalvotec.commonres.R.drawable.xxhdpi_capture_icon_month_4k)
                }else->binding.ivType.visibility=View.GONE}
        }else  binding.ivType.visibility=View.GONE


        // Local thumbnails go through loadNoDecrypt, cloud ones through load.
        if (albumType==ALBUM_TYPE_LOCAL){
            binding.ivSquare.loadNoDecrypt(d.fileUrl)
        }else{
            binding.ivSquare.load(d.fileUrl)
        }

        // Mirrors the selection toolbar's visibility, so entering or leaving edit mode reaches
        // each cell when the adapter rebinds after notifyDataSetChanged.
        binding.isEditable = this@NidcamCaptureActivity.binding.llCapturesSelected.isVisible
        binding.root.click(listener = PictureItemClickListener(this, d))
        binding.executePendingBindings()
    }

    /**
     * Binds the date header rows, whose items are plain strings built in getSelfData.
     */
    private val dateType: ItemHolderProvider<String, BindingHolder> = ItemType.of(
        BindingHolder::class.java,
        R.layout.item_picture_date,
        String::class.java,
        1L
    ) { holder, d ->
        val binding = holder.binding as? ItemPictureDateBinding
        if (binding != null) {
            binding.tvDate.setTextColor(resources.getColor(com.jalvotec.commonres.R.color.text_color_two))
            binding.setVariable(BR.item, d)
        }
        holder.binding?.executePendingBindings()
    }

    /**
     * Holds String headers and PictureDetail cells mixed in display order; each header precedes
     * the pictures of its day.
     */
    internal val adapter = MultiTypeAdapter(type, dateType)

    /**
     * Paging cursor: the id of the last loaded picture, sent when refresh is false and replaced by
     * an empty string on refresh.
     */
    private var imageId = ""
    /**
     * The last header added, kept across pages so a day split between two pages gets one header,
     * not two.
     */
    private var lastDate: String = ""
    /**
     * Scroll listener built lazily with a callback on this activity; getSelfData sets its
     * isCanRequest to true after each successful page.
     */
    private val cameraFilTest by lazy {
        CameraFilTest(CameraFilTestCallback(this))
    }

    override fun onSetupUI() {
        SystemUI.statusBar(this)
            .translucent()
            .apply {
                color(Color.TRANSPARENT)
                dark(true)
            }
        // The status bar is made translucent above, so the top bar is pushed down by its height;
        // if the height is still unknown no margin is applied.
        val statusBarHeight=Config.statusBarHeight.value
        if (statusBarHeight!=null){
            binding.llTop.marginTop(statusBarHeight)
        }
        binding.btnBack.click {
            finish()
        }
        deviceId = intent?.getStringExtra("deviceId").toString()
        albumType = intent.getIntExtra("albumType", ALBUM_TYPE_CLOUD)
        Timber.e("当前相机ID------$deviceId")
        mViewModel.initViewModel(this, albumType, binding, pictureList, adapter)
        (binding.list.layoutManager as GridLayoutManager).spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                // Assumes a three-column grid: a header spans the full row, each picture one
                // column, so with a header at 0 the pictures at 1, 2 and 3 fill the next row.
                override fun getSpanSize(position: Int): Int {
                    return if (adapter.items[position] is PictureDetail) 1 else 3
                }
            }
        binding.list.setAdapter(adapter)
        binding.list.adapter = adapter
        binding.list.addOnScrollListener(cameraFilTest)
        // Passes false, so the cloud request sends the imageId cursor and appends to the existing
        // items instead of clearing them.
        binding.refresh.setOnRefreshListener {
            getData(false)
        }
        binding.refresh.setEnableLoadMore(false)

        updateCapturesText()
        if (albumType==ALBUM_TYPE_LOCAL){
            binding.btnFavorite.visibility= View.GONE
        }else{
            binding.btnFavorite.visibility= View.VISIBLE
        }
        // Default refresh is true, so the first load clears the lists and also fetches the storage
        // size.
        getData()


        // Bound to this activity's lifecycle, so unlike the two handles below it needs no manual
        // disposal.
        UserData.subscribeInfo.observe(this) {
            if (it == null) return@observe
            if (it.planLevel != 0) {//升级或VIP立刻隐藏
                binding.flUnlockFlipup.visibility=View.GONE
            }
        }

        // Re-binds the matching cell so its resolution badge reflects a changed original-file
        // state; nothing is replaced, only redrawn.
        originalStatusHandle = LiveBus
            .with(UpdateOriginalStatusEvent::class.java)
            .observeDisposable(Observer<UpdateOriginalStatusEvent> { event ->
                if (adapter.items.isEmpty()) {
                    return@Observer
                }
                //执行之前获取到最新变化的数据
                val position = adapter.items.indexOfLast {
                    it is PictureDetail && it.id == event.info.id
                }
                if (position != -1) {
                    adapter.notifyItemChanged(position)
                }
            })

        // Type 3 reloads the whole album; for cloud albums types 1, 2 and 4 replace the matching
        // object in both lists and any other type removes it, with each list searched separately
        // because headers shift adapter indices.
        updatePictureHandle = LiveBus
            .with(UpdatePictureEvent::class.java)
            .observeDisposable(Observer<UpdatePictureEvent> { event ->
                //刷新界面
                if (event.type==3){
                    getData(true)
                    return@Observer }

                if (event.albumType != ALBUM_TYPE_CLOUD) return@Observer

                //获取位于数据内部的位置以同步
                if (pictureList.isEmpty()) return@Observer
                if (adapter.items.isEmpty()) return@Observer
                val position = pictureList.indexOfFirst { media ->
                    media.id == event.info.id

                }
                val index = adapter.items.indexOfLast {
                    it is PictureDetail && it.id == event.info.id
                }
                if (event.type == 1||event.type == 2||event.type == 4) {//更新
                    if (position > -1) pictureList[position] = event.info
                    if (index > -1) adapter.items[index] = event.info
                } else {//删除
                    if (position > -1) pictureList.removeAt(position)
                    if (index > -1) adapter.items.removeAt(index)
                }
                adapter.notifyDataSetChanged()
            })
        // Only messages whose command byte is 4 and that carry a body are parsed; a match receives
        // hdFlag 2 and the HD path and name in place, without notifying the adapter, so the cell
        // shows it on its next bind.
        LiveBus
            .with(ReadControlDataEvent::class.java)
            .observe(this) {
                val bytes: OriginalData = OriginalData(it.data)
                if (bytes.bodyBytes == null || bytes.cmdByte != 4.toByte()) return@observe
                val imageInfo = ImageResponseUtils.parseImageInfo(bytes.bodyBytes)
                //查找本地是否存在该数据,如有更新照片相关属性
                if (imageInfo != null) {
                    val index = adapter.items.indexOfFirst {
                        // Matches on the last eight characters of the parsed fileName, so a
                        // picture whose name ends with those same eight characters counts as the
                        // same file, and only the first such match is updated.
                        it is PictureDetail && it.fileName.endsWith(imageInfo.fileName.takeLast(8))
                    }
                    if (index!=-1){
                        (adapter.items[index] as PictureDetail).apply {
                            hdFlag=2
                            hdUrl=imageInfo.hdFilePath
                            hdName=imageInfo.fileName
                        }
                    }
                }
                Timber.e("转化后的接收数据-------->" + Gson().toJson(imageInfo))
            }
        // Drag selection is gated by isEditMode; setSelected routes through onItemClick only when
        // a cell's state must change, so counts and toolbar text stay in step with taps.
        binding.list.addOnItemTouchListener(
            OnItemDragSelectTouchListener(
                DefaultDragSelectTracker.create(object : DragSelectReceiver {
                    override fun isSelected(index: Int): Boolean {
                        val bean = adapter.items[index]
                        return bean is PictureDetail && bean.isSelected
                    }

                    override fun setSelected(index: Int, selected: Boolean) {
                        if (index < 0) return
                        val bean = adapter.items[index]
                        if (bean is PictureDetail && bean.isSelected != selected) {
                            // A size above 199 means 200 are already selected, so the change is
                            // refused with a toast.
                            if (selectedPictureList.size>199){
                                showToast(resources.getString(com.jalvotec.commonres.R.string.hibird_max_selected_200))
                                return
                            }
                            adapter.items.getOrNull(index)?.let {
                                if (it is PictureDetail) onItemClick(it)
                            }
                        }
                    }

                    override fun getItemCount(): Int {
                        return adapter.itemCount
                    }

                    override fun isIndexSelectable(index: Int): Boolean {
                        // Headers are never selectable, and once 200 pictures are picked no
                        // further index is.
                        return isEditMode && adapter.items[index] is PictureDetail&&selectedPictureList.size<200
                    }
                }),
                { isEditMode }
            )
        )
        setupClick()
    }

    private fun setupClick() {
        // Enters edit mode with an empty count; the rebind shows the selection state on every
        // cell.
        binding.btnSelect.click {
            isEditMode = true
            binding.llCapturesNormal.visibility = View.GONE
            binding.llCapturesSelected.visibility = View.VISIBLE
            binding.slOpr.visibility = View.VISIBLE
            binding.tvSelectedCount.text =
                "0 ${resources.getString(com.jalvotec.commonres.R.string.album_items_selected)}"
            adapter.notifyDataSetChanged()
        }
        // Leaves edit mode and clears every selection; favorite and delete also trigger it with
        // performClick after a successful request.
        binding.btnCancel.click {
            isEditMode = false
            binding.llCapturesNormal.visibility = View.VISIBLE
            binding.llCapturesSelected.visibility = View.GONE
            binding.btnSelectAll.isSelected = false
            binding.slOpr.visibility = View.GONE
            resetData()
            adapter.notifyDataSetChanged()
        }
        // Toggles select-all; when turned off the selection list is emptied first, and
        // selectAllImage then clears the flags on the cells.
        binding.btnSelectAll.click {
            if (pictureList.isEmpty()) return@click
            it.isSelected = !it.isSelected
            if (!it.isSelected) {
                selectedPictureList.clear()
            }
            selectAllImage(it.isSelected)
        }
        binding.llNoFlipup.click (3000, SubscribeClickAction)
        binding.btnDelete.click {
            if (selectedPictureList.isEmpty()) {
                showToast(resources.getString(com.jalvotec.commonres.R.string.selected_pictures))
                return@click
            }
            DeleteAlbumAlertDialog(
                it.context,
                resources.getString(com.jalvotec.commonres.R.string.hibird_drbird_delete_captures)
            )
                .setAcionRes(DeleteSelectedAction(this))
                .show()

        }
        binding.btnFavorite.click {
            if (selectedPictureList.isEmpty()) {
                showToast(resources.getString(com.jalvotec.commonres.R.string.selected_pictures))
                return@click
            }
            // With the default argument every selected id is returned, not just those lacking an
            // HD copy.
            val list = getImageIds()
            if (list.isEmpty()) {
                binding.btnCancel.performClick()
            } else {
                setFavoriteImg(list)
            }
        }
        binding.btnDownload.click {
            if (selectedPictureList.isEmpty()) {
                showToast(resources.getString(com.jalvotec.commonres.R.string.selected_pictures))
                return@click
            }
            // The download action runs only after the permission check, otherwise the denied
            // action runs.
            PermissionHelper.checkDownLoadPermissions(DownloadSelectedAction(this), PermissionDeniedAction(this))
        }
        binding.flCloudStorage.click(listener = FlipUpSubscribeClickA)
        binding.flUnlockFlipup.click(listener = FlipUpSubscribeClickB)//激活页面
    }

    /**
     * 获取已选图片的id
     */
    internal fun getDelImageIds(): ArrayList<Int> {
        // Each id is a String here and toInt throws NumberFormatException for a non-numeric one.
        val selectedImgIds: ArrayList<Int> = ArrayList()
        selectedPictureList.forEach {
            selectedImgIds.add(it.id.toInt())
        }
        return selectedImgIds
    }

    /**
     * With isHD true only pictures whose hdFlag is 0 are kept; with false every selected id is
     * returned in selection order.
     */
    private fun getImageIds(isHD: Boolean = false): java.util.ArrayList<Int> {
        val imgIds: ArrayList<Int> = ArrayList()
        selectedPictureList.forEach {
            if (isHD) {
                if (it.hdFlag == 0) {//没有高清才放进去
                    imgIds.add(it.id.toInt())
                }
            } else {
                imgIds.add(it.id.toInt())
            }

        }
        return imgIds
    }

    /**
     * Unchecking clears every flag; checking adds unselected pictures in display order until 200
     * are selected, so with 250 loaded and 30 already picked, the next 170 unselected ones are
     * added and the rest stay unselected.
     */
    private fun selectAllImage(isChecked: Boolean) {
        adapter.items.forEach {
            if (it is PictureDetail) {
                if (!isChecked) {
                    it.isSelected = isChecked
                }
                if (selectedPictureList.size<200&&it.isSelected.not()){
                    it.isSelected = isChecked
                    if (isChecked) {
                        selectedPictureList.add(it)
                    }
                }

            }
        }
        adapter.notifyDataSetChanged()
        binding.tvSelectedCount.text =
            "${selectedPictureList.size} ${resources.getString(com.jalvotec.commonres.R.string.album_items_selected)}"
    }
    /**
     * 下载初始化
     */
    internal fun downLoadNet() {
        // A mutable holder passed into the download task so the task can store the dialog it shows
        // and this coroutine can dismiss it afterwards; MainScope is not cancelled with the
        // activity, hence the isDestroyed check.
        val dialog = Ref.ObjectRef<Dialog>()
        MainScope().launch {
            // The dialog returned by the download task is dismissed once the task returns, unless the
            // screen is destroyed by then.
            downLoadNetTask(this@NidcamCaptureActivity, dialog)
            if (!isDestroyed) dialog.element?.dismiss()
        }
    }

    /**
     * 设置收藏
     */
    private fun setFavoriteImg(ids: ArrayList<Int>) {
        val body = Gson().toJson(FavoriteRequest(1, ids))
        API.get(null, AlbumService::class.java).setFavoriteImg(RequetBodyUtil.getBody(body)).asResult {
            if (it.isSuccess) {
                // Marks the matching loaded items as favorites locally; this must run before the
                // Cancel click below, because that click clears selectedPictureList.
                selectedPictureList.forEach { self ->
                    adapter.items.forEach { bean ->
                        if (bean is PictureDetail && self.id == bean.id) {
                            bean.favorite = 1
                        }
                    }
                }
                binding.btnCancel.performClick()
                //刷新收藏列表
                LiveBus
                    .with(RefreshFavoritesEvent::class.java)
                    .postValue(RefreshFavoritesEvent())
            } else showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
        }
    }
    /**
     * 删除图片
     */
    internal fun delDevImg(ids: ArrayList<Int>) {
        // The event carries selectedPictureList[0], so it is posted before the Cancel click that
        // empties the list; as a type 3 event it makes this screen's observer call getData(true)
        // as well.
        val body = Gson().toJson(DeleteRequest(ids))
        API.get(null, AlbumService::class.java).delDevImgV2(RequetBodyUtil.getBody(body)).asResult {
            if (it.isSuccess) {
                getData(true)
                //通知界面更新
                LiveBus
                    .with(UpdatePictureEvent::class.java)
                    .postValue(UpdatePictureEvent(3,selectedPictureList[0], ALBUM_TYPE_CLOUD))
                binding.btnCancel.performClick()

            } else showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
        }
    }


    /**
     * The reported size is in KB: under 1024 it prints the value with ".00KB", so 1536 becomes
     * "1.50MB" and 2097152 becomes "2.00GB".
     */
    private fun getCurrentStorageSize() {
        API.get(null, AlbumService::class.java).getCurrentStorageSize().asResult(this) {
            if (it.isSuccess) {
                binding.flCloudStorage.visibility = View.VISIBLE
                binding.tvCurrent.text =
                    if (it.data < 1024) "${it.data}.00KB" else if (it.data < 1024 * 1024) String.format("%.2fMB", it.data.toDouble() / 1024) else String.format(
                        "%.2fGB",
                        it.data.toDouble() / (1024 * 1024)
                    )
                // Without a subscription quota the storage card is hidden and the progress bar is
                // not updated.
                val cloudStorageSize = UserData.subscribeInfo.value?.vipinfo?.cloudStorageSize
                    ?: run { binding.flCloudStorage.visibility = View.GONE; return@asResult }
                binding.tvTotal.text =
                    String.format("/%.2fGB", cloudStorageSize.toDouble() / (1024 * 1024))
                // Used space as a percentage of the quota in the same unit; above 95 the bar turns
                // red and the warning background and tips appear, so exactly 95 stays normal.
                val progress = it.data.toFloat() / cloudStorageSize.toFloat() * 100
                binding.cloudProgress.setProgress(progress.toInt())
                binding.cloudProgress.progressDrawable = if (progress > 95) {
                    resources.getDrawable(com.jalvotec.commonres.R.drawable.bg_cloud_progress_red)
                } else {
                    resources.getDrawable(com.jalvotec.commonres.R.drawable.bg_cloud_progress)
                }
                binding.slStorageBg.visibility = if (progress > 95) View.VISIBLE else View.GONE
                binding.tvStorageTips.isGone = !(progress > 95)
            } else {
                binding.flCloudStorage.visibility = View.GONE
            }
        }
    }
    
    /**
     * Clears the selection data only; callers must notify the adapter themselves.
     */
    private fun resetData() {
        binding.tvSelectedCount.text = "0 ${resources.getString(com.jalvotec.commonres.R.string.album_items_selected)}"
        selectedPictureList.clear()
        adapter.items.forEach {
            if (it is PictureDetail) it.isSelected = false
        }
    }

    /**
     * Only the cloud album shows a capture total; a null response shows 0.
     */
    private fun updateCapturesText() {
        if (albumType==ALBUM_TYPE_CLOUD){
            if (dayAlbumData == null) binding.tvDayCaptures.text =
                "0 ${resources.getString(com.jalvotec.commonres.R.string.nidcam_share_capture)}"
            else binding.tvDayCaptures.text =
                "${dayAlbumData!!.total} ${resources.getString(com.jalvotec.commonres.R.string.nidcam_share_capture)}"
        }
    }

    /**
     * Toggles one picture and syncs the list, count text and select-all button; that button turns
     * on when the selection reaches the loaded count or 200, so 10 of 10 or 200 of 300 both turn
     * it on.
     */
    internal fun onItemClick(d: PictureDetail) {
        d.isSelected = !d.isSelected
        if (d.isSelected) {
            selectedPictureList.add(d)
        } else {
            selectedPictureList.remove(d)
        }
        adapter.notifyDataSetChanged()
        binding.tvSelectedCount.text =
            "${selectedPictureList.size} ${resources.getString(com.jalvotec.commonres.R.string.album_items_selected)}"
        binding.btnSelectAll.isSelected = if (selectedPictureList.size < 200) (selectedPictureList.size >= pictureList.size) else true
    }

    /**
     * Any other albumType value loads nothing.
     */
    internal fun getData(refresh: Boolean = true) {
        if (albumType == ALBUM_TYPE_CLOUD) {//云相册
            getSelfData(refresh)
        } else if (albumType == ALBUM_TYPE_LOCAL) {//本地相册
            mViewModel.refreshLocalData()
        }
    }

    /**
     * Page size is 200; a refresh starts from an empty cursor and also reloads the storage size.
     */
    private fun getSelfData(refresh: Boolean) {
        if (refresh) getCurrentStorageSize()
        val body = Gson().toJson(
            GalleryRequest(
                if (refresh) "" else imageId,
                200,
                deviceId,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                2
            )
        )
        API.get(null, AlbumService::class.java).getImgList(RequetBodyUtil.getBody(body)).asResult(this, refresh) {
            // Both indicators are stopped whatever the outcome, so a failed request does not leave
            // a spinner running.
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            if (it.isSuccess) {
                // A refresh empties both lists and lastDate before adding, so headers are rebuilt
                // from scratch.
                if (refresh) {
                    binding.flUnlockFlipup.visibility=View.GONE
                    lastDate = ""
                    pictureList.clear()
                    adapter.items.clear()
                    dayAlbumData = it.data
                    updateCapturesText()
                }

                // An empty page shows the unlock banner only when the plan level is known to be 0;
                // the no-items text appears only on a refresh, since an empty later page just
                // means the end.
                if (it.data.imageList.isNullOrEmpty()) {
                    binding.flUnlockFlipup.visibility =
                        if (UserData.subscribeInfo.value?.planLevel != 0) View.GONE else View.VISIBLE
                    adapter.notifyDataSetChanged()
                    binding.tvNoItems.visibility = if (refresh) View.VISIBLE else View.GONE
                    return@asResult
                }

                binding.tvNoItems.visibility = View.GONE
                binding.btnSelect.visibility = View.VISIBLE
                binding.tvDayCaptures.visibility = View.VISIBLE
                pictureList.addAll(it.data.imageList)
                // Rewrites createTime on every loaded picture, including earlier pages, keeping
                // only the text before the first space of the formatted date-time so all pictures
                // from one day share a key.
                pictureList.forEach { d ->
                    d.createTime = DateUtil.getTimeFormatLong(Date(d.createTimeStamp), UserData.value.dateFormat).split(" ")[0]
                }

                // Groups this page by day in first-seen order, so if the days come as A, A, B, A,
                // day A's three pictures are added together before B's one.
                val map = LinkedHashMap<String, MutableList<PictureDetail>>()
                it.data.imageList.forEach {
                    val date = it.createTime
                    if (map[date] == null) {
                        map[date] = mutableListOf(it)
                    } else {
                        map[date]!!.add(it)
                    }
                }

                // If the previous page ended on day A and this page starts with A, no second
                // header is added and the pictures continue under the existing one.
                map.forEach {
                    if (it.key != lastDate) {
                        adapter.items.add(it.key)
                        lastDate = it.key
                    }
                    adapter.items.addAll(it.value)
                }
                adapter.notifyDataSetChanged()
                // pictureList is non-empty at this point, so last() cannot throw.
                imageId = pictureList.last().id
                cameraFilTest.isCanRequest = true
            } else {
                showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
                // This error code removes the camera through RemoveCameraEvent and closes the
                // screen.
                if (it.errCode==20002){
                    LiveBus
                        .with(RemoveCameraEvent::class.java)
                        .postValue(RemoveCameraEvent(deviceId))
                    finish()
                }

            }
        }
    }

    companion object {

        /**
         * Passed through the albumType intent extra; cloud is the default when the extra is
         * absent.
         */
        val ALBUM_TYPE_CLOUD = 1//相机相册
        val ALBUM_TYPE_LOCAL = 2//本地相册


    }

    /**
     * Only the observeDisposable handles need manual disposal; the other observers stop with the
     * lifecycle they were bound to.
     */
    override fun onDestroy() {
        originalStatusHandle?.dispose()
        updatePictureHandle?.dispose()
        super.onDestroy()
    }
}
