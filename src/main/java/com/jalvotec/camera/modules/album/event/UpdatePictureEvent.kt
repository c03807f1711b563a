package com.jalvotec.camera.modules.album.event

import com.jalvotec.camera.modules.album.data.PictureDetail

/**
 * 更新图片
 */
class UpdatePictureEvent(val type: Int,val info: PictureDetail, val albumType: Int = 1)
