package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

/**
 *  SmartRemind
 */
data class SmartRemind(
    val did: Int,
    var remindStatus: Int,
    val includeItemIds: List<Int>,
    val includeIds:List<Int>,
    val excludeItemIds: List<Int>,
    val excludeIds: List<Int>,
): Serializable
