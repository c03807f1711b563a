/*
 * Bottom sheet with select and take buttons plus cancel. Init attaches the layout and wires
 * cancel. The select and take buttons do nothing until setSelectAction and setTakeAcion supply
 * callbacks. Each callback runs before the sheet closes, and each setter returns the dialog for
 * chaining.
 */
package com.jalvotec.commonres.dialog

import androidx.databinding.DataBindingUtil
import com.jalvotec.commonres.R
import com.jalvotec.commonsdk.extenstion.click
import ezy.ui.dialog.BottomDialog

/**
 * 选择图片弹窗
 */
class SelectImageDialog(context: android.content.Context) : BottomDialog(context) {


    /**
     * The layout is inflated without a parent, so setView in init can own the root view.
     */
    private val binding: com.jalvotec.commonres.databinding.DialogSelectImageBinding =
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_select_image,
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
    }


    fun setSelectAction(onAction: () -> Unit = {}): SelectImageDialog {
        binding.btnSelect.click {
            onAction()
            dismiss()
        }
        return this
    }

    fun setTakeAcion(onAction: () -> Unit = {}): SelectImageDialog {
        binding.btnTake.click {
            onAction()
            dismiss()
        }
        return this
    }

    private fun setupClick() {
        binding.btnCancel.click {
            dismiss()
        }
    }
}
