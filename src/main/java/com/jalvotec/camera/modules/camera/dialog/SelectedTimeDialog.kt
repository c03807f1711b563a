/*
 * Lets the user pick a time on hour, minute and optional second wheels, preset from a digit
 * string, and hands back the choice as colon-separated text. The wheels are filled from
 * getHourTime and getMinOrSecTime. When isFiveStart is set and hour and minute both sit at index
 * 0, the second wheel uses getMinOrSecTime(5) instead. The hour and minute listeners swap between
 * the two seconds lists as the user scrolls. Cancel only closes the dialog, and confirm does
 * nothing until setAcionRes is called.
 */
package com.jalvotec.camera.modules.camera.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.data.getHourTime
import com.jalvotec.camera.modules.camera.data.getMinOrSecTime
import com.jalvotec.camera.modules.camera.databinding.DialogSelectedTimeBinding
import com.jalvotec.commonres.customview.WheelView
import com.jalvotec.commonsdk.extenstion.click
import ezy.ui.dialog.CustomDialog

/**
 * 选择时间
 */
class SelectedTimeDialog(
    context: Context,
    val time: String,
    val isHHMM: Boolean = false,
    var isFiveStart: Boolean = false
) :
    CustomDialog(context) {

    // 时间选择UI
    private val binding: DialogSelectedTimeBinding

    init {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_selected_time, null, false)
        setView(binding.root)
        setupClick()
        setupView()
    }


    private fun setupView() {
        setDimAmount(0.5f)
        val hourTime = getHourTime()
        var minOrSecTime = getMinOrSecTime()
        var minOrSecTimeFiveStart = getMinOrSecTime()

        // These defaults are used when time is empty.
        var hour = "00"
        var min = "00"
        var second = "05"
        // time is read by position with no separators: HHMM when isHHMM, otherwise HHMMSS. For
        // example, "013045" gives hour "01", minute "30" and second "45". A non-empty time must
        // therefore hold at least 4 or 6 characters.
        if (!TextUtils.isEmpty(time)) {
            if (isHHMM) {
                hour = time.substring(0, 2)
                min = time.substring(2, 4)
            } else {
                hour = time.substring(0, 2)
                min = time.substring(2, 4)
                second = time.substring(4, 6)
            }
        }

        binding.wvHour.setData(hourTime)
        val indexHour = hourTime.indexOf(hour)
        // A preset value missing from the wheel's list falls back to the first entry.
        binding.wvHour.setDefault(if (indexHour != -1) indexHour else 0)

        binding.wvMinute.setData(minOrSecTime)
        val indexMin = minOrSecTime.indexOf(min)
        binding.wvMinute.setDefault(if (indexMin != -1) indexMin else 0)

        // The check uses the raw indexOf results. For example, a preset whose hour and minute are
        // both found at index 0 starts the second wheel on the getMinOrSecTime(5) list.
        if (indexHour == 0 && indexMin == 0 && isFiveStart) {
            minOrSecTimeFiveStart = getMinOrSecTime(5)
        }
        binding.wvSecond.setData(minOrSecTimeFiveStart)
        val indexSecond = minOrSecTimeFiveStart.indexOf(second)
        binding.wvSecond.setDefault(if (indexSecond != -1) indexSecond else 0)


        // When isHHMM, the second wheel is still filled but hidden, and the result leaves it out.
        binding.wvSecond.visibility = if (isHHMM) View.GONE else View.VISIBLE

        // When the hour wheel stops, the seconds list is re-chosen from where hour and minute now
        // rest. The selecting callback is ignored.
        binding.wvHour.onSelectListener = object : WheelView.OnSelectListener {
            override fun endSelect(id: Int, text: String?) {
                // 结束选择
                if (binding.wvHour.selected == 0 && binding.wvMinute.selected == 0) {
                    // 如果时分都选中0，判断是否剔除01~04秒
                    if (isFiveStart) {

                        val oldData = getMinOrSecTime(5)
                        // selectedText is read before setData replaces the list, so the current
                        // second can be found again in the new list. If it is absent, the wheel
                        // falls back to index 0.
                        val newSecond = oldData.indexOf(binding.wvSecond.selectedText)
                        binding.wvSecond.setData(oldData)
                        binding.wvSecond.setDefault(if (newSecond != -1) newSecond else 0)
                    }
                } else {

                    if (isFiveStart) {
                        val oldData = getMinOrSecTime()
                        val newSecond = oldData.indexOf(binding.wvSecond.selectedText)
                        binding.wvSecond.setData(oldData)
                        binding.wvSecond.setDefault(if (newSecond != -1) newSecond else 0)
                    }
                }
            }

            override fun selecting(id: Int, text: String?) {

            }

        }

        // This is the same logic as the hour listener, so stopping either wheel re-evaluates the
        // seconds list.
        binding.wvMinute.onSelectListener = object : WheelView.OnSelectListener {
            override fun endSelect(id: Int, text: String?) {
                // 结束选择
                if (binding.wvHour.selected == 0 && binding.wvMinute.selected == 0) {
                    // 如果时分都选中0，判断是否剔除01~04秒
                    if (isFiveStart) {

                        val oldData = getMinOrSecTime(5)
                        val newSecond = oldData.indexOf(binding.wvSecond.selectedText)
                        binding.wvSecond.setData(oldData)
                        binding.wvSecond.setDefault(if (newSecond != -1) newSecond else 0)
                    }
                } else {
                    if (isFiveStart) {
                        val oldData = getMinOrSecTime()
                        val newSecond = oldData.indexOf(binding.wvSecond.selectedText)
                        binding.wvSecond.setData(oldData)
                        binding.wvSecond.setDefault(if (newSecond != -1) newSecond else 0)
                    }
                }
            }

            override fun selecting(id: Int, text: String?) {

            }

        }


    }


    /**
     * Output is joined with colons, unlike the input string. For example, wheels at 08, 30 and 15
     * give "08:30" when isHHMM and "08:30:15" otherwise. The callback runs before the dialog
     * closes.
     */
    fun setAcionRes(onAction: (String) -> Unit = {}): SelectedTimeDialog {
        binding.btnConfirm.click {

            if (isHHMM) {
                onAction("${binding.wvHour.selectedText}:${binding.wvMinute.selectedText}")
            } else {
                onAction("${binding.wvHour.selectedText}:${binding.wvMinute.selectedText}:${binding.wvSecond.selectedText}")
            }

            dismiss()
        }
        return this
    }

    /**
     * Cancel closes the dialog without invoking any callback.
     */
    private fun setupClick() {
        binding.btnCancel.click {
            dismiss()
        }
    }
}
