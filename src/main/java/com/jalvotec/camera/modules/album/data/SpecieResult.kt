/*
 * Serializable data holder for one AI-named image result; aiName, feedback and isReveal stay
 * mutable.
 */
package com.jalvotec.camera.modules.album.data

import java.io.Serializable

data class SpecieResult(
    var aiName: String,
    var feedback: Int,
    val id: Int,
    val imgId: String,
    val imgUrl: String,
    val confidence: Double,
    val iconUrl: String,
    var isReveal: Int
): Serializable
