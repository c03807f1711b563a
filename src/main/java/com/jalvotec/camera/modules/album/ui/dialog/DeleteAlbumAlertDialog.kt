/*
 * Shows a dialog with a message from the caller, a cancel button that only closes it, and an
 * ignore button that runs the caller's action and then closes. The init block attaches the layout,
 * wires cancel and fills the views. The action buttons get their handlers only when setAcionRes is
 * called, and it returns the dialog so calls can be chained.
 */
package com.jalvotec.camera.modules.album.ui.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.album.R
import com.jalvotec.camera.modules.album.databinding.DialogDeleteAlbumAlertBinding
import com.jalvotec.commonsdk.extenstion.click
import ezy.ui.dialog.CustomDialog

class DeleteAlbumAlertDialog(context: Context, val content: String) : CustomDialog(context) {

    private val binding =
        DataBindingUtil.inflate<DialogDeleteAlbumAlertBinding>(
            layoutInflater,
            R.layout.dialog_delete_album_alert,
            null,
            false
        )

    init {

        setView(binding.root)
        setupClick()
        setupView()
    }

    private fun setupView() {
        setDimAmount(0.5f)
        // Confirm is hidden and ignore is shown, so ignore is the button that visibly triggers the
        // action passed to setAcionRes.
        binding.btnConfirm.visibility = View.GONE
        binding.btnIgnore.visibility = View.VISIBLE
        binding.tvContent.text = content
    }

    /**
     * 设置确认动作
     * @param onAction Function0<Unit> 点击后的回调函数
     * @return DeleteAlbumAlertDialog 当前弹窗
     */
    fun setAcionRes(onAction: () -> Unit = {}) : DeleteAlbumAlertDialog {
        binding.btnConfirm.click() {
            onAction.invoke()
            dismiss()
        }

        binding.btnIgnore.click() {
            onAction.invoke()
            dismiss()
        }
        return this
    }

    private fun setupClick() {
        binding.btnCancel.click() {
            dismiss()
        }
    }
}
