/*
 * Shows a 260dp-wide popup with a tip in HTML, where the "xxx" token of the tip string is replaced
 * by the cloud storage value from the current subscription info. A transparent background plus
 * outside-touchable lets a tap elsewhere close the popup. The view passed in is set INVISIBLE
 * whenever the popup closes, whether by the OK button or by any other dismissal.
 */
package com.jalvotec.camera.modules.album.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.album.R
import com.jalvotec.camera.modules.album.databinding.PopFootagesTipsBinding
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.setHtml
import ezy.handy.extension.dp

class FootagesTipsWindow(val context: Context, val view: View): PopupWindow(context),
    PopupWindow.OnDismissListener {

    /**
     * Assigned in init before initView runs, because initView reads it.
     */
    private val binding: PopFootagesTipsBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_footages_tips, null, false)
        contentView = binding.root

        //设置弹窗宽度
        width = context.dp(260f)
        //设置背景，才能点击其他区域消失
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //设置PopupWindow以外区域是否可点击
        isOutsideTouchable = true

        initView()
    }

    private fun initView() {
        setOnDismissListener(this)
        // The subscription value is read once, here at construction, so later changes are not
        // reflected in the open popup.
        binding.tvTips.setHtml(context.resources.getString(com.jalvotec.commonres.R.string.album_footages_tips).replace("xxx", UserData.subscribeInfo.value?.defaultInfo?.cloudStorage.toString()))
        binding.btnOk.click {
            view.visibility = View.INVISIBLE
            dismiss()
        }
    }

    /**
     * Every dismissal path reaches here, including outside taps, so the passed view is hidden even
     * when OK was never pressed.
     */
    override fun onDismiss() {
        view.visibility = View.INVISIBLE
    }

}
