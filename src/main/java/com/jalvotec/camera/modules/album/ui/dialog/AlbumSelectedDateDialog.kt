/*
 * A two-wheel-plus-day date picker dialog lets the user choose a year, month and day and returns
 * them as a "yyyy-MM-dd" string. Construction inflates the layout, wires the cancel button and
 * fills the year, month and day wheels with zero-padded text lists, preselecting either today or
 * the passed-in date. The day list's length is derived from the selected month and, for February,
 * the selected year, and it is rebuilt whenever the month or year wheel stops. A caller must
 * attach a confirm handler through one of the setAcionRes overloads to receive the joined wheel
 * texts.
 */
package com.jalvotec.camera.modules.album.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.album.R
import com.jalvotec.camera.modules.album.databinding.DialogAlbumSelectedDateBinding
import com.jalvotec.commonres.customview.WheelView
import com.jalvotec.commonsdk.extenstion.click
import ezy.ui.dialog.CustomDialog
import java.util.Calendar
import timber.log.Timber

/**
 * 选择编辑日期
 */
class AlbumSelectedDateDialog(
    context: Context,
    val title: String = "",
    val date: String //2024-05-01
) :
    CustomDialog(context) {
    /**
     * Month codes that have 31 days; February is in neither array and falls through to the
     * leap-year check.
     */
    val monthsBig = arrayOf("01", "03", "05", "07", "08", "10", "12")
    val monthsLittle = arrayOf("04", "06", "09", "11")
    private val binding =
        DataBindingUtil.inflate<DialogAlbumSelectedDateBinding>(
            layoutInflater,
            R.layout.dialog_album_selected_date,
            null,
            false
        )

    /**
     * setupView reads the binding's wheels, so the binding must already be inflated by the field
     * initializer above.
     */
    init {
        setView(binding.root)
        setupClick()
        setupView()
    }

    private fun getMonthList(): ArrayList<String> {
        val moth = ArrayList<String>()
        for (i in 1..12) {
            moth.add(if (i < 10) "0$i" else "$i")
        }
        return moth
    }

    /**
     * Only the previous and the given year are offered, e.g. 2024 gives ["2023", "2024"].
     */
    private fun getYearList(maxYear: Int): ArrayList<String> {
        val year = ArrayList<String>()
        //从上次到当前最大年
        for (i in maxYear - 1..maxYear) {
            year.add("$i")
        }
        return year
    }

    //天
    fun getDayList(maxDay: Int): ArrayList<String> {
        val day = ArrayList<String>()
        for (i in 1..maxDay) {
            day.add(if (i < 10) "0$i" else "$i")
        }
        return day
    }

    private fun setupView() {
        setDimAmount(0.5f)
        // An empty title hides the title view instead of showing a blank line.
        binding.tvTitle.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
        binding.tvTitle.text = title

        val cal = Calendar.getInstance()
        val currentYear = cal[Calendar.YEAR]
        // Calendar months are zero-based, so adding one lines them up with the "01" to "12" month
        // list.
        val currentMonth = cal[Calendar.MONTH] + 1
        val currentDay = cal[Calendar.DAY_OF_MONTH]

        //年份
        val yearList = getYearList(currentYear)
        //月份
        val monthList = getMonthList()
        //日期
        val currentMouth = "${if (currentMonth < 10) "0" else ""}$currentMonth"
        // Day count for today's month, e.g. "05" gives 31 days, "02" in 2024 gives 29; used only
        // when no date was passed in.
        val dayList: ArrayList<String> = if (monthsBig.contains(currentMouth)) {
            getDayList(31)
        } else if (monthsLittle.contains(currentMouth)) {
            getDayList(30)
        } else {
            if (isLeapYear(currentYear)) getDayList(29) else getDayList(28)
        }

        if (date == "") {//默认日期
            //年份
            binding.wvYear.setData(yearList)
            var indexCurrentYear = -1
            for ((index, value) in yearList.withIndex()) {
                if (value == "$currentYear") {
                    indexCurrentYear = index
                    break
                }
            }
            // The current year is always the last entry of yearList, so this index is always
            // found.
            binding.wvYear.setDefault(indexCurrentYear)

            //月份
            binding.wvMonth.setData(monthList)
            binding.wvMonth.setDefault(monthList.indexOf(currentMouth))


            //日期
            var indexCurrentDay = -1
            val currentDays = "${if (currentDay < 10) "0" else ""}$currentDay"

            binding.wvDay.setData(dayList)
            for ((index, value) in dayList.withIndex()) {
                if (value == currentDays) {
                    indexCurrentDay = index
                    break
                }
            }
            // currentDay never exceeds the length of its own month's list, so the fallback to the
            // first day is not reached here.
            binding.wvDay.setDefault(if (indexCurrentDay == -1) 0 else indexCurrentDay)
        } else { //传进来的默认日期
            // The date must split into at least three dash-separated parts, as in "2024-05-01";
            // fewer parts makes these index lookups throw.
            val selectedDay = date.split("-")[2]//2024-05-01
            val selectedMonth = date.split("-")[1]
            val selectedYear = date.split("-")[0]

            var indexYear = -1
            for ((index, value) in yearList.withIndex()) {
                if (value == selectedYear) {
                    indexYear = index
                    break
                }
            }
            binding.wvYear.setData(yearList)
            // A year outside the two-year range falls back to the last entry, the current year.
            binding.wvYear.setDefault(if (indexYear == -1) yearList.size - 1 else indexYear)

            binding.wvMonth.setData(monthList)
            // An unknown month text selects January.
            binding.wvMonth.setDefault(
                if (monthList.indexOf(selectedMonth) == -1) 0 else monthList.indexOf(
                    selectedMonth
                )
            )

            val dayListV = if (monthsBig.contains(selectedMonth)) {
                getDayList(31)
            } else if (monthsLittle.contains(selectedMonth)) {
                getDayList(30)
            } else {
                // For February the day count depends on the year the wheel actually shows, which
                // may be the fallback year, so the year wheel must be set before this line.
                val year = binding.wvYear.selectedText
                if (isLeapYear(year.toInt())) getDayList(29) else getDayList(28)
            }
            binding.wvDay.setData(dayListV)
            var indexV = -1
            for ((index, value) in dayListV.withIndex()) {
                if (value == selectedDay) {
                    indexV = index
                    break
                }
            }
            // A day not present in the rebuilt list, such as "31" for a 30-day month, selects the
            // first day.
            binding.wvDay.setDefault(if (indexV == -1) 0 else indexV)
        }


        // Changing the year only matters when February is selected, because it switches between 28
        // and 29 days; other months keep their current day list and selection.
        binding.wvYear.setOnSelectListener(object : WheelView.OnSelectListener {
            override fun endSelect(index: Int, text: String) {
                Timber.e("选择年份---------${index}--------${text}")
                val year = binding.wvYear.selectedText
                if (isLeapYear(year.toInt())) {
                    val mouth = binding.wvMonth.selectedText
                    if (mouth == "02") {
                        binding.wvDay.setData(getDayList(29))
                        binding.wvDay.setDefault(0)
                    }
                } else {
                    val mouth = binding.wvMonth.selectedText
                    if (mouth == "02") {
                        binding.wvDay.setData(getDayList(28))
                        binding.wvDay.setDefault(0)
                    }
                }
            }

            override fun selecting(index: Int, text: String) {
            }
        })
        binding.wvMonth.setOnSelectListener(object : WheelView.OnSelectListener {
            // Any month change rebuilds the day list and resets the selection to the first day, so
            // a previously chosen day is not kept.
            override fun endSelect(index: Int, text: String) {
                Timber.e("选择月份---------${index}--------${text}")
                if (monthsBig.contains(text)) {
                    binding.wvDay.setData(getDayList(31))
                    binding.wvDay.setDefault(0)
                } else if (monthsLittle.contains(text)) {
                    binding.wvDay.setData(getDayList(30))
                    binding.wvDay.setDefault(0)
                } else {
                    val year = binding.wvYear.selectedText
                    if (isLeapYear(year.toInt())) {
                        binding.wvDay.setData(getDayList(29))
                        binding.wvDay.setDefault(0)
                    } else {
                        binding.wvDay.setData(getDayList(28))
                        binding.wvDay.setDefault(0)
                    }
                }
            }

            override fun selecting(index: Int, text: String) {

            }
        })
        binding.wvDay.setOnSelectListener(object : WheelView.OnSelectListener {
            override fun endSelect(index: Int, text: String) {
                Timber.e("选择日期---------${index}--------${text}")
            }

            override fun selecting(index: Int, text: String) {
            }
        })

    }

    private fun setupClick() {
        binding.btnCancel.click {
            dismiss()
        }
    }

    /**
     * The confirm button reports the three wheel texts joined with dashes, e.g. "2024-05-01", and
     * then closes the dialog; the return value allows chaining after construction.
     */
    fun setAcionRes(onAction: (String) -> Unit = {}): AlbumSelectedDateDialog {
        binding.btnConfirm.click {
            val content =
                "${binding.wvYear.selectedText}-${binding.wvMonth.selectedText}-${binding.wvDay.selectedText}"
            onAction.invoke(content)
            dismiss()
        }
        return this
    }

    /**
     * Unlike the other overload, this one does not dismiss; it hands the dialog to the callback so
     * the caller decides when to close it.
     */
    fun setAcionRes(onAction: (String, AlbumSelectedDateDialog) -> Unit): AlbumSelectedDateDialog {
        binding.btnConfirm.click {
            val content =
                "${binding.wvYear.selectedText}-${binding.wvMonth.selectedText}-${binding.wvDay.selectedText}"
            onAction.invoke(content, this)
        }
        return this
    }

    // 判断是否为闰年
    fun isLeapYear(year: Int): Boolean {
        // Worked examples: 2024 returns true and 2023 returns false.
        return year % 4 == 0 && year % 400 != 0 || year % 400 == 0
    }

}
