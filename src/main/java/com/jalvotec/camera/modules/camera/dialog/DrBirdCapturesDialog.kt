/*
 * Shows a bottom sheet of pictures loaded page by page from the album service, lets the user pick
 * one, and hands that pick to a caller's callback. The init block sets the inflated layout as the
 * dialog view and then runs setupView, which attaches the adapter, the back button and a scroll
 * listener and requests the first page. Whenever the list reaches its bottom, the id of the last
 * loaded item is sent as the cursor for the next page, and the results are appended to the
 * adapter. The next button reports selectedPictureList only after setAcionRes has attached its
 * handler.
 */
package com.jalvotec.camera.modules.camera.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jalvotec.camera.modules.album.api.AlbumService
import com.jalvotec.camera.modules.album.data.GalleryRequest
import com.jalvotec.camera.modules.album.data.PictureDetail
import com.jalvotec.camera.modules.camera.BR
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.databinding.DialogDrBirdCapturesBinding
import com.jalvotec.camera.modules.camera.databinding.ItemCapturePictureBinding
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.RequetBodyUtil
import ezy.ui.dialog.BottomDialog
import ezy.ui.recycleview.adapter.SingleTypeAdapter
import ezy.ui.recycleview.itemtype.ItemHolderBinder
import ezy.ui.recycleview.itemtype.ItemType
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import timber.log.Timber

class DrBirdCapturesDialog constructor(context: Context) : BottomDialog(context) {
    private val binding: DialogDrBirdCapturesBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.dialog_dr_bird_captures, null, false)

    /**
     * Each row binds one PictureDetail through data binding and routes taps to onItemClick, so
     * selection state lives on the items themselves.
     */
    private val imageAdapter =
        SingleTypeAdapter<PictureDetail, BindingHolder>(
            ItemType.of(BindingHolder::class.java, R.layout.item_capture_picture,
                PictureDetail::class.java, 0L,
                object : ItemHolderBinder<PictureDetail, BindingHolder> {
                    override fun bind(holder: BindingHolder, item: PictureDetail) {
                        holder.binding?.setVariable(BR.item, item)
                        (holder.binding as? ItemCapturePictureBinding)?.apply {
                            setVariable(BR.item, item)
                            ivTypeVideo.visibility = if (!item.isPhoto) View.VISIBLE else View.GONE
                            // Only an hdFlag equal to 2 shows the badge drawable; any other value
                            // hides ivType, which matters because recycled holders would otherwise
                            // keep the previous item's badge.
                            if (item.hdFlag == 2) {
                                ivType.visibility = View.VISIBLE
                                ivType.setImageResource(com.jalvotec.commonres.R.drawable.icon_album_img_hd2)
                            } else {
                                ivType.visibility = View.GONE
                            }
                            root.click {
                                // ignore taps on unselected items once the selection is full
                                if (!item.isSelected && selectedPictureList.size > 8) {
                                    return@click
                                }
                                onItemClick(item)
                            }
                            executePendingBindings()
                        }
                        holder.binding?.executePendingBindings()
                    }
                })
        )
    //已经选中的
    internal val selectedPictureList = mutableListOf<PictureDetail>()
    // cursor of the last next-page request, so the same page is requested once
    private var requestedCursor: Int? = null
    /**
     * A null imgId sends an empty string and so asks for the first page; otherwise the id is sent
     * as text as the page cursor. Results are only ever appended, and a null or empty imageList
     * leaves the adapter untouched.
     */
    private fun getGroupAlbum(imgId: Int? = null) {
        API.get(null, AlbumService::class.java)
            .getImgList(
                RequetBodyUtil.getBody(
                    Gson().toJson(
                        GalleryRequest(
                            imgId = if (imgId == null) "" else imgId.toString(),
                            did = "", startTime = "", endTime = "", favorite = "",
                            hdOrRegular = "", photoOrVideo = "", animalIds = "",
                            dayNight = "", phases = "", tempMin = "", tempMax = "",
                            pressureMin = "", pressureMax = "",
                            camTypeId = 2,
                        )
                    )
                )
            ).asResult {
                if (!it.data.imageList.isNullOrEmpty()) {
                    imageAdapter.items.addAll(it.data.imageList)
                    imageAdapter.notifyDataSetChanged()
                }
            }
    }

    /**
     * Walks every loaded item and marks only those whose id matches the tapped one, then replaces
     * selectedPictureList with that item, so the list holds at most one entry. btnNext stays
     * selected from the first tap on.
     */
    private fun onItemClick(item: PictureDetail) {

        imageAdapter.items.forEach { pictureDetail ->
            pictureDetail.isSelected = pictureDetail.id == item.id
            if (pictureDetail.id == item.id) {
                selectedPictureList.clear()
                selectedPictureList.add(item)
            }
        }
        imageAdapter.notifyDataSetChanged()
        binding.btnNext.isSelected = true
    }

    private fun setupView() = binding.run {
        setDimAmount(0.5f)
        // Sets the sheet to eight ninths of the screen height with integer division, e.g. 1920 px
        // gives 15360 / 9 = 1706 px.
        binding.root.layoutParams.height =
            context.resources.displayMetrics.heightPixels * 8 / 9

        btnBack.isSelected = true

        listUsers.adapter = imageAdapter

        btnBack.click {
            dismiss()
        }
        listUsers.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                Timber.e("是否滚动到底部------${listUsers.canScrollVertically(1)}")
                // onScrolled fires repeatedly while the list sits at its bottom, so
                // requestedCursor stops a repeat request: with last id 57, page 57 is requested
                // once and skipped until a new page changes the last item.
                if (!listUsers.canScrollVertically(1)) {
                    val size = imageAdapter.items.size
                    val pictureDetail = imageAdapter.items.get(size - 1)
                    val cursor = pictureDetail.id.toInt()
                    if (cursor != requestedCursor) {
                        requestedCursor = cursor
                        getGroupAlbum(cursor)
                    }
                }
            }
        })

        getGroupAlbum()
    }

    /**
     * Each call replaces btnNext's click handler; the callback receives the live
     * selectedPictureList before the dialog dismisses, and the dialog is returned for chaining.
     */
    fun setAcionRes(onAction: (pictureList: List<PictureDetail>) -> Unit = {}): DrBirdCapturesDialog {
        binding.btnNext.click {
            onAction(selectedPictureList)
            dismiss()
        }
        return this
    }

    /**
     * The view must be set before setupView, since setupView also starts the first load.
     */
    init {
        setView(binding.root)
        setupView()
    }
}
