/*
 * Request body for getImageAiList, which asks for 200 images per page by default.
 */
package com.jalvotec.camera.modules.album.data

import java.io.Serializable

data class AiAlbumRequest(

    val imgId: String,

    val pageSize: Int = 200,

    val nameIndex: Int,

    /**
     * 物种识别的 索引
     */
    val speciesIndex: Int,

    ) : Serializable
