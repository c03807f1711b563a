package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

/**
 *  SmartRemind
 *  The id lists are mutable: the notification settings screen edits them in place before saving.
 */
data class SmartRemind(
    val did: Int,
    var remindStatus: Int,
    val includeItemIds: MutableList<Int>,
    val includeIds:MutableList<Int>,
    val excludeItemIds: MutableList<Int>,
    val excludeIds: MutableList<Int>,
): Serializable
