/*
 * Deferred action that hands its stored picture ids to the activity's delDevImg when invoked.
 */
package com.jalvotec.camera.modules.album.ui

/**
 * 删除图片
 */
class DelDevImgAction(private val activity: GalleryInfoListActivity, private val ids: ArrayList<Int>) :(
    ()->Unit
){
    override fun invoke() {
        activity.delDevImg(ids)
    }
}
