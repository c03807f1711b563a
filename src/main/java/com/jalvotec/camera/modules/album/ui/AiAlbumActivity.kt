/*
 * Shows AI album groups from the shared ImageData.aiAlbumList, lets the user reorder them through
 * a sort dropdown, and opens a group's capture route on tap. onSetupUI fills the adapter straight
 * from the shared list, with no fetch. getImageAiAlbum, wired to pull-to-refresh, replaces the
 * shared list with server data sorted by maxId and shows at most three entries. Sorting rebuilds
 * the adapter from the whole shared list, so after a refresh it can show more than three entries.
 */
package com.jalvotec.camera.modules.album.ui

import android.graphics.Color
import android.view.View

import com.jalvotec.camera.modules.album.R
import com.jalvotec.camera.modules.album.api.AlbumService
import com.jalvotec.camera.modules.album.data.AiAlbumData
import com.jalvotec.camera.modules.album.databinding.ActivityAiAlbumBinding
import com.jalvotec.camera.modules.album.databinding.ItemAiAlbumBinding
import com.jalvotec.camera.modules.album.ui.dialog.SortAlbumDialog
import com.jalvotec.camera.modules.album.util.ImageData
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.marginTop
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult

import ezy.arch.router.Router
import ezy.ui.recycleview.adapter.SingleTypeAdapter
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import ezy.ui.recycleview.itemtype.databinding.BindingType
import ezy.ui.systemui.SystemUI

import androidx.core.os.bundleOf

class AiAlbumActivity: BindingActivity<ActivityAiAlbumBinding>(R.layout.activity_ai_album) {

    /**
     * 1 sorts by maxId descending and 2 by count descending; the dialog gets it as the current
     * choice.
     */
    private var sortType = 1
    /**
     * Each row binds one AiAlbumData, and tapping it routes with that item in the extras under
     * "aialbum".
     */
    private val aiAlbumAdapter = SingleTypeAdapter<AiAlbumData, BindingHolder>(BindingType.of<AiAlbumData>(R.layout.item_ai_album) { holder, item ->
        (holder.binding as? ItemAiAlbumBinding)?.apply {
            this.item = item
            root.click {
                Router.of("nidcam/aialbum/capture").extras(bundleOf("aialbum" to item)).go(it.context)
            }
            // Applies the new item at once, so a recycled row does not briefly show its previous
            // item.
            executePendingBindings()
        }
    })
    private fun getImageAiAlbum() {
        API.get(null,AlbumService::class.java).getImageAiAlbum().asResult {
            // On failure, the shared list and the adapter stay as they were.
            if (it.isSuccess()) {
                ImageData.aiAlbumList.clear()
                // The shared list is replaced in place, so other readers of ImageData see it. For
                // example, maxIds 5, 9 and 2 are stored as 9, 5, 2.
                ImageData.aiAlbumList.addAll(it.data.toMutableList().sortedByDescending { data-> data.maxId })
                // With four or more entries, only the top three are shown. With one to three, all
                // are shown, and an empty list hides the view.
                if (ImageData.aiAlbumList.size>3) {
                    binding.listAiClassified.visibility = View.VISIBLE
                    aiAlbumAdapter.items.clear()
                    aiAlbumAdapter.items.add(ImageData.aiAlbumList[0])
                    aiAlbumAdapter.items.add(ImageData.aiAlbumList[1])
                    aiAlbumAdapter.items.add(ImageData.aiAlbumList[2])
                    aiAlbumAdapter.notifyDataSetChanged()

                }else{
                    if (ImageData.aiAlbumList.isNullOrEmpty()){
                        binding.listAiClassified.visibility = View.GONE
                    }else{
                        binding.listAiClassified.visibility = View.VISIBLE
                        aiAlbumAdapter.items.clear()
                        aiAlbumAdapter.items.addAll(ImageData.aiAlbumList)
                        aiAlbumAdapter.notifyDataSetChanged()
                    }
                }
            }

        }
    }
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
        binding.btnSort.click {
            // The callback value -1 leaves sortType and the rows unchanged.
            SortAlbumDialog(it.context,sortType){type ->
                if (type!=-1){
                    sortType = type
                    // Any value other than 1 or 2 leaves the rows as they were but still notifies
                    // the adapter.
                    if (sortType == 1){
                        aiAlbumAdapter.items.clear()
                        aiAlbumAdapter.items.addAll(ImageData.aiAlbumList.sortedByDescending { data->data.maxId })
                    }else if (sortType == 2){
                        aiAlbumAdapter.items.clear()
                        aiAlbumAdapter.items.addAll(ImageData.aiAlbumList.sortedByDescending { data->data.count })
                    }
                    aiAlbumAdapter.notifyDataSetChanged()
                }
            }.showAsDropDown(it)
        }
        binding.listAiClassified.adapter = aiAlbumAdapter
        binding.refresh.setOnRefreshListener {
            getImageAiAlbum()
        }
        // Both gestures are switched off here, right after the refresh listener is set.
        binding.refresh.setEnableRefresh(false)
        binding.refresh.setEnableLoadMore(false)
        // Shows whatever the shared list already holds, in its stored order.
        aiAlbumAdapter.items.addAll(ImageData.aiAlbumList)
        aiAlbumAdapter.notifyDataSetChanged()
    }
}
