/*
 * Serializable page of album results, holding a total, a pageSize and PictureDetail entries.
 */
package com.jalvotec.camera.modules.album.data

import java.io.Serializable

data class AlbumData(
    val total: Int,
    val pageSize: Int,
    val imageList: List<PictureDetail>
) : Serializable
