package com.jalvotec.camera.modules.camera.data

/**
 * 共享用户信息
 */
data class ShareUserInfo(
    val avatar: String,
    val nickName: String,
    val shareId: Int,
    val status: Int,
    val uuid: String,
    val joinTimeStamp:Long
)
