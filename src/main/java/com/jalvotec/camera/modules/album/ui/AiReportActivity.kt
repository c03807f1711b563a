/*
 * Collects feedback on a picture received as the "image" intent extra and sends it to
 * AlbumService. onSetupUI reads the picture, builds a row of toggle tags that each carry a numeric
 * id, and wires up the text field and buttons. Tapping a tag adds or removes its id in selectType,
 * and enableButton then recomputes whether submitting is allowed. Submitting calls
 * saveImageAiFeedback, which sends the device id, picture id, text and selected ids, then closes
 * the screen on success or shows the error message.
 */
package com.jalvotec.camera.modules.album.ui

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.flexbox.FlexboxLayout
import com.jalvotec.camera.modules.album.R
import com.jalvotec.camera.modules.album.api.AlbumService
import com.jalvotec.camera.modules.album.data.AIReportRequest
import com.jalvotec.camera.modules.album.data.PictureDetail
import com.jalvotec.camera.modules.album.databinding.ActivityAiReportBinding
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.marginTop
import com.jalvotec.commonsdk.extenstion.setHtml
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.extenstion.stringValue
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import ezy.handy.extension.dp
import ezy.ui.systemui.SystemUI

class AiReportActivity :
    BindingActivity<ActivityAiReportBinding>(R.layout.activity_ai_report) {

    /**
     * Set once in onSetupUI from the intent. saveImageAiFeedback dereferences it with !!, so it
     * must be non-null by the time the submit button is pressed.
     */
    private var picture: PictureDetail? = null

    /**
     * Builds one tappable tag and appends it to flexType. The numeric id is stored in the view's
     * tag and read back when the tag is clicked, so the id list stays in step with the views'
     * selected state.
     */
    private fun addType(
        tagName: String,
        tagId: Int,
        isSelect: Boolean = false
    ) {

        val view = TextView(this)
        view.text = tagName
        view.tag = tagId
        view.setBackgroundResource(com.jalvotec.commonres.R.drawable.bg_ai_report)
        view.setPadding(view.dp(8f), view.dp(12f), view.dp(8f), view.dp(12f))
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        view.setTextColor(
            ResourcesCompat.getColorStateList(view.resources, com.jalvotec.commonres.R.color.ai_report_type,
                view.resources.newTheme())
        )
        view.layoutParams =
            FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = view.dp(12f)
                bottomMargin = view.dp(12f)
            }
        view.isSelected=isSelect
        view.setOnClickListener {
            // Each tap flips the state, so an id is added on odd taps and removed on even taps,
            // and never appears twice.
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                selectType.add(it.tag as Int)
            } else {
                // The tag is cast to Int, so MutableList<Int>.remove removes by value rather than
                // by index. For example, a tag with id 5 removes the entry 5 even when the list
                // holds only two items.
                selectType.remove(it.tag as Int)
            }
            enableButton()
        }
        binding.flexType.addView(view)
    }


    /**
     * Ids of the selected tags, in the order they were tapped.
     */
    private val selectType = mutableListOf<Int>()

    /**
     * Id 1 is the last tag added in onSetupUI, and choosing it requires text. For example, [2]
     * enables the button; [2, 1] with empty text disables it until something is typed.
     */
    private fun enableButton() {
        //因为其他需要填文本
        if (selectType.contains(1)) {
            binding.btnOk.isEnabled = binding.etContent.stringValue().isNotEmpty()
        } else {
            binding.btnOk.isEnabled = selectType.isNotEmpty()
        }
    }

    private fun saveImageAiFeedback() {
        // Device and picture ids are converted to Int for the request. The selected ids are sent
        // as an array in tap order.
        asResult(
            API.get(null, AlbumService::class.java)
                .saveImageAiFeedback(
                    AIReportRequest(
                        picture!!.deviceId.toInt(),
                        picture!!.id.toInt(),
                        binding.etContent.stringValue(),
                        selectType.toTypedArray()
                    )
                )
        ) { result ->
            if (result.isSuccess()) {
                showToast(this.resources.getString(com.jalvotec.commonres.R.string.ai_thanks_feedback))
                this.finish()
            } else {
                showToast(ErrorCodeMsg.getErrorMsg(result.errCode))
            }
        }
    }

    override fun onSetupUI() {

        SystemUI.statusBar(this).translucent().color(Color.TRANSPARENT).dark(true)
        Config.statusBarHeight.value?.let {
            binding.llTop.marginTop(it)
        }

        binding.btnBack.click {
            finish()
        }
        // finish() does not return from this method, so the tags and listeners below are still set
        // up when the extra is missing.
        picture = intent.getSerializableExtra("image") as PictureDetail?
        if (picture == null) finish()

        //选择类型
        addType(this.resources.getString(com.jalvotec.commonres.R.string.ai_wrong_bird), 2)
        // The ids are not in display order (2, 3, 5, 6, 4, 1), so each id must stay paired with
        // its label string.
        addType(this.resources.getString(com.jalvotec.commonres.R.string.ai_not_detect), 3)
        addType(this.resources.getString(com.jalvotec.commonres.R.string.ai_blurry_image), 5)
        addType(this.resources.getString(com.jalvotec.commonres.R.string.ai_bird_block), 6)
        addType(this.resources.getString(com.jalvotec.commonres.R.string.ai_only_one), 4)
        addType(this.resources.getString(com.jalvotec.commonres.R.string.public_other), 1)


        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }


            override fun afterTextChanged(s: Editable) {
                // Shows the current length against 1000 as a counter, for example "(12/1000)".
                binding.tvNums.text = "(${binding.etContent.stringValue().length}/1000)"
            }
        })


        // Applies the same id 1 rule as enableButton, so a tap can't submit empty text even if the
        // button state is stale.
        binding.btnOk.click {
            if (selectType.contains(1)) {
                if (binding.etContent.stringValue().isEmpty()) return@click
            }
            saveImageAiFeedback()
        }


        // The "other" rule depends on the text, so the button state is recomputed after every
        // edit, not only when a tag is tapped.
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }


            override fun afterTextChanged(s: Editable) {
                enableButton()
            }
        })
        binding.tvForBetter.setHtml(this.resources.getString(com.jalvotec.commonres.R.string.for_better_birdidentification))
    }
}
