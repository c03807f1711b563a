/*
 * Popup with two rows that reports the tapped row through onAction, as 1 for the first row or 2
 * for the second, and then dismisses. The row matching the incoming type shows a marker. As with
 * any dismissal, onAction(-1) then follows, so a pick delivers its code followed by -1.
 */
package com.jalvotec.camera.modules.album.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.album.R
import com.jalvotec.camera.modules.album.databinding.DialogSortAlbumBinding
import com.jalvotec.commonsdk.extenstion.click

class SortAlbumDialog(
    context: Context,
    val type: Int,
    val onAction: (Int) -> Unit
) : PopupWindow(context) {

    private val binding = DataBindingUtil.inflate<DialogSortAlbumBinding>(
        LayoutInflater.from(context),
        R.layout.dialog_sort_album,
        null,
        false
    )

    init {
        contentView = binding.root

        //设置背景，才能点击其他区域消失
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //设置PopupWindow以外区域是否可点击
        isOutsideTouchable = true

        setupView()
    }

    private fun setupView() {
        // type 1 marks the first row and type 2 the second. Any other value, e.g. 0, marks
        // neither, and isVisible collapses both markers to GONE.
        binding.ivSlow.isVisible = type == 1
        binding.ivNormal.isVisible = type == 2

        // Also runs after a row click, because dismiss() triggers this listener.
        setOnDismissListener { onAction(-1) }

        binding.llSlowVideo.click {
            onAction(1)
            dismiss()
        }

        binding.llNormalVideo.click {
            onAction(2)
            dismiss()
        }
    }

}
