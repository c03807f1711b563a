/*
 * Shows the pictures behind a share id as a grid grouped under date headers, fetched page by page
 * with the last image id as the cursor. onSetupUI reads the intent extras, sets up the grid, the
 * pull-to-refresh and the scroll listener, and then calls getData. Each successful response fills
 * pictureList and adapter.items. adapter.items mixes date strings with pictures, while pictureList
 * holds only pictures. The scroll callback keeps the floating date label current and asks for the
 * next page. Tapping a picture copies pictureList into ImageData before routing to the detail
 * screen.
 */
package com.jalvotec.camera.modules.album.ui

import android.graphics.Color
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.jalvotec.camera.modules.album.BR
import com.jalvotec.camera.modules.album.R
import com.jalvotec.camera.modules.album.api.AlbumService
import com.jalvotec.camera.modules.album.data.AlbumData
import com.jalvotec.camera.modules.album.data.PictureDetail
import com.jalvotec.camera.modules.album.data.ShareGalleryRequest
import com.jalvotec.camera.modules.album.databinding.ActivityCaptureNidcamBinding
import com.jalvotec.camera.modules.album.databinding.ItemPictureDateBinding
import com.jalvotec.camera.modules.album.databinding.ItemPictureNidcamBinding
import com.jalvotec.camera.modules.album.util.CameraFilTest
import com.jalvotec.camera.modules.album.util.ImageData
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.load
import com.jalvotec.commonsdk.extenstion.marginTop
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.DateUtil
import com.jalvotec.commonsdk.util.RequetBodyUtil
import ezy.arch.router.Router
import ezy.ui.recycleview.adapter.MultiTypeAdapter
import ezy.ui.recycleview.itemtype.ItemHolderBinder
import ezy.ui.recycleview.itemtype.ItemHolderProvider
import ezy.ui.recycleview.itemtype.ItemType
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import ezy.ui.systemui.SystemUI
import java.util.Date

class NidcamShareCaptureActivity : BindingActivity<ActivityCaptureNidcamBinding>(R.layout.activity_capture_nidcam) {

    /**
     * Every loaded picture in load order, with no headers. It feeds the detail screen and the
     * paging cursor.
     */
    var pictureList = mutableListOf<PictureDetail>()
    private var shareId: String? = null
    private var nickname: String? = null
    private var deviceName: String? = null

    /**
     * View type 0 binds a picture cell and its click handler.
     */
    private val type: ItemHolderProvider<PictureDetail, BindingHolder> = ItemType.of(
        BindingHolder::class.java, R.layout.item_picture_nidcam, PictureDetail::class.java, 0L,
        object : ItemHolderBinder<PictureDetail, BindingHolder> {
            override fun bind(holder: BindingHolder, item: PictureDetail) {
                val binding = holder.binding as? ItemPictureNidcamBinding
                binding?.setVariable(BR.item, item)
                val ivTypeVideo = binding?.ivTypeVideo
                // The video marker shows only for items that are not photos.
                ivTypeVideo?.visibility = if ((item.isPhoto)) View.GONE else View.VISIBLE
                binding?.ivSquare?.load(item.fileUrl)
                binding?.root?.click {
                    // The index is looked up by id in pictureList rather than taken from the
                    // adapter, because adapter positions also count date headers. A result of -1
                    // becomes 0 below.
                    val position = pictureList.indexOfFirst { it1 -> it1.id == item.id }
                    ImageData.apply {
                        pictureList.clear()
                        // Inside apply the bare name refers to ImageData's own list, so the
                        // activity's list has to be named with the qualified this.
                        pictureList.addAll(this@NidcamShareCaptureActivity.pictureList)
                    }

                    Router.of("nidcam/picture/info")
                        .extras(bundleOf("position" to if (position < 0) 0 else position, "albumType" to 4))
                        .go(it.context)
                }
                binding?.executePendingBindings()
            }
        })
    /**
     * View type 1 binds a date header string. onScrolled relies on this id 1 to tell headers from
     * pictures.
     */
    private val dateType: ItemHolderProvider<String, BindingHolder> = ItemType.of(
        BindingHolder::class.java, R.layout.item_picture_date, String::class.java, 1L,
        object : ItemHolderBinder<String, BindingHolder> {
            override fun bind(holder: BindingHolder, item: String) {
                val binding = holder.binding as? ItemPictureDateBinding
                binding?.tvDate?.setTextColor(resources.getColor(com.jalvotec.commonres.R.color.text_color_two))
                binding?.setVariable(BR.item, item)
                holder.binding?.executePendingBindings()
            }
        })
    val adapter = MultiTypeAdapter(type, dateType)

    override fun onSetupUI() {
        SystemUI.statusBar(this).translucent().apply {
            color(Color.TRANSPARENT)
            dark(true)
        }
        Config.statusBarHeight.value?.let { binding.llTop.marginTop(it) }

        binding.btnBack.click {
            finish()
        }

        nickname = intent.getStringExtra("nickname")
        deviceName = intent.getStringExtra("deviceName")
        shareId = intent.getStringExtra("shareId")
        binding.tvTitle.text = "$nickname's $deviceName"

        binding.btnSelect.visibility = View.GONE
        val layoutManager = binding.list.layoutManager as GridLayoutManager
        // Date headers span the full row, pictures take one cell
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Any item that is not a picture, meaning a date string, gets span 3.
                return if (adapter.items[position] is PictureDetail) 1 else 3
            }
        }

        binding.list.adapter = adapter
        binding.list.adapter = adapter
        // This listener drives both the floating date label and the paging.
        binding.list.addOnScrollListener(cameraFilTest)
        binding.refresh.setOnRefreshListener {
            getData()
        }
        // The refresh layout's own load-more is off, so further pages come only through
        // cameraFilTest.onSuccess.
        binding.refresh.setEnableLoadMore(false)

        getData()
        // Shows a count of 0 until the first refresh response sets dayAlbumData.
        updateCapturesText()
    }

    private var dayAlbumData: AlbumData? = null

    /**
     * Shows the total from the most recent refresh response, or 0 before one arrives.
     */
    private fun updateCapturesText() {
        if (dayAlbumData == null) {
            binding.tvDayCaptures.text =
                "0 ${resources.getString(com.jalvotec.commonres.R.string.nidcam_share_capture)}"
        } else {
            binding.tvDayCaptures.text =
                "${dayAlbumData!!.total} ${resources.getString(com.jalvotec.commonres.R.string.nidcam_share_capture)}"
        }
    }

    /**
     * A refresh sends an empty cursor; a later page sends imageId. Both ask for 200 items. shareId
     * must have come in the intent, or the !! throws.
     */
    fun getData(refresh: Boolean = true) {

        API.get(null, AlbumService::class.java).getJoinImgList(
            RequetBodyUtil.getBody(
                Gson().toJson(
                    ShareGalleryRequest(
                        if (refresh) "" else imageId, 200, shareId!!
                    )
                )
            )
        ).asResult(this@NidcamShareCaptureActivity, refresh) {
            // Both indicators are stopped so that whichever one is running ends, whether the call
            // succeeded or failed.
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            if (it.isSuccess) {
                // Only a refresh resets the header tracker, both lists and the total. A later page
                // appends to them.
                if (refresh) {
                    lastDate = ""
                    pictureList.clear()
                    adapter.items.clear()
                    dayAlbumData = it.data
                    updateCapturesText()
                }
                // An empty page still notifies the adapter, so a refresh that cleared everything
                // shows an empty grid. imageId keeps its old value.
                if (it.data.imageList.isNullOrEmpty()) {
                    adapter.notifyDataSetChanged()
                    return@asResult
                }
                pictureList.addAll(it.data.imageList)
                // Rewrites createTime on every picture loaded so far, keeping only the text before
                // the first space. A formatted value "D T" becomes "D", which then serves as the
                // grouping key and the header text.
                pictureList.forEach {
                    val toNowTimeOne = DateUtil.getTimeFormatLong(
                        Date(it.createTimeStamp),
                        UserData.getValue().dateFormat
                    )
                    val split = toNowTimeOne.split(" ")
                    it.createTime = split[0]
                }

                // groupBy keeps keys in the order they first appear. A header is added only when
                // the key differs from lastDate. So if page 1 ends on day A and page 2 holds A
                // then B, only a B header is added, and the A pictures join the existing A
                // section.
                it.data.imageList.groupBy {
                    it.createTime
                }.forEach {
                    if (it.key != lastDate) {
                        adapter.items.add(it.key)
                        lastDate = it.key
                    }
                    adapter.items.addAll(it.value)
                }
                adapter.notifyDataSetChanged()
                // The last picture's id becomes the cursor for the next getData(false).
                imageId = pictureList[pictureList.size - 1].id
                cameraFilTest.isCanRequest = true
            } else {
                // On failure the lists stay as they were and only a message is shown.
                showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
            }

        }
    }

    private var imageId = ""

    private var lastDate = ""

    private val cameraFilTest: CameraFilTest by lazy {
        CameraFilTest(object : CameraFilTest.CallBack {
            override fun onScrolled() {
                try {
                    val layoutManager = binding.list.layoutManager as GridLayoutManager
                    // The first visible row sets the floating date: a header shows its own string
                    // and a picture shows its createTime. On an empty list the position is -1 and
                    // the lookup throws, which the catch below absorbs.
                    val checkLastVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    if (adapter.getItemViewType(checkLastVisibleItemPosition) == 1) {
                        binding.tvDate.text = "${adapter.items[checkLastVisibleItemPosition]}"
                    } else {
                        binding.tvDate.text =
                            "${(adapter.items[checkLastVisibleItemPosition] as PictureDetail).createTime}"
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Loads the next page using the current imageId.
            override fun onSuccess() {
                getData(false)
            }

        })
    }

}
