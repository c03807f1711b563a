/*
 * Bottom sheet with a single light toggle for the camera named by deviceId. The first light state
 * comes from status, and deviceStatus decides whether the toggle starts enabled. Later LiveBus
 * connection events for the same device enable or disable the toggle, and a disconnect also shows
 * the light as off. Taps report onAction(1, 1) to turn the light on or onAction(1, 0) to turn it
 * off, and the local state changes at once. The bus subscription starts when the dialog is built
 * and is disposed on dismiss.
 */
package com.jalvotec.camera.modules.camera.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.jalvotec.camera.modules.camera.databinding.DialogHibirdMoreBinding
import com.jalvotec.commonres.R
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.event.RefreshHibirdCameraEvent
import com.jalvotec.commonsdk.extenstion.click
import ezy.ui.dialog.BottomDialog
import kotlinx.coroutines.DisposableHandle

class HibirdMoreDialog(
    context: Context,
    val deviceStatus: Int,
    val deviceId: String,
    val status: Int,
    val onAction: (Int, Int) -> Unit
) : BottomDialog(context), DialogInterface.OnDismissListener {

    private lateinit var binding: DialogHibirdMoreBinding
    /**
     * Local light state, 1 on and 0 off; it is seeded from status in setupView and flipped on each
     * enabled tap.
     */
    private var lightStatus = 0
    private val statusDisposableHandle = LiveBus.with(RefreshHibirdCameraEvent::class.java)
        .observeDisposable(Observer {
            // The event's did is turned into a string to compare with deviceId, and events for
            // other devices are ignored.
            if (deviceId == "" + it.model.did) {

                // Type 1 marks the device as connected, and full opacity is what lets taps through
                // again.
                if (it.type == 1) {
                    binding.tvWaitConnected.visibility = View.GONE
                    binding.slLightOn.alpha = 1f
                } else {
                    binding.tvWaitConnected.visibility = View.VISIBLE
                    binding.slLightOn.alpha = 0.3f
                    // On any other type the light is shown as off locally, and onAction is not
                    // called.
                    lightStatus = 0
                    setLightOnState(lightStatus)

                }
            }

        })


    init {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            com.jalvotec.camera.modules.camera.R.layout.dialog_hibird_more,
            null,
            false
        )
        setView(binding.root)
        setupClick()
        setupView()

    }

    private fun setLightOnState(status: Int) {
        if (status == 1) {
            binding.tvLightOn.text = context.getString(R.string.nidcam_light_on)
            binding.ivLightOn.setImageResource(R.drawable.xxhdpi_camera_icon_led_sel)
            binding.tvLightOn.setTextColor(context.resources.getColor(R.color.text_color_five))
        } else {
            binding.tvLightOn.text = context.getString(R.string.nidcam_light_off)
            binding.ivLightOn.setImageResource(R.drawable.xxhdpi_camera_icon_led_nor)
            binding.tvLightOn.setTextColor(context.resources.getColor(R.color.text_color_one))
        }
    }

    private fun setupClick() {
        binding.btnBack.click { dismiss() }
        binding.slLightOn.click {
            // The 0.3 alpha set for a disconnected device doubles as the disabled marker, so taps
            // are dropped while it holds.
            if (it.alpha == 0.3f) {
                return@click
            }
            if (lightStatus == 0) {
                // The first argument is always 1 here, and the second is the light state being
                // asked for.
                onAction(1, 1)
                lightStatus = 1
                setLightOnState(lightStatus)
            } else {
                onAction(1, 0)
                lightStatus = 0
                setLightOnState(lightStatus)
            }
        }
    }

    private fun setupView() {
        setOnDismissListener(this)
        lightStatus = status
        setDimAmount(0.5f)
        binding.ivLightOn.setImageResource(if (lightStatus == 1) R.drawable.xxhdpi_camera_icon_led_sel else R.drawable.xxhdpi_camera_icon_led_nor)
        binding.tvLightOn.text =
            if (lightStatus == 1) context.getString(R.string.nidcam_light_on) else context.getString(
                R.string.nidcam_light_off
            )
        binding.tvLightOn.setTextColor(context.resources.getColor(if (lightStatus == 1) R.color.text_color_five else R.color.text_color_one))
        binding.tvWaitConnected.visibility = if (deviceStatus == 1) View.GONE else View.VISIBLE
        binding.slLightOn.alpha = if (deviceStatus == 1) 1f else 0.3f

        binding.tvWaitConnected.text =
            context.resources.getString(R.string.nidcam_available_after) + "\n" + context.resources.getString(
                R.string.nidcam_wait_while
            )
    }

    override fun onDismiss(dialog: DialogInterface?) {
        // Ends the bus subscription so that later events no longer touch this dialog's views.
        statusDisposableHandle.dispose()
    }
}
