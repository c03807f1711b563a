/*
 * Process-wide settings: status bar height, AES key and IV stored in preferences and as observable
 * ChangedLiveData, a rotation lock, and playback and readiness flags.
 */
package com.jalvotec.commonsdk

import com.jalvotec.commonsdk.util.ChangedLiveData
import ezy.handy.preference.PreferenceString

object Config {
    val statusBarHeight = ChangedLiveData<Int>(0)

    var rotationLock: Int = -1

    var aesKeyLocal: String by PreferenceString("")

    var aesIVLocal: String by PreferenceString("")

    val aesKey = ChangedLiveData("")
    val aesIV = ChangedLiveData("")

    val lockDisconnect = ChangedLiveData(0)

    var isPlayVideo = true

    /** isPlayVideo under the name some callers use. */
    var playVideo: Boolean
        /**
         * Both accessors share the JvmName playVideo, so Java callers see playVideo() and
         * playVideo(value), which differ only by parameter.
         */
        @JvmName("playVideo") get() = isPlayVideo
        @JvmName("playVideo") set(value) { isPlayVideo = value }

    var isAudioReady = true
    var isVideoReady = true
}
