/*
 * Download progress dialog that first moves the bar through simulated steps and then shows real
 * values. startMockProgress runs a main-thread coroutine, stopMockProgress sets the flag that loop
 * checks, updateProgress writes real values, and dismiss cancels the coroutine.
 */
package com.jalvotec.camera.modules.album.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.album.R
import com.jalvotec.camera.modules.album.databinding.DialogDownloadProgressBinding
import com.jalvotec.commonsdk.extenstion.click
import ezy.ui.dialog.CustomDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

class DownloadProgressDialog(context: Context) : CustomDialog(context) {


    private val binding =
            DataBindingUtil.inflate<DialogDownloadProgressBinding>(layoutInflater, R.layout.dialog_download_progress, null, false)
    private var isStopMock = false // 是否停止模拟进度

    private var job: Job? = null

    init {

        setView(binding.root)
        setupClick()
        setupView()
    }

    override fun dismiss() {
        super.dismiss()
        // Cancelling here stops the simulated loop from writing to the bar after the dialog
        // closes, including when the cancel button closes it.
        job?.cancel()
    }

    private fun setupClick() {
        binding.btnCancel.click() {
            dismiss()
        }

    }

    private fun setupView() {
        setDimAmount(0.5f)
    }




    /**
     * 开始模拟进度
     * 90%的进度用来模拟 100%用来真实数据[updateProgress]
     */
    fun startMockProgress() {
                job = GlobalScope.launch(Dispatchers.Main) {
                var count = 0
                // The stop check runs after each wait of 200 to 799 ms. The loop writes 0 through
                // 90, and after writing 90 count becomes 91, so it ends. Only the bar moves here,
                // not tvProgress.
                do {
                    binding.progress.progress = count++
                    delay(Random.nextLong(200,800)) // 模拟耗时操作
                } while(!isStopMock && count<=90)
        }
    }

    /**
     * 停止模拟进度
     */
    fun stopMockProgress() {
        isStopMock = true
    }

    /**
     * 下载进度更新
     * @param progress Int 0-100间的下载进度
     */
    fun updateProgress(progress: Int) {
        // Posting to the view lets callers use this from a background thread. For example, 45 sets
        // the bar to 45 and the label to "45%".
        binding.root.post {
            binding.progress.progress = progress
            binding.tvProgress.text = "$progress%"
        }
    }
}
