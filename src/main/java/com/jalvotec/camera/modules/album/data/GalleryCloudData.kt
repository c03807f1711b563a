/*
 * Data class holding a file URL and an integer file type; unlike its neighbours, it is not
 * Serializable.
 */
package com.jalvotec.camera.modules.album.data

data class GalleryCloudData constructor(
    val fileUrl: String,
    val fileType: Int
)
