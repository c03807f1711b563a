/*
 * Runs the entry screen that leads to register and sign-in. On every resume it routes to the
 * update check and to the scan handler with needStop set to 1. Setup makes the status bar
 * translucent and stores its height, clears user data, and asks for the notification permission.
 * Back presses only quit the process when they come close together, and repeated logo taps open a
 * developer screen on debuggable builds.
 */
package com.jalvotec.camera.modules.main.ui.login

import android.app.ActivityManager
import androidx.core.content.getSystemService
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.PermissionUtils
import com.jalvotec.camera.modules.main.R
import com.jalvotec.camera.modules.main.databinding.ActivityLoginBinding
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.Env
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.exitApp
import ezy.arch.router.Router
import ezy.handy.preference.PreferenceInt
import ezy.ui.systemui.SystemUI
import timber.log.Timber
import kotlin.system.exitProcess

class LoginActivity : BindingActivity<ActivityLoginBinding>(R.layout.activity_login) {

    /**
     * Counts logo taps on debuggable builds; only the logo handler reads or changes it.
     */
    var i = 0
    private var statusHeight by PreferenceInt()
    private var currentPos = 0
    private var mLastClickTime:Long = 0

    /**
     * Returns true only within 4000 ms of the last recorded time, and records the time only when
     * it returns false. For example, a press at 0 ms records 0, and a press at 3000 ms returns
     * true.
     */
    private fun isFastClick(): Boolean {
        val time = System.currentTimeMillis()
        if (time - mLastClickTime < 4000) {
            return true
        }
        mLastClickTime = time
        return false
    }

    private fun setupClick() {
        binding.btnRegist.click {
            Router.of("register").go(it.context)
        }

        binding.btnSignin.click {
            Router.of("signin").go(it.context)
        }
    }

    /**
     * super is never called, so a single press does nothing and only a second press within the
     * window quits.
     */
    override fun onBackPressed() {
        if (isFastClick()) {
            exitApp()
            getSystemService<ActivityManager>()?.killBackgroundProcesses(packageName)
            exitProcess(0)
        }
    }

    override fun onResume() {
        super.onResume()
        Router.of("app/update").go(this)
        Router.of("handle/scan/ble").extras(bundleOf("needStop" to 1)).go(this)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onSetupUI() {
        //设置状态栏
        SystemUI.statusBar(this).translucent().apply {
            color(0)
            dark(false)
            // A height of 0 is skipped, which keeps the stored value and leaves the LiveData
            // unchanged.
            if (height != 0) {
                statusHeight = height
                Config.statusBarHeight.postValue(height)
            }
        }

        setupClick()
        binding.ivLogo.click(interval = 10L,callback = {
            if (Env.isDebuggable()){
                // The check runs before the increment, so the 11th tap opens the developer screen.
                // The count then resets and increments to 1, so the next opening needs 10 more
                // taps.
                if (i == 10){
                    Router.of("app/developer").go(it.context)
                    i = 0
                }
                i ++
            }
        })
        UserData.reset()

        // Both callbacks only log, so login goes on whether or not the permission is granted.
        PermissionUtils.permission("android.permission.POST_NOTIFICATIONS")
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: List<String>) {
                    Timber.e("主页通知权限---------onGranted")
                }
                override fun onDenied(
                    permissionsDeniedForever: List<String>,
                    permissionsDenied: List<String>
                ) {
                    Timber.e("主页通知权限---------onDenied")
                }
            })
            .request()
    }
}
