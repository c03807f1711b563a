/*
 * Shows pictures fetched page by page from AlbumService in a grid, grouped under date headers.
 * getData fills two lists that must stay in step: pictureList holds only PictureDetail entries in
 * server order, while adapter.items interleaves date header strings with those same pictures for
 * display. Clicks, the span lookup, scroll tracking and LiveBus handlers each read one list or the
 * other. The lazily created CameraFilTest scroll listener keeps the floating date label current
 * and asks for the next page, using the id of the last loaded picture as a cursor. Events from the
 * detail page reload the list or patch single entries.
 */
package com.jalvotec.camera.modules.album.ui

import android.graphics.Color
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalvotec.camera.modules.album.BR
import com.jalvotec.camera.modules.album.R
import com.jalvotec.camera.modules.album.api.AlbumService
import com.jalvotec.camera.modules.album.data.GalleryRequest
import com.jalvotec.camera.modules.album.data.PictureDetail
import com.jalvotec.camera.modules.album.data.PictureInfo
import com.jalvotec.camera.modules.album.databinding.ActivityFavoriteGalleryBinding
import com.jalvotec.camera.modules.album.databinding.ItemPictureDateBinding
import com.jalvotec.camera.modules.album.databinding.ItemPictureNidcamBinding
import com.jalvotec.camera.modules.album.event.UpdateOriginalStatusEvent
import com.jalvotec.camera.modules.album.event.UpdatePictureEvent
import com.jalvotec.camera.modules.album.util.CameraFilTest
import com.jalvotec.camera.modules.album.util.ImageData
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.load
import com.jalvotec.commonsdk.extenstion.marginTop
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.DateUtil
import com.jalvotec.commonsdk.util.FileUtilsAndroid29
import com.jalvotec.commonsdk.util.RequetBodyUtil
import ezy.arch.router.Router
import ezy.ui.recycleview.adapter.MultiTypeAdapter
import ezy.ui.recycleview.itemtype.ItemHolderBinder
import ezy.ui.recycleview.itemtype.ItemType
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import ezy.ui.systemui.SystemUI
import io.realm.Realm
import timber.log.Timber
import java.util.Date

class FavoriteGalleryActivity : BindingActivity<ActivityFavoriteGalleryBinding>(R.layout.activity_favorite_gallery) {
    private var pageType = "Favorites"
    /**
     * Replaced wholesale by getLocalData and getRecordData, so other code should not hold on to
     * the old list instance.
     */
    internal var pictureList = mutableListOf<PictureDetail>()
    /**
     * Holds references to the same PictureDetail objects shown in the grid, so their isSelected
     * flags and this list describe the same selection.
     */
    internal val selectedPictureList = mutableListOf<PictureDetail>()

    /**
     * Binds one picture cell; this type is registered with 0L while the date header type uses 1L,
     * which onScrolled relies on to tell headers from pictures.
     */
    private val type = ItemType.of(BindingHolder::class.java, R.layout.item_picture_nidcam, PictureDetail::class.java, 0L, object : ItemHolderBinder<PictureDetail, BindingHolder> {
        override fun bind(holder: BindingHolder, item: PictureDetail) {
            val itemBinding = holder.binding as? ItemPictureNidcamBinding ?: return
            itemBinding.setVariable(BR.item, item)
            itemBinding.ivTypeVideo.isVisible = !item.isPhoto
            // The slow-light icon appears only on videos whose fileTag is 1, because it also
            // requires ivTypeVideo to be visible.
            itemBinding.ivSlowLight.isVisible = item.fileTag == 1 && itemBinding.ivTypeVideo.isVisible
            itemBinding.ivSquare.load(item.fileUrl)
            // Resolution badge is shown only when the original file is stored locally
            if (FileUtilsAndroid29.hasOriginalFile(item.fileName)) {
                // A fileType of 13 or 15 picks the 2k or 4k badge drawable; any other value hides
                // the badge even when the original is stored locally.
                when (item.fileType) {
                    13 -> {
                        itemBinding.ivType.isVisible = true
                        itemBinding.ivType.setImageResource(com.jalvotec.commonres.R.drawable.xxhdpi_capture_icon_month_2k)
                    }

                    15 -> {
                        itemBinding.ivType.isVisible = true
                        itemBinding.ivType.setImageResource(com.jalvotec.commonres.R.drawable.xxhdpi_capture_icon_month_4k)
                    }

                    else -> {
                        itemBinding.ivType.isVisible = false
                    }
                }
            } else {
                itemBinding.ivType.isVisible = false
            }
            // Read on every bind, so toggling btnSelect only takes effect on cells after the
            // adapter rebinds them.
            itemBinding.isEditable = binding.btnSelect.isSelected
            itemBinding.root.click {
                // Outside selection mode a click opens the picture detail page
                if (!binding.btnSelect.isSelected) {
                    // A picture missing from pictureList gives -1, which is sent as position 0 so
                    // the detail page still opens.
                    val index = pictureList.indexOfFirst { it.id == item.id }
                    // The detail page reads this shared copy, so it is refilled on each click to
                    // match the current page contents.
                    ImageData.pictureList.clear()
                    ImageData.pictureList.addAll(pictureList)
                    Router.of("nidcam/picture/info").extras(bundleOf("position" to if (index < 0) 0 else index, "albumType" to 1)).go(it.context)
                    return@click
                }
                // Caps the selection at 500: with 500 selected, a further unselected item is
                // refused, but deselecting still works because selected items skip this check.
                if (!item.isSelected && selectedPictureList.size > 499) {
                    showToast(resources.getString(com.jalvotec.commonres.R.string.max_selected))
                    return@click
                }
                onItemClick(item)
            }
            itemBinding.executePendingBindings()
        }
    })

    private val dateType = ItemType.of(BindingHolder::class.java, R.layout.item_picture_date, String::class.java, 1L, object : ItemHolderBinder<String, BindingHolder> {
        override fun bind(holder: BindingHolder, item: String) {
            (holder.binding as? ItemPictureDateBinding)?.setVariable(BR.item, item)
            holder.binding?.executePendingBindings()
        }
    })

    internal val adapter = MultiTypeAdapter(type, dateType)
    private var lastDate = ""
    private var imageId = ""
    /**
     * Created on first access, which happens when onSetupUI adds it as a scroll listener.
     */
    private val cameraFilTest: CameraFilTest by lazy {
        CameraFilTest(object : CameraFilTest.CallBack {
            override fun onScrolled() {
                try {
                    // findFirstVisibleItemPosition returns -1 on an empty list, and the resulting
                    // index error is swallowed by the catch below, leaving the label unchanged.
                    val layoutManager = binding.list.layoutManager as GridLayoutManager
                    val position = layoutManager.findFirstVisibleItemPosition()
                    if (adapter.getItemViewType(position) == 1) {
                        binding.tvDate.text = adapter.items[position].toString()
                    } else
                        binding.tvDate.text = (adapter.items[position] as PictureDetail).createTime
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onSuccess() {
                getData(false)
            }
        })
    }

    /**
     * With refresh true the cursor is empty and both lists are cleared on success; with false
     * imageId is sent so the server returns the page after the last loaded picture.
     */
    internal fun getData(refresh: Boolean = true) {
        API.get(null, AlbumService::class.java).getImgList(RequetBodyUtil.getBody(Gson().toJson(GalleryRequest(if (refresh) "" else imageId, 200, "", "", "", "1", "", "", "", "", "", "", "", "", "")))).asResult { response ->
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            if (response.isSuccess()) {
                if (refresh) {
                    lastDate = ""
                    pictureList.clear()
                    adapter.items.clear()
                }

                if (response.data.imageList.isNullOrEmpty()) {
                    binding.tvDate.text = ""
                    adapter.notifyDataSetChanged()
                    return@asResult
                }
                pictureList.addAll(response.data.imageList)
                // Keeps only the part before the first space of the formatted timestamp, so a
                // formatted value such as "D T" becomes the day "D" used as the group title.
                pictureList.forEach { it.createTime = DateUtil.getTimeFormatLong(Date(it.createTimeStamp), UserData.value.dateFormat).split(" ")[0] }
                response.data.imageList.groupBy { detail -> detail.createTime }.forEach { (title, list) ->
                    if (title != lastDate) {
                        adapter.items.add(title)
                        lastDate = title
                    }
                    adapter.items.addAll(list)
                }
                adapter.notifyDataSetChanged()
                // Safe to call last() here because the page just added was non-empty.
                imageId = pictureList.last().id
                // Re-enables paging in the scroll listener once a page has been applied.
                cameraFilTest.isCanRequest = true
            } else {
                showToast(ErrorCodeMsg.getErrorMsg(response.errCode))
            }
        }
    }

    /**
     * Comma-separated ids of the selected pictures that are not favorites.
     */
    private fun getImageIds(): String {
        val stringBuilder = StringBuilder()
        selectedPictureList.forEach {
            if (it.favorite == 0) {
                stringBuilder.append(",${it.id}")
            }
        }
        if (stringBuilder.isNotEmpty()) stringBuilder.deleteCharAt(0)
        return stringBuilder.toString()
    }

    /**
     * Loads PictureInfo rows for the current user with typeId "0" from Realm, converts them to
     * PictureDetail through their JSON form, reverses their order and groups them by the first ten
     * characters of createTime. The adapter items are appended without clearing, and a createTime
     * shorter than ten characters throws inside the try and is only logged.
     */
    private fun getLocalData() {
        Realm.getDefaultInstance().executeTransaction { realm ->
            val pictureModels = realm.where(PictureInfo::class.java).equalTo("uid", UserData.value.uuid).equalTo("typeId", "0").findAll()
            if (pictureModels.isEmpty()) return@executeTransaction
            try {
                val json = pictureModels.asJSON()
                Timber.e("本地相册数据:$json")
                pictureList = Gson().fromJson(json, object : TypeToken<List<PictureDetail>>() {}.type)
                pictureList.reverse()
                pictureList.groupBy { detail -> detail.createTime.subSequence(0, 10) }.forEach { (title, list) ->
                    adapter.items.add(title)
                    adapter.items.addAll(list)
                }
                adapter.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same flow as getLocalData but for rows with typeId "1".
     */
    private fun getRecordData() {
        Realm.getDefaultInstance().executeTransaction { realm ->
            val pictureModels = realm.where(PictureInfo::class.java).equalTo("uid", UserData.value.uuid).equalTo("typeId", "1").findAll()
            if (pictureModels.isEmpty()) return@executeTransaction
            try {
                val json = pictureModels.asJSON()
                Timber.e("本地相册数据:$json")
                pictureList = Gson().fromJson(json, object : TypeToken<List<PictureDetail>>() {}.type)
                pictureList.reverse()
                pictureList.groupBy { detail -> detail.createTime.subSequence(0, 10) }.forEach { (title, list) ->
                    adapter.items.add(title)
                    adapter.items.addAll(list)
                }
                adapter.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Toggles the selection state of a picture.
     */
    internal fun onItemClick(item: PictureDetail) {
        // Flips the flag on the shared object, then mirrors it in selectedPictureList; removal
        // matches the item by equals. The full rebind updates the cell's checked state.
        item.isSelected = !item.isSelected
        if (item.isSelected) {
            selectedPictureList.add(item)
        } else {
            selectedPictureList.remove(item)
        }
        adapter.notifyDataSetChanged()
    }

    override fun onSetupUI() {
        SystemUI.statusBar(this).translucent().color(Color.TRANSPARENT).dark(true)
        Config.statusBarHeight.value?.let {
            binding.llTop.marginTop(it)
        }
        binding.btnBack.click {
            finish()
        }
        binding.btnSelect.isVisible = false

        setupClick()

        // Date headers span the whole row, pictures take one cell
        binding.list.layoutManager.run {
            this as GridLayoutManager
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Indexes adapter.items directly, so this lookup is only correct while the adapter
                // has been notified of every change to that list; headers return 3 so they can
                // cover a row while pictures take one span.
                override fun getSpanSize(position: Int) = if (adapter.items[position] is PictureDetail) 1 else 3
            }
        }
        binding.list.adapter = adapter
        binding.list.adapter = adapter
        binding.list.addOnScrollListener(cameraFilTest)
        // Pull-to-refresh reloads from the first page; load-more is turned off because
        // CameraFilTest requests further pages while scrolling.
        binding.refresh.setOnRefreshListener { getData() }
        binding.refresh.setEnableLoadMore(false)

        getData()

        // Rebinds the matching cell so its resolution badge reflects whether the original file now
        // exists locally.
        LiveBus.with<UpdateOriginalStatusEvent>().observe(this) { event ->
            if (adapter.items.isNotEmpty()) {
                val index = adapter.items.indexOfLast { it is PictureDetail && it.id == event.info.id }
                if (index != -1)
                    adapter.notifyItemChanged(index)
            }
        }

        // Picture updated or removed elsewhere
        LiveBus.with<UpdatePictureEvent>().observe(this) { event ->
            if (event.albumType == 1) {
                getData(true)
                return@observe
            }
            if (pictureList.isEmpty()) return@observe
            if (adapter.items.isEmpty()) return@observe
            // The picture is looked up separately in both lists because its positions differ:
            // adapter.items also contains header strings.
            val index = pictureList.indexOfFirst { it.id == event.info.id }
            val index2 = adapter.items.indexOfLast { it is PictureDetail && it.id == event.info.id }
            // Types 1 and 2 replace the entry in both lists with the event's copy; any other type
            // removes it from both.
            if (event.type == 1 || event.type == 2) {
                if (index > -1) {
                    pictureList[index] = event.info
                }
                if (index2 > -1) {
                    adapter.items[index2] = event.info
                }
            } else {
                if (index > -1) {
                    pictureList.removeAt(index)
                }
                if (index2 > -1) {
                    adapter.items.removeAt(index2)
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    private fun setupClick() {
        binding.btnDelete.click {

        }
    }
}
