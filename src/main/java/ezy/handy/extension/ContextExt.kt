package ezy.handy.extension

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.widget.Toast
import java.io.File

/**
 * Shows [message] as a short toast.
 */
fun Context.toast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Runs [block] now when called on the main thread, otherwise posts it to the main thread.
 * (An Activity's own runOnUiThread(Runnable) takes precedence on Activity receivers.)
 */
fun Context.runOnUiThread(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        block()
    } else {
        Handler(Looper.getMainLooper()).post(block)
    }
}

/**
 * versionName of this context's package, or "" when it has none.
 */
fun Context.getVersionName(): String =
    packageManager.getPackageInfo(packageName, 0).versionName ?: ""

/**
 * versionCode of this context's package (the low 32 bits of the long version code from API 28).
 */
@Suppress("DEPRECATION")
fun Context.getVersionCode(): Int {
    val info = packageManager.getPackageInfo(packageName, 0)
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toInt() else info.versionCode
}

/**
 * Whether the application is built debuggable (android:debuggable / debug build type).
 */
fun Context.isDebuggable(): Boolean =
    (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

/**
 * Property form of [isDebuggable] (some callers read it as a property).
 */
val Context.isDebuggable: Boolean
    @JvmName("isDebuggableValue")
    get() = isDebuggable()

/**
 * Name of the current process: ActivityManager's entry for this pid, else (API 28+)
 * Application.getProcessName(), else /proc/self/cmdline.
 */
private fun Context.currentProcessName(): String? {
    val pid = Process.myPid()
    val am = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    am?.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName?.let { return it }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Application.getProcessName()?.let { return it }
    }
    return try {
        File("/proc/self/cmdline").readText().trimEnd('\u0000').substringBefore('\u0000')
    } catch (e: Exception) {
        null
    }
}

/**
 * True in the main process, whose name is the package name (process names such as
 * "pkg:push" are other processes).
 */
fun Context.isInMainProcess(): Boolean = currentProcessName() == packageName

/**
 * True when a running process named [packageName] is in the foreground.
 */
fun Context.isAppForeground(packageName: String): Boolean {
    val am = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
    return am.runningAppProcesses?.any {
        it.processName == packageName &&
                it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    } ?: false
}
