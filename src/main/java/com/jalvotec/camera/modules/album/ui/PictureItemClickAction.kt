/*
 * Handles a tap on one picture, choosing behaviour by whether the selection bar is shown. Outside
 * selection mode it opens the full-size viewer at the tapped item. In selection mode it enforces a
 * 200-picture cap, then hands the item to the activity.
 */
package com.jalvotec.camera.modules.album.ui

import android.view.View
import androidx.core.os.bundleOf
import com.jalvotec.camera.modules.album.data.PictureDetail
import com.jalvotec.camera.modules.album.util.ImageData
import com.jalvotec.commonres.R
import com.jalvotec.commonsdk.extenstion.showToast
import ezy.arch.router.Router

internal  class PictureItemClickAction(
    private val activity: GalleryInfoListActivity,
    private val item: PictureDetail
) : (View) -> Unit {

    override fun invoke(it: View) {

        if (activity.binding.llCapturesSelected.visibility != View.VISIBLE) {

            //点击查看大图
            val position =
                activity.pictureList.indexOfFirst { data ->
                    data.id == item.id
                }
            // The viewer reads this shared list, so clearing first drops stale entries; an id not
            // found gives -1, which is sent as position 0.
            ImageData.pictureList.clear()
            ImageData.pictureList.addAll(activity.pictureList)
            //跳转到查看大图界面
            Router
                .of("nidcam/picture/info")
                .extras(bundleOf("position" to if (position < 0) 0 else position, "albumType" to 1))
                .go(it.context)

        } else {

            //处于多选模式，需要判断最大选择数量
            if (!item.isSelected && activity.selectedPictureList.size > 199) {
                //提示文字
                val message = activity.resources.getString(R.string.hibird_max_selected_200)
                // Reached only when the tapped picture is unselected and 200 are already chosen:
                // size 199 passes and becomes 200, size 200 is refused; deselecting is never
                // blocked.
                activity.showToast(msg = message)
                return
            }

            //处理选择事件
            activity.onItemClick(item)

        }
    }
}
