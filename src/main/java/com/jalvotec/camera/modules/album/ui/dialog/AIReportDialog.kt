/*
 * Shows a bottom sheet where the user reports a problem with the AI result for one image, by
 * toggling reason tags in a flexbox and optionally typing detail. Tag clicks and text edits both
 * go through enableButton, which decides from the selected ids and the text whether OK can be
 * used. OK sends did, imgId, the text and the selected ids through AlbumService. On success it
 * thanks the user and closes; on failure it shows the mapped error message.
 */
package com.jalvotec.camera.modules.album.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.google.android.flexbox.FlexboxLayout
import com.jalvotec.camera.modules.album.R
import com.jalvotec.camera.modules.album.api.AlbumService
import com.jalvotec.camera.modules.album.data.AIReportRequest
import com.jalvotec.camera.modules.album.databinding.DialogAiReportBinding
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.extenstion.stringValue
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import ezy.handy.extension.dp
import ezy.ui.dialog.BottomDialog
import com.jalvotec.commonres.R as CommonR

class AIReportDialog(
    context: Context,
    val did: Int,
    val imgId: Int
) : BottomDialog(context) {
    //1：其他 2：错误识别信息，3：未识别识物，4：图片包含多种鸟类，5：图片模糊，6：图片包含无关鸟类
    private val selectType = mutableListOf<Int>()
    private val binding = DataBindingUtil.inflate<DialogAiReportBinding>(
        layoutInflater, R.layout.dialog_ai_report, null, false
    ).apply {
        setView(root)
        setupClick()
        setupView()
    }

    private fun DialogAiReportBinding.setupView() {
        setDimAmount(0.5f)
        // Tags appear in the order added here, so "other" (id 1) comes last whatever its number.
        addType(context.resources.getString(CommonR.string.ai_wrong_bird),2)
        addType(context.resources.getString(CommonR.string.ai_not_detect),3)
        addType(context.resources.getString(CommonR.string.ai_blurry_image),5)
        addType(context.resources.getString(CommonR.string.ai_bird_block),6)
        addType(context.resources.getString(CommonR.string.ai_only_one),4)
        addType(context.resources.getString(CommonR.string.public_other),1)
        etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Shows the current length against 1000; for example, 12 characters gives
                // "(12/1000)".
                binding.tvNums.text = "(${binding.etContent.stringValue().length}/1000)"
            }

        })
    }

    private fun DialogAiReportBinding.addType(tagName: String, tagId: Int, isSelect: Boolean = false) {
        val view = TextView(context)
        view.text = tagName
        // The tag carries the reason id that the click handler reads back into selectType.
        view.tag = tagId
        view.setBackgroundResource(CommonR.drawable.bg_ai_report)
        view.setPadding(view.dp(8f), view.dp(12f), view.dp(8f), view.dp(12f))
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        view.setTextColor(ResourcesCompat.getColorStateList(view.resources, CommonR.color.ai_report_type, view.context.resources.newTheme())!!)
        val layoutParams = FlexboxLayout.LayoutParams(
            FlexboxLayout.LayoutParams.WRAP_CONTENT,
            FlexboxLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.marginEnd = view.dp(12f)
        layoutParams.bottomMargin = view.dp(12f)
        view.layoutParams = layoutParams
        view.isSelected = isSelect
        view.setOnClickListener {
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                selectType.add(it.tag as Int)
            } else {
                // With an Int argument this removes that id value, not the element at that index.
                selectType.remove(it.tag as Int)
            }
            enableButton()
        }
        flexType.addView(view)
    }

    private fun DialogAiReportBinding.enableButton() {
        // Choosing "other" makes text mandatory. With only id 1 selected and an empty box, OK
        // stays disabled, and typing one character enables it. Without id 1, any single selected
        // tag is enough.
        if (selectType.contains(1)) {
            btnOk.isEnabled = etContent.stringValue().isNotEmpty()
        } else {
            btnOk.isEnabled = selectType.isNotEmpty()
        }
    }

    private fun DialogAiReportBinding.saveImageAiFeedback() {
        // The text is sent even when empty, and the ids go as an array in selection order.
        API.get(null, AlbumService::class.java)
            .saveImageAiFeedback(
                AIReportRequest(
                    did,
                    imgId,
                    etContent.stringValue(),
                    selectType.toTypedArray()
                )
            )
            .asResult {
                if (it.isSuccess()) {
                    showToast(
                        context,
                        context.resources.getString(CommonR.string.ai_thanks_feedback)
                    )
                    // The dialog closes only on success, so a failed send leaves it open for
                    // another try.
                    dismiss()
                } else {
                    showToast(context, ErrorCodeMsg.getErrorMsg(it.errCode))
                }
            }
    }

    private fun DialogAiReportBinding.setupClick() {
        btnBack.click {
            dismiss()
        }
        btnOk.click {
            // Repeats enableButton's rule as a guard, so a tap never submits "other" without text.
            if (selectType.contains(1)) {
                if (etContent.stringValue().isNotEmpty()) {
                    saveImageAiFeedback()
                }
            } else {
                saveImageAiFeedback()
            }
        }
        // This second watcher on the same field, apart from the counter watcher in setupView,
        // keeps OK in step with text changes.
        etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(p0: Editable?) {
                enableButton()
            }
        })
    }
}
