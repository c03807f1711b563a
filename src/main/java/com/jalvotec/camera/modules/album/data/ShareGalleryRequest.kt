/*
 * Serializable share request for an image id; pageSize defaults to 200.
 */
package com.jalvotec.camera.modules.album.data

import java.io.Serializable

data class ShareGalleryRequest(
    val imgId: String,
    val pageSize: Int = 200,
    val shareId: String
) : Serializable
