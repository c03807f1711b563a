/*
 * Shows a tips popup under the tapped view and first makes the item's hint arrow visible.
 */
package com.jalvotec.camera.modules.album.ui

import android.view.View
import com.jalvotec.camera.modules.album.databinding.ItemTypeDayBinding
import com.jalvotec.camera.modules.album.ui.dialog.FootagesTipsWindow
import ezy.handy.extension.dp

internal class DayHintTipsClick(
    private val binding: ItemTypeDayBinding

) : (View) -> Unit {
    override fun invoke(it: View) {
        binding.ivHintArrow.visibility = View.VISIBLE
        val location = IntArray(2)
        it.getLocationOnScreen(location)
        val window = FootagesTipsWindow(it.context, binding.ivHintArrow)
        // The x offset is the view's screen x minus half the screen width. For example, x 900 on a
        // 1080-pixel screen gives 360. The popup also moves up by 4 dp.
        window.showAsDropDown(it, location[0] - it.context.resources.displayMetrics.widthPixels / 2, -it.dp(4F))
    }
}
