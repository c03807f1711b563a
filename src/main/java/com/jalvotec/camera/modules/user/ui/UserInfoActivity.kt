/*
 * Shows the signed-in user's profile and lets the user change the nickname or the avatar. Profile
 * data comes from an intent extra, from a server fetch on every resume, or from the edit screen's
 * result. An avatar change goes through several callbacks in a fixed order: permission, capture or
 * gallery pick, a square crop, a storage-credential request, the file upload, and finally a
 * profile update carrying the new avatar path. The `uri` and `dialog` fields carry the cropped
 * image and the loading dialog between those callbacks. `Config.lockDisconnect` is posted 1 when a
 * capture starts and reset to 0 on each failure or finish.
 */
package com.jalvotec.camera.modules.user.ui

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UriUtils
import com.google.gson.Gson
import com.jalvotec.camera.modules.user.api.UserService
import com.jalvotec.camera.modules.user.databinding.ActivityUserInfoBinding
import com.jalvotec.commonres.R
import com.jalvotec.commonres.dialog.SelectImageDialog
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.data.OSSData
import com.jalvotec.commonsdk.data.UserInfo
import com.jalvotec.commonsdk.event.UserInfoStaleEvent
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.marginTop
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.takephoto.callback.BaseCallBack
import com.jalvotec.commonsdk.takephoto.config.ZoomConfigBuilder
import com.jalvotec.commonsdk.takephoto.utils.PhotoZoomUtils
import com.jalvotec.commonsdk.takephoto.utils.YUtils
import com.jalvotec.commonsdk.util.RequetBodyUtil
import com.jalvotec.commonsdk.util.selectalbum.SelectPictureUtils
import com.jalvotec.commonsdk.util.upload.UploadFileUtils
import ezy.arch.router.Router
import ezy.ui.dialog.DialogUtil
import ezy.ui.systemui.SystemUI
import java.io.File
import timber.log.Timber

//用户信息
class UserInfoActivity :
    BindingActivity<ActivityUserInfoBinding>(com.jalvotec.camera.modules.user.R.layout.activity_user_info) {
    /**
     * The profile that `modifyUserInfo` serializes and sends back. It is set from the intent extra
     * in `onSetupUI` and replaced on each successful `getUserInfo` call.
     */
    private var userInfo: UserInfo? = null
    /**
     * The loading dialog shown after a crop succeeds. `getOssInfo` or the upload callbacks dismiss
     * it.
     */
    var dialog: Dialog? = null
    /**
     * The cropped image that `uploadHeadAndModify` uploads. It must be assigned before
     * `getOssInfo` is called, because the upload reads it afterwards.
     */
    var uri: Uri? = null
    /**
     * The permission set for the camera and pre-33 gallery flows. On API 33 and above only CAMERA
     * is requested; below that, WRITE_EXTERNAL_STORAGE is requested too.
     */
    var STORAGEPer33 =
        if (Build.VERSION.SDK_INT >= 33) {
            arrayOf(Manifest.permission.CAMERA)
        } else {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    /**
     * Fetches the profile from the server. On success it replaces both the cached `userInfo` and
     * the bound item; on failure it only shows the mapped error message and keeps the old data.
     */
    private fun getUserInfo() {
        API.get(null, UserService::class.java).getUserInfo()
            .asResult {
                if (it.isSuccess()) {
                    userInfo = it.data
                    binding.item = it.data
                    setAddress()
                    setData()
                } else {
                    showToast(this@UserInfoActivity, ErrorCodeMsg.getErrorMsg(it.errCode))
                }
            }
    }

    /**
     * Refetching on every resume refreshes the screen after returning from the edit screen or from
     * the camera and crop screens.
     */
    override fun onResume() {
        super.onResume()
        getUserInfo()
    }

    /**
     * Receives the result of the nickname edit started in `setupClick` with request code 1002.
     * Other request codes, and results other than RESULT_OK, are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            resultCode == Activity.RESULT_OK && requestCode == 1002 -> {
                data?.let {
                    if (it.hasExtra("info")) {
                        val info = it.getSerializableExtra("info")
                        // Only the bound item is updated here; `userInfo` is refreshed by the
                        // `getUserInfo` call in `onResume`, which runs after this callback. A
                        // non-UserInfo extra would throw on this cast.
                        binding.item = info as UserInfo
                        setAddress()
                    }
                }
            }
        }

    }

    /**
     * Makes the status bar transparent with dark icons, so the top bar is pushed down by the
     * stored status-bar height.
     */
    override fun onSetupUI() {
        SystemUI.statusBar(this)
            .translucent()
            .color(Color.TRANSPARENT)
            .dark(true)

        // If the height has not been published yet, the top bar keeps its layout margin.
        Config.statusBarHeight.value?.let {
            binding.llTop.marginTop(it)
        }
        binding.btnBack.click {
            finish()
        }
        // A missing extra yields null, and then nothing is bound until `getUserInfo` returns.
        userInfo = intent.getSerializableExtra("info") as UserInfo?

        if (userInfo != null) {
            binding.item = userInfo

            setAddress()
            setData()
        }
        setupClick()
    }

    /**
     * Wires the nickname row to the edit screen and the avatar image to a dialog offering either
     * camera capture or gallery selection.
     */
    private fun setupClick() {
        binding.llNickname.click {
            // Request code 1002 must match the check in `onActivityResult`, or the edited profile
            // will not be bound.
            Router.of("user/info/edit")
                .extras(
                    bundleOf(
                        "info" to userInfo,
                        "type" to "nickname"
                    )
                )
                .requestCode(1002)
                .go(it.context)
        }
        //更改头像
        binding.ivAvatar.click { v ->
            SelectImageDialog(v.context)
                .setTakeAcion {
                    // The spread operator passes the version-dependent array as varargs.
                    PermissionUtils.permission(*STORAGEPer33)
                        .callback(object : PermissionUtils.FullCallback {
                            override fun onGranted(permissionsGranted: MutableList<String>) {
                                // Posted as 1 before handing control to the camera; each failure
                                // or denial path below posts 0.
                                Config.lockDisconnect.postValue(1)
                                // Builds the crop output path in the public DCIM folder, so each
                                // user reuses one file. For example, uuid "abc" gives
                                // ".../DCIM/cut_abc.jpg".
                                val tempPath = "${
                                    Environment.getExternalStoragePublicDirectory(
                                        Environment.DIRECTORY_DCIM
                                    )
                                }${"/cut_" + UserData.value.uuid}.jpg"

                                // Crops to a 1:1 square scaled to 200 by 200 pixels, written to
                                // `tempPath`.
                                val config = ZoomConfigBuilder()
                                    .setAspectX(1)
                                    .setAspectY(1)
                                    .setOutputX(200)
                                    .setOutputY(200)
                                    .setOutputPath(tempPath)
                                    .createZoomConfig()
                                YUtils.startForTakePhotoAndZoom(
                                    this@UserInfoActivity,
                                    config,
                                    object : BaseCallBack() {
                                        // Stores the cropped image and shows the loading dialog,
                                        // then starts the upload chain through `getOssInfo`.
                                        override fun onSuccess(croppedImageFile: Uri) {
                                            Timber.e("当前得截图文件是否存在-----" + File(tempPath).exists())
                                            uri = croppedImageFile
                                            dialog =
                                                DialogUtil.showLoading(
                                                    this@UserInfoActivity,
                                                    resources.getString(R.string.public_uploading)
                                                )
                                            getOssInfo()
                                        }

                                        // A cancelled or failed capture or crop posts 0 and shows
                                        // no dialog, so no dismissal is needed.
                                        override fun onFailure(errCode: Int) {
                                            Config.lockDisconnect.postValue(0)
                                        }
                                    })
                            }

                            // Denied and permanently denied permissions are handled the same way:
                            // the flag is reset and nothing else happens.
                            override fun onDenied(
                                permissionsDeniedForever: MutableList<String>,
                                permissionsDenied: MutableList<String>
                            ) {
                                Config.lockDisconnect.postValue(0)
                            }
                        }).request()
                }
                .setSelectAction {
                    selectPicture()
                }
                .show()
        }
    }

    private fun setData() {

    }

    private fun setAddress() {

    }

    /**
     * Picks an image from the gallery and crops it with the same 200-pixel square config as the
     * camera path. Only the branch below API 33 requests permissions first.
     */
    fun selectPicture() {
        if (Build.VERSION.SDK_INT >= 33){
            val tempPath = "${
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM
                )
            }${"/cut_" + UserData.value.uuid}.jpg"
            val config = ZoomConfigBuilder()
                .setAspectX(1)
                .setAspectY(1)
                .setOutputX(200)
                .setOutputY(200)
                .setOutputPath(tempPath)
                .createZoomConfig()
            // Uses the registry-based visual media picker. The lambda receives the picked image's
            // Uri.
            SelectPictureUtils.pickVisualMediaLaunch(activityResultRegistry, 2) {
                // The picked image is copied into the app cache, and its file Uri is handed to the
                // crop step.
                val saveTempPath = PhotoZoomUtils.save2Cache(this, it)
                val croppedImageUri = UriUtils.file2Uri(File(saveTempPath))
                PhotoZoomUtils.startForPhotoZoom(
                    this,
                    config, object : BaseCallBack() {
                        override fun onSuccess(croppedImageFile: Uri) {
                            uri = croppedImageFile
                            dialog =
                                DialogUtil.showLoading(
                                    this@UserInfoActivity,
                                    resources.getString(R.string.public_uploading)
                                )
                            getOssInfo()
                        }

                        override fun onFailure(errCode: Int) {
                            Config.lockDisconnect.postValue(0)
                        }
                    },
                    croppedImageUri
                )
            }
        }else{
            // Below API 33, the permissions are requested before the gallery opens, and
            // lockDisconnect is set to 1 just as in the camera path.
            PermissionUtils.permission(*STORAGEPer33)
                .callback(object : PermissionUtils.FullCallback {
                    override fun onGranted(permissionsGranted: MutableList<String>) {
                        Config.lockDisconnect.postValue(1)
                        val tempPath = "${
                            Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DCIM
                            )
                        }${"/cut_" + UserData.value.uuid}.jpg"
                        val config = ZoomConfigBuilder()
                            .setAspectX(1)
                            .setAspectY(1)
                            .setOutputX(200)
                            .setOutputY(200)
                            .setOutputPath(tempPath)
                            .createZoomConfig()
                        // The gallery result is copied to cache before cropping, as in the API 33
                        // branch, and then goes through the same success and failure handling.
                        YUtils.startForPickGalleryPhoto(
                            this@UserInfoActivity,
                            object : BaseCallBack() {
                                override fun onSuccess(croppedImageFile: Uri) {
                                    val saveTempPath = PhotoZoomUtils.save2Cache(
                                        this@UserInfoActivity,
                                        croppedImageFile
                                    )
                                    val croppedImageUri = UriUtils.file2Uri(File(saveTempPath))
                                    PhotoZoomUtils.startForPhotoZoom(
                                        this@UserInfoActivity,
                                        config, object : BaseCallBack() {
                                            override fun onSuccess(croppedImageFile: Uri) {
                                                uri = croppedImageFile
                                                dialog =
                                                    DialogUtil.showLoading(
                                                        this@UserInfoActivity,
                                                        resources.getString(R.string.public_uploading)
                                                    )
                                                getOssInfo()
                                            }

                                            override fun onFailure(errCode: Int) {
                                                Config.lockDisconnect.postValue(0)
                                            }
                                        },
                                        croppedImageUri
                                    )
                                }

                                override fun onFailure(errCode: Int) {
                                    Config.lockDisconnect.postValue(0)
                                }
                            })
                    }

                    override fun onDenied(
                        permissionsDeniedForever: MutableList<String>,
                        permissionsDenied: MutableList<String>
                    ) {
                        Config.lockDisconnect.postValue(0)
                    }
                }).request()
        }

    }

    /**
     * Requests the storage credentials needed for the upload. On success it continues with
     * `uploadHeadAndModify`. On failure it resets the flag, dismisses the loading dialog and shows
     * the mapped error, which ends the chain.
     */
    fun getOssInfo() {
        API.get(null, UserService::class.java).getOssInfo()
            .asResult {
                if (it.isSuccess()) {
                    uploadHeadAndModify(it.data)
                } else {
                    Config.lockDisconnect.postValue(0)
                    dialog?.dismiss()
                    showToast(this@UserInfoActivity, ErrorCodeMsg.getErrorMsg(it.errCode))
                }
            }
    }
    //数据上传成功之后修改数据
    private fun modifyUserInfo(avatar: String) {
        // The whole cached profile is sent with only the avatar changed. If `userInfo` is null,
        // the avatar is not stored and Gson serializes the null reference as "null".
        userInfo?.avatar = avatar
        API.get(null, UserService::class.java).modifyUserInfo(
            RequetBodyUtil.getBody(
                Gson().toJson(
                    userInfo
                )
            )
        )
            .asResult {
                if (it.isSuccess()) {
                    // Notifies other observers that their copy of the profile is out of date, and
                    // then rebinds this screen from the locally changed `userInfo`.
                    LiveBus.with(UserInfoStaleEvent::class.java).postValue(UserInfoStaleEvent())
                    binding.item = userInfo
                    setAddress()
                } else {
                    showToast(this@UserInfoActivity, ErrorCodeMsg.getErrorMsg(it.errCode))
                }
            }
    }

    //上传头像
    private fun uploadHeadAndModify(ossData: OSSData) {
        // The timestamp gives each upload its own key, and no separator follows it. For example,
        // uuid "abc" at 1234 ms gives "Zalronix_userHead/abc/1234userhead.jpg".
        val ossFilePath = "Zalronix_userHead/" + UserData.value.uuid + "/" + System.currentTimeMillis() + "userhead.jpg"
        // Uploads the image in `uri` under the generated object key, using the credentials just
        // fetched.
        UploadFileUtils(ossFilePath, uri, ossData)
            .uploadFile(object : UploadFileUtils.OnUploadListener {
                // The upload's own error text is shown directly instead of being looked up through
                // ErrorCodeMsg.
                override fun onFailure(errMsg: String) {
                    Config.lockDisconnect.postValue(0)
                    showToast(this@UserInfoActivity, errMsg)
                    dialog?.dismiss()
                }
                // The dialog is closed before the profile update starts, so that request runs with
                // no loading indicator. An error in it is reported only by a toast.
                override fun onSuccess(uploadPath: String) {
                    Config.lockDisconnect.postValue(0)
                    dialog?.dismiss()
                    modifyUserInfo(uploadPath)
                    Timber.e("上传后的图片地址:$uploadPath")
                }
            })
    }
}
