/*
 * Shows a confirm dialog with an optional title, a plain or HTML message and up to two buttons,
 * all set once from the constructor arguments. Init attaches the bound layout and then setupView
 * fills text and visibility and wires the clicks. Each button runs its callback, if there is one,
 * and then dismisses the dialog.
 */
package com.jalvotec.commonres.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jalvotec.commonres.R
import com.jalvotec.commonres.databinding.DialogCommonBinding
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.setHtml
import ezy.ui.dialog.CustomDialog

/**
 * 通用Dialog
 */
class CommonDialog(context: Context,
                   val title: String? = null,
                   val message: String,
                   val cancelText: String? = context.getString(R.string.public_cancel),
                   val okText: String? = context.getString(R.string.public_confirm),
                   val isHtml:Boolean=false,
                   val onCancel: (() -> Unit)? = null,
                   onOk: (() -> Unit)? = null,
                   rightAction: (() -> Unit)? = null) : CustomDialog(context) {

    /** The one-button form (JoinCameraActivity): message, OK text and OK callback. */
    constructor(ctx: Context, msg: String, buttonTxt: String?, onButtonClickHook: (() -> Unit)? = null) :
            this(ctx, null, msg, null, buttonTxt, onOk = onButtonClickHook)

    /**
     * The confirm callback is onOk when given, else rightAction; with both null the confirm button
     * only dismisses.
     */
    val onOk = onOk ?: rightAction

    /**
     * Declared above init because Kotlin runs initializers and init blocks in order; placed below,
     * setView would read an uninitialized binding.
     */
    private val binding: DialogCommonBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_common, null, false)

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
            // A null title becomes the text "null" here, but the next line hides the view in that
            // case.
            text=title.toString()
            visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        }


        binding.btnCancel.run {
            visibility = if (cancelText.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = cancelText.toString()
        }
        binding.btnConfirm.run {
            visibility = if (okText.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = okText.toString()
        }
        binding.vDivider.run {
            // The divider shows only when both buttons are visible; the one-button constructor
            // passes a null cancelText, which hides both the cancel button and the divider.
            visibility = if (cancelText.isNullOrEmpty() || okText.isNullOrEmpty()) View.GONE else View.VISIBLE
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
