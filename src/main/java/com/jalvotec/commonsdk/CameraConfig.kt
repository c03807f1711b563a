/*
 * Process-wide camera settings: AES key and IV kept in preferences through PreferenceString and as
 * observable ChangedLiveData, plus a rotation lock and status values.
 */
package com.jalvotec.commonsdk

import com.jalvotec.commonsdk.util.ChangedLiveData
import ezy.handy.preference.PreferenceString

object CameraConfig {
    val fbStatus = ChangedLiveData<Int>(0)

    var rotationLock: Int = -1

    var aesKeyLocal: String by PreferenceString("")

    var aesIVLocal: String by PreferenceString("")

    val aesKey = ChangedLiveData("")
    val aesIV = ChangedLiveData("")

    val lockDisconnect = ChangedLiveData(0)
}
