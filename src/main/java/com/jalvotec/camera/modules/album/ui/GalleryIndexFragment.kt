/*
 * Builds an album index screen with two gallery tiles (cloud and local) and a short list of
 * AI-classified albums, each opening its own routed screen when tapped. getGalleryList and
 * getImageAiAlbum run on setup, on pull-to-refresh and each time the fragment is shown again. Both
 * first rebuild the tiles with an empty cloud cover; when the cloud cover request succeeds, the
 * tiles are rebuilt again with that cover. The local tile's cover comes from the last
 * LocalGalleryInfo row in the default Realm for the current uid. Subscription planLevel decides
 * whether AI album taps open the albums or a subscribe screen.
 */
package com.jalvotec.camera.modules.album.ui

import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.StringUtils
import com.jalvotec.camera.modules.album.R
import com.jalvotec.camera.modules.album.api.AlbumService
import com.jalvotec.camera.modules.album.data.AiAlbumData
import com.jalvotec.camera.modules.album.data.GalleryTypeData
import com.jalvotec.camera.modules.album.databinding.FragmentGalleryIndexBinding
import com.jalvotec.camera.modules.album.databinding.ItemAiAlbumBinding
import com.jalvotec.camera.modules.album.databinding.ItemGalleryBinding
import com.jalvotec.camera.modules.album.event.UpdatePictureEvent
import com.jalvotec.camera.modules.album.util.ImageData
import com.jalvotec.commonres.ui.BindingFragment
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.data.LocalGalleryInfo
import com.jalvotec.commonsdk.event.UpdateUserInfoEvent
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.load
import com.jalvotec.commonsdk.extenstion.loadNoDecrypt
import com.jalvotec.commonsdk.extenstion.marginTop
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.Constant
import ezy.arch.router.Router
import ezy.handy.argument.ArgumentString
import ezy.handy.preference.PreferenceBoolean
import ezy.ui.recycleview.adapter.SingleTypeAdapter
import ezy.ui.recycleview.itemtype.databinding.BindingType
import io.realm.Realm
import timber.log.Timber

class GalleryIndexFragment : BindingFragment<FragmentGalleryIndexBinding>(R.layout.fragment_gallery_index) {
    /**
     * Backed by the "deviceId" fragment argument with an empty default, but onSetupUI overwrites
     * it from the host activity's intent extra.
     */
    private var deviceId by ArgumentString("", "deviceId")
    private var firstCaptureLanuch by PreferenceBoolean(true)
    /**
     * Binds the gallery tiles; visibility is set on every bind because recycled rows keep whatever
     * the previous item left.
     */
    private val adapter = SingleTypeAdapter(
        BindingType.of<GalleryTypeData, ItemGalleryBinding>(R.layout.item_gallery) { data, binding ->
            binding.item = data
            // Only the square cover is ever shown; ivCustom still receives the image but stays
            // hidden.
            binding.ivCustom.visibility = View.GONE

            binding.ivSquare.visibility = View.VISIBLE

            binding.ivTypeVideo.visibility = if (data.isVideo) {
                View.VISIBLE
            } else View.GONE

            // the local album (id -1) holds plain files, the cloud one is loaded through decryption
            if (data.id == -1) {
                binding.ivCustom.loadNoDecrypt(data.coverImage)
                binding.ivSquare.loadNoDecrypt(data.coverImage)
            } else {
                binding.ivCustom.load(data.coverImage)
                binding.ivSquare.load(data.coverImage)
            }
            // The local tile (id -1) opens the capture screen in local album mode, and any other
            // id, which here is only the cloud tile's 0, opens the gallery info list.
            binding.root.click {
                if (data.id == -1) {
                    Router.of("nidcam/capture")
                        .extras(bundleOf("albumType" to NidcamCaptureActivity.ALBUM_TYPE_LOCAL))

                        .go(it.context)
                } else {
                    Router.of("gallery/info/list")
                        .go(it.context)
                }
            }
            // Applies the binding now, so a recycled row does not briefly show the previous item's
            // data.
            binding.executePendingBindings()
        }
    )

    /**
     * Both the name label and the tap target follow the subscription: a non-null subscription with
     * planLevel other than 0 shows the name and opens the AI album, while a null subscription or
     * level 0 hides it and opens the subscribe screen with source 4.
     */
    private val aiAlbumAdapter = SingleTypeAdapter(
        BindingType.of<AiAlbumData, ItemAiAlbumBinding>(R.layout.item_ai_album) { data, binding ->
            binding.item = data
            binding.tvName.visibility = if (UserData.getSubscribeInfo().value != null && UserData.getSubscribeInfo().value!!.planLevel != 0) View.VISIBLE else View.GONE

            binding.root.click {
                if (UserData.getSubscribeInfo().value != null && UserData.getSubscribeInfo().value!!.planLevel != 0) {
                    Router.of("nidcam/ai/album")
                        .go(it.context)
                } else {
                    Router.of("handle/flipup/subscribe")
                        .extras(bundleOf("source" to 4))
                        .go(it.context)
                }
            }
            binding.executePendingBindings()
        }
    )
    /**
     * Rebuilt from scratch by refreshAdapter, always cloud (id 0) first and local (id -1) second.
     */
    private var galleryTypeList = mutableListOf<GalleryTypeData>()

    /**
     * Shows the tiles at once with no cloud cover and then requests it. A failure ends the refresh
     * as unsuccessful. A success ends it normally but only rebuilds with the cover when fileUrl is
     * non-empty, so an empty URL leaves the cloud tile blank.
     */
    private fun getGalleryList() {
        refreshAdapter()
        API.get<AlbumService>().getCloudAlbumCover().asResult(this, onFailue = {
            binding.refresh.finishRefresh(false)
        }) {
            binding.refresh.finishRefresh()
            if (it.isSuccess() && !StringUtils.isEmpty(it.data.fileUrl)) {
                refreshAdapter(it.data.fileUrl,it.data.fileType)
            }
        }
    }

    /**
     * Also rebuilds the gallery tiles first, which repeats the local Realm query. A failed
     * response returns early and leaves the AI section's visibility as it was.
     */
    private fun getImageAiAlbum() {
        refreshAdapter()
        API.get<AlbumService>().getImageAiAlbum().asResult {
            try {
                if (!it.isSuccess()) return@asResult
                binding.llAiAlbum.visibility = View.VISIBLE
                ImageData.aiAlbumList.clear()
                // Newest first by maxId, so the three entries shown below are the three highest
                // maxId values.
                ImageData.aiAlbumList.addAll(it.data.sortedByDescending { data -> data.maxId })
                for (data in ImageData.aiAlbumList) {
                    if (data.aiName.isNullOrEmpty()) {
                        data.aiName = resources.getString(com.jalvotec.commonres.R.string.nidcam_specie_unknow)
                    }
                }

                // With five albums, indices 0 to 2 are shown. With none, the placeholder replaces
                // the list. With one to three albums, all of them are shown, so exactly three
                // takes the last branch and gives the same result.
                if (ImageData.aiAlbumList.size > 3) {
                    binding.flNoAi.visibility = View.GONE
                    binding.listAiClassified.visibility = View.VISIBLE
                    aiAlbumAdapter.items.clear()
                    aiAlbumAdapter.items.add(ImageData.aiAlbumList[0])
                    aiAlbumAdapter.items.add(ImageData.aiAlbumList[1])
                    aiAlbumAdapter.items.add(ImageData.aiAlbumList[2])
                    aiAlbumAdapter.notifyDataSetChanged()
                } else if (ImageData.aiAlbumList.isEmpty()) {
                    binding.flNoAi.visibility = View.VISIBLE
                    binding.listAiClassified.visibility = View.GONE
                } else {
                    binding.flNoAi.visibility = View.GONE
                    binding.listAiClassified.visibility = View.VISIBLE
                    aiAlbumAdapter.items.clear()
                    aiAlbumAdapter.items.addAll(ImageData.aiAlbumList)
                    aiAlbumAdapter.notifyDataSetChanged()
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * The defaults give a cloud tile with no cover and fileType 0; only getGalleryList passes real
     * values.
     */
    private fun refreshAdapter(cloudCover: String = "", fileType: Int = 0) {
        galleryTypeList.clear()
        galleryTypeList.add(
            GalleryTypeData(
                resources.getString(com.jalvotec.commonres.R.string.gallery_cloud),
                cloudCover,
                0,
                fileType = fileType
            )
        )
        galleryTypeList.add(
            GalleryTypeData(
                resources.getString(com.jalvotec.commonres.R.string.gallery_local),
                "",
                -1
            )
        )
        // Matches only the local tile, whose cover is filled from Realm before the adapter is
        // refreshed.
        for (data in galleryTypeList) {
            if (data.id == -1) {
                updateLocalGallery(data, UserData.getValue().uid)
            }
        }
        adapter.items.clear()
        adapter.items.addAll(galleryTypeList)
        adapter.notifyDataSetChanged()
    }

    /**
     * Mutates the given item in place. If the uid has no rows, the item keeps its empty cover. The
     * Realm instance is opened and closed inside this call, so nothing is held between refreshes.
     */
    private fun updateLocalGallery(item: GalleryTypeData, uid: Int) {
        Timber.d("queryLocalGalleryImage ")
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            val images =
                realm.where(LocalGalleryInfo::class.java).equalTo("uid", uid).findAll()
            // Takes the last row in the query result's order as the cover.
            val data = images.lastOrNull()
            if (data != null) {
                item.also {
                    it.coverImage = data.hdUrl
                    it.fileType = data.fileType
                }
            }
        }
        realm.close()
        Timber.d("queryLocalGalleryImage coverUrl is  ")
    }


    /**
     * Called when a fragment transaction shows or hides this fragment; reloading on show keeps
     * covers and AI albums current after other screens change them.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Timber.e("相册页面是否显示---------------->$hidden")
        if (!hidden) {
            getGalleryList()
            getImageAiAlbum()
        }
    }

    /**
     * The adapters are attached before the first loads so their notify calls reach the lists.
     */
    override fun onSetupUI() {
        deviceId = activity?.intent?.getStringExtra("deviceId").toString()
        Timber.e("当前相机ID------$deviceId")
        // Pushes the top bar below the status bar only once its height is known.
        Config.statusBarHeight.value?.also {
            binding.llTop.marginTop(it)
        }
        binding.list.adapter = adapter
        binding.listAiClassified.adapter = aiAlbumAdapter
        binding.refresh.setOnRefreshListener {
            getGalleryList()
            getImageAiAlbum()
        }
        binding.refresh.setEnableLoadMore(false)
        getGalleryList()
        getImageAiAlbum()

        UserData.getUserInfo().value?.also {
            binding.item = it
        }
        // Rebinds AI rows so their name visibility and tap target follow a subscription change.
        UserData.getSubscribeInfo().observe(viewLifecycleOwner) {
            aiAlbumAdapter.notifyDataSetChanged()
        }
        LiveBus.with(UpdateUserInfoEvent::class.java).observe(this) {
            binding.item = it.info
        }
        // Only type 3 picture updates reload the gallery tiles; other types are ignored here.
        LiveBus.with(UpdatePictureEvent::class.java).observe(this) {
            if (it.type == 3) getGalleryList()
        }
        binding.btnFaq.click {
            Router.of("web")
                .extras(bundleOf("url" to Constant.HIBIRD_FAQ))
                .go(it.context)
        }
        binding.btnViewAll.click {
            // Level 0 is sent to subscribe with source 7. A null subscription skips this check and
            // continues, and when the no-AI placeholder is visible the tap does nothing.
            if (UserData.getSubscribeInfo().value != null && UserData.getSubscribeInfo().value!!.planLevel == 0){
                Router.of("handle/flipup/subscribe")
                    .extras(bundleOf("source" to 7))
                    .go(it.context)
                return@click
            }
            if (binding.flNoAi.visibility == View.VISIBLE) return@click
            Router.of("nidcam/ai/album")
                .go(it.context)
        }
        // The placeholder reacts only for plan level 0; otherwise taps on it are ignored.
        binding.flNoAi.click {
            if (UserData.getSubscribeInfo().value != null && UserData.getSubscribeInfo().value!!.planLevel == 0){
                Router.of("handle/flipup/subscribe")
                    .extras(bundleOf("source" to 7))
                    .go(it.context)
            }
        }
    }

}
