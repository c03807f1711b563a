/*
 * Bottom sheet with select, take and cancel buttons for choosing a group image. Cancel is wired in
 * init, but select and take get handlers only when setSelectAction or setTakeAcion is called. Both
 * setters return the dialog so that calls can be chained.
 */
package com.jalvotec.commonres.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.jalvotec.commonres.R
import com.jalvotec.commonres.databinding.DialogGroupSelectImageBinding
import com.jalvotec.commonsdk.extenstion.click
import ezy.ui.dialog.BottomDialog

/**
 * 分组-上传图片弹窗
 */
class GroupSelectImageDialog(context: Context) : BottomDialog(context) {

    private val binding: DialogGroupSelectImageBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_group_select_image, null, false)

    init {
        //绑定视图
        setView(binding.root)

        setupClick()

        setupView()
    }

    /**
     * The handler runs onAction and then dismisses; with the default empty lambda the button just
     * closes the dialog.
     */
    fun setSelectAction(onAction: () -> Unit = {}): GroupSelectImageDialog {
        binding.btnSelect.click {
            onAction()
            dismiss()
        }
        return this
    }

    fun setTakeAcion(onAction: () -> Unit = {}): GroupSelectImageDialog {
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

    private fun setupView() {
        //设置背景遮罩的变暗程度
        setDimAmount(0.5f)
    }


}
