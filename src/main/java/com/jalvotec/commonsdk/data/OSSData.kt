package com.jalvotec.commonsdk.data

import java.io.Serializable

/**
 * OSS类型数据
 */
data class OSSData(
        val id: String,
        val ossType: String,
        val url: String,
        val bucket: String,
        val endpoint: String,
        val accessKey: String,
        val accessSecret: String
):Serializable
