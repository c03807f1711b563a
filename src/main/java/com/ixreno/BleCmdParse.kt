/*
 * Reassembles BLE notification chunks into frames made of a length byte, a command byte and
 * content, keeping the partial frame as hex text in shared state between calls. When the collected
 * hex reaches twice the declared length, it posts the command and content hex on LiveBus and
 * resets. BleManagerHelper also resets it at the start of each new connection.
 */
package com.ixreno

import com.clj.fastble.utils.HexUtil
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.event.BleCmdParseEvent
import com.jalvotec.commonsdk.util.LogFileUtil
import timber.log.Timber

/**
 * @Description: 蓝牙指令解析
 */
object BleCmdParse {

    /**
     * 蓝牙数据格式 "数据长度" + "指令" + "内容"
     */
    private var bleDataString = ""
    private var bleDataLength = 0

    fun parseBleData(dataArray: ByteArray?) {
        if (dataArray == null) {
            Timber.e("dataArray() is null")
            return
        }

        if (bleDataString.isEmpty()) {
            if (dataArray.size < 2) {
                Timber.e("dataArray() not length cmd or opt cmd")
                return
            }

            //首包至少两个字节 数据长度 + 指令
            bleDataLength = dataArray[0].toInt() and 0xFF
            bleDataString = HexUtil.encodeHexStr(dataArray.copyOfRange(1, dataArray.size))
        } else {
            bleDataString += HexUtil.encodeHexStr(dataArray)
        }

        Timber.e("bleDataString() is $bleDataString")
        // Example: the chunk 03 34 41 gives length 3 and "3441"; a following chunk 42 makes
        // "344142", which is six characters, so the event carries command 52 and content "4142".
        if (bleDataString.length == bleDataLength * 2) {
            //长度截取处理
            LogFileUtil.d("BLE", "parseBleData() success--> bleDataString  is $bleDataString")
            val cmd = bleDataString.substring(0, 2)
            val bleCmdParseData = bleDataString.substring(2, bleDataString.length)
            LiveBus.with(BleCmdParseEvent::class.java).postValue(BleCmdParseEvent(cmd.toInt(16), bleCmdParseData))
            reset()
        }
    }

    fun reset() {
        bleDataString = ""
        bleDataLength = 0
    }
}
