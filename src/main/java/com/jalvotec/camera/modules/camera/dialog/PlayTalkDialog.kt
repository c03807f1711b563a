/*
 * Shows a bottom dialog that drives a camera device over P2P: playing an alert or bird sound,
 * switching a light, and hold-to-talk voice messages. Taps are turned into onAction calls with a
 * type (1 alert, 2 bird, 3 light) and a data byte (1 start or on, 0 stop or off). Talk audio goes
 * out through onTalk with a 7-byte header. Two LiveBus observers keep the play flags and the
 * online or offline look in step with the device. An alpha of 0.3 on a control marks the device
 * offline, and a non-null timer marks a recording in progress; the handlers check both before
 * acting.
 */
package com.jalvotec.camera.modules.camera.dialog

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.PermissionUtils
import com.p2p.SFP2PSDK
import com.p2p.model.OriginalData
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.data.CameraItem
import com.jalvotec.camera.modules.camera.databinding.DialogPlayTalkBinding
import com.jalvotec.commonres.dialog.OpenPermissionDialog
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.event.ReadControlDataEvent
import com.jalvotec.commonsdk.event.RefreshHibirdCameraEvent
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.live.AudioRecorder
import com.jalvotec.commonsdk.util.FileUtilsAndroid29
import com.jalvotec.commonsdk.util.SFByteUtils
import ezy.handy.extension.runOnUiThread
import ezy.ui.dialog.BottomDialog
import java.util.Arrays
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.launch
import timber.log.Timber
import com.jalvotec.commonres.R as CommonR

/**@Description:播放和对讲的弹窗
 * */
class PlayTalkDialog(
    context: Context,
    val cameraItem: CameraItem,
    val deviceType: String,
    val deviceStatus: Int,
    val onAction:(type: Int,data:Byte)->Unit,
    val onTalk:(isStartTalk:Boolean,header:ByteArray,data:ByteArray?)->Unit
) : BottomDialog(context),DialogInterface.OnDismissListener {
    /**
     * A new recorder is created on each press that starts recording; stopRecord stops it and reads
     * the file back from the same path.
     */
    private var audioRecord :AudioRecorder?= null
    private lateinit var binding: DialogPlayTalkBinding
    private var lightStatus = 0//0关闭 1开启
    /**
     * The alert, bird and talk flags are set only from device replies and from the click handlers
     * below; the talk flag is only read when starting a sound.
     */
    private var playAlertStatus = 0//0停止播放 1播放
    private var playBirdStatus = 0//0停止播放 1播放
    private var playTalkStatus = 0//0停止播放 1播放
    /**
     * Non-null exactly while a hold-to-talk recording runs. It blocks sound playback, and it gates
     * the stop done by ACTION_UP, ACTION_CANCEL and dismiss.
     */
    private var timer: Timer? = null
    /**
     * Seconds left in the 60-second talk limit; it is shown as 00:SS while recording.
     */
    private var remainingTime = 60
    /**
     * Shared by the alert and bird buttons, so a tap on either blocks both for 3 seconds.
     */
    private var clickTime = 0L//上次点击的时间
    /**
     * Registered when the dialog is built and disposed in onDismiss, so replies stop reaching a
     * dismissed dialog.
     */
    private val disposableHandle: DisposableHandle =
        LiveBus.with(ReadControlDataEvent::class.java).observeDisposable(object : Observer<Any?> {
            override fun onChanged(o: Any?) {
                val controlData = o as ReadControlDataEvent
                val mOriginalData = OriginalData(controlData.data)
                mOriginalData.bodyBytes?.run {
                    // The command byte picks which flag to update; the new status is always the
                    // second body byte (index 1).
                    when (mOriginalData.cmdByte.toInt()) {
                        //播放声音
                        55 -> {
                            playAlertStatus = this[1].toInt()
                            // The stop-playing bar is shown while either the alert or the bird
                            // sound plays.
                            binding.slPlaying.visibility = if(playAlertStatus==1||playBirdStatus==1) View.VISIBLE else View.GONE
                        }
                        //播放鸟叫
                        56 -> {
                            playBirdStatus = this[1].toInt()
                            binding.slPlaying.visibility = if(playAlertStatus==1||playBirdStatus==1) View.VISIBLE else View.GONE
                        }
                        //播放对讲
                        59 -> {
                            playTalkStatus = this[1].toInt()
                        }
                    }
                }
            }
        })

    /**
     * Follows the connection state of this dialog's camera and is disposed in onDismiss.
     */
    private val statusDisposableHandle: DisposableHandle =
        LiveBus.with(RefreshHibirdCameraEvent::class.java).observeDisposable(object : Observer<Any?> {
            override fun onChanged(o: Any?) {
                val controlData = o as RefreshHibirdCameraEvent
                // The event's did is compared as a string with cameraItem.deviceId, so events for
                // other cameras are ignored.
                if(cameraItem.deviceId==(controlData.model.did).toString()){
                    // Type 1 means online; any other type dims the controls to the 0.3 offline
                    // marker and starts a reconnect.
                    if(controlData.type==1){
                        binding.tvWaitConnected.visibility = View.GONE
                        binding.slPlayAlert.alpha = 1f
                        binding.slPlayBird.alpha = 1f
                        binding.slHoldTalk.alpha = 1f
                        binding.slLightOn.alpha = 1f
                    }else{
                        binding.tvWaitConnected.visibility = View.VISIBLE
                        binding.slPlayAlert.alpha = 0.3f
                        binding.slPlayBird.alpha = 0.3f
                        binding.slHoldTalk.alpha = 0.3f
                        binding.slLightOn.alpha = 0.3f
                        binding.slPlaying.visibility = View.GONE
                        //重新连接设备
                        CoroutineScope(Dispatchers.IO).launch {
                            cameraItem.syP2p?.let { SFP2PSDK.connect(it, 2, 10) }
                        }
                    }
                }
            }
        })

    /**
     * The layout must be inflated first, because setupClick and setupView both reach into binding.
     */
    init {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_play_talk,null,false)
        setView(binding.root)
        setupClick()
        setupView()
        remainingTime = 60
    }
    /**
     * Only switches the light button's label, icon and text color; the command itself is sent by
     * the caller.
     */
    private fun setLightOnState(status:Int){
        if(status==1){
            binding.tvLightOn.text = context.getString(CommonR.string.nidcam_light_on)
            binding.ivLightOn.setImageResource(CommonR.drawable.xxhdpi_camera_icon_led_sel)
            binding.tvLightOn.setTextColor(context.resources.getColor(CommonR.color.text_color_five))
        }else{
            binding.tvLightOn.text = context.getString(CommonR.string.nidcam_light_off)
            binding.ivLightOn.setImageResource(CommonR.drawable.xxhdpi_camera_icon_led_nor)
            binding.tvLightOn.setTextColor(context.resources.getColor(CommonR.color.text_color_one))
        }
    }
    private fun setupClick() {
        //点击停止播放声音
        binding.slPlaying.click {
            // If both flags are 1, only the alert stop is sent; the bar is hidden either way.
            if(playAlertStatus==1){
                onAction.invoke(1,0.toByte())
            }else if(playBirdStatus==1){
                onAction.invoke(2,0.toByte())
            }
            it.visibility = View.GONE
        }
        //点击返回
        binding.btnBack.click {
            dismiss()
        }
        //点击播放警报
        binding.slPlayAlert.click{
            //防止快速点击 3s之内不能点
            if(System.currentTimeMillis()-clickTime<3000){
                return@click
            }
            clickTime = System.currentTimeMillis()
            //设备离线就不能点击
            if(it.alpha==0.3f){
                return@click
            }
            // No sound may start while a talk recording is in progress.
            if(timer!=null){
                return@click
            }
            // Tapping again while the alert plays sends nothing; stopping goes through the
            // stop-playing bar.
            if(playAlertStatus!=1){
                // Only the local bird flag is cleared; no bird stop command is sent before the
                // alert starts.
                if(playBirdStatus==1){
                    //停止播放鸟叫
                    playBirdStatus = 0
                }
                if(playTalkStatus==1){
                    //停止播放对讲
                    val playTalkHeader = ByteArray(7)
                    Arrays.fill(playTalkHeader, 0.toByte());
                    playTalkHeader[0] = 0
                    playTalkHeader[1] = 0
                    playTalkHeader[2] = 0
                    val lengthBytes = SFByteUtils.intToByte(0)
                    System.arraycopy(lengthBytes, 0, playTalkHeader, 3, lengthBytes.size)
                    onTalk.invoke(false,playTalkHeader,null)
                }
                // Type 1 with data 1 starts the alert.
                onAction.invoke(1,1)
            }
        }

        //点击播放鸟音
        binding.slPlayBird.click{
            //防止快速点击 3s之内不能点
            if(System.currentTimeMillis()-clickTime<3000){
                return@click
            }
            clickTime = System.currentTimeMillis()
            //设备离线就不能点击
            if(it.alpha==0.3f){
                return@click
            }
            if(timer!=null){
                return@click
            }
            if(playBirdStatus!=1){
                if(playAlertStatus==1){
                    //停止播放警报
                    playAlertStatus = 0
                }
                if(playTalkStatus==1){
                    //停止播放对讲
                    val playTalkHeader = ByteArray(7)
                    Arrays.fill(playTalkHeader, 0.toByte());
                    playTalkHeader[0] = 0
                    playTalkHeader[1] = 0
                    playTalkHeader[2] = 0
                    val lengthBytes = SFByteUtils.intToByte(0)
                    System.arraycopy(lengthBytes, 0, playTalkHeader, 3, lengthBytes.size)
                    onTalk.invoke(false,playTalkHeader,null)
                }
                onAction.invoke(2,1)
            }
        }
        //点击控制灯
        binding.slLightOn.click{
            if(it.alpha==0.3f){
                return@click
            }
            // The toggle is updated as soon as the command is sent. lightStatus starts at 0 and no
            // device reply changes it.
            if(lightStatus==0){
                //打开灯
                onAction.invoke(3,1)
                lightStatus = 1
                setLightOnState(1)
            }else{
                //关闭灯
                onAction.invoke(3,0)
                lightStatus = 0
                setLightOnState(0)
            }
        }
        // Returning true consumes every event, so this view keeps receiving the matching UP and
        // CANCEL after DOWN.
        binding.slHoldTalk.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                 // Only reacts at full alpha, so nothing happens on a dimmed, offline button.
                 if(binding.slHoldTalk.alpha==1f){
                     //先停止当前所有音频的播放
                     if(binding.slPlaying.visibility==View.VISIBLE){
                         // performClick goes through the bar's click handler, which sends the stop
                         // for the playing sound before recording starts.
                         binding.slPlaying.performClick()
                     }

                     if(PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)){
                         startRecord()
                     }else{
                         // The grant callback does not start recording, so after granting, the
                         // user has to press again to talk.
                         PermissionUtils.permission(Manifest.permission.RECORD_AUDIO).callback(object : PermissionUtils.FullCallback{
                             override fun onGranted(granted: MutableList<String>) {

                             }

                             override fun onDenied(deniedForever: List<String>, denied: List<String>) {
                                 Timber.e("已经拒绝了，暂未开启----------------")
                                 val context = binding.root.context
                                 OpenPermissionDialog(context, 2).setAcionRes {  }.show()
                             }
                         }).request()
                         Timber.e("hold to talk 按下了________________")
                     }
                 }
                }
                MotionEvent.ACTION_UP -> {
                    // After the 60-second limit has already stopped the recording, the timer is
                    // null and releasing does nothing.
                    if (timer != null) {
                        cancelTimedown()
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    // A cancelled hold stops recording and sends nothing.
                    if (timer != null) {
                        timer?.cancel()
                        timer = null
                        audioRecord?.stopRecording()
                        binding.ivTalk.visibility = View.VISIBLE
                        binding.lavTalk.visibility = View.GONE
                        binding.slSaying.visibility = View.GONE
                    }
                }
            }
            true
        }
    }

    /**
     * Sets the first online or offline look from deviceStatus, where 1 means online, before any
     * status event arrives.
     */
    private fun setupView() {
        setOnDismissListener(this@PlayTalkDialog)
        setDimAmount(0.5f)
        binding.tvWaitConnected.visibility = if (deviceStatus==1) View.GONE else View.VISIBLE
        binding.slPlayAlert.alpha = if (deviceStatus==1) 1f else 0.3f
        binding.slPlayBird.alpha = if (deviceStatus==1) 1f else 0.3f
        binding.slHoldTalk.alpha = if (deviceStatus==1) 1f else 0.3f
        binding.slLightOn.alpha = if (deviceStatus==1) 1f else 0.3f
        binding.tvWaitConnected.text = context.resources.getString(CommonR.string.hang_tight_connect)
        // INVISIBLE hides the light button for K6 while keeping its space in the layout.
        binding.slLightOn.visibility = if(deviceType=="K6") View.INVISIBLE else View.VISIBLE
        //连接设备
        if(!cameraItem.checkData){
            CoroutineScope(Dispatchers.IO).launch {
                cameraItem.syP2p?.let { SFP2PSDK.connect(it, 2, 10) }
            }
        }
    }
    /**
     * The timer starts before the recorder, so timer is already non-null by the time any release
     * is handled.
     */
    private fun startRecord(){
        startTimeCount()
         audioRecord = AudioRecorder(FileUtilsAndroid29.hibirdTalkRecordPath+"talk.aac")
        audioRecord?.startRecording()
       binding.ivTalk.visibility = View.GONE
       binding.lavTalk.visibility = View.VISIBLE
        binding.slSaying.visibility = View.VISIBLE
    }

    /**
     * The task runs at once and then each second. The first run shows 00:59, and the run after the
     * one showing 00:00 calls cancelTimedown, about 60 seconds after the press.
     */
    private fun startTimeCount() {
        //倒计时
        timer?.cancel()
        timer = Timer()
        remainingTime = 60
        timer?.schedule(object : TimerTask() {
            override fun run() {
                if (remainingTime == 0) {
                    cancelTimedown()
                } else {
                    remainingTime--
                    Timber.e("当前时间------------>$remainingTime")
                    // TimerTask runs on the Timer's own thread, so the label is updated on the UI
                    // thread.
                    context.runOnUiThread {
                        // Pads to two digits: 7 becomes "00:07" and 42 becomes "00:42".
                        binding.tvTalkTime.text =
                            "00:" + if (remainingTime < 10) "0" + remainingTime else "" + remainingTime
                    }
                }
            }
        }, 0, 1000) // 每隔1秒执行一次
    }
    /**
     * Runs on the UI thread through cancelTimedown, whether the stop came from a release or from
     * the time limit.
     */
    private fun stopRecord(){
        // If the device went offline during the hold, the recorder is stopped and nothing is
        // sent.
        audioRecord?.stopRecording()
        binding.ivTalk.visibility = View.VISIBLE
        binding.lavTalk.visibility = View.GONE
        binding.slSaying.visibility = View.GONE
        if(binding.slHoldTalk.alpha!=1f){
            return
        }
        Timber.e("hold to talk 松开了_______________")

        // Reads back the file that startRecord's recorder wrote.
        val byteArray = SFByteUtils.readFileToByteArray(FileUtilsAndroid29.hibirdTalkRecordPath+"talk.aac")
        Timber.e("hold to talk 松开了_______________语音文件长度:${byteArray.size}__")
        //发送对讲
        if(byteArray.size==0){
            return
        }
        // Talk header: first byte 1, bytes 1 and 2 zero, and the file length from offset 3. For
        // example, a 1,200-byte file puts the encoding of 1200 there and sends those 1,200 bytes
        // as data.
        val playTalkHeader = ByteArray(7)
        Arrays.fill(playTalkHeader, 0.toByte());
        playTalkHeader[0] = 1
        playTalkHeader[1] = 0
        playTalkHeader[2] = 0
        val lengthBytes = SFByteUtils.intToByte(byteArray.size)
        System.arraycopy(lengthBytes, 0, playTalkHeader, 3, lengthBytes.size)
       onTalk.invoke(true,playTalkHeader,byteArray)
    }

    /**
     * Clears the timer before posting stopRecord, so the next release sees no recording to stop.
     */
    fun cancelTimedown() {
        timer?.cancel()
        timer = null
        context.runOnUiThread {
            //结束录音
            stopRecord()
        }
    }

    /**
     * Closes the P2P link opened in setupView, removes both observers, and stops any recording
     * still in progress.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        if(!cameraItem.checkData){
            SFP2PSDK.closeConnect(cameraItem.syP2p)
        }
        disposableHandle.dispose()
        statusDisposableHandle.dispose()
        // A recording still in progress is stopped without sending it.
        if (timer != null) {
            timer?.cancel()
            timer = null
            audioRecord?.stopRecording()
        }
    }


}
