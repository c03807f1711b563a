/*
 * Shows a dialog with year, month and day wheels and hands the chosen date back as a
 * day/month/year string. The constructor inflates the layout, wires the cancel button, then
 * setupView fills the wheels from today's date or from birthDay and picks the starting entries.
 * Listeners on the year and month wheels rebuild the day wheel so it holds 31, 30, 29 or 28
 * entries for the selected month. The confirm button gets its handler only when a caller invokes
 * setAcionRes. Months are two-digit texts, and the code compares them as strings against monthsBig
 * and monthsLittle.
 */
package com.jalvotec.camera.modules.user.ui.dialog

import android.content.Context
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.user.R
import com.jalvotec.camera.modules.user.databinding.DialogSelectedDateBinding
import com.jalvotec.commonres.customview.WheelView
import com.jalvotec.commonsdk.data.getDayList
import com.jalvotec.commonsdk.data.getMonthList
import com.jalvotec.commonsdk.data.getYearList
import com.jalvotec.commonsdk.extenstion.click
import ezy.ui.dialog.CustomDialog
import java.util.Calendar
import timber.log.Timber

class SelectedDateDialog(context: Context, val birthDay: String) :
    CustomDialog(context) {

    /**
     * Months with 31 days, zero-padded so they match month wheel texts and currentMonthStr
     * exactly.
     */
    val monthsBig = arrayOf("01", "03", "05", "07", "08", "10", "12")
    /**
     * Months with 30 days; any month in neither array is handled as February.
     */
    val monthsLittle = arrayOf("04", "06", "09", "11")
    internal val binding: DialogSelectedDateBinding =
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_selected_date,
            null,
            false
        )

    /**
     * setView runs first so the inflated layout belongs to the dialog before its buttons and
     * wheels are configured.
     */
    init {
        setView(binding.root)
        setupClick()
        setupView()
    }

    private fun setupView() {
        setDimAmount(0.5f)
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so adding one gives 1 to 12.
        val currentMonth = calendar.get(Calendar.MONTH) + 1
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
        val years = getYearList(currentYear)
        val months = getMonthList()
        // Pads single digits, so 3 becomes "03" and can match an entry of monthsBig or
        // monthsLittle.
        val currentMonthStr = if (currentMonth < 10) "0$currentMonth" else "$currentMonth"
        // Example: in February 2024, "02" is in neither array and isLeapYear(2024) is true, so the
        // list has 29 days.
        val days = if (monthsBig.contains(currentMonthStr)) {
            getDayList(31)
        } else if (monthsLittle.contains(currentMonthStr)) {
            getDayList(30)
        } else
            if (isLeapYear(currentYear)) {
                getDayList(29)
            } else {
                getDayList(28)
            }
        if (TextUtils.isEmpty(birthDay)) {
            binding.wvYear.setData(years)
            // Finds the index of the current year's text in years, or -1 if absent;
            // return@forEachIndexed ends only that lambda call, so scanning continues and the last
            // match is kept.
            binding.wvYear.setDefault(currentYear.let {
                var defaultIndex = -1
                years.forEachIndexed { index, it1 ->
                    if (it1 == "$it") {
                        defaultIndex = index
                        return@forEachIndexed
                    }
                }
                defaultIndex
            })

            binding.wvMonth.setData(months)
            binding.wvMonth.setDefault(currentMonthStr.let {
                var defaultIndex = -1
                months.forEachIndexed { index, it1 ->
                    if (it1 == "$it") {
                        defaultIndex = index
                        return@forEachIndexed
                    }
                }
                defaultIndex
            })
            // Padded like currentMonthStr so it can be compared with the texts in days.
            val currentDayStr = if (currentDay < 10) "0$currentDay" else "$currentDay"
            binding.wvDay.setData(days)
            val daySelectedIndex = days.let {
                var defaultIndex = -1
                it.forEachIndexed { index, it1 ->
                    if (it1 == "$currentDayStr") {
                        defaultIndex = index
                        return@forEachIndexed
                    }
                }
                defaultIndex
            }
            // If today's day text is not found, the first entry is selected.
            binding.wvDay.setDefault(if (daySelectedIndex == -1) 0 else daySelectedIndex)
        } else {
            // birthDay is in day/month/year form
            val time = birthDay.split("/")
            // split always yields at least one element, so time[0] exists; a missing month becomes
            // "01" and a missing year becomes empty.
            val date = time[0]
            val month = if (time.size > 1) time[1] else "01"
            val year = if (time.size > 2) time[2] else ""
            val currentYear = years.let {
                var defaultIndex = -1
                it.forEachIndexed { index, it1 ->
                    if (it1 == year) {
                        defaultIndex = index
                        return@forEachIndexed
                    }
                }
                defaultIndex
            }
            binding.wvYear.setData(years)
            // An unmatched year, including an empty one, selects the last entry of years.
            binding.wvYear.setDefault(if (currentYear == -1) years.size - 1 else currentYear)
            val currentMonth = months.let {
                var defaultIndex = -1
                it.forEachIndexed { index, it1 ->
                    if (it1 == month) {
                        defaultIndex = index
                        return@forEachIndexed
                    }
                }
                defaultIndex
            }
            binding.wvMonth.setData(months)
            binding.wvMonth.setDefault(if (currentMonth == -1) 0 else currentMonth)
            // The day count comes from the month parsed out of birthDay, while the February leap
            // check reads the year wheel's text after setDefault has run.
            val currentDays = if (monthsBig.contains(month)) {
                getDayList(31)
            } else if (monthsLittle.contains(month)) {
                getDayList(30)
            } else
                if (isLeapYear(binding.wvYear.selectedText.toInt())) {
                    getDayList(29)
                } else {
                    getDayList(28)
                }
            binding.wvDay.setData(currentDays)
            val currentDay = currentDays.let {
                var defaultIndex = -1
                it.forEachIndexed { index, it1 ->
                    if (it1 == date) {
                        defaultIndex = index
                        return@forEachIndexed
                    }
                }
                defaultIndex
            }

            binding.wvDay.setDefault(if (currentDay == -1) 0 else currentDay)
        }
        binding.wvYear.setOnSelectListener(object : WheelView.OnSelectListener {
            override fun selecting(id: Int, text: String) {
            }

            // A year change matters only when February is selected: the day wheel is rebuilt with
            // 29 or 28 entries and reset to its first entry. For other months the day wheel is
            // left unchanged.
            override fun endSelect(id: Int, text: String) {
                Timber.e("选择年份---------${id}--------${text}")
                when {
                    isLeapYear(binding.wvYear.selectedText.toInt()) -> {
                        if (binding.wvMonth.selectedText == "02") {
                            binding.wvDay.setData(getDayList(29))
                            binding.wvDay.setDefault(0)
                        }
                    }

                    else -> {
                        if (binding.wvMonth.selectedText == "02") {
                            binding.wvDay.setData(getDayList(28))
                            binding.wvDay.setDefault(0)
                        }
                    }
                }
            }
        })
        binding.wvMonth.setOnSelectListener(object : WheelView.OnSelectListener {
            override fun selecting(id: Int, text: String) {
            }

            // Every month change rebuilds the day wheel and resets it to index 0, even when the
            // length stays the same. For example, moving from "01" to "03" still jumps the day
            // back to the first entry.
            override fun endSelect(id: Int, text: String) {
                Timber.e("选择月份---------${id}--------${text}")
                when {
                    monthsBig.contains(text) -> {
                        binding.wvDay.setData(getDayList(31))
                        binding.wvDay.setDefault(0)
                    }

                    monthsLittle.contains(text) -> {
                        binding.wvDay.setData(getDayList(30))
                        binding.wvDay.setDefault(0)
                    }

                    else -> {
                        when {
                            isLeapYear(binding.wvYear.selectedText.toInt()) -> {
                                binding.wvDay.setData(getDayList(29))
                                binding.wvDay.setDefault(0)
                            }

                            else -> {
                                binding.wvDay.setData(getDayList(28))
                                binding.wvDay.setDefault(0)
                            }
                        }
                    }
                }
            }
        })
        binding.wvDay.setOnSelectListener(object : WheelView.OnSelectListener {
            override fun selecting(id: Int, text: String) {
            }

            // The day wheel needs no follow-up work; selecting a day is only logged.
            override fun endSelect(id: Int, text: String) {
                Timber.e("选择日期---------${id}--------${text}")
            }
        })
    }

    /**
     * The result is built in the same day/month/year order that setupView parses from birthDay, so
     * a returned value can be passed back in as birthDay. With the default onAction, confirm only
     * dismisses the dialog.
     */
    fun setAcionRes(onAction:(String) -> Unit = {}): SelectedDateDialog {
        binding.run {
            btnConfirm.click {
                onAction("${binding.wvDay.selectedText}/${binding.wvMonth.selectedText}/${binding.wvYear.selectedText}")
                dismiss()
            }
        }
        return this
    }

    private fun setupClick() {
        binding.run {
            // Cancel closes the dialog without calling onAction.
            btnCancel.click {
                dismiss()
            }

        }
    }

    /**
     * Gregorian rule: 2024 is a leap year; 1900 is not, because it is divisible by 100 but not by
     * 400; 2000 is, because it is divisible by 400.
     */
    fun isLeapYear(year: Int): Boolean = ((year % 4 == 0) && (year % 100 != 0)) || (year % 400 == 0)
}
