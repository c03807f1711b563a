package com.jalvotec.camera.modules.album.data

data class GalleryTypeData(
    var albumName: String,
    var coverImage: String,
    val id: Int,
    var fileType: Int? = 0
) {
    // Check if the media is a video based only on fileType
    val isVideo: Boolean get() {
        // Define a set of fileTypes that represent pictures
        val pictureFileTypes = setOf(0, 1, 8, 9, 17, 18, 19, 20, 21, 22)

        // If fileType is set and not in the pictureFileTypes set, consider it a video
        val type = fileType
        // Null gives false, and the default 0 is a picture, so only a value outside the set
        // counts.
        val isVid = type != null && type !in pictureFileTypes

        return isVid
    }
}
