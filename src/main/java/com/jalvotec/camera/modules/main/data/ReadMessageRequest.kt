package com.jalvotec.camera.modules.main.data

import java.io.Serializable

/**
 * readAll is an Int flag rather than a Boolean; noticeIds lists specific notices.
 */
data class ReadMessageRequest(
    val noticeIds: List<Int>, //需要设为已读 的 id
    val readAll: Int,    //是否全部标记为已读
): Serializable
