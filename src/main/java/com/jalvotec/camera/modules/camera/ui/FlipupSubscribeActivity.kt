/*
 * Shows the user's current subscription and lets them open plan management. On setup it makes the
 * status bar translucent and wires the back, info and switch-plan buttons, and it hands the
 * manage-subscribe container to ManagerSubscribeHelper. Unless the screen was started with needBuy
 * true, it observes UserData.subscribeInfo and switches between the not-subscribed and subscribed
 * layouts, then fills in plan colours, background, tip text and quotas. It then opens the
 * "get/subscribe/info" route and sets the expiry text straight away from the cached value.
 */
package com.jalvotec.camera.modules.camera.ui

import android.graphics.Color
import android.view.View
import androidx.core.os.bundleOf
import com.jalvotec.camera.modules.camera.databinding.ActivityFlipupSubscribeBinding
import com.jalvotec.camera.modules.camera.util.ManagerSubscribeHelper
import com.jalvotec.commonres.R
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.marginTop
import com.jalvotec.commonsdk.extenstion.setHtml
import com.jalvotec.commonsdk.util.DateUtil
import ezy.arch.router.Router
import ezy.ui.background.ShadowedDrawable
import ezy.ui.systemui.SystemUI
import java.util.Date

class FlipupSubscribeActivity :
    BindingActivity<ActivityFlipupSubscribeBinding>(com.jalvotec.camera.modules.camera.R.layout.activity_flipup_subscribe) {

    /**
     * Read from the "needBuy" intent extra, defaulting to false; when true, no observer is
     * registered, so the layouts keep whatever visibility the XML gives them.
     */
    var needBuy: Boolean = false

    private var mManagerSubscribeHelper: ManagerSubscribeHelper? = null

    override fun onSetupUI() {

        SystemUI.statusBar(this).translucent().color(Color.TRANSPARENT).dark(true)
        // With a translucent status bar the top bar would sit under it, so it is pushed down by
        // the known status bar height; this is skipped while that height is still null.
        Config.statusBarHeight.value?.also { binding.llTop.marginTop(it) }
        binding.btnBack.click { finish() }
        needBuy = intent.getBooleanExtra("needBuy", false)
        binding.btnInfo.click {
            Router.of("flipup/subscribe/history")
                .extras(bundleOf("pageType" to 0))
                .go(it.context)
        }
        // The helper is created and set up on every onSetupUI, whatever needBuy is.
        mManagerSubscribeHelper =
            ManagerSubscribeHelper(binding.llManagerSubscribe, this)
        mManagerSubscribeHelper?.onSetupUI()
        if (!needBuy) {
            UserData.subscribeInfo.observe(this) {
                try {
                    // No plan, plan level 0 or buy origin 4 counts as not subscribed
                    binding.llNoFlipup.visibility = if (it == null || it?.planLevel == 0 || it?.buyOrigin == 4) View.VISIBLE else View.GONE
                    // The same three-part test as the line above, inverted, so exactly one of the
                    // two layouts is visible at a time.
                    binding.llFlipup.visibility = if (it == null || it?.planLevel == 0 || it?.buyOrigin == 4) View.GONE else View.VISIBLE
                    binding.ivBackground.visibility = if (it == null || it?.planLevel == 0 || it?.buyOrigin == 4) View.GONE else View.VISIBLE
                    it?.let {
                        binding.tvExpireTime.text = resources.getString(R.string.subscribe_expire)
                            .replace(
                                "xxx",
                                DateUtil.getTimeFormatShort(Date(it.expireTimestamp), UserData.value.dateFormat).toString()
                            )
                    }
                    // When the observed value is null, it!! throws here and the catch below ends
                    // this update once the visibilities are set. planLevel 2 maps to standard, 3
                    // to premium, and any other value to basic. Each branch puts the coloured plan
                    // name in place of "xxx" and an opening font tag of the same colour in place
                    // of "yyy", then returns the matching background drawable.
                    binding.ivBackground.setBackgroundResource(
                        when (it!!.planLevel) {
                            2 -> {
                                binding.tvSubscribedTips.setHtml(
                                    resources.getString(
                                        R.string.subscribed_tips
                                    ).replace(
                                        "xxx",
                                        "<font color='#F7CE64'>" + resources.getString(
                                            R.string.pro_standard
                                        ) + "</font>"
                                    ).replace("yyy", "<font color='#F7CE64'>")
                                )
                                R.drawable.xxhdpi_flipup_bg_standard_nor
                            }
                            3 -> {
                                binding.tvSubscribedTips.setHtml(
                                    resources.getString(
                                        R.string.subscribed_tips
                                    ).replace(
                                        "xxx",
                                        "<font color='#F9DAC6'>" + resources.getString(
                                            R.string.pro_premium
                                        ) + "</font>"
                                    ).replace("yyy", "<font color='#F9DAC6'>")
                                )
                                R.drawable.xxhdpi_flipup_bg_premium_nor
                            }
                            else -> {
                                binding.tvSubscribedTips.setHtml(
                                    resources.getString(
                                        R.string.subscribed_tips
                                    ).replace(
                                        "xxx",
                                        "<font color='#71F4B1'>" + resources.getString(
                                            R.string.pro_basic
                                        ) + "</font>"
                                    ).replace("yyy", "<font color='#71F4B1'>")
                                )
                                R.drawable.xxhdpi_flipup_bg_basic_nor
                            }
                        }
                    )
                    binding.btnSwitchPlan.let { button ->
                        val sd = button.background as ShadowedDrawable
                        sd.drawable.setColor(
                            when (it.planLevel) {
                                2 -> {
                                    Color.parseColor("#F7CE64")
                                }
                                3 -> {
                                    Color.parseColor("#F9DAC6")
                                }
                                else -> {
                                    Color.parseColor("#71F4B1")
                                }
                            }
                        )
                        button.invalidate()
                    }
                    // The first division by 1024 uses the type of cloudStorageSize and the second
                    // is a Double division. For example, 5368709120 becomes 5242880 and then
                    // 5120.0.
                    binding.tvPlanCloud.text =
                        resources.getString(R.string.subscribe_desc_cloud).replace(
                            "xxx",
                            (it.defaultInfo.cloudStorageSize / 1024 / 1024.toDouble()).toString()
                        ).replace("yyy", it.defaultInfo.cloudStorage.toString())
                    binding.tvPlanDrbird.text =
                        resources.getString(R.string.subscribe_desc_drbird).replace("xxx", it.defaultInfo.birdChatText.toString())
                    binding.tvPlanDevice.text =
                        resources.getString(R.string.subscribe_desc_device).replace("xxx", it.defaultInfo.deviceNumber.toString())
                    binding.tvPlanRecord.text =
                        resources.getString(R.string.subscribe_desc_record).replace("xxx", it.defaultInfo.videoLength.toString())
                } catch (e: Exception) {
                    // Any failure while binding one update is only printed, so the screen keeps
                    // whatever state it had reached.
                    e.printStackTrace()
                }
            }
        }
        // Runs on every setup, including when needBuy is true and nothing observes the result.
        Router.of("get/subscribe/info").go(this)
        // Fills in the expiry text from the cached value before any observer callback arrives;
        // this also covers the needBuy case, where no observer sets it.
        if (UserData.subscribeInfo.value != null) {
            binding.tvExpireTime.text = resources.getString(R.string.subscribe_expire)
                .replace(
                    "xxx", DateUtil.getTimeFormatShort(
                        Date(
                            UserData.subscribeInfo.value!!.expireTimestamp
                        ), UserData.value.dateFormat
                    )
                        .toString()
                )
        }
        binding.btnSwitchPlan.click {
            Router.of("data/plan/manage")
                .extras(bundleOf("needBuy" to true))
                .go(it.context)
            // Closing this screen after navigating keeps it off the back stack, so returning from
            // plan management does not come back here.
            finish()
        }
    }

    /**
     * Does nothing beyond the base class.
     */
    override fun onResume() {
        super.onResume()
    }
}
