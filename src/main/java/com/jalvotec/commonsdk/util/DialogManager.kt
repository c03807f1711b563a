package com.jalvotec.commonsdk.util

import android.app.Dialog
import com.blankj.utilcode.util.ActivityUtils
import ezy.handy.preference.PreferenceBoolean

class DialogManager private constructor() {
    val dialogQueue: DialogQueue by lazy {
        DialogQueue()
    }


    private var curDialog: Dialog? = null
    private var isShowGuide by PreferenceBoolean()

    /**
     * 添加多个弹框
     * @param list
     */
    fun addDialog(list: List<Dialog>) {

        for (dialog in list) {
            dialogQueue.offer(dialog)
        }

    }

    /**
     * 添加单个弹框
     * @param dialog
     */
    fun addDialog(dialog: Dialog) {
        dialogQueue.offer(dialog)
    }


    /**
     * 显示弹框
     */
    fun show() {
        // Only one dialog is shown at a time. Its dismiss listener clears curDialog and calls
        // show() again, so queued dialogs appear in the order they were added. When the queue is
        // empty, poll gives null and nothing is shown. A dialog whose screen has finished is let go,
        // as it can no longer show or be dismissed.
        if (curDialog != null && !ActivityUtils.isActivityAlive(curDialog!!.context)) curDialog = null
        if (curDialog == null) {
            curDialog = dialogQueue.poll()
            while (curDialog != null && !ActivityUtils.isActivityAlive(curDialog!!.context)) curDialog = dialogQueue.poll()
            // This replaces any dismiss listener the dialog already had.
            curDialog?.setOnDismissListener {
                curDialog = null
                show()
            }
            curDialog?.show()
        } else {

            curDialog?.show()
        }
    }

    companion object {
        fun getInstance(): DialogManager {
            return Holder.instance
        }

        @get:JvmName("instance")
        val instance: DialogManager
            get() = Holder.instance
    }

    object Holder {
        val instance: DialogManager by lazy {
            DialogManager()
        }
    }
}
