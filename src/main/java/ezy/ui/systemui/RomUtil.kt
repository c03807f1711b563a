/*
 * Detects vendor ROMs, mostly from system properties read by reflection on
 * android.os.SystemProperties, and for Flyme from Build.DISPLAY. Every check returns false instead
 * of throwing when the value is missing or malformed.
 */
package ezy.ui.systemui

import android.os.Build

import kotlin.text.RegexOption

internal object RomUtil {

    /**
     * get is static, so the object passed to invoke is not used. Any failure, including a null
     * result failing the String cast, prints the trace and returns null.
     */
    private fun prop(key: String): String? {
        return try {
            (Class.forName("android.os.SystemProperties")
                    .getMethod("get", String::class.java)
                    .invoke(Class.forName("android.os.SystemProperties"), key) as String)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun isEmui(): Boolean = prop("ro.build.version.emui").isNullOrBlank() == false

    /**
     * Matches either exactly "EmotionUI 3" or any value containing "EmotionUI_3", so
     * "EmotionUI_3.1" also counts.
     */
    fun isEmui3(): Boolean {
        return try {
            prop("ro.build.version.emui")?.let {
                "EmotionUI 3" == it || it.contains("EmotionUI_3")
            } ?: false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Besides values containing "EmotionUI_3.1", the exact value "EmotionUI 3" also counts;
     * "EmotionUI_3.0" does not.
     */
    fun isEmui3_1(): Boolean {
        return try {
            prop("ro.build.version.emui")?.let {
                "EmotionUI 3" == it || it.contains("EmotionUI_3.1")
            } ?: false
        } catch (e: Exception) {
            false
        }
    }

    fun isFlyme4(): Boolean {
        return try {
            Regex("flyme os (\\d+)", RegexOption.IGNORE_CASE).find(Build.DISPLAY)?.groupValues?.get(1)?.toInt()?.let {
                it >= 4
            } ?: false
        } catch (e: Exception) {
            false
        }
    }

    fun isMiui6(): Boolean {
        return try {
            // Drops the first character and parses the rest: "V12" gives 12, which is true. "V6.5"
            // fails to parse and falls to false.
            prop("ro.miui.ui.version.name")?.substring(1)?.toInt()?.let {
                it >= 6
            } ?: false
        } catch (e: Exception) {
            false
        }
    }

    fun isOppo(): Boolean {
        return prop("ro.build.version.opporom").isNullOrBlank() == false
    }

}
