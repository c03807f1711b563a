/*
 * Fetches the full-size original of an album picture from a camera over a P2P session and writes
 * it to a local file, showing its progress in this dialog. The get button either sends a free user
 * with no allowance left to a subscribe page, or obtains a session (an existing one or a new
 * connection made on an IO coroutine) and sends a 34-byte request with command byte 6. The
 * device's reply comes in through the ReadControlDataEvent subscription, which starts an
 * SFTransmitFileThread. That thread's callback updates the progress bar and passes each chunk to
 * saveFile. currentStatus is state shared by the click handler and the bus observers; network,
 * device-status and foreground/background events abort a running transfer, and onDismiss releases
 * everything.
 */
package com.jalvotec.camera.modules.album.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.p2p.SFLiveCallback
import com.p2p.SFP2PSDK
import com.p2p.SFTransmitFileThread
import com.p2p.model.OriginalData
import com.p2p.model.PPCSModel
import com.jalvotec.camera.modules.album.api.AlbumService
import com.jalvotec.camera.modules.album.data.ImageResponseUtils
import com.jalvotec.camera.modules.album.data.PictureDetail
import com.jalvotec.camera.modules.album.databinding.DialogGetOriginalFileBinding
import com.jalvotec.camera.modules.album.event.UpdateOriginalStatusEvent
import com.jalvotec.commonres.R
import com.jalvotec.commonsdk.Env
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.data.GlobalDeviceInfo
import com.jalvotec.commonsdk.data.ImageInfo
import com.jalvotec.commonsdk.event.NewFrontBackgroundSwitchEvent
import com.jalvotec.commonsdk.event.ReadControlDataEvent
import com.jalvotec.commonsdk.event.RefreshHibirdCameraEvent
import com.jalvotec.commonsdk.event.RefreshHibirdCameraNetworkEvent
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.load
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.FileUtilsAndroid29
import com.jalvotec.commonsdk.util.SFByteUtils
import ezy.arch.router.Router
import ezy.handy.extension.runOnUiThread
import ezy.ui.dialog.CustomDialog
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * data supplies fileName, fileType, fileUrl and id, and deviceData supplies did and syP2p.
 * onAction runs only after a transfer completes, just before the dialog dismisses itself.
 */
class GetOriginalFileDialog(
    context: Context,
    val data: PictureDetail,
    val deviceData: GlobalDeviceInfo,
    val onAction: () -> Unit = {},
) : CustomDialog(context), DialogInterface.OnDismissListener {
    //1:连接中 2:连接失败 3:已连接 4:传输中 5:无原始文件 6:传输失败
    var currentStatus = 0

    // Opened only for frame 0. It is closed when the last chunk is written or by stopTransfer, so
    // every path that ends a transfer releases it.
    private var fileOut: FileOutputStream? = null

    // Set by transmitFile and cleared on completion or by stopTransfer. saveFile's error handling
    // acts only while it is set.
    private var videoLiveThread: SFTransmitFileThread? = null

    // Filled in by the get button from getPPCSModel or connect. sendGetHdRequest and transmitFile
    // dereference it with !!, so they must run only after a session has been obtained.
    public var ppcsModel: PPCSModel? = null
    // Inflated without a parent; init hands its root to setView.
    val binding: DialogGetOriginalFileBinding =
        DataBindingUtil.inflate(layoutInflater, com.jalvotec.camera.modules.album.R.layout.dialog_get_original_file, null, false)
    // Running total of received bytes, reset to 0 by transmitFile. It drives the percentage, and
    // the last chunk is recognised only when it equals info.fileSize exactly.
    var readDataSize: Long = 0L
    // Not filtered by device. Only replies with command byte 6 and a body are handled. A first
    // body byte of 0 means the body is parsed as an ImageInfo and the transfer starts with
    // progress reset; a null parse changes nothing. Any other first byte shows the no-original
    // panel with status 5.
    private val disposableHandle: DisposableHandle = LiveBus.with(ReadControlDataEvent::class.java).observeDisposable {
        val data = OriginalData(it.data)
        if (data.bodyBytes != null && data.cmdByte == 6.toByte()) {
            Timber.e("WFPPCS----文件传输指令data:" + SFByteUtils.toHexStringForLog(it.data))
            if (SFByteUtils.byteToInt(data.bodyBytes!![0]) == 0) {
                val imageResponseData = ImageResponseUtils.parseImageInfo(data.bodyBytes)
                Timber.e("WFPPCS---获取高清文件返回==>" + Gson().toJson(imageResponseData))
                if (imageResponseData != null) {
                    currentStatus = 4
                    binding.llGetFirst.visibility = View.GONE
                    binding.llGetFail.visibility = View.GONE
                    binding.llTransmiting.visibility = View.VISIBLE
                    binding.tvProgress.text = "0%"
                    binding.progressbar.progress = 0
                    transmitFile(imageResponseData)
                }
            } else {
                currentStatus = 5
                binding.llGetFirst.visibility = View.GONE
                binding.llGetFail.visibility = View.VISIBLE
                binding.llTransmiting.visibility = View.GONE
                binding.tvTitle.text = context.resources?.getString(R.string.hibird_cant_get_original)
                binding.tvFailReason.text = context.resources?.getString(R.string.hibird_no_original_file)
                binding.btnCancel.text = context.resources?.getString(R.string.public_ok)
            }
        }
    }
    // Compares this device's did as a string and acts on status -13 whatever currentStatus is: it
    // stops the thread, closes the stream, shows the failure panel and deletes the partial file.
    private val networkHandle: DisposableHandle = LiveBus.with(RefreshHibirdCameraNetworkEvent::class.java).observeDisposable {
        if (it.deviceId == deviceData.did.toString() && it.status == -13) {
            Timber.e("传输失败----------networkHandle")
            stopTransfer()
            showTransferFailed()
            FileUtilsAndroid29.deleteOriginalFile(data.fileName)
        }
    }

    // Same teardown as networkHandle, but it compares did directly and acts on event type 2 or -2.
    private val deviceStatusHandle: DisposableHandle =
        LiveBus.with(RefreshHibirdCameraEvent::class.java).observeDisposable {
            if (it.model.did == deviceData.did && (it.type == 2 || it.type == -2)) {
                Timber.e("传输失败----------deviceStatusHandle")
                stopTransfer()
                showTransferFailed()
                FileUtilsAndroid29.deleteOriginalFile(data.fileName)
            }
        }
    private val fbSwitchHandle: DisposableHandle =
        LiveBus.with(NewFrontBackgroundSwitchEvent::class.java).observeDisposable {
            // Not filtered by device: a type 2 switch fails only a running transfer (status 4).
            if (it.type == 2 && currentStatus == 4) {
                Timber.e("传输失败----------fbSwitchHandle")
                stopTransfer()
                showTransferFailed()
                FileUtilsAndroid29.deleteOriginalFile(data.fileName)
            }
        }

    // The binding and the four bus subscriptions are property initializers, so they exist before
    // this block runs. Because the dialog cannot be cancelled by touch or back, it closes only
    // through dismiss, which makes onDismiss the single cleanup point.
    init {
        val root = binding.root
        setView(root)
        setupClick()
        setupView()
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    /**
     * 扣费
     */
    private fun deductGetHdFileCount(imageId: Int) {
        // Called once per completed transfer with the picture id. Only a successful result routes
        // to the subscribe-info page; a failure does nothing visible.
        API.get(null, AlbumService::class.java).deductGetHdFileCount(imageId).asResult {
            if (it.isSuccess) {
                val call = Router.of("get/subscribe/info")
                call.go(context)
            }
        }
    }

    // Frame 0 deletes any existing file and opens a new stream, so the append mode never adds to
    // an older copy. Later frames write to that same stream. If frame 0 never arrives, fileOut
    // stays null and later writes are skipped. An exception during a transfer stops the thread,
    // closes the stream, deletes the partial file and shows the failure panel (status 6).
    private fun saveFile(videoData: ByteArray, frameIndex: Int, isEnd: Boolean) {
        try {
            if (frameIndex == 0) {
                val file = File(FileUtilsAndroid29.hibirdFilePath, data.fileName)
                // 检查父目录是否存在，不存在则创建它
                val parentDir = file.parentFile
                if (parentDir != null && !parentDir.exists()) {
                    val isDirCreated = parentDir.mkdirs()
                    Timber.e("文件传输--创建文件夹成功---${isDirCreated}")
                }
                // 判断文件是否已存在，如果存在则删除它
                if (file.exists()) {
                    val isDeleted = file.delete()
                    Timber.e("文件传输--文件已存在需要删除---${isDeleted}---${file}")
                }
                // 使用 FileOutputStream 创建文件并写入数据
                fileOut = FileOutputStream(file, true)
                fileOut?.write(videoData)
            } else {
                // 后续帧直接写入文件
                fileOut?.write(videoData)
                // Example: for a fileSize of 1000 that arrives as chunks of 600 and 400, the
                // running total reaches 1000 on frame 1, so isEnd is true only there.
                if (isEnd) {
                    Timber.e("文件传输已完成----------------")
                    // 关闭文件输出流
                    fileOut?.close()
                    // 停止传输线程
                    videoLiveThread?.pause()
                    videoLiveThread = null
                    // 扣费
                    deductGetHdFileCount(data.id.toInt())
                    // 发送事件通知
                    LiveBus.with(UpdateOriginalStatusEvent::class.java)
                        .postValue(UpdateOriginalStatusEvent(data))
                    // 保存文件到公共目录
                    if (binding.btnSaveLocal.isSelected) {
                        // Copies the file only while btnSaveLocal is selected. It starts selected
                        // in setupView and the user can toggle it.
                        FileUtilsAndroid29.saveFile2Public(
                            File(
                                FileUtilsAndroid29.hibirdFilePath,
                                data.fileName
                            )
                        )
                    }
                    // 执行额外操作
                    onAction.invoke()
                    // 关闭对话框
                    dismiss()
                }
            }
        } catch (e: Exception) {
            // 捕获并打印异常
            e.printStackTrace()
            // When the thread is already null, for example after stopTransfer, the exception is
            // only printed.
            if (videoLiveThread != null) {
                stopTransfer()
                FileUtilsAndroid29.deleteOriginalFile(data.fileName)
                // saveFile runs on the transfer callback's thread, so the panel is switched on the
                // UI thread.
                context.runOnUiThread { showTransferFailed() }
            }
        }
    }

    // Can be called from the click handler or from the connect coroutine. For that reason the
    // write goes to an IO coroutine of the foreground activity, and the title is changed on the UI
    // thread.
    internal fun sendGetHdRequest() {
        //所有参数字节
        val bytes = ByteArray(34)
        bytes.fill(0)

        //文件名称字节
        val bFileName = data.fileName.toByteArray()
        // Name bytes fill from offset 0 with zero padding after them. A name longer than 34 bytes
        // makes arraycopy throw, and byte 33 is always overwritten by the type.
        System.arraycopy(bFileName, 0, bytes, 0, bFileName.size)

        //文件类型
        val bFileType = SFByteUtils.intToByteNew(data.fileType + 1)
        // Byte 33 carries fileType + 1.
        bytes[33] = bFileType
        (Env.foregroundActivity as FragmentActivity).lifecycleScope.launch(Dispatchers.IO) {
            Timber.e("文件传输--当前文件的名称------>" + SFByteUtils.toHexStringForLog(bytes))
            SFP2PSDK.writeDataFinal(ppcsModel!!, 6.toByte(), bytes)
        }
        context.runOnUiThread {
            binding.tvTitle.text =
                context.resources?.getString(R.string.hibird_video_has_original)?.replace(
                    "xxx", when (data.fileType) {
                        13 -> "2K"
                        15 -> "4K"
                        19 -> "16M"
                        21 -> "32M"
                        else -> ""
                    }
                )
        }
    }

    private fun setupClick() {
        binding.btnGetHd.click {
            //免费计划并且权益为0
            if (UserData.subscribeInfo.value != null && (UserData.subscribeInfo.value!!.planLevel == 0 && UserData.subscribeInfo.value!!.vipinfo.getHdFile == 0)) {
                val call = Router.of("handle/flipup/subscribe").extras(bundleOf("source" to 2))
                call.go(it.context)
            } else {
                ppcsModel = SFP2PSDK.getPPCSModel(deviceData.syP2p)
                // A session already exists, so the request is sent at once with status 3.
                if (ppcsModel?.mSessionModel != null) {
                    currentStatus = 3
                    Timber.e("文件传输--当前设备已连接----")
                    sendGetHdRequest()
                } else {
                    currentStatus = 1
                    Timber.e("文件传输--当前设备未连接----开始连接----")
                    binding.llGetFirst.visibility = View.GONE
                    binding.llGetFail.visibility = View.VISIBLE
                    binding.tvFailReason.text = context.resources?.getString(R.string.hibird_transmission_after_connected)
                    binding.btnCancel.text = context.resources?.getString(R.string.public_cancel)

                    (Env.foregroundActivity as FragmentActivity).lifecycleScope.launch(Dispatchers.IO) {
                        ppcsModel = SFP2PSDK.connect(deviceData.syP2p!!, 2, 10)
                        if (ppcsModel?.mSessionModel != null) {
                            currentStatus = 3
                            sendGetHdRequest()
                        } else {
                            // Blocks the IO coroutine until the views are changed on the main
                            // context. If a transfer failure already set status 6, its texts are
                            // kept, but status becomes 2 either way.
                            runBlocking(MainScope().coroutineContext) {
                                //传输中断回调失败
                                if (currentStatus != 6) {
                                    Timber.e("传输失败---------文件传输--连接失败----")
                                    binding.tvFailReason.text = context.resources?.getString(R.string.hibird_transmission_offline_desc)
                                    binding.btnCancel.text = context.resources?.getString(R.string.public_ok)
                                }
                                currentStatus = 2
                            }
                        }
                    }
                }
            }
        }
        binding.btnCancelGet.click {
            dismiss()
        }
        binding.btnSaveLocal.click {
            it.isSelected = !it.isSelected
        }
        binding.btnCancel.click {
            dismiss()
        }
        // The only button that also closes the P2P connection. It deletes the partial file before
        // dismissing.
        binding.btnCancelTransmit.click {
            stopTransfer()
            FileUtilsAndroid29.deleteOriginalFile(data.fileName)
            SFP2PSDK.closeConnect(ppcsModel)
            dismiss()
        }
    }

    // Example for the title: with a free plan where vipinfo.getHdFile is 3 and
    // defaultInfo.getHdFile is 5, free_plan_download gets xxx=3 and yyy=5. When vipinfo is 0,
    // monthly_download_left gets only yyy=5. A paid plan or a null subscribeInfo shows the
    // resolution title.
    private fun setupView() {
        setOnDismissListener(this)
        setDimAmount(0.5f)
        binding.btnSaveLocal.setSelected(true)
        binding.ivSquare.load(data.fileUrl)
        binding.btnGetHd.text = if (UserData.subscribeInfo.value != null && (UserData.subscribeInfo.value!!.planLevel == 0 && UserData.subscribeInfo.value!!.vipinfo.getHdFile == 0)) {
            context.resources?.getString(R.string.upgrade_more_download)
        } else {
            context.resources?.getString(R.string.hibird_video_get_original)?.replace("xxx", when (data.fileType) {
                13 -> "2K"
                15 -> "4K"
                19 -> "16M"
                21 -> "32M"
                else -> ""
            })
        }
        binding.tvTitle.text = if (UserData.subscribeInfo.value != null) {
            if (UserData.subscribeInfo.value!!.planLevel != 0) {
                context.resources?.getString(R.string.hibird_video_has_original)?.replace("xxx", when (data.fileType) {
                    13 -> "2K"
                    15 -> "4K"
                    19 -> "16M"
                    21 -> "32M"
                    else -> ""
                })
            } else if (UserData.subscribeInfo.value!!.vipinfo.getHdFile == 0) {
                //免费计划，并且权益对象为0
                context.resources?.getString(R.string.monthly_download_left)?.replace("yyy", UserData.subscribeInfo.value!!.defaultInfo.getHdFile.toString())
            } else {
                context.resources?.getString(R.string.free_plan_download)?.replace("xxx", UserData.subscribeInfo.value!!.vipinfo.getHdFile.toString())?.replace("yyy", UserData.subscribeInfo.value!!.defaultInfo.getHdFile.toString())
            }
        } else {
            context.resources?.getString(R.string.hibird_video_has_original)?.replace("xxx", when (data.fileType) {
                13 -> "2K"
                15 -> "4K"
                19 -> "16M"
                21 -> "32M"
                else -> ""
            })
        }
    }

    // Example: with fileSize 2000, a total of 500 bytes gives 25.0 and shows 25%; values are
    // clamped to 0..100. runBlocking holds the callback thread until the views are updated, so
    // progress is shown before the chunk is saved. At 100 the main thread pauses for 100 ms first.
    private fun transmitFile(info: ImageInfo) {
        readDataSize = 0L
        videoLiveThread = SFTransmitFileThread()
        videoLiveThread?.setPPCSModel(ppcsModel!!)
        // The callback is set before the thread starts: chunks already waiting on the channel were
        // read and dropped while it was still unset.
        videoLiveThread?.setCallback(object : SFLiveCallback {
            override fun onNextLength(size: Int) {
            }

            override fun onCallback(videoData: ByteArray, frameIndex: Int) {
                readDataSize += videoData.size
                Timber.e("文件传输--原始视频数据----" + frameIndex + "----" + readDataSize + "--->" + info.fileSize)
                runBlocking(MainScope().coroutineContext) {
                    val result = readDataSize.toFloat() / info.fileSize * 100
                    if (result > 100) {
                        binding.tvProgress.text = "100%"
                        binding.progressbar.progress = 100
                    } else if (result < 0) {
                        binding.tvProgress.text = "0%"
                        binding.progressbar.progress = 0
                    } else {
                        binding.tvProgress.text = result.toInt().toString() + "%"
                        binding.progressbar.progress = result.toInt()
                    }
                    if (result.toInt() == 100) {
                        Thread.sleep(100)
                    }
                }
                saveFile(videoData, frameIndex, readDataSize == info.fileSize.toLong())
            }
        })
        // Needs a live session, because both ppcsModel and mSessionModel are dereferenced with !!.
        videoLiveThread?.startLive(ppcsModel!!.did, ppcsModel!!.mSessionModel!!.session, info.fileSize)
    }

    /** Stops the transfer thread and closes the file stream. */
    private fun stopTransfer() {
        videoLiveThread?.pause()
        videoLiveThread = null
        runCatching { fileOut?.close() }
    }

    /** The failure panel of a transfer (status 6). */
    private fun showTransferFailed() {
        // Other handlers check status 6: the connect-failure branch keeps these texts when it sees
        // it.
        currentStatus = 6
        binding.llGetFirst.visibility = View.GONE
        binding.llGetFail.visibility = View.VISIBLE
        binding.llTransmiting.visibility = View.GONE
        binding.tvTitle.text = context.resources?.getString(R.string.hibird_transmission_failed)
        binding.tvFailReason.text = context.resources?.getString(R.string.hibird_transmission_failed_desc)
        binding.btnCancel.text = context.resources?.getString(R.string.public_ok)
    }

    // The bus subscriptions, the transfer thread and the file stream are released here.
    override fun onDismiss(dialog: DialogInterface?) {
        // Also runs after a completed transfer. The thread is then already null, and the second
        // close is wrapped in runCatching.
        stopTransfer()
        disposableHandle.dispose()
        networkHandle.dispose()
        deviceStatusHandle.dispose()
        fbSwitchHandle.dispose()
    }
}
