/*
 * Shows one captured photo or video together with its list of AI species results, and lets the
 * user rename, delete or re-run recognition for those results. onSetupUI reads a serialized
 * PictureDetail from the intent, loads the media, fills the adapter from picture.speciesAiResult
 * and wires the buttons. Each successful server call updates both the adapter's items and
 * picture.speciesAiResult so the two lists stay in step, then posts an UpdatePictureEvent on
 * LiveBus for other screens. Every handler dereferences picture with !!, so it relies on onSetupUI
 * having set it first. Video playback follows the activity lifecycle through
 * JalvotecVideoPlayerManager.
 */
package com.jalvotec.camera.modules.album.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.jalvotec.camera.modules.album.BR
import com.jalvotec.camera.modules.album.R
import com.jalvotec.camera.modules.album.api.AlbumService
import com.jalvotec.camera.modules.album.data.AiResultRequest
import com.jalvotec.camera.modules.album.data.ModifyAiResultRequest
import com.jalvotec.camera.modules.album.data.PictureDetail
import com.jalvotec.camera.modules.album.data.SpecieResult
import com.jalvotec.camera.modules.album.databinding.ActivityPictureSpeciesInfoBinding
import com.jalvotec.camera.modules.album.databinding.ItemPictureSpeciesInfoBinding
import com.jalvotec.camera.modules.album.event.UpdatePictureAIEvent
import com.jalvotec.camera.modules.album.event.UpdatePictureEvent
import com.jalvotec.camera.modules.album.ui.dialog.RemoveSpecieAlertDialog
import com.jalvotec.commonres.customview.CustomVideoPlayerController
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.load
import com.jalvotec.commonsdk.extenstion.marginTop
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.extenstion.stringValue
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.AESUtils
import com.jalvotec.commonsdk.util.DateUtil
import com.jalvotec.commonsdk.util.RequetBodyUtil
import com.jalvotec.commonsdk.videoplayer.JalvotecVideoPlayerManager
import ezy.arch.router.Router
import ezy.ui.recycleview.adapter.SingleTypeAdapter
import ezy.ui.recycleview.itemtype.ItemType
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import ezy.ui.systemui.SystemUI
import java.util.Date
import timber.log.Timber
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

class PictureSpeciesInfoActivity : BindingActivity<ActivityPictureSpeciesInfoBinding>(R.layout.activity_picture_species_info) {
    /**
     * Stays null until onSetupUI reads the "image" extra. The activity finishes when the extra is
     * missing, so later code treats it as non-null.
     */
    private var picture: PictureDetail? = null
    /**
     * Dismissed when saveData's request completes; the safe call does nothing when no dialog was
     * set.
     */
    private var dialog: Dialog? = null

    /**
     * Each row has a view mode and an edit mode, switched only through visibility. View mode shows
     * btnEdit and btnJumpWiki. Edit mode shows btnSave, slEdit and btnSpeciesDelete.
     */
    private val pictureSpeciesAdapter: SingleTypeAdapter<SpecieResult, BindingHolder> =
            SingleTypeAdapter(ItemType.of(BindingHolder::class.java, R.layout.item_picture_species_info, SpecieResult::class.java, 0L) { holder, item ->
                (holder.binding as? ItemPictureSpeciesInfoBinding)?.let { itemBinding ->
                    itemBinding.setVariable(BR.item, item)
                    itemBinding.civSpecieImage.load(item.iconUrl)
                    // Confidence is a fraction, scaled to a percent and truncated by toInt: aiName
                    // "Fox" with confidence 0.876 gives "Fox(87%)". A confidence of exactly 0.0
                    // shows the name alone, and an empty name shows the localized unknown-species
                    // string.
                    itemBinding.tvSpecies.text = if (item.aiName.isNullOrEmpty()) {
                        resources.getString(com.jalvotec.commonres.R.string.nidcam_specie_unknow)
                    } else {
                        if (item.confidence != 0.0) {
                            "${item.aiName}(${(item.confidence * 100).toInt()}%)"
                        } else {
                            item.aiName
                        }
                    }

                    // The edit field starts with the bare name, without the percentage, so saving
                    // it unchanged matches aiName and sends no request.
                    itemBinding.etSpecie.setText(if (item.aiName.isNullOrEmpty()) {
                        resources.getString(com.jalvotec.commonres.R.string.nidcam_specie_unknow)
                    } else {
                        item.aiName
                    })
                    // Save always returns the row to view mode first. Blank or whitespace-only
                    // input puts the previous name back without calling the server. Otherwise the
                    // untrimmed text is compared with aiName, and only a different value is sent
                    // through aiModifyName.
                    itemBinding.btnSave.click {
                        itemBinding.btnSave.visibility = View.GONE
                        itemBinding.btnEdit.visibility = View.VISIBLE
                        itemBinding.slEdit.visibility = View.GONE
                        itemBinding.btnSpeciesDelete.visibility = View.GONE
                        itemBinding.btnJumpWiki.visibility = View.VISIBLE
                        if (itemBinding.etSpecie.stringValue().trim().isEmpty()) {
                            itemBinding.etSpecie.setText(if (item.aiName.isNullOrEmpty()) {
                                resources.getString(com.jalvotec.commonres.R.string.nidcam_specie_unknow)
                            } else {
                                item.aiName
                            })
                        } else {
                            if (itemBinding.etSpecie.stringValue() != item.aiName) {
                                aiModifyName(item.id, itemBinding.etSpecie.stringValue())
                            }
                        }
                    }
                    itemBinding.btnEdit.click {
                        itemBinding.btnEdit.visibility = View.GONE
                        itemBinding.btnSave.visibility = View.VISIBLE
                        itemBinding.slEdit.visibility = View.VISIBLE
                        itemBinding.btnSpeciesDelete.visibility = View.VISIBLE
                        itemBinding.btnJumpWiki.visibility = View.GONE
                    }
                    // Builds a browser page address from the raw aiName. Any exception from
                    // startActivity, for example when no app can handle the intent, is caught and
                    // printed so the tap does nothing.
                    itemBinding.btnJumpWiki.click {
                        try {
                            val intent = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://en.wikipedia.org/wiki/${item.aiName}")
                            )
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // The row goes back to view mode as soon as the user confirms, before the
                    // server answers. removeSpecie later drops the row only if the delete
                    // succeeds.
                    itemBinding.btnSpeciesDelete.click {
                        RemoveSpecieAlertDialog(it.context).setAcionRes {
                            itemBinding.btnEdit.visibility = View.VISIBLE
                            itemBinding.btnSave.visibility = View.GONE
                            itemBinding.slEdit.visibility = View.GONE
                            itemBinding.btnSpeciesDelete.visibility = View.GONE
                            itemBinding.btnJumpWiki.visibility = View.VISIBLE
                            removeSpecie(item.id)
                        }.show()
                    }
                }
            })

    /**
     * On success this hides the keyboard and renames the entry with the matching id in both the
     * adapter and picture.speciesAiResult, then redraws the list and posts the update event. run
     * is called on a nullable result, so the refresh and event also happen when no item has that
     * id. On failure a toast shows the message mapped from errCode.
     */
    fun aiModifyName(aid: Int, name: String) {
        API.get(service = AlbumService::class.java)
                .aiModifyName(id = aid, aiName = name).asResult {
                    if (it.isSuccess) {
                        KeyboardUtils.hideSoftInput(binding.root)
                        // The inner lambda's it shadows the outer result; here it is a
                        // SpecieResult.
                        pictureSpeciesAdapter.items.find { it.id == aid }.run {
                            this?.aiName = name
                            pictureSpeciesAdapter.notifyDataSetChanged()
                            picture!!.speciesAiResult.find { it.id == aid }.run {
                                this?.aiName = name
                            }
                            LiveBus.with(UpdatePictureEvent::class.java).postValue(
                                    UpdatePictureEvent(4, picture!!, 1)
                            )
                            // Ends the result lambda early; the else branch below is reached only
                            // when the request fails.
                            return@asResult
                        }
                    } else {
                        showToast(this@PictureSpeciesInfoActivity, ErrorCodeMsg.getErrorMsg(it.errCode))
                    }
                }
    }

    /**
     * Re-running recognition replaces both lists wholesale with the server's data instead of
     * merging. For example, three old results and two returned ones leave exactly the two returned
     * ones.
     */
    private fun recoverImgAiResult(iid: String) {
        API.get(service = AlbumService::class.java)
                .recoverImgAiResult(id = iid).asResult(this, true) {
                    if (it.isSuccess) {
                        picture!!.speciesAiResult.clear()
                        picture!!.speciesAiResult.addAll(it.data)
                        pictureSpeciesAdapter.items.clear()
                        pictureSpeciesAdapter.items.addAll(it.data)
                        pictureSpeciesAdapter.notifyDataSetChanged()
                        LiveBus.with(UpdatePictureEvent::class.java).postValue(
                                UpdatePictureEvent(4, picture!!, 1)
                        )
                    } else {
                        showToast(this@PictureSpeciesInfoActivity, ErrorCodeMsg.getErrorMsg(it.errCode))
                    }
                }
    }

    /**
     * Removes every entry with the given id from both the adapter and picture.speciesAiResult,
     * then posts the update event. Nothing changes locally when the server reports failure.
     */
    fun removeSpecie(sid: Int) {
        API.get(service = AlbumService::class.java)
                .imageAiResultDelete(id = sid).asResult {
                    if (it.isSuccess) {
                        pictureSpeciesAdapter.items.removeIf {
                            it.id == sid
                        }
                        pictureSpeciesAdapter.notifyDataSetChanged()
                        picture!!.speciesAiResult.removeIf {
                            it.id == sid
                        }
                        LiveBus.with(UpdatePictureEvent::class.java).postValue(
                                UpdatePictureEvent(4, picture!!, 1)
                        )
                    } else {
                        showToast(this@PictureSpeciesInfoActivity, ErrorCodeMsg.getErrorMsg(it.errCode))
                    }
                }
    }

    /**
     * Copies aiList into a new list so the request and the later cache update use the same ids,
     * even if the caller changes aiList afterwards. picture?.id!! throws when picture is null.
     */
    private fun saveData(aiList: MutableList<Int>) {
        val list = mutableListOf<Int>()
        if (aiList.isNotEmpty()) {
            list.addAll(aiList)
        }
        val request = ModifyAiResultRequest(list, picture?.id!!)

        API.get(service = AlbumService::class.java)
                .modifyImgAiResult(RequetBodyUtil.getBody(Gson().toJson(request))).asResult {
                    // Runs for both success and failure, so the dialog always closes once the
                    // request finishes.
                    dialog?.dismiss()

                    if (it.isSuccess) {
                        LiveBus.with(UpdatePictureAIEvent::class.java).postValue(
                                UpdatePictureAIEvent(mutableMapOf(picture?.id.toString() to list))
                        )
                        // picture.aiResult is rebuilt from the sent ids, with each Int converted
                        // to a String. Ids [3, 7] become two AiResultRequest entries, "3" and "7",
                        // each tied to the picture id.
                        if (picture!!.aiResult == null) {
                            picture!!.aiResult = mutableListOf()
                        }
                        picture!!.aiResult!!.clear()
                        list.forEach {
                            picture!!.aiResult!!.add(AiResultRequest(it.toString(), picture!!.id))
                        }
                        getData()
                    } else {
                        showToast(this@PictureSpeciesInfoActivity, ErrorCodeMsg.getErrorMsg(it.errCode))
                    }
                }
    }

    private fun setupClick() {
        // The 1000 * 2 + 500 argument passes 2500 to the click extension.
        binding.btnRecognizedAi.click(1000 * 2 + 500) {
            recoverImgAiResult(picture!!.id)
        }

        // post runs after layout, so the logged width and height are the measured sizes rather
        // than zero.
        binding.bigImgBack.post {
            Timber.e("图片的大小---------->${binding.bigImgBack.width}---${binding.bigImgBack.height}")
        }

        // Passes the whole PictureDetail to the report screen under the same "image" key this
        // activity reads.
        binding.btnReport.click(1000 + 500) {
            Router.of("nidcam/ai/report")
                .extras(bundleOf("image" to picture))
                .go(it.context)
        }
    }

    /**
     * When the video manager reports that it handled the back press, the activity is not closed.
     */
    override fun onBackPressed() {
        if (JalvotecVideoPlayerManager.instance().onBackPressd()) return
        super.onBackPressed()
    }

    /**
     * The player is released before super.onDestroy, while the views still exist.
     */
    override fun onDestroy() {
        JalvotecVideoPlayerManager.instance().releaseVideoPlayer()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        JalvotecVideoPlayerManager.instance().suspendVideoPlayer()
    }

    override fun onResume() {
        super.onResume()
        JalvotecVideoPlayerManager.instance().resumeVideoPlayer()
    }

    override fun onSetupUI() {
        SystemUI.statusBar(this).translucent().color(Color.TRANSPARENT).dark(true)
        // The status bar is made translucent above, so the top bar is pushed down by the status
        // bar height to keep it from sitting under the status bar. No offset is applied when the
        // height is not known yet.
        Config.statusBarHeight.value?.let {
            binding.llTop.marginTop(it)
        }
        binding.btnBack.click {
            finish()
        }
        // A missing extra yields null and closes the screen. An extra of another type would throw
        // ClassCastException.
        picture = intent.getSerializableExtra("image") as PictureDetail?
        if (picture == null) {
            finish()
            return
        }
        binding.item = picture!!

        // A fileUrl without "http" is treated as encrypted and decrypted with the AES key and IV
        // from Config. The "https" check never changes the result, since any string containing
        // "https" also contains "http". When decryption gives an empty string, ifEmpty falls back
        // to the raw fileUrl.
        var smallPath = ""
        if (!(picture!!.fileUrl!!.contains("http") || picture!!.fileUrl!!.contains("https"))) {
            smallPath = AESUtils.decrypt(
                    picture!!.fileUrl,
                    Config.aesKey.value as String,
                    Config.aesIV.value as String
            )
        }
        // Target.SIZE_ORIGINAL loads the image at full resolution instead of the view's size.
        Glide.with(this).load(smallPath.ifEmpty {
            picture!!.fileUrl
        }).override(Target.SIZE_ORIGINAL).into(binding.bigImgBack)
        val videoController = CustomVideoPlayerController(this)
        // For a video the thumbnail uses the raw fileUrl, while playback uses hdUrl. hdUrl is
        // decrypted only when it is non-empty and contains no "http".
        if (!picture!!.isPhoto) {
            binding.myProgress.visibility = View.GONE
            binding.videoPlayer.visibility = View.VISIBLE
            videoController.imageView().load(picture!!.fileUrl)
            var bigPath = ""
            if (picture!!.hdUrl != null && picture!!.hdUrl!!.isNotEmpty() && !(picture!!.hdUrl!!.contains("http") || picture!!.hdUrl!!.contains("https"))) {
                bigPath = AESUtils.decrypt(
                        picture!!.hdUrl, Config.aesKey.value as String,
                        Config.aesIV.value as String
                )
            }
            videoController.setVideoUrl(bigPath.ifEmpty {
                picture!!.hdUrl
            })
            binding.videoPlayer.setController(videoController)
        } else {
            binding.videoPlayer.pause()
            binding.videoPlayer.visibility = View.GONE
            var bigPath = ""
            if (picture!!.fileUrl != null && picture!!.fileUrl!!.isNotEmpty() && !(picture!!.fileUrl!!.contains("http") || picture!!.fileUrl!!.contains("https"))) {
                bigPath = AESUtils.decrypt(
                        picture!!.fileUrl, Config.aesKey.value as String,
                        Config.aesIV.value as String
                )
            }
            binding.myProgress.visibility = View.VISIBLE
            Glide.with(this).load(bigPath.ifEmpty {
                picture!!.fileUrl
            })
                    .apply(
                            RequestOptions()
                                    .override(Target.SIZE_ORIGINAL)
                                    .format(DecodeFormat.PREFER_RGB_565)
                    )
                    .listener(object : RequestListener<Drawable> {
                        // Returning false leaves failure handling to Glide. The progress indicator
                        // is hidden after a failed load as well.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            binding.myProgress.visibility = View.GONE
                            return false
                        }

                        // The decoded drawable is also put into bigImgBack, so both image views
                        // show the same result. Returning false lets Glide still set it on bigImg.
                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            resource?.let {
                                binding.bigImgBack.setImageDrawable(it)
                            }
                            binding.myProgress.visibility = View.GONE
                            return false
                        }

                    }).into(binding.bigImg)
        }
        // The timestamp is formatted with the user's chosen date format from UserData.
        binding.tvDate.text = DateUtil.getTimeFormatLong(Date(picture!!.createTimeStamp), UserData.value.dateFormat).toString()
        binding.listAi.adapter = pictureSpeciesAdapter
        // The adapter starts empty, so the initial results are added once here. Later calls
        // replace or edit the results in place.
        if (picture!!.speciesAiResult != null && picture!!.speciesAiResult.isNotEmpty()) {
            pictureSpeciesAdapter.items.addAll(picture!!.speciesAiResult)
            pictureSpeciesAdapter.notifyDataSetChanged()
        }
        setupClick()
        getData()

        // These static GSYVideoPlayer settings apply to players created afterwards in the process,
        // not only to this screen.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        GSYVideoType.setShowType(1)
    }

    /**
     * Called at the end of onSetupUI and after a successful saveData.
     */
    private fun getData() {}

    private fun setOptionsData() {}

}
