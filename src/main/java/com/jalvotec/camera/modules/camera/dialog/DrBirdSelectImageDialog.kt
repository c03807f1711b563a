/*
 * Bottom sheet with two choice buttons and a cancel button. The caller attaches an action to the
 * select button and to the take button through chainable setters. Each of those two buttons runs
 * its action and then dismisses the sheet, while cancel only dismisses.
 */
package com.jalvotec.camera.modules.camera.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.databinding.DialogDrBirdSelectImageBinding
import com.jalvotec.commonsdk.extenstion.click
import ezy.ui.dialog.BottomDialog

class DrBirdSelectImageDialog( context: Context) : BottomDialog(context) {
    /**
     * Inflated without a parent, so init hands the root view to the dialog through setView.
     */
    private val binding: DialogDrBirdSelectImageBinding =  DataBindingUtil.inflate(layoutInflater,R.layout.dialog_dr_bird_select_image,null,false)

    init {
        setView(binding.root)
        setupClick()
        setupView()
    }

    fun setSelectAction(onAction: () -> Unit = {}):DrBirdSelectImageDialog{
        binding.btnSelect.click {
            onAction.invoke()
            dismiss()
        }
        return this
    }
    fun setTakeAcion(onAction: () -> Unit = {}):DrBirdSelectImageDialog{
        binding.btnTake.click {
            onAction.invoke()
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
        setDimAmount(0.5f)
    }
}
