/*
 * Shows one album photo or video with its species recognition result, and lets the user confirm,
 * reject or dismiss that result, or rename it and restore it. onSetupUI reads a PictureDetail from
 * the intent and fills the date and species name. It then loads the image through Glide, or hands
 * the video to a CustomVideoPlayerController, and wires the clicks and an orientation sensor
 * listener. The save button's text doubles as the edit-mode state that the click handlers and the
 * back button check. Each AlbumService call changes the first species result of the held picture
 * in place, refreshes the views and posts an UpdatePictureEvent through LiveBus. The orientation
 * listener, Config.rotationLock refreshed in onResume, and onConfigurationChanged together drive
 * the player's full-screen switching.
 */
package com.jalvotec.camera.modules.album.ui

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.hardware.SensorManager
import android.provider.Settings
import android.view.OrientationEventListener
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.jalvotec.camera.modules.album.adapter.PictureInfoAdapter
import com.jalvotec.camera.modules.album.api.AlbumService
import com.jalvotec.camera.modules.album.data.PictureDetail
import com.jalvotec.camera.modules.album.databinding.ActivityNidcamPictureSpeciesBinding
import com.jalvotec.camera.modules.album.event.UpdatePictureEvent
import com.jalvotec.commonres.R
import com.jalvotec.commonres.customview.CustomVideoPlayerController
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Config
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
import com.jalvotec.commonsdk.videoplayer.JalvotecVideoPlayerManager
import ezy.ui.systemui.SystemUI
import java.util.Date
import timber.log.Timber

class NidcamPictureSpeciesActivity :
    BindingActivity<ActivityNidcamPictureSpeciesBinding>(com.jalvotec.camera.modules.album.R.layout.activity_nidcam_picture_species) {

    private lateinit var pageAdapter: PictureInfoAdapter

    /**
     * The picture on screen, read from the "image" extra; the request callbacks change its first
     * species result in place and post this same object in their events.
     */
    private var picture: PictureDetail? = null

    private var dialog: Dialog? = null

    private var mLastClickTime: Long = 0
    /**
     * Created and enabled in onSetupUI; onDestroy disables it so sensor callbacks stop.
     */
    var orientationEventListener: OrientationEventListener? = null
    /**
     * Chooses between the confirm prompt and the edit row from the first AI result. The prompt
     * shows only while feedback is still 0 and aiName is non-empty. For example, feedback 0 with a
     * name shows the prompt, while feedback 1, 2 or 3, an empty name, or a null or empty result
     * list shows the edit row.
     */
    private fun setSpecieConfirm(pictureDetail: PictureDetail) {
        if (pictureDetail.speciesAiResult != null && pictureDetail.speciesAiResult!!.isNotEmpty()) {
            val result = pictureDetail.speciesAiResult!![0]
            if (result.feedback == 0 && result.aiName.isNotEmpty()) {//没有操作并且有结果
                binding.slSpecieConfirm.visibility = View.VISIBLE
                // The string resource holds the placeholder "xxx", which is replaced by the
                // recognized name.
                binding.tvSpecieConfirm.text =
                    resources.getString(R.string.nidcam_specie_confirm)
                        .replace("xxx", result.aiName)
                binding.llEditContain.visibility = View.GONE

            } else {
                binding.slSpecieConfirm.visibility = View.GONE
                binding.llEditContain.visibility = View.VISIBLE


            }
        } else {
            binding.slSpecieConfirm.visibility = View.GONE
            binding.llEditContain.visibility = View.VISIBLE
        }
    }


    override fun onSetupUI() {
        SystemUI.statusBar(this)
            .translucent()
            .color(Color.TRANSPARENT)
            .dark(true)
        // The status bar is made translucent, so the top bar is pushed down by its height; this is
        // skipped while that height is still unknown.
        Config.statusBarHeight.value?.let { binding.llTop.marginTop(it) }
        binding.btnBack.click {
            // While the button reads save, the user is editing, so leaving submits the typed text
            // with needClose set. aiModifyName then finishes only if the request succeeds, so a
            // failed request leaves the screen open. In view mode back simply finishes.
            if (binding.btnSave.stringValue() == resources.getString(R.string.public_save)) {
                aiModifyName(binding.etSpecie.stringValue(), picture!!.speciesAiResult!![0].id, true)
            } else {
                finish()
            }
        }
        // The caller must put a Serializable PictureDetail under the "image" key; without it the
        // activity closes before touching any view.
        picture = intent.getSerializableExtra("image") as PictureDetail?
        //缺少picture 进入错误点
        if (picture == null) {
            finish()
            return
        }

        binding.item = picture
        // Formats the creation timestamp with the user's chosen date format.
        binding.tvDate.text = DateUtil.getTimeFormatLong(
            Date(picture!!.createTimeStamp!!),
            UserData.value.dateFormat
        ).toString()
        val result = picture!!.speciesAiResult!![0]
        // An empty recognized name is shown as the localized unknown text instead of a blank
        // field.
        if (result.aiName.isEmpty()) {
            binding.etSpecie.setText(resources.getString(R.string.nidcam_specie_unknow))
        } else {
            binding.etSpecie.setText(result.aiName)
        }
        // Starts in view mode; the edit/save text on this button is the only record of which mode
        // is active.
        binding.btnSave.setText(resources.getString(R.string.public_edit))

        pageAdapter = PictureInfoAdapter(
            this,
            this.layoutInflater,
            arrayListOf(picture!!)
        )
        //显示封面
        val controller = CustomVideoPlayerController(this)
        val isImage = picture!!.isPhoto
        if (isImage) {
            binding.videoPlayer.pause()
            binding.videoPlayer.visibility = View.GONE
            // A non-empty fileUrl that contains no "http" is treated as AES-encrypted and
            // decrypted with the configured key and IV. Anything else leaves url empty, so the raw
            // fileUrl is loaded below.
            val url = if ((picture!!.fileUrl?.length ?: 0) > 0 && (!picture!!.fileUrl!!.contains("http") && !picture!!.fileUrl!!.contains(
                    "https"
                ))
            )
                AESUtils.decrypt(picture!!.fileUrl, Config.aesKey.value, Config.aesIV.value)
            else
                ""


            binding.myProgress.visibility = View.VISIBLE
            // Requests the image at original pixel size, but asks for RGB_565 decoding, which uses
            // two bytes per pixel instead of four.
            Glide.with(this).load(if (url.isNullOrEmpty())picture!!.fileUrl else url)
                .apply(
                    RequestOptions().override(
                        Target.SIZE_ORIGINAL
                    ).format(DecodeFormat.PREFER_RGB_565)
                )
                .listener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // Returning false lets Glide apply its normal failure handling to the
                        // target; the progress bar is hidden on failure as well.
                        binding.myProgress.visibility = View.GONE
                        return false
                    }

                    // Copies the decoded drawable into bigImgBack as well and hides the progress
                    // bar. Returning false still lets Glide set it into bigImg.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable?>,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        if (resource != null) {
                            binding.bigImgBack.setImageDrawable(resource)
                        }
                        binding.myProgress.visibility = View.GONE
                        return false
                    }
                })
                .into(binding.bigImg)
        } else {
            // For a video, hdUrl follows the same decrypt rule as fileUrl above, and fileUrl
            // serves as the cover image.
            binding.myProgress.visibility = View.GONE
            binding.videoPlayer.visibility = View.VISIBLE
            val url =
                if ((picture!!.hdUrl?.length
                        ?: 0) > 0 && (!picture!!.hdUrl!!.contains("http") && !picture!!.hdUrl!!.contains(
                        "https"
                    ))
                )
                    AESUtils.decrypt(picture!!.hdUrl, Config.aesKey.value, Config.aesIV.value)
                else
                    ""
            controller.imageView().load(picture!!.fileUrl)
            // The decrypted hdUrl is used when decryption produced one; otherwise the raw hdUrl is
            // streamed.
            controller.setVideoUrl(if (url.isNullOrEmpty())picture!!.hdUrl else url)
            binding.videoPlayer.setController(controller)

        }

        setupClick()
        // Degrees from the sensor: -1 means unknown, 46..135 and 226..315 are the two landscape
        // sides, and 136..225 is upside down. 0..44 and 316..359 count as upright, and exactly 45
        // matches no inner branch, so it does nothing. Landscape is forced only when system
        // auto-rotate is on (rotationLock 1) and the current player is playing.
        orientationEventListener = object : OrientationEventListener(
            this, SensorManager.SENSOR_DELAY_NORMAL
        ) {
            override fun onOrientationChanged(orientation: Int) {
                if (orientation == -1) {
                    Timber.e("屏幕方向变化----------未知")
                } else if (orientation in 45..315) {
                    if (orientation in 46..135) { //左方向
                        Timber.e("屏幕方向变化----------向左横屏方向")
                        //左横屏
                        if (Config.rotationLock == 1 && JalvotecVideoPlayerManager.instance().currentVideoPlayer != null && JalvotecVideoPlayerManager.instance().currentVideoPlayer.isPlaying) {
                            requestedOrientation =
                                ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
                        }
                    } else if (orientation in 136..225) {
                        Timber.e("屏幕方向变化----------倒立竖直方向（正向下）")
                    } else if (orientation in 226..315) { //右方向
                        Timber.e("屏幕方向变化----------向右横屏方向")
                        //右横屏
                        if (Config.rotationLock == 1 && JalvotecVideoPlayerManager.instance().currentVideoPlayer != null && JalvotecVideoPlayerManager.instance().currentVideoPlayer.isPlaying) {
                            requestedOrientation =
                                ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
                        }
                    }
                } else {
                    Timber.e("屏幕方向变化----------竖直方向（正向上）")
                    // When upright with auto-rotate on and a player that has isAutoFull set, a
                    // playing video frees the orientation to follow the sensor. A video that is
                    // not playing is pinned to portrait.
                    if (Config.rotationLock == 1 && JalvotecVideoPlayerManager.instance().currentVideoPlayer != null && JalvotecVideoPlayerManager.instance().currentVideoPlayer.isAutoFull) {
                        if (JalvotecVideoPlayerManager.instance().currentVideoPlayer.isPlaying)
                            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                        else
                            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
                    }
                }
            }
        }
        // The listener is enabled only when the device reports that it can detect orientation.
        if (orientationEventListener!!.canDetectOrientation()) {
            Timber.e("屏幕方向变化----------支持旋转并已开启")
            orientationEventListener!!.enable()
        } else {
            orientationEventListener!!.disable()
            Timber.e("屏幕方向变化----------不支持旋转或已关闭")
        }
        // Runs last, once picture and the bound views are ready, to pick the prompt or the edit
        // row.
        setSpecieConfirm(picture!!)
    }

    private fun setupClick() {
        binding.btnSave.click {
            // Entering edit mode shows reset, focuses the field with the cursor at the end, opens
            // the keyboard and flips the label to save.
            if (binding.btnSave.stringValue() == resources.getString(R.string.public_edit)) {
                binding.btnReset.visibility = View.VISIBLE
                binding.etSpecie.requestFocus()
                binding.etSpecie.setSelection(binding.etSpecie.stringValue().length)
                KeyboardUtils.showSoftInput(binding.etSpecie)
                binding.btnSave.text = resources.getString(R.string.public_save)
            } else if (binding.btnSave.stringValue() == resources.getString(R.string.public_save)) {//保存
                // A blank or whitespace-only name is rejected with a toast, and the screen stays
                // in edit mode.
                if (binding.etSpecie.stringValue().trim().isEmpty()) {
                    showToast(resources.getString(R.string.nidcam_specie_invalid_input))
                    return@click
                }
                // Returns the screen to view mode before the request; aiModifyName sets the label
                // to edit again whatever the response.
                binding.btnReset.visibility = View.GONE
                binding.btnSave.text = resources.getString(R.string.public_edit)
                KeyboardUtils.hideSoftInput(binding.etSpecie)
                binding.etSpecie.clearFocus()
                aiModifyName(
                    binding.etSpecie.stringValue(),
                    picture!!.speciesAiResult!![0].id
                )
            }
        }
        // Reset leaves edit mode and asks the server for the original recognition, which
        // aiRestoreResult writes back into the field.
        binding.btnReset.click {
            binding.btnReset.visibility = View.GONE
            binding.btnSave.text = resources.getString(R.string.public_edit)
            KeyboardUtils.hideSoftInput(binding.etSpecie)
            binding.etSpecie.clearFocus()
            aiRestoreResult(
                picture!!.speciesAiResult!![0].id
            )
        }
        // Focusing the field by tapping it enters edit mode just as the edit button does. Losing
        // focus does not leave edit mode.
        binding.etSpecie.setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) {
                binding.btnSave.text = resources.getString(R.string.public_save)
                binding.btnReset.visibility = View.VISIBLE
            }
        }
        // Posted so the size is logged after layout, when width and height are set.
        binding.bigImgBack.post {
            Timber.e("图片的大小---------->${binding.bigImgBack.width}---${binding.bigImgBack.height}")
        }
        // The feedback codes sent are 1 for yes, 2 for no and 3 for no action, always for the
        // first AI result.
        binding.slSpecieYes.click {
            //是
            aiFeedback(1, picture!!.speciesAiResult!![0].id)
        }
        binding.slSpecieNo.click {
            //不是
            aiFeedback(2, picture!!.speciesAiResult!![0].id)
        }
        binding.slSpecieDont.click {
            //不去操作
            aiFeedback(3, picture!!.speciesAiResult!![0].id)
        }
    }


    /**
     * On success stores the code on the first result. Because feedback is then non-zero,
     * setSpecieConfirm hides the prompt and shows the edit row. It then broadcasts the updated
     * picture and shows the tip toast. A failed request changes nothing.
     */
    fun aiFeedback(feedback: Int, aid: Int) {
        API.get(null, AlbumService::class.java)
            .aiFeedback(feedback, aid)
            .asResult {
                if (it.isSuccess) {
                    picture!!.speciesAiResult!![0].feedback = feedback
                    setSpecieConfirm(picture!!)
                    val event = UpdatePictureEvent(
                        4,
                        picture!!,
                        1
                    )
                    LiveBus.with(UpdatePictureEvent::class.java).postValue(event)
                    showToast(resources.getString(R.string.nidcam_specie_feedback_tips))
                }
            }
    }

    /**
     * The label returns to edit on every response. On success the name is stored locally, and
     * needClose finishes the screen only then.
     */
    fun aiModifyName(name: String, aid: Int, needClose: Boolean = false) {
        API.get(null, AlbumService::class.java)
            .aiModifyName(aid, name)
            .asResult {
                binding.btnSave.text = resources.getString(R.string.public_edit)
                if (it.isSuccess) {

                    picture!!.speciesAiResult!![0].aiName = name
                    // The back-button path sends the field text without the blank check, so an
                    // empty name can arrive here; the field then shows the unknown text.
                    if (name.isEmpty()) {
                        binding.etSpecie.setText(resources.getString(R.string.nidcam_specie_unknow))
                    }
                    // Renaming before any feedback counts as feedback 2, the same code as "no", so
                    // the confirm prompt will not be offered again for this picture.
                    if (picture!!.speciesAiResult!![0].feedback == 0) {
                        picture!!.speciesAiResult!![0].feedback = 2
                    }
                    val event = UpdatePictureEvent(
                        4,
                        picture!!,
                        1
                    )
                    LiveBus.with(UpdatePictureEvent::class.java).postValue(event)
                    if (needClose) finish()
                }
            }
    }

    /**
     * The server returns the restored name in data. Feedback is not touched here, so the prompt's
     * visibility is not recomputed.
     */
    fun aiRestoreResult(aid: Int) {
        API.get(null, AlbumService::class.java)
            .aiRestoreResult(aid)
            .asResult {
                if (it.isSuccess) {
                    picture!!.speciesAiResult!![0].aiName = it.data
                    // An empty restored name is shown as the unknown text, matching what onSetupUI
                    // does.
                    if (it.data.isEmpty()) {
                        binding.etSpecie.setText(resources.getString(R.string.nidcam_specie_unknow))
                    } else {
                        binding.etSpecie.setText(it.data)
                    }
                    val event = UpdatePictureEvent(
                        4,
                        picture!!,
                        1
                    )
                    LiveBus.with(UpdatePictureEvent::class.java).postValue(event)
                }
            }
    }

    /**
     * Returns true for an empty or whitespace-only string; it is the same test the save click
     * makes inline.
     */
    fun isStringAllSpaces(str: String): Boolean {
        val trimmedString = str.trim()
        return trimmedString.isEmpty()
    }

    override fun onBackPressed() {
        // The player manager gets the first chance to consume back, and the activity closes only
        // when it returns false.
        if (JalvotecVideoPlayerManager.instance().onBackPressd()) {
            return
        }
        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        Timber.e("直播页面---onConfigurationChanged==${newConfig.orientation}----${Gson().toJson(newConfig)}------$newConfig")
        Gson().toJson(newConfig)
        // Landscape puts the current player into full screen unless it is already there, and any
        // other orientation takes it out. Both checks skip the call when no player is registered.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (JalvotecVideoPlayerManager.instance().currentVideoPlayer != null) {
                if (!JalvotecVideoPlayerManager.instance().currentVideoPlayer.isFullScreen) {
                    JalvotecVideoPlayerManager.instance().currentVideoPlayer.enterFullScreen(true)
                }
            }
        } else {
            Timber.e("直播页面---onConfigurationChanged==退出全屏")
            if (JalvotecVideoPlayerManager.instance().currentVideoPlayer != null) {
                if (JalvotecVideoPlayerManager.instance().currentVideoPlayer.isFullScreen) {
                    JalvotecVideoPlayerManager.instance().currentVideoPlayer.exitFullScreen()
                }
            }
        }
        super.onConfigurationChanged(newConfig)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared player, because the manager singleton outlives this activity.
        JalvotecVideoPlayerManager.instance().releaseVideoPlayer()
        if (orientationEventListener != null) {
            orientationEventListener!!.disable()
        }
    }

    override fun onPause() {
        super.onPause()
        // Playback is suspended while the screen is hidden; onResume resumes it.
        JalvotecVideoPlayerManager.instance().suspendVideoPlayer()
    }

    override fun onResume() {
        super.onResume()
        // ACCELEROMETER_ROTATION is 1 when system auto-rotate is on and 0 when off. It is reread
        // on every resume, so a change made in settings is seen by the orientation listener.
        Config.rotationLock = Settings.System.getInt(
            contentResolver, Settings.System.ACCELEROMETER_ROTATION
        )
        JalvotecVideoPlayerManager.instance().resumeVideoPlayer()
    }
}
