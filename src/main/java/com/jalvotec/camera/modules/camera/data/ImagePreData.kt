/*
 * Serializable record of a list of image URLs with two mutable integer counters.
 */
package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

data class ImagePreData(
    var imgNum: Int,
    var imgTotal: Int,
    val imgUrls: List<String>,
) : Serializable
