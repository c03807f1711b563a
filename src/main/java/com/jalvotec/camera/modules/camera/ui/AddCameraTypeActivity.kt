/*
 * Screen for choosing how to add a camera: the add/camera/nidcam route, joining, or Bluetooth
 * setup for K8 or K6 devices. Each add option first passes a plan check against the subscription
 * info and device count in UserData. The Bluetooth options then check permissions, BLE support and
 * adapter state before setting a name-prefix scan rule and routing. When Bluetooth is off, the
 * chosen flow is remembered and retried from onResume after the user comes back from settings.
 */
package com.jalvotec.camera.modules.camera.ui

import android.os.Build
import androidx.core.os.bundleOf

import com.ixreno.BleManagerHelper
import com.clj.fastble.BleManager
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.databinding.ActivityAddCameraTypeBinding
import com.jalvotec.camera.modules.camera.dialog.ConfigNetTipDialog
import com.jalvotec.camera.modules.camera.event.NeedClosePageEvent
import com.jalvotec.commonres.dialog.CommonGreenDialog
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.marginTop
import com.jalvotec.commonsdk.util.AppUtil

import ezy.arch.router.Router
import ezy.ui.systemui.StatusBar
import ezy.ui.systemui.SystemUI

class AddCameraTypeActivity :
    BindingActivity<ActivityAddCameraTypeBinding>(R.layout.activity_add_camera_type) {

    /**
     * Set just before the user is sent to Bluetooth settings; onResume consumes it to retry the
     * check.
     */
    private var needCheck = false
    /**
     * Remembers whether that pending retry is for the K6 flow rather than the K8 one.
     */
    private var checkK6 = false

    override fun onSetupUI() {
        val bar: StatusBar = SystemUI.statusBar(this).translucent()
        bar.color(0)
        bar.dark(true)
        // Pushes the top bar below the translucent status bar; skipped while the height is still
        // unknown.
        Config.statusBarHeight.value?.let {
            binding.llTop.marginTop(it)
        }

        binding.btnBack.click {
            finish()
        }

        setupClick()

        // Closes this screen whenever a NeedClosePageEvent is posted, observed with this activity
        // as owner.
        LiveBus.with(NeedClosePageEvent::class.java).observe(this) {
            finish()
        }
    }

    private fun setupClick() {
        binding.llAdd.click {
            if (!checkPlan()) {
                return@click
            }

            Router.of("add/camera/nidcam").go(it.context)
        }

        // Joining skips the plan check, unlike the three add options.
        binding.llJoin.click {
            Router.of("join/camera").go(it.context)
        }

        binding.llAddBle.click {
            if (!checkPlan()) {
                return@click
            }
            checkBlePermissions()
        }

        binding.llAddK6.click {
            if (!checkPlan()) {
                return@click
            }
            checkBlePermissions(true)
        }
    }

    /**
     * Returns true when another device may be added. Missing subscription info or planLevel 0
     * passes with no limit. Otherwise the device count is compared with defaultInfo.deviceNumber:
     * with 3 devices and a limit of 3, the add is blocked. Level 3 only shows a notice, while
     * other levels offer an upgrade through the subscribe flip-up route.
     */
    private fun checkPlan(): Boolean {

        if (UserData.subscribeInfo.value == null || UserData.subscribeInfo.value!!.planLevel == 0) {
            return true
        }
        if (UserData.subscribeInfo.value?.planLevel == 3) {
            if (UserData.deviceList.size >= UserData.subscribeInfo.value!!.defaultInfo.deviceNumber) {
                CommonGreenDialog(
                    this,
                    resources.getString(com.jalvotec.commonres.R.string.public_notice),
                    resources.getString(com.jalvotec.commonres.R.string.plan_dont_support_more_device),
                    null,
                    resources.getString(com.jalvotec.commonres.R.string.public_ok),
                    clickCallBack = {

                    }).show()
                return false
            }
            return true
        } else {

            // Reached for any non-zero planLevel other than 3.
            if (UserData.deviceList.size >= UserData.subscribeInfo.value!!.defaultInfo.deviceNumber) {
                CommonGreenDialog(
                    this,
                    resources.getString(com.jalvotec.commonres.R.string.public_notice),
                    resources.getString(com.jalvotec.commonres.R.string.plan_device_limit),
                    resources.getString(com.jalvotec.commonres.R.string.public_cancel),
                    resources.getString(com.jalvotec.commonres.R.string.common_app_update_action),
                    clickCallBack = {
                        Router.of("handle/flipup/subscribe")
                            .extras(bundleOf("source" to 8))
                            .go(this)
                    }).show()
                return false
            }
            return true
        }
    }

    /**
     * On grant, it branches three ways: no BLE support shows a notice, enabled Bluetooth sets a
     * scan rule and opens the K6 or K8 config route, and disabled Bluetooth offers settings and
     * arms the onResume retry.
     */
    private fun checkBlePermissions(isK6: Boolean = false) {


        // From Android 12 (S) the denial text covers Bluetooth permissions; earlier versions use
        // the location text, since BLE scanning there needs location access.
        val desc =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) resources.getString(com.jalvotec.commonres.R.string.ble_no_permission_desc)
            else resources.getString(com.jalvotec.commonres.R.string.location_permission_content)

        BleManagerHelper.checkBlePermissions(onGranted = {

            if (!BleManager.getInstance().isSupportBle) {
                ConfigNetTipDialog(this,
                    resources.getString(com.jalvotec.commonres.R.string.ble_not_available_title),
                    resources.getString(com.jalvotec.commonres.R.string.ble_not_available_desc),
                    null,
                    positiveStr = resources.getString(com.jalvotec.commonres.R.string.public_ok),
                    clickedPositiveCallback = {}).show()
            } else if (BleManager.getInstance().isBlueEnable) {
                if (isK6) {
                    // Set before routing, so the config screen's scan uses the K6- filter.
                    BleManagerHelper.setScanRule(arrayOf("K6-"))
                    Router.of("network/config/k6").go(this)
                    // Leaves the onGranted lambda so the K8 rule and route below are skipped.
                    return@checkBlePermissions
                }
                BleManagerHelper.setScanRule(arrayOf("K8-"))
                Router.of("network/config/ble").go(this)
            } else {
                // Records the flow and opens Bluetooth settings; onResume re-runs this check once
                // the user returns.
                ConfigNetTipDialog(this,
                    title = resources.getString(com.jalvotec.commonres.R.string.ble_off_title),
                    desc = resources.getString(com.jalvotec.commonres.R.string.ble_off_desc),
                    positiveStr = resources.getString(com.jalvotec.commonres.R.string.public_ok),
                    negativeStr = resources.getString(com.jalvotec.commonres.R.string.public_cancel),
                    clickedPositiveCallback = {
                        needCheck = true
                        checkK6 = isK6
                        AppUtil.openBluetoothSettings(this)
                    }).show()
            }
        }, onDenied = {

            ConfigNetTipDialog(this,
                resources.getString(com.jalvotec.commonres.R.string.ble_no_permission_title),
                desc,
                negativeStr = resources.getString(com.jalvotec.commonres.R.string.public_cancel),
                positiveStr = resources.getString(com.jalvotec.commonres.R.string.hibird_premission_enable),
                clickedPositiveCallback = {
                    AppUtil.openAppSettings(this)
                }).show()

        })
    }

    override fun onResume() {
        super.onResume()
        // The retry uses the flow chosen before the trip to settings. Clearing the flag makes
        // it run once per trip to settings.
        if (needCheck) {
            checkBlePermissions(checkK6)
            needCheck = false
        }
    }

}
