/*
 * Serializable record of the quotas and settings tied to a plan level; image size, video size and
 * video length are kept as strings, while the rest are integers.
 */
package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

data class BenefitDetails(
    val planLevel: Int,
    val cloudStorage: Int,
    val cloudStorageSize: Int,
    val aiViewCount: Int,
    val birdChatText: Int,
    val birdFilter: Int,
    val imageSize: String,
    val videoSize: String,
    val videoLength: String,
    val smartRemind: Int,
    val shareNumber: Int,
    val deviceNumber: Int
):Serializable
