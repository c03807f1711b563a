// Stand-in for the ezy handy library's device utility (ezy.handy.utility), which is not served.
package ezy.handy.utility

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

object Device {
    /**
     * Settings.Secure.ANDROID_ID of this device (per app signing key and user from Android 8),
     * or null when the system has none.
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(context: Context): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}
