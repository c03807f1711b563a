package com.jalvotec.camera.modules.album.data

import java.io.Serializable

/**
 * reportType is an Array, so the generated equals and hashCode compare it by reference, not by
 * contents.
 */
data class AIReportRequest(
    /**
     * 设备id
     */
    val did: Int,

    /**
     * 图片 ID，非 AI 鉴定的图片 ID
     */
    val imgId: Int,

    /**
     * 反馈的描述
     */
    val reportDesc: String,

    /**
     * 识别结果与实际不符的关键字
     */
    val reportType: Array<Int>
) : Serializable
