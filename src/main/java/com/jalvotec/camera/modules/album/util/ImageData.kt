/*
 * Holds the AI album list and picture list in one process-wide object that any caller can read or
 * replace.
 */
package com.jalvotec.camera.modules.album.util

import com.jalvotec.camera.modules.album.data.AiAlbumData
import com.jalvotec.camera.modules.album.data.PictureDetail

object ImageData {
    var aiAlbumList: MutableList<AiAlbumData> = ArrayList()
    var pictureList: ArrayList<PictureDetail> = ArrayList()
}
