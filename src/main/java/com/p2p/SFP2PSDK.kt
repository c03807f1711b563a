/*
 * Manages a peer-to-peer SDK session cache: it initializes the native layer once, opens or reuses
 * sessions per device, writes command and audio data, and tears sessions down. connect and
 * checkStatus first look in deviceModels for a model with the same syDid and revalidate its
 * session through checkSession. Only when no live session is found do they call initializeP2P and
 * PPCS_ConnectByServer. A successful connect caches the model and starts one SFControlReadThread
 * per did. The writeDataFinal overloads reconnect through connect when a session has died, and
 * call closeConnect on some write errors. The init flag is guarded by synchronized(this), and the
 * two lists are guarded by listLock.
 */
package com.p2p

import android.annotation.SuppressLint
import android.text.TextUtils
import com.google.gson.Gson
import com.p2p.P2PUtil.mSleep
import com.p2p.model.PPCSModel
import com.p2p.model.SessionModel
import com.p2p.model.WakeupQuery
import com.p2p.pppp_api.PPCS_APIs
import com.p2p.pppp_api.PPCS_APIs.PPCS_Check
import com.p2p.pppp_api.PPCS_APIs.PPCS_ConnectByServer
import com.p2p.pppp_api.PPCS_APIs.PPCS_Connect_Break
import com.p2p.pppp_api.PPCS_APIs.PPCS_DeInitialize
import com.p2p.pppp_api.PPCS_APIs.PPCS_ForceClose
import com.p2p.pppp_api.PPCS_APIs.PPCS_Initialize
import com.p2p.pppp_api.st_PPCS_Session
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.event.RefreshHibirdCameraEvent
import com.jalvotec.commonsdk.util.NidcamCmdUtils
import com.jalvotec.commonsdk.util.SFByteUtils.toHexStringForLog
import java.util.Arrays
import java.util.Timer
import java.util.TimerTask
import timber.log.Timber

object SFP2PSDK {
    /**
     * Recorded only when PPCS_Initialize succeeds. initializeP2P compares later init strings
     * against it to choose between 0 and -2 while the SDK stays initialized.
     */
    var mInitString: String=""
    /**
     * Set to true only after PPCS_Initialize returns 0, and cleared only when PPCS_DeInitialize
     * returns 0. It is read and written inside synchronized(this).
     */
    var mIsP2PAPIInit: Boolean = false
    /**
     * checkStatus returns -1 at once when this is false, before touching the cache or the SDK.
     */
    var mIsRunning: Boolean = true
    /**
     * Recreated on every fresh initialization and set to null by closeAllConnect. checkStatus
     * calls it with ?., so a null query yields a last-sleep-login value of -1.
     */
    private var mWakeupQuery: WakeupQuery? = WakeupQuery()
    /**
     * Every lookup in this object matches entries by syDid, and connect removes a stale entry
     * before adding a new one.
     */
    private var deviceModels = mutableListOf<PPCSModel>()
    /**
     * startReadControlThread replaces any thread with the same deviceId, so each did has at most
     * one entry. Entries are keyed by did, while deviceModels is keyed by syDid.
     */
    private var readThreadList = mutableListOf<SFControlReadThread>()
    // Guards deviceModels and readThreadList; never held across a connect.
    private val listLock = Any()
    /**
     * Returns the PPCS_DeInitialize result, or -99 without calling the SDK when it is not
     * initialized. A failed deinitialize leaves mIsP2PAPIInit true, so a later initializeP2P call
     * still takes the already-initialized branch.
     */
    private fun deInitializeP2P(): Int {
        var ret = 0
        synchronized(this) {
            if (mIsP2PAPIInit) {
                val time = System.currentTimeMillis()
                ret = PPCS_DeInitialize()
                val time2 = System.currentTimeMillis()
                val msgString: String
                if (ret == 0) {
                    mIsP2PAPIInit = false
                    msgString = "WFPPCS_DeInitialize() done! time=" + (time2 - time) + "ms."
                } else {
                    msgString = String.format(
                        "WFPPCS_DeInitialize() failed time: %.3f ms ret=%d[%s]",
                        (time2 - time) / 1000.0,
                        ret,
                        P2PUtil.getP2PErrorMessage(ret)
                    )
                }
                Timber.e(msgString)
            } else {
                ret = -99
            }
        }
        return ret
    }

    @SuppressLint("TimberArgCount")
    fun checkSession(session: Int): SessionModel? {
        val currSession = st_PPCS_Session()
        val time = System.currentTimeMillis()
        val ret = PPCS_Check(session, currSession)
        val time2 = System.currentTimeMillis()
        if (ret != 0) {
            val msg = String.format(
                "WFPPCS_____检测当前连接_____Session Check() fail, time=%d ms, ret=%d[%s]",
                time2 - time,
                ret,
                P2PUtil.getP2PErrorMessage(ret)
            )
            Timber.e(msg)
            return null
        }
        Timber.e("WFPPCS_____检测当前连接_____可用连接")
        return SessionModel(session, currSession)
    }

    /*根据DID获取连接设备，并检测连接是否可用*/
    @Synchronized
    @SuppressLint("TimberArgCount")
    fun checkStatus(model: PPCSModel): Int {
        if (mIsRunning == false) return -1

        // The return 1 inside this inline synchronized block exits checkStatus and releases
        // listLock, as well as the outer monitor taken by @Synchronized.
        synchronized<Unit>(listLock) {
            val index = deviceModels.indexOfFirst {
                it.syDid == model.syDid
            }
            if (index != -1) {
                Timber.e("WFPPCS------checkStatus----查找到相关设备，连接信息如下==>${Gson().toJson(deviceModels[index].mSessionModel)}")
                if (deviceModels[index].mSessionModel != null) {
                    val sseion = deviceModels[index].mSessionModel!!
                    val sessionModel = checkSession(sseion.session)
                    if (sessionModel != null) {
                        deviceModels[index].mSessionModel = sessionModel
                        return 1
                    } else {
                        deviceModels.removeAt(index)
                    }
                } else {
                    deviceModels.removeAt(index)
                }
            } else {
                // Unlike connect, a passed model whose session is still live is not added to
                // deviceModels here.
                if (model.mSessionModel != null) {
                    val sseion = model.mSessionModel!!
                    model.mSessionModel = checkSession(sseion.session)
                    if (model.mSessionModel != null) return 1
                }
            }
        }
        //do initialization
        val ret = initializeP2P(model.initStringApp)
        // An init result of -2 is accepted like 0. It is what initializeP2P returns when the SDK
        // is already up with a different init string.
        if (ret != -2 && ret != 0) {
            Timber.d("WFPPCS_initializeP2P failed ......$ret")
            return -1
        }
        var strLastTime = ""
        var nLastSleepLogin = 0
        // With an empty wakeupKey no query runs, and nLastSleepLogin stays 0. That value falls in
        // the 0..180 range below, so the method returns 2 without a probe.
        if (!TextUtils.isEmpty(model.wakeupKey)) {
            val listWakeupServer = ArrayList<String>()
            if (!TextUtils.isEmpty(model.wakeupServerIps)) {
                // A comma-separated list becomes one server entry per item, so "a,b" gives two
                // servers.
                listWakeupServer.addAll(model.wakeupServerIps.split(","))
            }
            Timber.d(String.format("WFPPCS-Wakeup_Query(DID=%s)...\n", model.syDid))
            val time = System.currentTimeMillis()
            nLastSleepLogin =
                mWakeupQuery?.query(model.syDid, model.wakeupKey, listWakeupServer) ?: -1
            val time2 = System.currentTimeMillis()
            Timber.d(
                String.format(
                    "WFPPCS-Wakeup_Query(DID=%s) done, time=%d.\n",
                    model.syDid, (time2 - time)
                )
            )
            // Slots start at -99. Slot i is then overwritten with the last-login value the query
            // stored for server i.
            val nLastLogins = IntArray(3)
            Arrays.fill(nLastLogins, -99)
            val listSize = listWakeupServer.size

            for (i in 0 until listSize) {
                nLastLogins[i] =
                    mWakeupQuery?.let { it.lastLoginMap?.get(listWakeupServer[i]).toString().toInt() } ?: -1
            }
            // This classification only shapes the log text: -99, -1 and other negative values each
            // get their own message, and values of zero or more include the per-server logins.
            if (nLastSleepLogin < 0 && nLastSleepLogin != -1 && nLastSleepLogin != -99) {
                strLastTime = "WakeUp_Query failed: %d, $nLastSleepLogin"
            } else if (nLastSleepLogin == -99) {
                strLastTime = "LastSleepLogin=(NoRespFromServer), "
            } else if (nLastSleepLogin == -1) {
                strLastTime = "LastSleepLogin=(NoSleepLogin), "
            } else {
                strLastTime = String.format(
                    "LastSleepLogin=%d(%d, %d, %d), ",
                    nLastSleepLogin, nLastLogins[0], nLastLogins[1], nLastLogins[2]
                )
            }
        }
        val log =
            "WFPPCS_wakeup query result:" + strLastTime + ":-----lastLogin:" + nLastSleepLogin
        Timber.e(log)
        // For example, a query result of 30 returns 2 with no connection attempt. A result of 181,
        // -1 or -99 falls through to the probe connection.
        if (nLastSleepLogin >= 0 && nLastSleepLogin < 181) {
            return 2
        } else {
            // The probe session is force-closed right away when it opens. checkStatus therefore
            // never keeps a session and never adds the model to deviceModels.
            val result = PPCS_APIs.PPCS_ConnectByServer(
                model.syDid,
                127.toByte(),
                0,
                model.initStringApp
            )
            Timber.e("WFPPCS_Check Statu result:" + result)
            if (result >= 0) {
                PPCS_ForceClose(result)
                return 1
            }
            else if (result == -1) return 2
            else
                return -1
        }

    }

    /**
     * mWakeupQuery is nulled first, so checkStatus calls made during or after teardown see a
     * last-sleep-login of -1 until initializeP2P creates a new query. Any exception is printed and
     * swallowed, which can leave the SDK initialized.
     */
    fun closeAllConnect() {
        mWakeupQuery = null
        Timber.e("WFPPCS_close all connect...")
        try {
            PPCS_Connect_Break()
            synchronized(listLock) {
                // Each model is removed before closeConnect runs, so closeConnect's removeIf finds
                // nothing for it. closeConnect takes listLock again, which the JVM monitor allows
                // for the same thread.
                while (deviceModels.size > 0) {
                    val model = deviceModels.removeAt(0)
                    closeConnect(model)
                }
            }
            deInitializeP2P()
            synchronized(listLock) { deviceModels.clear() }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null model does nothing. A model without a session still has its cache entries and read
     * thread removed, but the event with code 2 is posted only when a session was force-closed.
     */
    fun closeConnect(model: PPCSModel?) {
        if (model == null) return
        synchronized(listLock) {
            if (model.mSessionModel != null) {
                val seeionModel = model.mSessionModel!!
                val close_result = PPCS_ForceClose(seeionModel.session)
                model.mSessionModel = null
                val event = RefreshHibirdCameraEvent(model, 2)
                LiveBus.with(RefreshHibirdCameraEvent::class.java).postValue(event)
                Timber.e("WFPPCS___断开连接___closeConnect()___break状态:breakInt___close状态:${close_result}__设备信息:${Gson().toJson(model)}")
            }
            deviceModels.removeIf {
                it.syDid == model.syDid
            }
            var findIndex = readThreadList.indexOfFirst {
                it.deviceId == model.did
            }
            if (findIndex != -1) {
                readThreadList[findIndex].interrupt()

                readThreadList.removeAt(findIndex)
                Timber.e("WFPPCS___断开连接___同步移除控制指令读取线程")
            }
        }
    }

    @SuppressLint("TimberArgCount")
    fun connect(
        deviceModel: PPCSModel,
        connectTimes: Int = 1,
        connectTimeout: Int = 20
    ): PPCSModel {
        synchronized<Unit>(listLock) {
            val index = deviceModels.indexOfFirst {
                it.syDid == deviceModel.syDid
            }
            if (index != -1) {
                if (deviceModels[index].mSessionModel != null) {
                    Timber.e("WFPPCS------查找到相关设备，并且连接信息不为空==>${Gson().toJson(deviceModels[index].mSessionModel)}")
                    val sseion = deviceModels[index].mSessionModel!!
                    val sessionModel = checkSession(sseion.session)
                    if (sessionModel != null) {
                        deviceModels[index].mSessionModel = sessionModel
                        startReadControlThread(deviceModels[index])
                        return deviceModels[index]
                    } else {
                        deviceModels.removeAt(index)
                    }
                } else {
                    deviceModels.removeAt(index)
                }
            } else {
                // A passed model whose session is still live is adopted into the cache and gets a
                // read thread, with no connect call.
                if (deviceModel.mSessionModel != null) {
                    val sseion = deviceModel.mSessionModel!!
                    val sessionModel = checkSession(sseion.session)
                    if (sessionModel != null) {
                        deviceModel.mSessionModel = sessionModel
                        deviceModels.add(deviceModel)
                        startReadControlThread(deviceModel)
                        return deviceModel
                    } else {
                        // A dead session is cleared so the connect loop below starts from a null
                        // session.
                        deviceModel.mSessionModel = null
                    }
                }
            }
        }
        val result = initializeP2P(deviceModel.initStringApp)
        if (result != -2 && result != 0) {
            Timber.d("WFPPCS_initializeP2P failed ......$result")
            // When initialization fails, no connect is tried and no event is posted. The model
            // comes back with whatever session state the lookup above left.
            return deviceModel
        }
        val time = System.currentTimeMillis()
        for (i in 1..connectTimes) {
            // A session opened by this first call is closed right away. Only the second call, which uses the
            // server string built with connectTimeout, decides success for this attempt.
            val firstResult = PPCS_ConnectByServer(
                deviceModel.syDid,
                127.toByte(),
                0,
                deviceModel.initStringApp
            )
            if (firstResult >= 0) PPCS_ForceClose(firstResult)
            // The attempt's outcome comes from this call alone. A non-negative result is the new
            // session id.
            var result =
                PPCS_ConnectByServer(
                    deviceModel.syDid,
                    123.toByte(),
                    0,
                    P2PUtil.getServerString(deviceModel.initStringApp, connectTimeout, "")
                )
            val time2 = System.currentTimeMillis()
            if (result >= 0) {
                // The session id is wrapped through checkSession. The model is then cached and
                // given a read thread under listLock.
                deviceModel.mSessionModel = checkSession(result)
                synchronized(listLock) {
                    deviceModels.add(deviceModel)
                    startReadControlThread(deviceModel)
                }
                val event = RefreshHibirdCameraEvent(deviceModel, 1)
                LiveBus.with(RefreshHibirdCameraEvent::class.java).postValue(event)
                val msg = String.format(
                    "WFPPCS_Connect Success!! %.3f sec, Session=%d.\n",
                    (time2 - time) / 1000.0, result
                )
                Timber.e(msg)
                return deviceModel
            } else {
                val msg = String.format(
                    "WFPPCS_ %02d-Connect failed Time=%.2f sec ret=%d[%s]\n",
                    i, (time2 - time) / 1000.0, result, P2PUtil.getP2PErrorMessage(result)
                )
                Timber.e(msg)
                // After a failed attempt and a short sleep, the cache is checked again. If it now
                // holds a model with the same syDid, that model is returned and an event with code
                // 1 is posted.
                mSleep(10)
                var ppcsmodel = getPPCSModel(deviceModel)
                if (ppcsmodel != null) {
                    val event = RefreshHibirdCameraEvent(ppcsmodel, 1)
                    LiveBus.with(RefreshHibirdCameraEvent::class.java).postValue(event)
                    return ppcsmodel
                }
                // Only the last attempt posts a failure event: code -2 when the connect result is
                // -1, and -1 for any other error. With connectTimes = 3, attempts 1 and 2 only log
                // before looping.
                if (i == connectTimes) {
                    if (result == -1) {
                        val event = RefreshHibirdCameraEvent(deviceModel, -2)
                        LiveBus.with(RefreshHibirdCameraEvent::class.java).postValue(event)
                        return deviceModel
                    }
                    //其他未知错误
                    val event = RefreshHibirdCameraEvent(deviceModel, -1)
                    LiveBus.with(RefreshHibirdCameraEvent::class.java).postValue(event)
                }
                if (i == connectTimes) return deviceModel
            }
        }
        return deviceModel
    }

    /**
     * Returns the cached instance with the same syDid, or null for a null model or no match.
     */
    fun getPPCSModel(model: PPCSModel?): PPCSModel? {
        if (model == null) return null
        synchronized(listLock) {
            var index = deviceModels.indexOfFirst {
                it.syDid == model.syDid
            }
            return if (index != -1) {
                deviceModels[index]
            } else {
                null
            }
        }
    }

    @SuppressLint("TimberArgCount")
    fun initializeP2P(initString: String): Int {
        synchronized(this) {
            var ret = 0
            if (!mIsP2PAPIInit) {
                // The wakeup query is replaced before every fresh init attempt, including attempts
                // that then fail.
                mWakeupQuery = WakeupQuery()
                val p2pString = P2PUtil.getP2PInitString(initString)
                Timber.e("初始化SDK需要的字符串------->${p2pString}")
                val time = System.currentTimeMillis()
                ret = PPCS_Initialize(p2pString!!.toByteArray())
                val time2 = System.currentTimeMillis()
                if (ret == 0) {
                    val msg = String.format(
                        "WFPPCS_Initialize(%s) successful! time: %d ms\n",
                        p2pString,
                        (time2 - time)
                    )
                    mInitString = initString
                    mIsP2PAPIInit = true
                    Timber.d(msg)
                } else if (ret != -2) {
                    val msg = String.format(
                        "WFPPCS_Initialize(%s) failed time:%d ms ret=%d[%s]\n",
                        p2pString,
                        (time2 - time),
                        ret,
                        P2PUtil.getP2PErrorMessage(ret)
                    )
                    Timber.e(msg)
                }
            } else {
                if (initString == mInitString) {
                    Timber.e("WFPPCS_Initialize() already done!")
                    ret = 0
                } else {
                    Timber.e("WFPPCS_Already init with Different InitString.")
                    ret = -2
                }
            }
            return ret
        }
    }


    /**
     * Does nothing when startTimeCount has never run, since timer is then null.
     */
    fun cancelTimedown() {
        timer?.cancel()
    }

    /**
     * Uses List.remove, which matches by equals rather than syDid. It does not close the session
     * or stop the read thread.
     */
    fun removeDevice(model: PPCSModel) {
        synchronized(listLock) { deviceModels.remove(model) }
    }

    /**
     * Called with listLock already held by connect, which is allowed because the monitor is
     * reentrant. A thread with the same did is interrupted and dropped before the new one is
     * started and recorded.
     */
    fun startReadControlThread(model: PPCSModel) {
        synchronized(listLock) {
            //同步移除线程池中的控制线程
            var findIndex = readThreadList.indexOfFirst {
                it.deviceId == model.did
            }
            if (findIndex != -1) {
                readThreadList[findIndex].interrupt()

                readThreadList.removeAt(findIndex)
            }

            val readThread = SFControlReadThread(model)
            readThread.start()
            readThreadList.add(readThread)
        }
    }

    /*durationSecond 表示进入此方法开始计时的时间长度，单位为秒*/
    private var timer: Timer? = null
    /**
     * The task first runs at once and then every second, decrementing the counter. With
     * durationSecond = 10, ticks at 0 to 9 s bring the counter to 0, and the tick at 10 s calls
     * closeAllConnect. Calling this again cancels the previous countdown first.
     */
    fun startTimeCount(durationSecond: Long = 10) {
        timer?.cancel()
        timer = Timer()
        var currSecond = durationSecond
        timer?.schedule(object : TimerTask() {
            override fun run() {
                if (currSecond <= 0) {
                    closeAllConnect()
                    timer?.cancel()
                } else {
                    currSecond--
                    Timber.e("当前时间------------>$currSecond")
                }
            }
        }, 0, 1000);
    }

    @SuppressLint("TimberArgCount")
    fun writeDataFinal(model: PPCSModel, cmd: Byte, data: ByteArray?): Int {
        if (model.mSessionModel != null) {
            val sessionModel = model.mSessionModel!!
            // A failed check sets mSessionModel to null, which sends control into the reconnect
            // branch below.
            model.mSessionModel = checkSession(sessionModel.session)
        }
        if (model.mSessionModel == null) {
            // connect may return a different cached instance, so only its session is copied onto
            // the caller's model.
            val connectedModel: PPCSModel = connect(model)
            if (connectedModel.mSessionModel != null) {
                model.mSessionModel = connectedModel.mSessionModel
            } else {
                Timber.e(
                    "WFPPCS____设备离线___无法唤醒连接,取消发送----did=" + model.did
                            + "---cmd=[" + toHexStringForLog(byteArrayOf(cmd)) + "]---data=" + toHexStringForLog(
                        data
                    )
                )
                return -1
            }
        }
        val sessionModel = model.mSessionModel!!
        Timber.e("WFPPCS____writeData__连接后的session--------------:" + sessionModel.session)
        val buffer = NidcamCmdUtils.getBufferHaveByte(cmd, data)
        val countWrite = PPCS_APIs.PPCS_Write(
            model.mSessionModel!!.session,
            0.toByte(),
            buffer,
            buffer.size
        )
        if (countWrite < 0) {
            val msg = String.format(
                "WFPPCS_Write fail: Session=%d,CH=%d,SendSize=%d,Data:[%s],ret=%d [%s]",
                model.mSessionModel!!.session,
                0,
                buffer.size,
                toHexStringForLog(buffer),
                countWrite,
                P2PUtil.getP2PErrorMessage(countWrite)
            )
            Timber.d(msg)
            // Errors -14 through -11 tear the connection down through closeConnect. Other negative
            // results return -1 and leave the session in place.
            when (countWrite) {
                -14,
                -13,
                -12,
                -11 -> closeConnect(model)
            }
            return -1
        } else {
            val msg = String.format(
                "WFPPCS_Write succ: ret=%d,Session=%d,CH=%d,SendSize=%d => [%s]",
                countWrite,
                model.mSessionModel!!.session,
                0,
                buffer.size,
                toHexStringForLog(buffer)
            )
            Timber.d(msg)
        }
        return countWrite
    }

    @SuppressLint("TimberArgCount")
    fun writeDataFinal(model: PPCSModel, data: ByteArray): Int {
        if (model.mSessionModel != null) {
            val sessionModel = model.mSessionModel!!
            model.mSessionModel = checkSession(sessionModel.session)
        }
        if (model.mSessionModel == null) {
            val connectedModel: PPCSModel = connect(model)
            if (connectedModel.mSessionModel != null) {
                model.mSessionModel = connectedModel.mSessionModel
            } else {
                Timber.e("WFPPCS____设备离线___无法唤醒连接,取消语音发送----did=" + model.did + "---通道3---语音文件大小：${data.size}")
                return -1
            }
        }
        val sessionModel = model.mSessionModel!!
        Timber.e("WFPPCS____writeData__连接后的session--------------:" + sessionModel.session)
        val countWrite = PPCS_APIs.PPCS_Write(
            model.mSessionModel!!.session,
            3.toByte(),
            data,
            data.size
        )
        if (countWrite < 0) {
            val msg = String.format(
                "WFPPCS_Write fail: Session=%d,CH=%d,SendSize=%d,Data:[%s],ret=%d [%s]",
                model.mSessionModel!!.session,
                3,
                data.size,
                "语音文件大小：${data.size}",
                countWrite,
                P2PUtil.getP2PErrorMessage(countWrite)
            )
            Timber.d(msg)
            // The same four error codes trigger closeConnect here as in the command overload.
            when (countWrite) {
                -14,
                -13,
                -12,
                -11 -> closeConnect(model)
            }
            return -1
        } else {
            val msg = String.format(
                "WFPPCS_Write succ: ret=%d,Session=%d,CH=%d,SendSize=%d => [%s]",
                countWrite,
                model.mSessionModel!!.session,
                3,
                data.size,
                "语音文件大小：${data.size}"
            )
            Timber.d(msg)
        }
        return countWrite
    }
}
