/*
 * Builds a bottom-sheet dialog for sharing one camera: it renders a QR code for a share link, lets
 * the user toggle automatic sharing, saves a share card to the album, or emails an invite. Sending
 * an invite runs as a chain: validate the address, check storage permission, show a loading
 * dialog, save the QR bitmap to get a Uri, fetch OSS upload settings, upload the image, then post
 * the invite with the uploaded path. The shared `dialog` field holds the loading indicator, and
 * every failure branch and the final invite callback dismiss it. setupView must run before any
 * send click, because it initializes `qrCode`.
 */
package com.jalvotec.camera.modules.camera.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.CameraItem
import com.jalvotec.camera.modules.camera.data.InviteShareUser
import com.jalvotec.camera.modules.camera.databinding.DialogInviteShareBinding
import com.jalvotec.commonres.R
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.data.ChangeShareAuto
import com.jalvotec.commonsdk.data.OSSData
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.enable
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.extenstion.stringValue
import com.jalvotec.commonsdk.helper.PermissionHelper
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.BitmapUtil
import com.jalvotec.commonsdk.util.FileUtilsAndroid29
import com.jalvotec.commonsdk.util.InputFilterUtil
import com.jalvotec.commonsdk.util.RSAUtil
import com.jalvotec.commonsdk.util.RequetBodyUtil
import com.jalvotec.commonsdk.util.ZXingUtils
import com.jalvotec.commonsdk.util.upload.UploadFileUtils
import ezy.handy.extension.dp
import ezy.ui.dialog.BottomDialog
import ezy.ui.dialog.DialogUtil
import timber.log.Timber

class InviteShareDialog(context: Context, val data: CameraItem) : BottomDialog(context) {
    private val binding: DialogInviteShareBinding =
        DataBindingUtil.inflate(
            layoutInflater,
            com.jalvotec.camera.modules.camera.R.layout.dialog_invite_share,
            null,
            false
        )
    /**
     * Assigned once in setupView; the send path saves this same bitmap and uploads it.
     */
    private lateinit var qrCode: Bitmap //二维码
    private var shareUrl: String? = null
    /**
     * Loading indicator for the send chain; each send replaces it with a new one.
     */
    private var dialog: Dialog? = null

    init {
        setView(binding.root)
        setupClick()
        setupView()
    }

    private fun changeShareAuto(shareAuto: Int) {
        // toInt() throws if deviceId is not a plain integer string.
        val item = ChangeShareAuto(data.deviceId.toInt(), shareAuto)
        API.get<DeviceService>().changeShareAuto(RequetBodyUtil.getBody(Gson().toJson(item)))
            .asResult {
                if (it.isSuccess) {
                    // Updates the cached device entry so later dialogs read the new state; if no
                    // device matches, nothing is cached.
                    val find =
                        UserData.deviceList.firstOrNull { item -> "${item.did}" == data.deviceId }
                    find?.cameraOther?.shareAuto = shareAuto
                } else {
                    // Reverts the switch: a failed request for 1 leaves it unselected, a failed
                    // request for 0 leaves it selected.
                    binding.switcher.isSelected = shareAuto != 1
                    context.showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
                }
            }
    }

    /** 获取OSS 上传配置信息 */
    private fun getOssInfo(email: String, uri: Uri) {
        API.get<DeviceService>().getOssInfo().asResult {
            if (it.isSuccess) {
                // Continues the send chain with the returned upload settings.
                uploadCode(it.data, email, uri)
            } else {
                dialog?.dismiss()
                context.showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
            }
        }
    }

    private fun inviteShareDevice(email: String, path: String) {
        val item = InviteShareUser(
            data.deviceId.toInt(),
            data.deviceName,
            "${UserData.uuid.value}",
            data.imei,
            2,
            email,
            path,
            0
        )
        // The loading dialog stays open until this request answers.
        API.get<DeviceService>().inviteShareDevice(RequetBodyUtil.getBody(Gson().toJson(item)))
            .asResult {
                if (it.isSuccess) {
                    context.showToast(context.resources.getString(R.string.send_succed))
                } else {
                    context.showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
                }
                // Ends the loading indicator whether the invite succeeded or not.
                dialog?.dismiss()
            }
    }

    private fun setupClick() {
        binding.btnClose.click { dismiss() }

        // The switch flips at once and the new state goes to the server; the cached shareAuto
        // changes only on success, and the switch flips back on failure.
        binding.switcher.click {
            it.isSelected = !it.isSelected
            changeShareAuto(if (it.isSelected) 1 else 0)
        }

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Send stays dimmed to 0.3 alpha and disabled while the field is empty.
                if (s.isNullOrEmpty()) {
                    binding.btnSend.apply {
                        alpha = 0.3f
                        enable(false)
                    }
                } else {
                    binding.btnSend.apply {
                        alpha = 1f
                        enable(true)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.btnSend.click {
            // The address format is checked before any permission prompt; slError stays visible
            // until a later valid send reaches the granted branch.
            if (!InputFilterUtil.isEmail(binding.etEmail.stringValue())) {
                binding.slError.visibility = View.VISIBLE
                it.context.showToast(context.resources.getString(R.string.nidcam_invite_email_valid))
                return@click
            }
            PermissionHelper.checkDownLoadPermissions({
                Timber.e("文件读写权限------onGranted")
                binding.slError.visibility = View.GONE
                dialog =
                    DialogUtil.showLoading(it.context, "")
                // A null Uri means the save failed; the loading dialog closes without a message.
                val uri = FileUtilsAndroid29.saveQrCode(qrCode)
                if (uri != null) {
                    getOssInfo(binding.etEmail.stringValue(), uri)
                } else {
                    dialog?.dismiss()
                }
            }, {
                Timber.e("文件读写权限------onDenied")
            })
        }

        binding.btnSaveAlbum.click {
            PermissionHelper.checkDownLoadPermissions({
                Timber.e("文件读写权限------onGranted")
                // Lays out the share card at a width of 360 dp so it can be drawn into a bitmap.
                BitmapUtil.layoutView(
                    binding.slShare,
                    context.dp(360f),
                    0
                )
                val saved = FileUtilsAndroid29.saveQrCode(
                    BitmapUtil.loadBitmapFromView(binding.slShare)
                )
                // No message is shown when saving fails.
                if (saved != null) {
                    context.showToast(context.resources.getString(R.string.save_success))
                }
            }, {
                Timber.e("文件读写权限------onDenied")
            })
        }
    }

    private fun setupView() {
        setDimAmount(0.5f)
        binding.item = data
        // The "xxx" placeholder in the resource string is replaced by the device name.
        binding.tvInviteEmail.text = context.resources.getString(R.string.nidcam_share_email)
            .replace("xxx", "${data.deviceName}")
        binding.tvNickname.text = "@${UserData.userInfo.value?.nickName}"

        binding.tvContent.text = context.resources.getString(R.string.invite_desc)
            .replace("xxx", "${UserData.userInfo.value?.nickName}")
            .replace("yyy", data.deviceName)

        // The link carries an RSA-encoded code built from the user uuid and the device imei; the
        // cast throws if the uuid is null.
        shareUrl =
            "https://space.share-host.example/docs/hibird/inappJump.html?codeInfo=" + RSAUtil.encodeShareCameraCode(
                UserData.uuid.value as String, data.imei
            )
        // The QR image is 200 dp square and is shown in both the dialog and the share card.
        qrCode = ZXingUtils.createQRCodeImage(shareUrl!!, binding.root.context.dp(200f))
        binding.ivQrcode.setImageBitmap(qrCode)
        binding.ivQrcodeShare.setImageBitmap(qrCode)
        // The switch reflects shareAuto == 1 from the cached device list; with no match it keeps
        // its layout default.
        UserData.deviceList.firstOrNull { "${it.did}" == data.deviceId }?.apply {
            binding.switcher.isSelected = cameraOther?.shareAuto == 1
        }
    }

    /** 上传二维码 */
    private fun uploadCode(ossData: OSSData, email: String, uri: Uri) {
        // The object name depends only on uuid and imei, so re-sending for the same device and
        // user reuses one name.
        val storeName =
            "hibird/share/" + UserData.value.uuid + "/" + data.imei + ".jpg"
        UploadFileUtils(storeName, uri, ossData).uploadFile(object :
            UploadFileUtils.OnUploadListener {
            override fun onSuccess(uploadPath: String) {
                Timber.e("上传后的图片地址:$uploadPath")
                // Upload success triggers the invite request, which closes the loading dialog.
                inviteShareDevice(email, uploadPath)
            }

            // Upload failure ends the chain here with the uploader's message.
            override fun onFailure(errMsg: String) {
                dialog?.dismiss()
                context.showToast(errMsg)
            }
        })
    }

    fun setAcionRes(onAction: () -> Unit = {}): InviteShareDialog {
        // Replaces any earlier dismiss listener; the callback runs on every dismiss, including the
        // close button, and returning this allows chaining.
        setOnDismissListener { onAction() }
        return this
    }

}
