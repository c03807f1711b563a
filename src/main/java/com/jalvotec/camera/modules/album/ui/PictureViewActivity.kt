/*
 * Shows one PictureDetail full screen, choosing between a local path, an HD URL and a file URL and
 * decrypting stored values that are not http links before Glide loads them into photoView.
 * onSetupUI reads the intent extras and finishes at once when no picture was passed. It then wires
 * the long-press save panel, the tap-to-close handler and the drag-to-close handler. Saving first
 * checks download permissions and branches on albumType: local albums copy the file to public
 * storage through downloadLocal, and other albums go through downloadNet on uiScope, which
 * onDestroy cancels.
 */
package com.jalvotec.camera.modules.album.ui

import android.app.Activity
import android.app.ActivityOptions
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.jalvotec.camera.modules.album.R
import com.jalvotec.camera.modules.album.data.PictureDetail
import com.jalvotec.camera.modules.album.databinding.ActivityPictureViewBinding
import com.jalvotec.camera.modules.album.util.fileDownLoadManager
import com.jalvotec.commonres.customview.DragRelativeLayout
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.Env
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.event.RefreshLocalEvent
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.helper.PermissionHelper
import com.jalvotec.commonsdk.util.AESUtils
import com.jalvotec.commonsdk.util.AsyncUtil
import com.jalvotec.commonsdk.util.FileUtilsAndroid29
import ezy.ui.dialog.DialogUtil
import ezy.ui.systemui.SystemUI
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 图片展示
 */
class PictureViewActivity : BindingActivity<ActivityPictureViewBinding>(R.layout.activity_picture_view) {
    /**
     * Set only from the "image" extra in onSetupUI; null makes the screen finish, and downloadNet
     * relies on it being set.
     */
    private var picture: PictureDetail? = null
    /**
     * Compared only against 2, which selects the branch that may decrypt hdUrl or fileUrl; any
     * other value falls through to the fileType-based choice.
     */
    private var deviceType = 1
    /**
     * fromX, fromY, fromWidth and fromHeight come from intent extras (0 when absent) and are
     * passed unchanged to dragLayout.setupFromImageView.
     */
    private var fromX = 0
    private var fromY = 0
    private var fromWidth = 0
    private var fromHeight = 0

    /**
     * Overwritten in onSetupUI with the "albumType" extra, defaulting to ALBUM_TYPE_CLOUD; only
     * ALBUM_TYPE_LOCAL is tested, so every other value takes the cloud paths for loading and
     * saving.
     */
    var albumType = 1

    /**
     * Main-thread scope that owns downloadNet's coroutine; onDestroy cancels it so no callback
     * touches views after destruction.
     */
    private val uiScope = MainScope()


    /**
     * Copies the file at fileUrl to public storage through AsyncUtil.asyncOperation; the panel is
     * hidden and the success toast shown on this thread as soon as that call returns. Does nothing
     * when picture is null.
     */
    fun downloadLocal() {
        picture?.let { picture ->
            AsyncUtil.asyncOperation {
                FileUtilsAndroid29.saveFile2Public(File(picture.fileUrl))
            }
            binding.llSavePhoto.visibility = View.GONE
            val message  =resources.getString(com.jalvotec.commonres.R.string.download_succed)
            showToast(this@PictureViewActivity,message)
        }
    }

    /**
     * Downloads the remote picture through fileDownLoadManager from a coroutine on uiScope;
     * picture must be set, otherwise the !! throws before the coroutine starts.
     */
    fun downloadNet() {
        val picture = picture!!
        var downloadDialog: Dialog? = null
        // The dialog is shown inside runCatching, so a failure while opening it also lands in
        // onFailure. Both outcomes hide the save panel and dismiss the dialog if it was created,
        // unless the screen was destroyed.
        uiScope.launch {
            runCatching {
                downloadDialog = DialogUtil.showLoading(this@PictureViewActivity,
                        resources.getString(com.jalvotec.commonres.R.string.public_downloading))
                // download takes a list, so the single picture is wrapped in one.
                val pic = mutableListOf<PictureDetail>()
                pic.add(picture)
                fileDownLoadManager.download(pic)
            }.onSuccess {
                binding.llSavePhoto.visibility = View.GONE
                // Posts a RefreshLocalEvent on LiveBus after a successful download so its
                // observers can refresh.
                LiveBus.with(RefreshLocalEvent::class.java)
                    .postValue(RefreshLocalEvent())
                downloadDialog?.dismiss()
                val message  =resources.getString(com.jalvotec.commonres.R.string.download_succed)
                showToast(this@PictureViewActivity,message)
            }.onFailure {
                // Cancelled with the screen: its views and dialog are gone.
                if (it is CancellationException) return@onFailure
                binding.llSavePhoto.visibility = View.GONE
                downloadDialog?.dismiss()
                val message  =resources.getString(com.jalvotec.commonres.R.string.network_error)
                showToast( this@PictureViewActivity,message)
            }
        }
    }

    override fun onDestroy() {
        // Cancel runs first so a running download ends with CancellationException, which onFailure
        // ignores, before the activity tears down.
        uiScope.cancel()
        super.onDestroy()
    }

    private fun removeTransitionShareOuterView() {
        Timber.e("移除外部分享view-------------")
    }
    private fun translucentActivity(activity: Activity) {
        try {
            activity.window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            activity.window.decorView.background = null
            val activityOptionsMethod = Activity::class.java.getDeclaredMethod("getActivityOptions")
            activityOptionsMethod.isAccessible = true
            val options = activityOptionsMethod.invoke(activity)
            var translucentConversionListenerClazz: Class<*>? = null
            val clazzx = Activity::class.java.declaredClasses
            for (clazz in clazzx) {
                if (clazz.simpleName.contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz
                }
            }
            val convertToTranslucentMethod = Activity::class.java.getDeclaredMethod("convertToTranslucent", translucentConversionListenerClazz, ActivityOptions::class.java)
            convertToTranslucentMethod.isAccessible = true
            convertToTranslucentMethod.invoke(activity, null, options)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onSetupUI() {
        SystemUI.statusBar(this).translucent().color(Color.TRANSPARENT).dark(false)
        // Cast as nullable so a missing extra gives null instead of a crash, and the check below
        // then ends the screen.
        picture = intent.getSerializableExtra("image") as PictureDetail?

        fromX = intent.getIntExtra("fromX", 0)
        fromY = intent.getIntExtra("fromY", 0)
        fromWidth = intent.getIntExtra("fromWidth", 0)
        fromHeight = intent.getIntExtra("fromHeight", 0)
        deviceType = intent.getIntExtra("deviceType", 1)

        albumType = intent.getIntExtra("albumType", NidcamCaptureActivity.ALBUM_TYPE_CLOUD)


        // Every later picture!! relies on this early return.
        if (picture == null) {
            finish()
            return
        }
        // Resumes requests on the application-context Glide manager, the same one every load below
        // uses.
        Glide.with(Env.application.getApplicationContext()).resumeRequests()

        // Local albums load fileUrl directly at original size, decoded as RGB_565, which uses half
        // the memory per pixel of ARGB_8888.
        if (albumType == NidcamCaptureActivity.ALBUM_TYPE_LOCAL) {
            Glide.with(Env.application.applicationContext)
                .load(picture?.fileUrl)
                .apply(RequestOptions().override(Target.SIZE_ORIGINAL).format(DecodeFormat.PREFER_RGB_565))
                .into(binding!!.photoView)
        } else {
            //hibird type
            if (deviceType == 2) {
                // Stays empty unless a stored value is decrypted; when it is null or empty, the
                // load falls back to the raw hdUrl or fileUrl.
                var original_url:String? = ""
                if (!TextUtils.isEmpty(picture!!.hdUrl)) {
                    //load original img
                    if (FileUtilsAndroid29.hasOriginalFile(picture!!.fileName)) {
                        picture?.let {
                            it.hdUrl = FileUtilsAndroid29.hibirdFilePath + it.hdName }
                    }
                    if(picture?.hdUrl != null && picture!!.hdUrl!!.isNotEmpty()){
                        // Any value without "http" in it is decrypted with the configured key and
                        // IV; a value containing "http" leaves original_url empty, so hdUrl is
                        // loaded as is.
                        if (!picture!!.hdUrl!!.contains("http") && !picture!!.hdUrl!!.contains("https")) {
                            original_url = AESUtils.decrypt(picture!!.hdUrl,
                                Config.aesKey.value as String, Config.aesIV.value as String);
                        }
                    }

                    // asBitmap loads the HD source as a single bitmap, unlike the fileUrl load
                    // below.
                    Glide.with(Env.application.applicationContext)
                        .asBitmap()
                        .load(if (original_url.isNullOrEmpty()) picture?.hdUrl else original_url)
                        .apply(RequestOptions().override(Target.SIZE_ORIGINAL).format(DecodeFormat.PREFER_RGB_565))
                        .into(binding!!.photoView)
                } else {
                    // Same rule as the HD branch: a fileUrl without "http" is decrypted, otherwise
                    // it is loaded unchanged.
                    if (picture!!.fileUrl != null && picture!!.fileUrl!!.isNotEmpty()) {
                        if (!picture!!.fileUrl!!.contains("http") && !picture!!.fileUrl!!.contains("https")) {
                            original_url = AESUtils.decrypt(picture!!.fileUrl,
                                Config.aesKey.value as String, Config.aesIV.value as String)
                        }
                    }

                    Glide.with(Env.application.applicationContext)
                        .load(if (original_url.isNullOrEmpty()) picture?.fileUrl else original_url)
                        .apply(RequestOptions().override(Target.SIZE_ORIGINAL).format(DecodeFormat.PREFER_RGB_565))
                        .into(binding!!.photoView)
                }
            } else {
                // For fileType 1, 9 or 18 a non-empty hdUrl wins; for example, fileType 9 with an
                // empty hdUrl loads fileUrl. Other types always load fileUrl.
                val url_now = if (picture!!.fileType == 1 || picture!!.fileType == 9 || picture!!.fileType == 18) {
                    if(!TextUtils.isEmpty(picture!!.hdUrl)){
                        picture!!.hdUrl
                    }else{
                        picture!!.fileUrl
                    }
                } else {
                    picture!!.fileUrl
                }
                Glide.with(Env.application.applicationContext)
                    .load(url_now)
                    .override(Target.SIZE_ORIGINAL)
                    .into(binding!!.photoView)
            }
        }
        // A long press reveals the save panel; returning false leaves the event unconsumed.
        binding!!.photoView.setOnLongClickListener {
            binding!!.llSavePhoto.visibility = View.VISIBLE
            false
        }

        // A single tap closes the screen through the base back handling.
        binding.photoView.click {
            super.onBackPressed()
        }

        binding!!.photoView.setOnSingleFlingListener { startEvent, endEvent, velocityX, velocityY ->
            Timber.e("SingleFling------"+startEvent+"-----"+endEvent+"--------"+velocityX+"--------"+velocityY)
            false
        }
        binding.photoView.setOnViewDragListener { dx, dy ->
            Timber.e("ViewDrag-------"+dx+"-------"+dy)
        }

        binding!!.llSavePhoto.click {
        }
        binding!!.btnSave.click {
            // Saving runs only after the download permissions are granted; on denial it just logs,
            // and the panel stays open.
            PermissionHelper.checkDownLoadPermissions({
                Timber.e("文件读写权限------onGranted")
                if (albumType == NidcamCaptureActivity.ALBUM_TYPE_LOCAL) {
                    downloadLocal()
                } else {
                    downloadNet()
                }
            }, {
                Timber.e("文件读写权限------onDenied")
            })
        }
        binding!!.btnCancel.click {
            binding!!.llSavePhoto.visibility = View.GONE
        }
        // These callbacks mostly log; only onCloseAnimationEnd acts, going back once the close
        // animation finishes.
        binding!!.dragLayout.setOnDragCloseListener(object : DragRelativeLayout.DragCloseListener {
            override fun contentViewNeedTouchEvent(): Boolean {
                Timber.e("拖拉contentViewNeedTouchEvent-------------")
                return false
            }

            override fun onCloseAnimationEnd() {
                Timber.e("拖拉结束---------------------")
                onBackPressed()
            }

            override fun onCloseAnimationStart() {
                Timber.e("拖拉开始----------------------")
            }

            override fun onRollBackToNormalAnimationEnd() {
                Timber.e("拖拉复原结束---------------------")
            }
        })
        // Gives dragLayout the source rectangle from the intent together with photoView, the view
        // it animates.
        binding!!.dragLayout.setupFromImageView(
            fromX,
            fromY,
            fromWidth,
            fromHeight,
            binding!!.photoView
        )
        // Starts at scale 1 so the image opens unzoomed.
        binding!!.photoView.setScale(1f)
    }
}
