/*
 * Lets the user leave a device shared with them. onSetupUI reads the deviceName and shareId extras
 * and closes at once when shareId is null or empty. The quit button opens a confirmation dialog,
 * and confirming calls outShareDevice. A successful call broadcasts RefreshShareCameraEvent on
 * LiveBus and then closes the screen; a failed call shows the error message and leaves the screen
 * open.
 */
package com.jalvotec.camera.modules.camera.ui

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.databinding.ActivityShareSettingBinding
import com.jalvotec.commonres.dialog.CommonDialog
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.event.RefreshShareCameraEvent
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.navigationAsBackButton
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import ezy.ui.systemui.SystemUI

class ShareSettingActivity :
	BindingActivity<ActivityShareSettingBinding>(R.layout.activity_share_setting) {
	private var deviceName: String? = null
	var shareId: String? = null
	
	/** 退出分享设备 */
	private fun outShareDevice(shareId: String) {
		API.get(null, DeviceService::class.java).outShareDevice(shareId).asResult {
			if (it.isSuccess) {
				// Posts the event before finish() so that listeners of RefreshShareCameraEvent can
				// reload their device list once this screen is gone.
				LiveBus.with(RefreshShareCameraEvent::class.java).postValue(RefreshShareCameraEvent())
				finish()
			} else {
				showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
			}
		}
	}
	
	override fun onSetupUI() {
		binding.toolbar.navigationAsBackButton(this)
		SystemUI.statusBar(this)
			.color(ContextCompat.getColor(this, com.jalvotec.commonres.R.color.primary_bg_gray)).dark(true)
		deviceName = intent.getStringExtra("deviceName")
		shareId = intent.getStringExtra("shareId")
		// Returning here skips the click setup, so the later shareId!! only runs after a non-empty
		// id has been read.
		if (TextUtils.isEmpty(shareId)) {
			finish()
			return
		}
		binding.btnQuit.click {
			// Substitutes the device name for every "xxx" in the confirmation text.
			val string: String = this.resources.getString(com.jalvotec.commonres.R.string.chat_quit_confirm).replace(
				"xxx",
				deviceName.toString()
			)
			val ok: String = this.resources.getString(com.jalvotec.commonres.R.string.public_yes)
			val cancel: String = this.resources.getString(com.jalvotec.commonres.R.string.public_cancel)
			CommonDialog(this, message = string, cancelText = cancel, okText = ok) {
				outShareDevice(shareId!!)
			}.show()
		}
	}
}
