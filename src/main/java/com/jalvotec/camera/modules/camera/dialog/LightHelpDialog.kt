/*
 * Shows a bottom sheet that explains a device's indicator light. The type argument picks the title
 * and description strings, and the model together with the type picks either a still image or a
 * looping bundled video. Construction inflates the binding, wires the buttons and fills the view,
 * which also starts playback and registers a screen on/off receiver. Dismiss unregisters that
 * receiver, so the two calls are paired over the dialog's life. The receiver saves the playback
 * position when the screen turns off and seeks back to it when the screen turns on.
 */
package com.jalvotec.camera.modules.camera.dialog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.databinding.DialogLightHelpBinding
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonres.R as ResR
import ezy.arch.router.Router
import ezy.ui.dialog.BottomDialog

/**
 * Any type other than 1, 2 or 3 leaves the title, description and media as the layout defines
 * them.
 */
class LightHelpDialog(
    context: Context,
    val model: String,
    val srcType: Int,
    val type: Int // 1: red light blinking, 2: green light, 3: no light
) : BottomDialog(context) {
    private val binding: DialogLightHelpBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.dialog_light_help, null, false)
    /**
     * Video position in milliseconds saved on screen off. It stays 0 until the first screen-off
     * event, so a screen-on before that replays from the start.
     */
    private var currentPos = 0
    /**
     * Kept so that dismiss can unregister the same instance that setupView registered.
     */
    private var screenReceiver: BroadcastReceiver? = null

    init {
        val view = binding.root
        setView(view)
        setupClick()
        setupView()
    }

    private fun setupClick() {
        binding.btnResolved.click {
            dismiss()
        }
        // Opens the in-app web route with a contact page address, then closes the dialog.
        binding.btnNeedHelp.click {
            Router.of("web")
                .extras(bundleOf("url" to "https://vendor.example/pages/contact"))
                .go(it.context)
            dismiss()
        }
        binding.ivClose.click {
            dismiss()
        }
    }

    private fun setupView() {
        setDimAmount(0.5f)
        if (type == 1) {
            binding.tvTitle.text = context.resources.getString(ResR.string.help_redlight_blink)
            binding.tvDesc.text = context.resources.getString(ResR.string.help_battery_low)
        } else if (type == 2) {
            binding.tvTitle.text = context.resources.getString(ResR.string.help_green_light)
            binding.tvDesc.text = context.resources.getString(ResR.string.help_double_click)
        } else if (type == 3) {
            binding.tvTitle.text = context.resources.getString(ResR.string.help_no_light)
            binding.tvDesc.text = context.resources.getString(ResR.string.help_click_power_button)
        }
        // Only these three model strings get media. For type 1 the video view is hidden and a
        // static image is shown instead. Types 2 and 3 load a raw resource through an
        // android.resource URI built from the package name and the resource id. Any other model
        // gets no video source.
        if (model == "K7") {
            if (type == 1) {
                binding.vVideo.visibility = View.GONE
                binding.ivRed.visibility = View.VISIBLE
                binding.ivRed.setImageResource(ResR.drawable.k7_nolight_v)
            } else if (type == 2) {
                binding.vVideo.setVideoURI("android.resource://${context.packageName}/${R.raw.k7_green_light_blink_v}".toUri())
            } else if (type == 3) {
                binding.vVideo.setVideoURI("android.resource://${context.packageName}/${R.raw.k7_green_nolight_v}".toUri())
            }
        } else if (model == "K8") {
            if (type == 1) {
                binding.vVideo.visibility = View.GONE
                binding.ivRed.visibility = View.VISIBLE
                binding.ivRed.setImageResource(ResR.drawable.k8_nolight_v)
            } else if (type == 2) {
                binding.vVideo.setVideoURI("android.resource://${context.packageName}/${R.raw.k8_green_light_blink_v}".toUri())
            } else if (type == 3) {
                binding.vVideo.setVideoURI("android.resource://${context.packageName}/${R.raw.k8_green_nolight_v}".toUri())
            }
        } else if (model == "K6") {
            if (type == 1) {
                binding.vVideo.visibility = View.GONE
                binding.ivRed.visibility = View.VISIBLE
                binding.ivRed.setImageResource(ResR.drawable.k6_nolight_v)
            } else if (type == 2) {
                binding.vVideo.setVideoURI("android.resource://${context.packageName}/${R.raw.k6_green_light_blink_v}".toUri())
            } else if (type == 3) {
                binding.vVideo.setVideoURI("android.resource://${context.packageName}/${R.raw.k6_green_nolight_v}".toUri())
            }
        }
        // Restarting on completion makes the clip loop for as long as the dialog is open.
        binding.vVideo.setOnCompletionListener {
            binding.vVideo.start()
        }
        binding.vVideo.start()
        // Screen on/off broadcasts reach only receivers registered at runtime, so this one is
        // created and registered from code.
        screenReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                when (intent?.action) {
                    Intent.ACTION_SCREEN_ON -> {
                        // Resumes from the position saved at screen off. For example, a screen
                        // turned off at 3200 ms restarts playback at 3200 ms.
                        binding.vVideo.seekTo(currentPos)
                        binding.vVideo.start()
                    }
                    Intent.ACTION_SCREEN_OFF -> {
                        currentPos = binding.vVideo.currentPosition
                    }
                }
            }
        }
        context.registerReceiver(screenReceiver, IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_SCREEN_ON)
        })
    }

    /**
     * Unregisters the receiver that setupView registered during construction, before the dialog
     * closes, so it does not stay registered on the context.
     */
    override fun dismiss() {
        screenReceiver?.let {
            context.unregisterReceiver(it)
        }
        super.dismiss()
    }
}
