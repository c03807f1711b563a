/*
 * Shows the same kind of confirm dialog from a green layout, with no divider between its buttons.
 * Init attaches the bound layout and sets the title, message and buttons once; each button runs
 * its callback, if there is one, and then dismisses. Several optional parameters all feed the
 * single confirm callback.
 */
package com.jalvotec.commonres.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jalvotec.commonres.R
import com.jalvotec.commonres.databinding.DialogCommonGreenBinding
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.setHtml
import ezy.ui.dialog.CustomDialog

/**
 * 通用Dialog
 */
class CommonGreenDialog(context: Context,
                        val title: String? = null,
                        val message: String,
                        val cancelText: String? = context.getString(R.string.public_cancel),
                        val okText: String? = context.getString(R.string.public_confirm),
                        val isHtml:Boolean=false,
                        val onCancel: (() -> Unit)? = null,
                        onOk: (() -> Unit)? = null,
                        // The other names callers give the OK callback; a trailing lambda lands on the last.
                        confirmAction: (() -> Unit)? = null, onConfirm: (() -> Unit)? = null, clickCallBack: (() -> Unit)? = null,
                        notifyAction: (() -> Unit)? = null, listener: (() -> Unit)? = null, rightCallback: (() -> Unit)? = null) : CustomDialog(context) {

    /**
     * The first non-null callback wins: for example, with onOk and confirmAction null but
     * onConfirm set, onConfirm runs on confirm. If all are null, confirm only dismisses.
     */
    val onOk = onOk ?: confirmAction ?: onConfirm ?: clickCallBack ?: notifyAction ?: listener ?: rightCallback

    /**
     * Must stay above init, since initializers run in declaration order and setupView reads the
     * binding.
     */
    private val binding: DialogCommonGreenBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_common_green, null, false)

    init {
        //绑定视图
        setView(binding.root)

        setupView()
    }

    private fun setupView() {
        //设置背景遮罩的变暗程度
        setDimAmount(0.5f)

        if (isHtml){
            binding.tvContent.setHtml(message)
        }else{
            binding.tvContent.text=message
        }

        binding.tvTitle.run {
            text=title.toString()
            visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        }


        binding.btnCancel.run {
            // A null or empty cancelText hides only the cancel button and leaves confirm showing;
            // okText is handled the same way for the confirm button.
            visibility = if (cancelText.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = cancelText.toString()
        }
        binding.btnConfirm.run {
            visibility = if (okText.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = okText.toString()
        }

        binding.btnConfirm.click {
            onOk?.invoke()
            dismiss()
        }
        binding.btnCancel.click {
            onCancel?.invoke()
            dismiss()
        }
    }

}
