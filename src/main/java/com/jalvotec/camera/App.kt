/*
 * Sets up process-wide services when the application starts. The Initiator gets the module names.
 * Uncaught-exception handlers report to Crashlytics. The skin manager, a relaxed StrictMode VM
 * policy, the default Realm database, Bluetooth and Google Pay are then initialised in that order.
 * Peer-to-peer connections are closed in onTerminate.
 */
package com.jalvotec.camera

import android.content.Context
import android.content.res.Configuration
import android.os.StrictMode
import androidx.multidex.MultiDexApplication
import com.ixreno.BleManagerHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.module.googlepay.GooglePayManager
import com.p2p.SFP2PSDK
import com.jalvotec.camera.modules.album.data.AlbumRealmModule
import com.jalvotec.camera.modules.album.data.MyMigration
import com.jalvotec.camera.modules.camera.data.CameraRealmModule
import com.jalvotec.commonres.ui.SkinManager
import com.jalvotec.commonsdk.data.LocalGalleryModule
import com.jalvotec.commonsdk.util.AppCrashHandler
import ezy.arch.initiator.Initiator
import io.realm.Realm
import io.realm.RealmConfiguration
import timber.log.Timber

class App : MultiDexApplication() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate() {
        super.onCreate()
        Initiator.init(this, "app", "main", "camera", "album", "user", "chat")

        // The main-thread and background-thread handlers behave the same way: each logs the
        // throwable through Timber and records it in Crashlytics.
        AppCrashHandler.getInstance().setDebugMode(false)
            .setMainCrashHandler { t: Thread, e: Throwable ->
                Timber.e(e, "未捕获的主线程异常行为")
                FirebaseCrashlytics.getInstance().recordException(e)
            }.setUncaughtCrashHandler { t: Thread, e: Throwable ->
                Timber.e(e, "未捕获的子线程异常行为")
                FirebaseCrashlytics.getInstance().recordException(e)
            }.register(this)

        SkinManager.install(this)

        //解决调用系统相机拍照出现FileUriExposedException
        val builder = StrictMode.VmPolicy.Builder()
        // A policy built from a fresh builder replaces the whole current VM policy, and that is
        // how the file URI check is turned off.
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()

        // Realm.init must run before a RealmConfiguration.Builder is created.
        Realm.init(this)
        val config = RealmConfiguration.Builder()
            .name("hibird.realm")//文件名
            .modules(
                AlbumRealmModule(), CameraRealmModule(), LocalGalleryModule()
            )//Realm Objcet类
            .allowQueriesOnUiThread(true).allowWritesOnUiThread(true)//是否允许在主线程中操作数据库
            .schemaVersion(3)//版本号
            .migration(MyMigration())//迁移类
            .build()

        // Realm.getDefaultInstance() then opens this file with these three modules.
        Realm.setDefaultConfiguration(config)


        Timber.e("Zalronix-----------app-----oncreate")

        BleManagerHelper.initBle(this)
        // The safe call skips Google Pay setup when getInstance() returns null.
        GooglePayManager.getInstance()?.init(this, false)


    }


    override fun onTerminate() {
        SFP2PSDK.closeAllConnect()
        super.onTerminate()
    }


}
