/*
 * Shows a splash screen that restores saved settings, picks the app language and, after a short
 * delay, routes to login or the camera home screen. During setup it publishes the stored status
 * bar height and the AES key and IV to Config, sets UserData.useLanguage and the app locale, and
 * then clears LanguageHelper. 300 ms later it reads UserData.isAuthorized and the saved server to
 * choose the next screen, and finishes itself. When launched with a non-empty "ext" extra,
 * onResume hands that value to UserData.offlinePushUrl and opens the "splash" route instead.
 */
package com.jalvotec.camera.modules.main.ui

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import com.blankj.utilcode.util.LanguageUtils
import com.jalvotec.camera.modules.main.R
import com.jalvotec.camera.modules.main.databinding.ActivitySplashBinding
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.Env
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.dynamic.helper.LanguageHelper
import com.jalvotec.commonsdk.util.Constant
import ezy.arch.router.Router
import ezy.handy.preference.PreferenceInt
import ezy.handy.preference.PreferenceString
import ezy.ui.systemui.SystemUI
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import timber.log.Timber
import java.util.Locale

class SplashActivity : BindingActivity<ActivitySplashBinding>(R.layout.activity_splash) {

    //AES
    private var aesKeyLocal: String by PreferenceString("")
    /**
     * These stored strings default to empty, and whatever they hold is pushed to Config each time
     * setup runs.
     */
    private var aesIVLocal: String by PreferenceString("")


    /**
     * Returning true consumes HOME and BACK so these keys do nothing here, while every other key
     * gets the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_HOME -> true
            KeyEvent.KEYCODE_BACK -> true
            else -> super.onKeyDown(keyCode, event)
        }

    }

    override fun onResume() {
        super.onResume()
        // Only launches that carry extras are checked. An empty or missing "ext" does nothing;
        // otherwise the value is posted for observers, the "splash" route is opened and this
        // instance finishes.
        intent.extras?.let {
            val offlinePushUrl = it.getString("ext")
            val foregroundActivity = Env.foregroundActivity
            val topActivity = Env.topActivity
            Timber.e("离线推送-------$foregroundActivity========$topActivity")
            if (!TextUtils.isEmpty(offlinePushUrl)) {
                UserData.offlinePushUrl.postValue(offlinePushUrl)
                Router.of("splash").go(this@SplashActivity)
                finish()
            }
        }
    }


    override fun onSetupUI() {
        Timber.e("Hibird-----------SplashActivity-----onSetupUI")
        val statusBar = SystemUI.statusBar(this).dark(true).translucent()
        Timber.e("电量条高度-------${statusBar.height}")
        val height = statusBar.height
        // A zero height is neither saved nor published, so an earlier nonzero value stays stored
        // and Config keeps its previous height.
        if (height != 0) {
            statusHeight = height
            Config.statusBarHeight.postValue(height)
        }
        Config.aesKey.postValue(aesKeyLocal)
        Config.aesIV.postValue(aesIVLocal)
        // An applied app language wins. Otherwise the system language decides: German gives "de",
        // French gives "fr", and anything else, such as Spanish, falls back to "en". The system
        // code is lowercased before comparing.
        val locale = LanguageUtils.getAppliedLanguage();
        if (locale == null) {
            val systemLanguage = LanguageUtils.getSystemLanguage();
            if ("de" == (systemLanguage.language).lowercase()) {
                UserData.useLanguage.value = "de"
                applyLanguage("de")
            } else if ("fr" == (systemLanguage.language).lowercase()) {
                UserData.useLanguage.value = "fr"
                applyLanguage("fr")
            } else {
                UserData.useLanguage.value = "en"
                applyLanguage("en")
            }
            Timber.e("当前使用的语言------applyLanguage为空------" + UserData.useLanguage.value)
        } else {
            UserData.useLanguage.value = locale.language
            applyLanguage(locale.language)
            Timber.e("当前使用的语言------applyLanguage不为空------" + UserData.useLanguage.value)
        }
        LanguageHelper.clear()

        // Runs 300 ms after setup. If authorized and a server is saved, it points Retrofit at that
        // server, clears the device list and opens the camera home. If authorized with no saved
        // server, or not authorized at all, it opens login in a fresh task.
        binding.root.postDelayed({
            //判断是否还是登录
            Timber.e("当前设备的UUID:" + UserData.uuid.value)
            TextUtils.isEmpty(UserData.uuid.value)
            // The `!!` throws if isAuthorized has never been given a value.
            if (UserData.isAuthorized.value!!) {
                // A null saved server becomes empty and so takes the login branch below.
                Constant.ip = partServer ?: ""
                if (TextUtils.isEmpty(Constant.ip)) {
                    Router.of("login").flags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).go(this@SplashActivity)
                } else {
                    // The entry time is stored in whole seconds, so 12345678 ms becomes "12345".
                    inAppTime = (System.currentTimeMillis()/1000).toString()
                    RetrofitUrlManager.getInstance().setGlobalDomain(Constant.ip)
                    UserData.deviceList.clear()  //清空设备列表
                    Router.of("camera/nidcam/index").flags(Intent.FLAG_ACTIVITY_CLEAR_TOP).go(this@SplashActivity)
                    val uid = UserData.uid.value
                    // The language update screen opens on top of the camera home unless the uid is
                    // exactly -1; a null uid also opens it.
                    if (uid == null || uid!=-1){
                        Router.of("update/language").go(this)
                    }

                }

                finish()
            } else {
                Router.of("login").flags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).go(this@SplashActivity)
                finish()
            }

        }, 300)
        Timber.e("Hibird-----------SplashActivity-----onSetupUI-----------finish")


    }
    /**
     * Changes the application-wide Resources configuration, so later lookups through the
     * application context use the new locale. The tag is lowercased with Locale.ROOT, so "DE"
     * becomes "de" regardless of the device locale. On N and later it uses the application
     * resources' display metrics; below N it uses this activity's metrics.
     */
    private fun applyLanguage(language: String) {
        val resources = Env.application.applicationContext.resources
        val configuration: Configuration = resources.configuration
        configuration.setLocale(Locale.forLanguageTag(language.lowercase(Locale.ROOT)))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resources.updateConfiguration(configuration, resources.displayMetrics)
        } else {
            Env.application.applicationContext.resources.updateConfiguration(
                configuration,
                this.resources.displayMetrics
            )
        }
    }
    /** localip */
    private var partServer: String? by PreferenceString()

    /** 电量条高度 */
    private var statusHeight: Int by PreferenceInt()

    /**
     * Set to the entry time in seconds only on the authorized path that opens the camera home.
     */
    private var inAppTime by PreferenceString()


}
