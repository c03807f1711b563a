/*
 * Wraps the FastBle singleton for an app-level BLE link. initBle configures the library,
 * checkBlePermissions asks for the platform's Bluetooth permissions, and the scans or
 * connectDeviceByMacAddress find and open the device. A successful connection immediately enables
 * notifications on a fixed service and characteristic, and each notified chunk is handed to
 * BleCmdParse, which reassembles frames and posts them on LiveBus. Outgoing frames are built by
 * getWriteCommand as length byte, command byte and content, then sent with writeBleDate on that
 * same characteristic. Connection, scan, notify and read results fan out to every BleStateCallBack
 * registered in the shared bleCallBackList.
 */
package com.ixreno

import android.Manifest
import android.app.Application
import android.os.Build
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.PermissionUtils
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.clj.fastble.utils.HexUtil
import com.jalvotec.commonsdk.util.LogFileUtil
import android.bluetooth.BluetoothGatt
import timber.log.Timber

/**
 * @Note: Ble逻辑封装
 */
object BleManagerHelper {

    /**
     * Listeners receive events in registration order, and add keeps the list free of duplicates. A
     * listener must not add or remove itself from inside a callback, because the dispatch loops
     * iterate this list directly.
     */
    private val bleCallBackList: MutableList<BleStateCallBack>  = mutableListOf()

    /**
     *  回调监听
     */
    fun addBleCallBackList(bleCallBack: BleStateCallBack) {
        if (!bleCallBackList.contains(bleCallBack)) {
            bleCallBackList.add(bleCallBack)
        }
    }

    /**
     * 检查蓝牙权限
     */
    fun checkBlePermissions(onGranted: () -> Unit = {}, onDenied: () -> Unit = {}) {
        // API 31 and later use the runtime BLUETOOTH_SCAN and BLUETOOTH_CONNECT permissions; older
        // versions need location for scanning plus the legacy Bluetooth permissions.
        val blePermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            //新版的Ble权限
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
            //Android 12之前
        } else
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN
            )

        PermissionUtils.permission(
            *blePermissions
        ).callback(object : PermissionUtils.FullCallback {
            override fun onGranted(granted: List<String>) {
                LogFileUtil.d("BLE", "蓝牙权限------onGranted")
                onGranted.invoke()
            }

            // Both denied lists are dropped, so callers cannot tell a permanent denial from a
            // temporary one.
            override fun onDenied(
                deniedForever: List<String>,
                denied: List<String>
            ) {
                LogFileUtil.d("BLE", "蓝牙权限------onDenied")
                onDenied.invoke()
            }
        }).request()
    }

    /**
     * Opens this app's page in the system settings, where the user can grant the denied permissions.
     */
    fun jumpToPermissionSetting() = com.jalvotec.commonsdk.Env.application.startActivity(
        android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.fromParts("package", com.jalvotec.commonsdk.Env.application.packageName, null))
            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
    )

    /**
     * 连接设备  通过macAddress
     */
    fun connectDeviceByMacAddress(macAddress: String) {
        LogFileUtil.d("BLE", "connectDeviceByMacAddress()->bleDevice macAddress is $macAddress")

        // Connecting by MAC string needs no prior scan result; the library retries and times out
        // according to the settings made in initBle.
        BleManager.getInstance().connect(
            macAddress,
            object : BleGattCallback() {
                override fun onStartConnect() {
                    LogFileUtil.d("BLE", "connectDeviceByMacAddress()->onStartConnect()")
                    // Clears any half-assembled frame left from a previous link, so the first
                    // notification of this connection starts a new frame.
                    BleCmdParse.reset()
                }

                override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                    LogFileUtil.d(
                        "BLE",
                        "connectDeviceByMacAddress()->onConnectFail() " + " exception code is ${exception.code} description is ${exception.description}"
                    )
                    for (bleCallBack in bleCallBackList) {
                        bleCallBack.onConnectFail(bleDevice, exception)
                    }
                }

                override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
                    LogFileUtil.d("BLE", "connectDeviceByMacAddress()->onConnectSuccess() "+ " status is $status")
                    for (bleCallBack in bleCallBackList) {
                        bleCallBack.onConnectSuccess(bleDevice, gatt, status)
                    }
                    // Listeners hear of the connection before notifications are enabled; whether
                    // enabling worked reaches them later through onNotifySuccess or
                    // onNotifyFailure.
                    openBleNotify(bleDevice)
                }

                override fun onDisConnected(isActiveDisConnected: Boolean, bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
                    LogFileUtil.d("BLE", "connectDeviceByMacAddress()->onDisConnected() "+ " status is $status")
                    for (bleCallBack in bleCallBackList) {
                        bleCallBack.onDisConnected(isActiveDisConnected, bleDevice, gatt, status)
                    }
                }
            })
    }

    /**
     * 获取当前连接状态的设备通过蓝牙mac地址
     */
    fun getBleDeviceByBleMacAddress(bleMacAddress: String): BleDevice? {
        // Searches only devices the library currently holds as connected and compares the MAC
        // string exactly, so an address in different letter case returns null.
        val mutableList = BleManager.getInstance().allConnectedDevice
        mutableList.forEach {
            if (it != null && it.mac == bleMacAddress)
                return it
        }
        return null
    }

    /**
     * 获取当前连接状态的设备通过蓝牙名字
     */
    fun getBleDeviceByBleName(bleName: String): BleDevice? {
        // Returns the first connected device whose name equals bleName exactly; a device with a
        // null name never matches.
        BleManager.getInstance().allConnectedDevice.forEach {
            if (it != null && it.name == bleName)
                return it
        }
        return null
    }

    /**
     * 根据命令和内容组装发送数据  内容是String类型
     * 长度 + 指令 + string内容
     */
    fun getWriteCommand(cmd: Byte, input: String): ByteArray {
        // Kotlin's toByteArray encodes UTF-8, so the length counts bytes, not characters: a single
        // Chinese character adds three.
        val dataArray = input.toByteArray()
        val resultArray = ByteArray(2 + dataArray.size)
        // The length byte counts the command byte plus the content bytes, matching how BleCmdParse
        // waits for length*2 hex characters. For input "AB" the frame is 03, cmd, 41, 42.
        resultArray[0] = (dataArray.size + 1).toByte()
        resultArray[1] = cmd
        System.arraycopy(dataArray, 0, resultArray, 2, dataArray.size)
        return resultArray
    }

    /**
     * 根据命令和内容组装发送数据  内容是ByteArray类型
     */
    fun getWriteCommand(cmd: Byte, input: ByteArray): ByteArray {
        val resultArray = ByteArray(2 + input.size)
        // Same framing as the String overload; toByte keeps only the low eight bits, so the length
        // reads back correctly on the parse side only while content stays at 254 bytes or fewer.
        resultArray[0] = (input.size + 1).toByte()
        resultArray[1] = cmd
        System.arraycopy(input, 0, resultArray, 2, input.size)
        return resultArray
    }


    /**
     *  通过蓝牙名字判断是否连接
     */
    fun isConnectedByBleName(bleName: String): Boolean {
        val mutableList = BleManager.getInstance().allConnectedDevice
        // CollectionUtils.isNotEmpty also returns false for a null list, so a null from the
        // library counts as not connected.
        if (CollectionUtils.isNotEmpty(mutableList)) {
            mutableList.forEach {
                if (it != null && it.name == bleName)
                    return true
            }
        }
        return false
    }

    /**
     * 初始化蓝牙模块
     */
    fun initBle(app: Application) {
        // Must run before any other method here touches BleManager.
        BleManager.getInstance().init(app)
        // These settings apply to every later connect, notify, read and write: three reconnect
        // attempts 5000 ms apart, a 10000 ms connection timeout, a 2000 ms timeout per operation,
        // and one connected device at most.
        BleManager.getInstance()
            .enableLog(true)
            .setReConnectCount(3, 5000)
            .setConnectOverTime(10000)
            .setOperateTimeout(2000)
            .setMaxConnectCount(1)
    }

    /**
     * 监听通知 接收解析数据
     */
    fun openBleNotify(bleDevice: BleDevice) {
        LogFileUtil.d("BLE", "openBleNotify()")
        // Notifications and writes share this service and characteristic; reads use another
        // characteristic of the same service.
        BleManager.getInstance().notify(
            bleDevice,
            "a715c28d-f88c-4570-a160-08dcd6d14986",
            "c1b2901e-1f01-4691-8f73-d34b45fe22c8",
            object : BleNotifyCallback() {
                override fun onCharacteristicChanged(data: ByteArray?) {
                    LogFileUtil.d(
                        "BLE",
                        "openBleNotify()-->onCharacteristicChanged() data  is ${HexUtil.encodeHexStr(data)} "
                    )
                    // Chunks arrive unframed. BleCmdParse keeps the partial frame between calls
                    // and posts a BleCmdParseEvent only once a whole frame has arrived, so this
                    // data never reaches the BleStateCallBack listeners.
                    BleCmdParse.parseBleData(data)
                }

                override fun onNotifyFailure(exception: BleException?) {
                    LogFileUtil.d(
                        "BLE",
                        "openBleNotify()-->onNotifyFailure() exception  is ${exception.toString()} "
                    )

                    for (bleCallBack in bleCallBackList) {
                        bleCallBack.onNotifyFailure(exception)
                    }
                }

                override fun onNotifySuccess() {
                    LogFileUtil.d("BLE", "openBleNotify()-->onNotifySuccess()")

                    for (bleCallBack in bleCallBackList) {
                        bleCallBack.onNotifySuccess(bleDevice)
                    }
                }
            })
    }

    fun readBleData(bleDevice: BleDevice) {
        LogFileUtil.d("BLE", "readBleData()")
        // Success hands the raw bytes to the listeners, while failure is only logged, so listeners
        // never learn of it.
        BleManager.getInstance().read(
            bleDevice,
            "a715c28d-f88c-4570-a160-08dcd6d14986", "f06b4f74-2aab-4946-accf-c2f36be0047a",
            object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray?) {
                    LogFileUtil.d(
                        "BLE",
                        "readBleData()-->onReadSuccess() data is ${HexUtil.encodeHexStr(data)}"
                    )
                    for (bleCallBack in bleCallBackList) {
                        bleCallBack.onReadSuccess(bleDevice, data)
                    }
                }

                override fun onReadFailure(exception: BleException?) {
                    LogFileUtil.d(
                        "BLE",
                        "readBleData()-->onReadFailure() exception  is ${exception.toString()} "
                    )
                }
            })
    }

    /**
     *  移除回调监听
     */
    fun removeBleCallBackList(bleCallBack: BleStateCallBack) {
        if (bleCallBackList.contains(bleCallBack)) {
            bleCallBackList.remove(bleCallBack)
        }
    }

    /**
     * 通过蓝牙名字扫描设备
     */
    fun scanByBleName(bleName: String) {
        LogFileUtil.d("BLE", "scanAndConnectByBleName()->bleDevice bleName is $bleName")
        // The first argument false asks the library for exact name matching, unlike setScanRule.
        // This rule replaces any earlier one and stays in force for later scans until initScanRule
        // runs again.
        val scanRuleConfig = BleScanRuleConfig.Builder()
            .setDeviceName(false, bleName)
            .setScanTimeOut(2000)
        BleManager.getInstance().initScanRule(scanRuleConfig.build())

        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanStarted(success: Boolean) {
            }

            override fun onScanning(result: BleDevice?) {
                Timber.e("startScan()->onScanning() bleDevice is ------mac is {${result?.mac}} name is {${result?.name}}")
            }

            // Listeners get the whole result list once, after the 2000 ms timeout set above. The
            // list may be empty or null, and nothing here connects to a device that was found.
            override fun onScanFinished(scanResultList : List<BleDevice>?) {
                Timber.e("startScan()->onScanFinished() mDeviceList is ------{${scanResultList?.size}}")

                for (bleCallBack in bleCallBackList) {
                    bleCallBack.onScanFinished(scanResultList)
                }
            }

        })
    }


    /**
     * 根据名字列表批量设置扫描
     */
    fun setScanRule(nameList: Array<String>, scanTime: Int = 15) {
        // Only installs a rule for a later scan. Fuzzy name matching is on, and scanTime is in
        // seconds, so the default of 15 becomes a 15000 ms timeout.
        val scanRuleConfig = BleScanRuleConfig.Builder()
            .setDeviceName(true, *nameList)
            .setScanTimeOut(scanTime * 1000L)
        BleManager.getInstance().initScanRule(scanRuleConfig.build())
    }

    /**
     * 发送数据
     * 1. byte有符号范围  -128至127
     */
    fun writeBleDate(bleDevice: BleDevice, dataArray: ByteArray, onSend: (() -> Unit)? = null) {
        LogFileUtil.d("BLE", "writeBleDate()")
        // The library may split dataArray into several packets and calls onWriteSuccess once per
        // packet.
        BleManager.getInstance().write(
            bleDevice,
            "a715c28d-f88c-4570-a160-08dcd6d14986",
            "c1b2901e-1f01-4691-8f73-d34b45fe22c8",
            dataArray,
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    LogFileUtil.d(
                        "BLE",
                        "writeBleDate()-->onWriteSuccess() current is $current total is $total justWrite is ${HexUtil.encodeHexStr(
                            justWrite
                        )}"
                    )
                    // current equals total only for the last packet, so onSend fires once per
                    // whole write; after a failure it never fires.
                    if (current == total) {
                        LogFileUtil.d("BLE", "writeBleDate()-->onWriteSuccess() total")
                        onSend?.invoke()
                    }
                }

                override fun onWriteFailure(exception: BleException?) {
                    LogFileUtil.d(
                        "BLE",
                        "writeBleDate()-->onWriteFailure() exception  is ${exception.toString()} "
                    )
                }
            })
    }

    /**
     *  清除连接通知回调
     */
    fun clearConnectCallBackList() {
        // Drops all listeners, not only connection ones, so scan, notify and read results also
        // stop being delivered until listeners are added again.
        bleCallBackList.clear()
    }

    /**
     * 断开所有设备
     */
    fun disConnectAllDevice() {
        // Listeners still receive onDisConnected through the callback registered in
        // connectDeviceByMacAddress.
        BleManager.getInstance().disconnectAllDevice()
    }

    /**
     * 检查设备是否已连接
     */
    fun isConnectDevice(): Boolean {
        // Returns true when any device at all is connected, without checking which one.
        return CollectionUtils.isNotEmpty(BleManager.getInstance().allConnectedDevice)
    }
}
