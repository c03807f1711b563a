/*
 * An immutable, Serializable pair of gift counters.
 */
package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

data class UserWallet(
    //已赠送的高清视频次数
    val hdCount: Int,
    //已赠送的直播次数
    val liveStream: Int
) : Serializable
