/*
 * Shows one popup described by PopupData. setupView, run from init, shows or hides the text block,
 * image, action button and close button depending on whether each field is empty, and it sets up
 * the clicks. Every way to close the popup, whether a button or the countdown, first checks the
 * not-show toggle and, if it is selected, writes a marker for this user and popup to preferences.
 * show() posts onWindowShown to the window so that an auto-close countdown starts only after the
 * dialog is on screen.
 */
package com.jalvotec.camera.modules.main.ui.dialog

import android.content.Context
import android.content.SharedPreferences
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.main.R
import com.jalvotec.camera.modules.main.data.PopupData
import com.jalvotec.camera.modules.main.databinding.DialogSystemPopupBinding
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.load
import ezy.arch.router.Router
import ezy.ui.dialog.CustomDialog

// 系统弹窗dialog 系统公告、系统功能
class SystemPopupDialog(
    context: Context,
    val data: PopupData
) : CustomDialog(context) {
    /**
     * Inflated without a parent; init hands its root to the dialog with setView.
     */
    private val binding: DialogSystemPopupBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.dialog_system_popup, null, false);

    /**
     * Assigned in setupView, which init calls, so it is set before any click or timer callback can
     * use it.
     */
    private lateinit var mSharedPreferences: SharedPreferences

    /**
     * Only one timer runs at a time; startCountdown cancels the old one before replacing it.
     */
    private var countDownTimer: CountDownTimer? = null

    init {

        val view = binding.root


        setView(view)

        setupView()
    }

    /**
     * 在窗口显示完成后执行
     */
    private fun onWindowShown() {

        try {

            // A zero or negative duration means no auto-close, and the label is emptied.
            if (data.displayDuration > 0) {
                startCountdown(data.displayDuration)
            } else {
                binding.tvAutoClose.text = ""
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 设置不再弹出
     */
    private fun setNotShow(pid: String) {
        val editor = mSharedPreferences.edit()

        // The key joins the current user uuid and the popup id, e.g. uuid u1 and id 7 give u1+7;
        // commit writes synchronously, so the value is stored before the dialog is dismissed.
        editor.putLong("${UserData.uuid.value}+$pid", -1)

        editor.commit()
    }

    /**
     * 设置界面
     *
     */
    private fun setupView() {
        mSharedPreferences = context.getSharedPreferences(
            "system_popup",
            Context.MODE_PRIVATE
        )

        // Half-dims the screen behind the popup.
        setDimAmount(0.5f)

        if (!TextUtils.isEmpty(data.content)) {
            binding.llContent.visibility = View.VISIBLE

            binding.tvTitle.text = data.title
            binding.tvContent.text = data.content
        } else {
            binding.llContent.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(data.popupImg)) {
            binding.ivTitle.visibility = View.VISIBLE
            binding.ivTitle.load(data.popupImg)
        } else {
            binding.ivTitle.visibility = View.GONE
        }

        binding.btnAction.visibility =
            if (!TextUtils.isEmpty(data.jumpButtonLink)) View.VISIBLE else View.GONE

        binding.btnAction.text = "${data.jumpButtonName}"


        binding.btnKown.visibility =
            if (!TextUtils.isEmpty(data.closeButtonName)) View.VISIBLE else View.GONE

        binding.btnKown.text = "${data.closeButtonName}"

        binding.btnKown.click {
            if (binding.btnNotShow.isSelected) {
                setNotShow("${data.id}")
            }
            dismiss()
        }

        binding.btnClose.click {
            if (binding.btnNotShow.isSelected) {
                setNotShow("${data.id}")
            }
            dismiss()
        }

        // The action button dismisses only when a link is present, and the link is routed first
        // using the button's context.
        binding.btnAction.click {
            if (binding.btnNotShow.isSelected) {
                setNotShow("${data.id}")
            }
            if (!TextUtils.isEmpty(data.jumpButtonLink)) {
                Router.of(data.jumpButtonLink!!).go(it.context)
                dismiss()
            }
        }

        binding.btnNotShow.click {
            // The toggle state lives in isSelected and is read by every close path.
            it.isSelected = !it.isSelected
        }
    }

    override fun show() {
        super.show()

        // Posting to the decor view defers the countdown until the window has been attached and
        // laid out.
        window?.decorView?.post {
            // 在窗口显示完成后执行
            onWindowShown()
        }
    }

    /**
     * 开始倒计时
     */
    fun startCountdown(totalSeconds: Int) {

        // Cancels any running countdown so repeated calls do not stack timers.
        countDownTimer?.cancel()
        // 创建新的 CountDownTimer
        countDownTimer = object : CountDownTimer(
            totalSeconds * 1000L,  //total
            1000L   //interval
        ) {

            /**
             * 每隔countDownInterval秒会回调一次onTick()方法
             */
            override fun onTick(millisUntilFinished: Long) {

                // The first tick arrives slightly under the total, e.g. 4998 ms of 5000 gives 4,
                // so adding 1 shows 5 rather than 4.
                val currentSecond: Long = millisUntilFinished / 1000
                binding.tvAutoClose.text = context.resources
                    .getString(com.jalvotec.commonres.R.string.auto_close_time)
                    .replace("xxx", (currentSecond + 1).toString())
            }

            /**
             * 如果计时器正常结束，则调用这个方法
             */
            override fun onFinish() {

                // Auto-close counts as closing, so the not-show choice is saved here too.
                if (binding.btnNotShow.isSelected) {
                    setNotShow("${data.id}")
                }

                countDownTimer?.cancel()
                dismiss()
            }

        }.start()
    }
}
