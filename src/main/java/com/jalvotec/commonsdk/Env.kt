/*
 * Keeps process-wide app state: the Application passed to init, lazily computed app and device
 * values, an offset to server time, and a lifecycle callback that tracks the top and foreground
 * activities and counts started ArchActivity instances. init must run before any lazy property is
 * read, because each of them reads the lateinit application. When the started count goes from 0 to
 * 1, the callback marks SFP2PSDK as running and posts foreground events. When it drops back to 0,
 * it cancels any BLE scan, routes a report with the entry and exit times, posts background events
 * and, depending on Config.lockDisconnect, closes P2P connections.
 */
package com.jalvotec.commonsdk

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.os.SystemClock
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.AppUtils
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleScanState
import com.p2p.SFP2PSDK
import com.jalvotec.commonsdk.event.FrontBackgroundSwitchEvent
import com.jalvotec.commonsdk.event.NewFrontBackgroundSwitchEvent
import com.jalvotec.commonsdk.ui.ArchActivity
import ezy.arch.router.Router
import ezy.handy.extension.getVersionCode
import ezy.handy.extension.getVersionName
import ezy.handy.extension.isDebuggable
import ezy.handy.extension.isInMainProcess
import ezy.handy.utility.Device
import java.lang.ref.WeakReference
import java.util.Locale
import timber.log.Timber

@SuppressLint("StaticFieldLeak")
object Env {

    /**
     * Application
     */
    lateinit var application: Application
        /**
         * Set only through init, so reading it before init throws
         * UninitializedPropertyAccessException.
         */
        private set

    /**
     * RSA公钥
     */
    private  val publicKey ="MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAy5HaGyYPi7G+pDMPXRjvj8AJQ3rrr7GrMe15P5aPNmfX6Ww5q299cZuabjUwRTabGlecUFDYwYWlXQ+7E8QPx+rxcDpEdFs07CEfNQrr3BVE7NRBdfW0FcM/++qho6CAJ0tpMowW2Rjn75S7BMz3iFuv2AdFo1g0HMRG8O+cRbpjkui/MrGbGcqL7OLHn+B5TSBiQksPxeVKFJh5fGPEKNi23nfZptvjkGZ717iAa5eANI+OOoQMHAD0nbu8im5lATlfU2YrMw3TWtccfMYwrhjk1kBWZ/KmFaF8fZTcLaAWKBmPnqWQv6X0M2uzbgSmsQNtLMgujjykG1dq/9cydQIDAQAB"

    const val rsaPublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAip/AqauBn22DdpHL5MzLTAZrfI/A2GtOm9oo7nbeF2ktkSJ5S1clho2izHvIfoVEI11QFcNFryxUhB06D/QUIf1JIDUM8rSGsk0XuLzrRnEQUm4/lpAheJqCCoMpKP+R/zEfIybCY+inWJTdEZNCUHhfRhnxajDiZ0Zih8Zngxdx/jgO1Wia0hB9z2sE19Ny9HasSl+F+QPlv1eZq4bk3GK3omW339ZCI0cm3CMotqGHpg2eZTg7bk/MJGklAKqFOxcSN/iSvrNsa7iWQJgcMU/mG3xsq6k+yaHqzA2oUbo/wPhKVSXLCxRKs8sE8XQvg0KhiOpbKcbnA5nnOaTcIwIDAQAB"
    private val applicationLifecycleCallback = ApplicationLifecycleCallback()

    /**
     * 初始化应用程序
     */
    fun init(app: Application) {
        application = app
        // The foreground and background counting in the callback only works if this registration
        // happens before the first activity starts.
        application.registerActivityLifecycleCallbacks(applicationLifecycleCallback)
    }

    /**
     * 是否之DEBUG模式
     */
    @get:JvmName("getDebuggable")
    val isDebuggable: Boolean by lazy { application.isDebuggable() }

    /**
     * Java-facing function form; the property getter is renamed with JvmName so that the two do
     * not clash on the JVM.
     */
    fun isDebuggable(): Boolean = isDebuggable

    /**
     * 是否为主进程
     */
    val isInMainProcess: Boolean by lazy { application.isInMainProcess() }

    /**
     * versionName
     */
    val versionName: String by lazy { application.getVersionName() }

    /**
     * versionCode
     */
    val versionCode: Int by lazy { application.getVersionCode() }

    /**
     * 获取UserAgent
     */
    val userAgent: String by lazy { getUserAgent(application) }

    /**
     * 获取DeviceID
     */
    val deviceId: String by lazy {
        ""
    }
    /**
     * 获取DeviceID
     */
    val deviceId1: String by lazy {
        ""
    }

    /**
     * 获取AndroidID
     */
    val androidId: String by lazy {
        var temp: String? = ""
        // Both a thrown exception and a null result from Device end up as an empty string.
        try {
            temp = Device.getAndroidId(application)

        } catch (e: Exception) {
            // 获取失败时返回空字符串
        }
        temp ?: ""
    }

    /**
     *获取imei值
     */
    val imeiData: String by lazy {
        ""
    }

    /**
     * 拼接UserAgent
     */
    internal fun getUserAgent(context: Context): String {
        // The result has the shape package/versionName (Linux; U; Android release;
        // language-country) BRAND/MODEL, for example "pkg/1.0 (Linux; U; Android 13; en-us)
        // brand/model"; the country is lowercased with Locale.ROOT so that the device locale
        // cannot change the casing.
        return String.format(
            "%s/%s (Linux; U; Android %s; %s-%s) %s/%s",
            context.packageName,
            versionName,
            Build.VERSION.RELEASE,
            Locale.getDefault().language,
            Locale.getDefault().country.lowercase(Locale.ROOT),
            Build.BRAND,
            Build.MODEL
        )
    }


    /**
     * 获取应用的前置Activity
     */
    @get:JvmName("foregroundActivityOrNull")
    val foregroundActivity: ArchActivity?
        get() = applicationLifecycleCallback.foreground.get()

    /**
     * Java-facing getter, needed because the property getter is renamed foregroundActivityOrNull.
     */
    fun getForegroundActivity(): ArchActivity? = foregroundActivity


    /**
     * 获取顶部的activity
     */
    val topActivity: Activity?
        get() = applicationLifecycleCallback.top.get()


    /**
     * 本地时间与服务器时间差
     */
    private var diffTime = Long.MIN_VALUE

    /**
     * 同步服务器时间，并计算偏移量
     */
    fun syncServerTime(time: Long) {
        // The offset is measured against elapsedRealtime, so later changes to the device wall
        // clock do not shift serverTime. For example, time 1,700,000,000,000 at elapsed 50,000
        // gives an offset of 1,699,999,950,000, and ten seconds later serverTime reads
        // 1,700,000,010,000. Until the first sync, diffTime keeps its Long.MIN_VALUE marker and
        // serverTime falls back to currentTimeMillis.
        diffTime = time - SystemClock.elapsedRealtime()
    }

    /**
     * 获取服务器时间
     */
    val serverTime: Long
        get() = if (diffTime == Long.MIN_VALUE) System.currentTimeMillis() else SystemClock.elapsedRealtime() + diffTime

    /**
     * Activity生命周期
     */
    class ApplicationLifecycleCallback : Application.ActivityLifecycleCallbacks {

        /**
         * Weak references keep this callback from holding activities alive; get() returns null
         * once the activity has been collected.
         */
        var top: WeakReference<Activity?> = WeakReference(null)
        var foreground: WeakReference<ArchActivity?> = WeakReference(null)
        /**
         * Epoch seconds as a string, reset each time an ArchActivity starts; it is later sent as
         * inTime in the background report.
         */
        var inAppTime :String =""

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // An activity recreated with saved state makes the whole app relaunch instead of
            // restoring that state.
            if (savedInstanceState != null) {
                Timber.e("应用生命周期-----savedInstanceState---------不为空")
                AppUtils.relaunchApp(true)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            Timber.e( "---------------onActivityDestroyed--------------" + count)
        }

        override fun onActivityResumed(activity: Activity) {
            // top follows every resumed activity, while foreground changes only for ArchActivity,
            // so the two can differ while another kind of activity is shown.
            top = WeakReference(activity)
            if (activity is ArchActivity) {
                foreground = WeakReference(activity)
            }

            // localClassName is compared against a fully qualified class name.
            if("com.jalvotec.camera.modules.camera.ui.NidcamCameraActivity"==activity.localClassName){
                SFP2PSDK.mIsRunning =true
            }
        }

        override fun onActivityPaused(activity: Activity) {

        }

        /**
         * Number of ArchActivity instances started but not yet stopped; 0 means the app is in the
         * background, and other activity types never change it.
         */
        var count = 0

        override fun onActivityStarted(activity: Activity) {
            if (activity is ArchActivity) {
                //已启动的ArchActivity个数
                count++
                if (count > 0) {
                    Timber.e("APP进入系统前台-------------------:" + count)

                    inAppTime=(System.currentTimeMillis()/1000).toString()
                    // Only the 0 to 1 step posts events: starting A makes the count 1 and posts,
                    // then starting B makes it 2 and does not.
                    if (count == 1) {
                        SFP2PSDK.mIsRunning =true

                       // 1代表进入系统前台
                        LiveBus.with(NewFrontBackgroundSwitchEvent::class.java).postValue(NewFrontBackgroundSwitchEvent(1))

                        // 1代表进入系统前台
                        LiveBus.with(FrontBackgroundSwitchEvent::class.java).postValue(FrontBackgroundSwitchEvent(1))

                    }
                }
            }
        }

        override fun onActivityStopped(activity: Activity) {
            if (activity is ArchActivity) {
                // Moving from one ArchActivity to another starts the new one before the old one
                // stops, so the count goes 1 to 2 to 1 and never reaches 0 in between.
                count--
                if (count == 0) {
                    val pm = activity.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
                    val isScreenOn = pm.isScreenOn
                    Timber.e("APP进入系统后台-----------------===:"+isScreenOn+" ==="+ Config.lockDisconnect.value
                        +"===="+activity.localClassName)
                    try {
                        // Any exception from the BLE manager is only printed, so the rest of the
                        // background handling still runs.
                        if(BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING){
                            BleManager.getInstance().cancelScan()
                        }
                    }catch (e:java.lang.Exception){
                        e.printStackTrace()
                    }

                    // Both times are epoch seconds; inTime comes from the most recent ArchActivity
                    // start, not from the first one.
                    Router.of("app/report/action").extras(bundleOf("pageName" to "app", "inTime" to inAppTime,"outTime" to (System.currentTimeMillis()/1000).toString())).go(activity)

                    // 2代表进入系统后台
                    LiveBus.with(NewFrontBackgroundSwitchEvent::class.java).postValue(NewFrontBackgroundSwitchEvent(2))
                   // 2代表应用进入系统后台
                    if (Config.lockDisconnect.value != null && Config.lockDisconnect.value == 0) {
                        CameraConfig.fbStatus.postValue(2)
                        if("com.jalvotec.camera.modules.camera.ui.NidcamCameraActivity"!=activity.localClassName){
                            SFP2PSDK.closeAllConnect()
                        }else{
                            LiveBus.with(FrontBackgroundSwitchEvent::class.java).postValue(FrontBackgroundSwitchEvent(2))
                        }

                    }

                }
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        }


    }
}
