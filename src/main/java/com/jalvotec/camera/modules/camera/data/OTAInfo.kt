/*
 * Immutable record of a version, its description, two integer flags and a file string.
 */
package com.jalvotec.camera.modules.camera.data

data class OTAInfo(
    val version: String,
    val description: String,
    val latest: Int,
    val status: Int,
    val otaFile: String
)
