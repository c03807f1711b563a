/*
 * Popup offering slow or normal video, with a marker on the option currently in effect. A choice
 * calls onAction with 1 for slow or 2 for normal, then dismisses. Every dismissal also calls
 * onAction(-1). So after a choice the caller receives the choice code first and then -1, and must
 * treat -1 as "closed" rather than "cancelled".
 */
package com.jalvotec.camera.modules.album.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.core.view.isInvisible
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.album.R
import com.jalvotec.camera.modules.album.databinding.DialogSelectVideoMotionBinding
import com.jalvotec.commonsdk.extenstion.click

class SelectVideoMotionDialog(
    context: Context,
    val isSlow: Boolean,
    val onAction: (Int) -> Unit
) : PopupWindow(context) {

    private val binding = DataBindingUtil.inflate<DialogSelectVideoMotionBinding>(
        LayoutInflater.from(context),
        R.layout.dialog_select_video_motion,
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
        // isInvisible keeps the hidden marker's space, so both rows stay the same layout whichever
        // marker shows.
        binding.ivSlow.isInvisible = !isSlow
        binding.ivNormal.isInvisible = isSlow

        // Fires for outside taps as well as for the dismiss() calls below.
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
