/*
 * Nearly full-height subscription sheet whose content is set up by ManagerSubscribeHelper, which
 * receives the container layout, the context, the source value and this dialog. However the sheet
 * is closed, the dismiss listener clears the GooglePayManager purchase listener.
 */
package com.jalvotec.camera.modules.camera.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.module.googlepay.GooglePayManager
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.databinding.DialogFlipupSubscribeBinding
import com.jalvotec.camera.modules.camera.util.ManagerSubscribeHelper
import com.jalvotec.commonsdk.extenstion.click
import ezy.ui.dialog.BottomDialog

class FliupSubscribeDialog(context: Context,val source:Int) : BottomDialog(context) {
    private val binding: DialogFlipupSubscribeBinding = DataBindingUtil.inflate(
        layoutInflater,
        R.layout.dialog_flipup_subscribe,
        null,
        false
    )
    private lateinit var mManagerSubscribeHelper: ManagerSubscribeHelper
    init {
        setView(binding.root)
        //设置布局高度95%
        binding.root.layoutParams.run{
            // Example: on a display 2000 pixels tall, the root gets 2000 * 95 / 100 = 1900 pixels,
            // and integer division drops any fraction.
            height = context.resources.displayMetrics.heightPixels * 95 / 100
        }
        //设置订阅
        mManagerSubscribeHelper = ManagerSubscribeHelper(binding.llManagerSubscribe,context,source,this)
        mManagerSubscribeHelper.onSetupUI()
        setupClick()
    }
    private fun setupClick() {
        binding.ivClose.click {
            dismiss()
        }
        // Covers the close icon and any other way the dialog is dismissed, not only ivClose.
        setOnDismissListener {
            //关闭弹框时，移除购买回调
            GooglePayManager.getInstance()?.setOnGooglePayListener(null)
        }
    }
}
