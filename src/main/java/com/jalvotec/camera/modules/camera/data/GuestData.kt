package com.jalvotec.camera.modules.camera.data

/**
 * 客宾
 **/

data class GuestData(
    val records: List<ShareUserInfo>,
)
