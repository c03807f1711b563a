/*
 * Edits a camera's display name. The CameraItem passed in the intent fills the field, typing is
 * capped at 30 characters, and Save rejects empty or blank input before sending the name to
 * DeviceService. On success the item is updated, an UpdateCameraEvent is posted on LiveBus and the
 * new name goes back to the caller as the activity result. On failure the screen stays open and
 * shows a toast.
 */
package com.jalvotec.camera.modules.camera.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.CameraItem
import com.jalvotec.camera.modules.camera.databinding.ActivityCameraUpdateNameBinding
import com.jalvotec.commonres.R
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.event.UpdateCameraEvent
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.marginTop
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.extenstion.stringValue
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import ezy.ui.systemui.SystemUI

class CameraUpdateNameActivity : BindingActivity<ActivityCameraUpdateNameBinding>(com.jalvotec.camera.modules.camera.R.layout.activity_camera_update_name) {

    private lateinit var camera: CameraItem

    override fun onSetupUI() {
        SystemUI.statusBar(this).translucent().color(Color.TRANSPARENT).dark(true)
        Config.statusBarHeight.value?.let {
            binding.llTop.marginTop(it)
        }
        binding.btnBack.click {
            finish()
        }
        // The caller must put the CameraItem under the "camera" key, and its deviceId is later
        // used for the rename request.
        camera = intent.getSerializableExtra("camera") as CameraItem
        if (!this::camera.isInitialized) {
            finish()
        }
        binding.name = camera.deviceName.toString()

        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Pasting 35 characters keeps only the first 30, puts the cursor at the end and shows
            // a toast. The setText call fires this watcher again, but the text is then 30 long, so
            // it stops there.
            override fun afterTextChanged(editable: Editable) {
                val name = binding.etName.stringValue()
                if (name.length > 30 ) {
                    binding.etName.setText(name.substring(0, 30))
                    binding.etName.setSelection(30)

                    showToast(this@CameraUpdateNameActivity, resources.getString(R.string.text_max_input))
                }
            }
        })
        binding.btnSave.click {
            val name = binding.etName.stringValue()
            if (TextUtils.isEmpty(name)) {
                binding.tvError.text = resources.getString(R.string.camera_name_required)
                binding.tvError.visibility = View.VISIBLE
                binding.slNameError.visibility = View.VISIBLE
                return@click
            }
            // This check is reached only for non-empty text, so input such as three spaces gets
            // the all-space message rather than the required one.
            if (binding.etName.stringValue().trim().isEmpty()) {
                binding.tvError.text = resources.getString(R.string.camera_name_all_space)
                binding.tvError.visibility = View.VISIBLE
                binding.slNameError.visibility = View.VISIBLE
                return@click
            }

            // The untrimmed text is sent, so leading and trailing spaces are kept in the new name.
            modifyDeviceName(binding.etName.stringValue())


        }
    }


    private fun modifyDeviceName(name: String){
        // The camera object is changed in place before the event is posted. The event carries both
        // the new name and the deviceId so listeners can find the matching camera.
        API.get(null, DeviceService::class.java).modifyDeviceName(camera.deviceId, name).asResult {
            if(it.isSuccess()){
                camera.deviceName = name
                LiveBus.with(UpdateCameraEvent::class.java)
                    .postValue(UpdateCameraEvent(name, camera.deviceId))
                val intent = Intent()
                intent.putExtra("name", name)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }else{
                showToast(this@CameraUpdateNameActivity, ErrorCodeMsg.getErrorMsg(it.errCode))
            }
        }
    }

}
