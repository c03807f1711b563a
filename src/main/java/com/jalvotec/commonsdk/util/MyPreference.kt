/*
 * Holds app-wide settings in one singleton, and each var hands its reads and writes to a handy
 * preference delegate built from a value and a key string. Any code can read or assign these
 * properties directly, with no setup call. The key string, not the Kotlin name, identifies each
 * stored entry, so renaming a property keeps its data but changing a key does not.
 */
package com.jalvotec.commonsdk.util

import ezy.handy.preference.PreferenceBoolean
import ezy.handy.preference.PreferenceInt
import ezy.handy.preference.PreferenceString

object MyPreference {

    var pushToken: String by PreferenceString("", "pushToken")

    // The skin index (BindingActivity.storeSkinIndex) is an Int under "userName", so the name has its own key.
    var getUserName: String by PreferenceString("", "userNameText")
    var getPassword: String by PreferenceString("", "password")
    var getAreaId: String by PreferenceString("", "areaId")
    var getIsRememberPassword: Boolean by PreferenceBoolean(
        true,
         "rememberPassword"
    )
    var getIsLogin: Boolean by PreferenceBoolean(false, "isLogin")
    var getUserID: Int by PreferenceInt(-1, "userID")
    var getIsDownloadOnGprs: Boolean by PreferenceBoolean(
        false,
         "isDownloadOnGprs"
    )
    var getIsSaveImg: Boolean by PreferenceBoolean(false, "isSaveImg")
    /**
     * This flag and getIsFirstStart start from opposite values, true here and false there, so they
     * are not interchangeable.
     */
    var getIsFirst: Boolean by PreferenceBoolean(true, "isFirst")
    var getIsGetPicture: Boolean by PreferenceBoolean(false, "isGetPicture")
    var getIsGcmTip: Boolean by PreferenceBoolean(false, "isGcmTip")
    var getUserToken: String by PreferenceString("", "user_token")
    var getIsFirstStart: Boolean by PreferenceBoolean(false, "isFirstStart")
    var getIsFirstDownloadPic: Boolean by PreferenceBoolean(
        true,
        "isFirstDownloadPic"
    )


    /**
     * Kotlin gives this Boolean property the getter name isDebugServer(), so the function below
     * can use getIsDebugServer without a clash.
     */
    var isDebugServer: Boolean by PreferenceBoolean(false, "isDebugServer")

    /**
     * Only reads the property and never writes it.
     */
    fun getIsDebugServer(): Boolean = isDebugServer
    var getAppType: Int by PreferenceInt(
        21,
         "APP_TYPE"
    )
    var isCatchPackage: Boolean by PreferenceBoolean(false, "isCatchPackage")

    var getIsFirstPermissions: Boolean by PreferenceBoolean(true, "is_first_permissions")

    var getPushMessageBean: String by PreferenceString("", "PUSH_BEAN")

    var getLanguage: String by PreferenceString(
        "EN",
        "language"
    )

    var getCameraOnlineTipList: String by PreferenceString(
        "",
        "CAMERA_ONLINE_TIP2"
    )

    /**
     * Stored as a String rather than a Boolean, despite the is prefix.
     */
    var isShowGpsTip: String by PreferenceString("", "GPS_TIP")

    var getCurrency: String by PreferenceString(
        "USD",
        "currency"
    )

    var getErrorFileTime: String by PreferenceString(
        "",
        "error_file_time"
    )

    var getErrorFilePath: String by PreferenceString(
        "",
        "error_file_path"
    )

}
