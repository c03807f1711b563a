/*
 * Shows who a camera is shared with and lets the owner invite guests, remove them and review join
 * requests. The camera comes from the "cameraItem" intent extra, and onSetupUI must set it before
 * getGuestList and getApprovalList run, since both use its deviceId. Guest rows live in
 * usersAdapter, and each refresh replaces them with the server list. Removing a guest or finishing
 * an invite reloads the lists from the server instead of editing rows locally. An optional chain
 * uploads an image and then emails its path.
 */
package com.jalvotec.camera.modules.camera.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.jalvotec.camera.modules.camera.BR
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.CameraItem
import com.jalvotec.camera.modules.camera.data.ShareUserInfo
import com.jalvotec.camera.modules.camera.databinding.ActivityShareInviteBinding
import com.jalvotec.camera.modules.camera.databinding.ItemShareUserBinding
import com.jalvotec.camera.modules.camera.dialog.InviteShareAlertDialog
import com.jalvotec.camera.modules.camera.dialog.InviteShareDialog
import com.jalvotec.camera.modules.camera.dialog.InviteShareUsersDialog
import com.jalvotec.commonres.dialog.CommonGreenDialog
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.data.OSSData
import com.jalvotec.commonsdk.event.GetUserInfoEvent
import com.jalvotec.commonsdk.event.RemoveCameraEvent
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.marginTop
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.DateUtil
import com.jalvotec.commonsdk.util.upload.UploadFileUtils
import ezy.handy.extension.dp
import ezy.ui.recycleview.adapter.SingleTypeAdapter
import ezy.ui.recycleview.decoration.DividerDecoration
import ezy.ui.recycleview.itemtype.ItemHolderBinder
import ezy.ui.recycleview.itemtype.ItemType
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import ezy.ui.systemui.SystemUI
import timber.log.Timber
import java.util.Date

class ShareInviteActivity : BindingActivity<ActivityShareInviteBinding>(R.layout.activity_share_invite) {

    /**
     * Set from the intent in onSetupUI; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var camera: CameraItem

    /**
     * Starts as the user's email and is replaced only when a GetUserInfoEvent carries a non-empty
     * nickname.
     */
    private var nickName: String = UserData.value.userEmail

    /**
     * Dismissed after the share email is sent or the upload fails; while null, those dismiss calls
     * do nothing.
     */
    private var dialog: Dialog? = null

    private val usersAdapter = SingleTypeAdapter<ShareUserInfo, BindingHolder>(
        ItemType.of(BindingHolder::class.java, R.layout.item_share_user, ShareUserInfo::class.java, 0L,
            object : ItemHolderBinder<Any?, BindingHolder> {
                // The item type is registered for ShareUserInfo, so the hard cast expects only
                // those rows; any other type would throw.
                override fun bind(holder: BindingHolder, item: Any?) {
                    val info = item as ShareUserInfo
                    holder.getBinding()?.setVariable(BR.item, info)
                    (holder.getBinding() as? ItemShareUserBinding)?.let { binding ->
                        binding.btnRemove.isVisible = true
                        binding.llApproval.isVisible = false
                        // joinTimeStamp is in seconds and Date needs milliseconds, so 60 becomes
                        // 60000 before formatting in the user's date format; the result replaces
                        // "xxx" in the joined text.
                        binding.tvDesc.text =
                            resources.getString(com.jalvotec.commonres.R.string.nidcam_share_joined).replace(
                                "xxx",
                                DateUtil.getTimeFormatShort(Date(info.joinTimeStamp * 1000),UserData.value.dateFormat).toString()
                            )

                        // Each row's listener captures that row's shareId, and removeGuest runs
                        // only when the alert dialog's action fires, not on the tap itself.
                        binding.btnRemove.click {
                            InviteShareAlertDialog(this@ShareInviteActivity,4).setAcionRes {
                                removeGuest(info.shareId)
                            }.show()
                        }
                    }
                    // Applies the bound values at once so a recycled row never shows the previous
                    // guest's data.
                    holder.getBinding()?.executePendingBindings()
                }
            })
    )

    override fun onSetupUI() {
        SystemUI.statusBar(this).translucent().color(Color.TRANSPARENT).dark(true)

        // Moves the top bar down by the status bar height, because the status bar is translucent
        // and would otherwise cover it.
        Config.statusBarHeight.value?.let {
            binding.llTop.marginTop(it as Int)
        }

        binding.btnBack.click {
            finish()
        }

        SystemUI
            .statusBar(this)
            .color(ContextCompat.getColor(this, com.jalvotec.commonres.R.color.primary_bg_gray))
            .dark(true)

        // If the extra is missing or not a CameraItem, the screen closes and returns before any
        // code touches camera.
        camera = intent.getSerializableExtra("cameraItem") as? CameraItem ?: run { finish(); return }

        binding.item = camera

        binding.list
            .addItemDecoration(
                DividerDecoration(RecyclerView.VERTICAL, false)
                    .margin(dp(0f), dp(0f))
                    .stroke(dp(1f), 0xffeeeeee.toInt())
            )
        binding.list.adapter = usersAdapter
        binding.tvCameraName.text = camera.deviceName.toString()

        binding.ivWifiLevel.let {
            setWifiAndBattery(it,camera.signalStrength,binding.tvBattery,binding.ivBattery,camera.battery)
        }

        binding.btnInvite.click {
            // Invites are blocked once the row count reaches the plan's shareNumber: with a limit
            // of 3 and 3 rows, 3 >= 3 shows the limit dialog. When the limit is null, the check
            // never blocks.
            val shareNum = UserData.subscribeInfo.value?.defaultInfo?.shareNumber
            val shareUserNum = usersAdapter.items.size

            if(shareNum != null && shareUserNum >= shareNum){
                CommonGreenDialog(it.context!!, getResources().getString(com.jalvotec.commonres.R.string.public_notice),
                    getResources().getString(com.jalvotec.commonres.R.string.share_reach_limit),
                    null,getResources().getString(com.jalvotec.commonres.R.string.public_ok),
                    notifyAction = {

                    }
                ).show()
            }else{
                // Both lists are reloaded after the invite dialog's action, so the counts and the
                // request badge match the server.
                InviteShareDialog(this,camera).setAcionRes {
                    getApprovalList()
                    getGuestList()
                }.show()
            }

        }

        binding.btnView.click {
            InviteShareUsersDialog(this,camera,{
                // Only callback values 0 and 1 clear the pending-request count and hide the badge
                // locally. The guest list is reloaded for every value.
                if(it == 0 || it == 1){
                    camera.applyNum = 0
                    binding.llNewRequest.isVisible = false
                }
                getGuestList()
            }).show()
        }

        // The observer is bound to this activity's lifecycle, so nickname updates stop when the
        // screen is destroyed.
        LiveBus.with(GetUserInfoEvent::class.java).observe(this, {
            if(!TextUtils.isEmpty(it.nickName)){
                nickName = it.nickName
            }
        })

        getGuestList()

        getApprovalList()

    }

    @SuppressLint("SetTextI18n")
    fun getGuestList(){

        // Runs the request for camera.deviceId and redraws the list from the response; on success
        // the adapter items are always replaced, never merged.
        API.get(null, DeviceService::class.java).getGuestList(camera.deviceId).asResult {
            if (it.isSuccess()) {

                var dataList = it.data.records

                // A null or empty record list clears the rows, shows the empty view and fills
                // "xxx" with the share limit.
                if(dataList.isNullOrEmpty()){
                    usersAdapter.items.clear()
                    binding.flNoUsers.isVisible = true
                    binding.llHasUsers.isVisible = false
                    binding.tvInviteNum.text = resources.getString(com.jalvotec.commonres.R.string.share_num_tips).replace("xxx",
                        UserData.subscribeInfo.value?.defaultInfo?.shareNumber.toString())
                    binding.tvShareList.isInvisible = true
                }else{
                    usersAdapter.items.clear()
                    usersAdapter.items.addAll(it.data.records)
                    binding.flNoUsers.isVisible = false
                    binding.llHasUsers.isVisible = true
                    // With 2 guests and a limit of 5, "xxx" becomes 2 and "yyy" becomes 5.
                    binding.tvInviteNum.text = resources.getString(com.jalvotec.commonres.R.string.share_list_num)
                        .replace("xxx",usersAdapter.items.size.toString())
                        .replace("yyy", UserData.subscribeInfo.value?.defaultInfo?.shareNumber.toString())
                    binding.tvShareList.isVisible = true
                }

                // Called after both branches because the items change in each of them.
                usersAdapter.notifyDataSetChanged()

            } else {
                showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
                // Error code 20002 tells the rest of the app to drop this camera through
                // RemoveCameraEvent and closes this screen; other errors only show a toast.
                if(it.errCode == 20002){
                    LiveBus.with(RemoveCameraEvent::class.java).postValue(RemoveCameraEvent(camera.deviceId))
                    finish()
                }
            }
        }

    }

    /**
     * Only toggles the new-request badge; the requests themselves are not listed here.
     */
    fun getApprovalList(){

        API.get(null, DeviceService::class.java).getApplyList(camera.deviceId).asResult {
            if (it.isSuccess()) {
                if(it.data.records.isNotEmpty()){
                    binding.llNewRequest.isVisible = true
                }else{
                    binding.llNewRequest.isVisible = false
                }
            } else {
                showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
                if(it.errCode == 20002){
                    LiveBus.with(RemoveCameraEvent::class.java).postValue(RemoveCameraEvent(camera.deviceId))
                    finish()
                }
            }
        }

    }

    /**
     * The server takes the share id as a string. On success the whole list is fetched again, which
     * also recomputes the count text and the empty state.
     */
    fun removeGuest(shareId:Int){

        API.get(null, DeviceService::class.java).removeGuest(shareId.toString()).asResult {
            if (it.isSuccess()) {
                getGuestList()
            } else {
                showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
            }
        }

    }

    private fun sendShareEmail(email:String,path:String){//发送邮件
        // The service receives the path first and the email second.
        API.get(null, DeviceService::class.java).sendShareEmail(path,email).asResult {
            if (it.isSuccess()) {
                dialog?.dismiss()
                showToast(resources.getString(com.jalvotec.commonres.R.string.send_succed))
            }else{
                showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
            }
        }
    }

    private fun setWifiAndBattery(
        imageView: ImageView,
        i: Int,
        tvBattery: TextView,
        ivBattery: ImageView,
        battery: Int
    ) {
        // Signal levels 1 to 3 map to their own icons; any other value, including 0 or negative
        // numbers, shows the wifi_4 icon.
        when (i) {
            1 -> imageView.setImageResource(com.jalvotec.commonres.R.drawable.xxhdpi_camera_icon_wifi_1)
            2 -> imageView.setImageResource(com.jalvotec.commonres.R.drawable.xxhdpi_camera_icon_wifi_2)
            3 -> imageView.setImageResource(com.jalvotec.commonres.R.drawable.xxhdpi_camera_icon_wifi_3)
            else -> {
                imageView.setImageResource(com.jalvotec.commonres.R.drawable.xxhdpi_camera_icon_wifi_4)
            }
        }

        // The percentage is printed as given, even when it falls outside 0 to 100.
        tvBattery.text = "$battery%"

        // Battery ranges are half-open: 10 gives battery_10, 11 gives battery_1130 and 35 gives
        // battery_3150. Anything not matched, including values below 0 or above 90, falls to
        // battery_91100.
        if (battery >= 0 && battery < 11) {
            ivBattery.setImageResource(com.jalvotec.commonres.R.drawable.xxhdpi_camera_icon_battery_10)
        } else if (11 <= battery && battery < 31) {
            ivBattery.setImageResource(com.jalvotec.commonres.R.drawable.xxhdpi_camera_icon_battery_1130)
        } else if (31 <= battery && battery < 51) {
            ivBattery.setImageResource(com.jalvotec.commonres.R.drawable.xxhdpi_camera_icon_battery_3150)
        } else if (51 <= battery && battery < 71) {
            ivBattery.setImageResource(com.jalvotec.commonres.R.drawable.xxhdpi_camera_icon_battery_5170)
        } else if (71 <= battery && battery < 91) {
            ivBattery.setImageResource(com.jalvotec.commonres.R.drawable.xxhdpi_camera_icon_battery_7190)
        } else{
            ivBattery.setImageResource(com.jalvotec.commonres.R.drawable.xxhdpi_camera_icon_battery_91100)
        }

    }

    private fun uploadCode(
        ossData: OSSData,
        email:String,
        uri: Uri
    ) {
        // The key depends only on the user's uuid and the camera's imei, so every upload for the
        // same user and camera uses the same path.
        val key = "zalronix/share/" + UserData.value.uuid + "/" + camera.imei + ".jpg"
        val fileUtils = UploadFileUtils(key, uri, ossData)
        fileUtils.uploadFile(object :
            UploadFileUtils.OnUploadListener {
            // The returned storage path is passed to sendShareEmail, so the email is sent only
            // after a successful upload.
            override fun onSuccess(path: String) {
                Timber.e("上传后的图片地址:$path")
                sendShareEmail(email,path)

            }

            // On failure no email is sent; the dialog closes and the uploader's message is shown.
            override fun onFailure(msg: String) {
                dialog?.dismiss()
                showToast(msg)
            }
        })
    }

}
