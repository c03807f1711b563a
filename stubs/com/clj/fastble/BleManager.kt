// Stand-in for the FastBle library (com.clj.fastble), which is not served: BleManager, the
// library's entry point, with the members the app calls. There is no radio here: a scan sees the
// cameras that the BLE camera stand-in (com.clj.fastble.sim.BleCameraStandIn) advertises, and a
// connection's GATT traffic (notify on, writes in 20-byte packets, notifications back, reads) goes
// to and from that stand-in. As in the library, Bluetooth on/off comes from android's
// BluetoothAdapter (Robolectric's shadow under the host; a settable flag where it can't be
// reached), BLE support from the FEATURE_BLUETOOTH_LE system feature, and every callback that does
// not come back at once is delivered on the main looper.
package com.clj.fastble

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.data.BleScanState
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.clj.fastble.sim.BleCameraStandIn

class BleManager private constructor() {

    private var context: Application? = null
    private var logEnabled = false
    private var reConnectCount = 0
    private var reConnectInterval = DEFAULT_RECONNECT_INTERVAL
    private var connectOverTime = DEFAULT_CONNECT_OVER_TIME
    private var operateTimeout = DEFAULT_OPERATE_TIME
    private var maxConnectCount = DEFAULT_MAX_MULTIPLE_DEVICE
    private var scanRule = BleScanRuleConfig.Builder().build()

    /** Whether Bluetooth is on where android's BluetoothAdapter can't be reached. */
    @Volatile
    var bluetoothEnabledFallback = true

    /** The scanner's state: STATE_SCANNING from scan() until the scan times out or is cancelled. */
    var scanSate: BleScanState = BleScanState.STATE_IDLE
        private set
    private var scanCallback: BleScanCallback? = null
    private var scanRuleInUse: BleScanRuleConfig? = null
    private val scanResults = ArrayList<BleDevice>()
    private var scanSession = 0

    /** One connected device: its GATT object, the callback of its connect call and its notify callback. */
    private class Link(val device: BleDevice, val gatt: BluetoothGatt, val callback: BleGattCallback) {
        var notifyCallback: BleNotifyCallback? = null
    }

    /** Connected devices by MAC, oldest first. */
    private val links = LinkedHashMap<String, Link>()

    fun init(app: Application?) {
        if (app == null || context === app) return
        context = app
        // The system stack drops every GATT link when the adapter goes off.
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(ctx: Context?, intent: Intent?) {
                if (intent?.action != BluetoothAdapter.ACTION_STATE_CHANGED) return
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                if (state == BluetoothAdapter.STATE_TURNING_OFF || state == BluetoothAdapter.STATE_OFF) {
                    links.keys.toList().forEach { linkLost(it) }
                }
            }
        }
        val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                app.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
            } else {
                app.registerReceiver(receiver, filter)
            }
        } catch (e: RuntimeException) {
            log("Bluetooth state receiver not registered: $e")
        }
    }

    fun enableLog(enable: Boolean): BleManager {
        logEnabled = enable
        return this
    }

    fun setReConnectCount(count: Int, interval: Long): BleManager {
        reConnectCount = count.coerceAtMost(10).coerceAtLeast(0)
        reConnectInterval = interval.coerceAtLeast(0)
        return this
    }

    fun setConnectOverTime(time: Long): BleManager {
        connectOverTime = if (time <= 0) 100 else time
        return this
    }

    fun setOperateTimeout(count: Int): BleManager {
        operateTimeout = count
        return this
    }

    fun setMaxConnectCount(count: Int): BleManager {
        maxConnectCount = count.coerceAtMost(DEFAULT_MAX_MULTIPLE_DEVICE)
        return this
    }

    fun initScanRule(config: BleScanRuleConfig) {
        scanRule = config
    }

    val isSupportBle: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 &&
                context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE) == true

    @Suppress("DEPRECATION")
    val isBlueEnable: Boolean
        get() {
            val adapter = try {
                BluetoothAdapter.getDefaultAdapter()
            } catch (e: RuntimeException) {
                return bluetoothEnabledFallback
            }
            return adapter != null && adapter.isEnabled
        }

    val allConnectedDevice: List<BleDevice>
        get() = links.values.map { it.device }

    /**
     * Scans with the rule of initScanRule. onScanStarted comes at once; each advertising camera that
     * passes the rule comes through onLeScan and, the first time, onScanning; onScanFinished comes
     * when the rule's time is up or cancelScan is called.
     */
    fun scan(callback: BleScanCallback) {
        if (!isBlueEnable) {
            log("Bluetooth not enable!")
            callback.onScanStarted(false)
            return
        }
        if (scanSate != BleScanState.STATE_IDLE) {
            log("scan action already exists, complete the previous scan action first")
            callback.onScanStarted(false)
            return
        }
        val session = ++scanSession
        val rule = scanRule
        scanSate = BleScanState.STATE_SCANNING
        scanCallback = callback
        scanRuleInUse = rule
        scanResults.clear()
        callback.onScanStarted(true)
        BleCameraStandIn.advertising().forEach { heard(session, it.name, it.mac) }
        if (rule.scanTimeOut > 0) {
            post(rule.scanTimeOut) { if (session == scanSession) stopScan() }
        }
    }

    fun cancelScan() {
        stopScan()
    }

    /**
     * Connects to the device with this address. onStartConnect comes at once; then onConnectSuccess,
     * or onConnectFail when no camera answers within the connect time and its retries.
     */
    fun connect(mac: String, bleGattCallback: BleGattCallback): BluetoothGatt? {
        val device = BleDevice(BleCameraStandIn.find(mac)?.name ?: "", mac)
        if (!isBlueEnable) {
            log("Bluetooth not enable!")
            bleGattCallback.onConnectFail(device, BleException(BleException.ERROR_CODE_OTHER, "Bluetooth not enable!"))
            return null
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            log("Be careful: currentThread is not MainThread!")
        }
        bleGattCallback.onStartConnect()
        val gatt = openGatt(mac)
        if (gatt == null) {
            post {
                bleGattCallback.onConnectFail(
                    device, BleException(BleException.ERROR_CODE_OTHER, "GATT connect exception occurred!")
                )
            }
            return null
        }
        post(CONNECT_MS) {
            val camera = BleCameraStandIn.find(mac)
            if (camera != null && isBlueEnable) {
                establish(BleDevice(camera.name, mac), gatt, bleGattCallback)
            } else {
                // Nobody answers: the library waits out the connect time once per try.
                val giveUp = connectOverTime * (reConnectCount + 1) + reConnectInterval * reConnectCount - CONNECT_MS
                post(giveUp.coerceAtLeast(0)) {
                    closeGatt(gatt)
                    bleGattCallback.onConnectFail(
                        device, BleException(BleException.ERROR_CODE_TIMER, "Timeout Exception Occurred!")
                    )
                }
            }
        }
        return gatt
    }

    fun notify(bleDevice: BleDevice, uuid_service: String, uuid_notify: String, callback: BleNotifyCallback) {
        val link = links[bleDevice.mac]
        if (link == null) {
            callback.onNotifyFailure(BleException(BleException.ERROR_CODE_OTHER, "This device not connect!"))
            return
        }
        if (!BleCameraStandIn.isNotifyCharacteristic(uuid_service, uuid_notify)) {
            callback.onNotifyFailure(BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support notify!"))
            return
        }
        post(GATT_OP_MS) {
            if (links[bleDevice.mac] !== link) {
                post(operateTimeout.toLong()) {
                    callback.onNotifyFailure(BleException(BleException.ERROR_CODE_TIMER, "Timeout Exception Occurred!"))
                }
                return@post
            }
            link.notifyCallback = callback
            callback.onNotifySuccess()
        }
    }

    fun read(bleDevice: BleDevice, uuid_service: String, uuid_read: String, callback: BleReadCallback) {
        val link = links[bleDevice.mac]
        if (link == null) {
            callback.onReadFailure(BleException(BleException.ERROR_CODE_OTHER, "This device not connect!"))
            return
        }
        if (!BleCameraStandIn.isReadCharacteristic(uuid_service, uuid_read)) {
            callback.onReadFailure(BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support read!"))
            return
        }
        post(GATT_OP_MS) {
            if (links[bleDevice.mac] !== link) {
                callback.onReadFailure(BleException(BleException.ERROR_CODE_OTHER, "gatt readCharacteristic fail"))
            } else {
                callback.onReadSuccess(BleCameraStandIn.read(bleDevice.mac))
            }
        }
    }

    /** Writes [data] in packets of 20 bytes, one after the other; onWriteSuccess comes for each. */
    fun write(bleDevice: BleDevice, uuid_service: String, uuid_write: String, data: ByteArray?, callback: BleWriteCallback) {
        if (data == null) {
            callback.onWriteFailure(BleException(BleException.ERROR_CODE_OTHER, "data is Null!"))
            return
        }
        val link = links[bleDevice.mac]
        if (link == null) {
            callback.onWriteFailure(BleException(BleException.ERROR_CODE_OTHER, "This device not connect!"))
            return
        }
        if (!BleCameraStandIn.isWriteCharacteristic(uuid_service, uuid_write)) {
            callback.onWriteFailure(BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support write!"))
            return
        }
        val packets = if (data.isEmpty()) listOf(data) else data.toList().chunked(PACKET_SIZE) { it.toByteArray() }
        writePacket(link, packets, 0, callback)
    }

    private fun writePacket(link: Link, packets: List<ByteArray>, index: Int, callback: BleWriteCallback) {
        post(GATT_OP_MS) {
            if (links[link.device.mac] !== link) {
                callback.onWriteFailure(BleException(BleException.ERROR_CODE_OTHER, "gatt writeCharacteristic fail"))
                return@post
            }
            val packet = packets[index]
            BleCameraStandIn.onWrite(link.device.mac, packet)
            callback.onWriteSuccess(index + 1, packets.size, packet)
            if (index + 1 < packets.size) writePacket(link, packets, index + 1, callback)
        }
    }

    fun disconnectAllDevice() {
        val all = links.values.toList()
        links.clear()
        all.forEach { link ->
            closeGatt(link.gatt)
            post { link.callback.onDisConnected(true, link.device, link.gatt, BluetoothGatt.GATT_SUCCESS) }
        }
    }

    /** A camera's notification frame, sent to its link in packets of 20 bytes when notify is on. */
    internal fun fromCamera(mac: String, frame: ByteArray) {
        val callback = links[mac]?.notifyCallback ?: return
        frame.toList().chunked(PACKET_SIZE) { it.toByteArray() }.forEach { callback.onCharacteristicChanged(it) }
    }

    /** A camera came in range: a running scan hears it. */
    internal fun onAdvertise(name: String, mac: String) {
        if (scanSate == BleScanState.STATE_SCANNING) heard(scanSession, name, mac)
    }

    /** The link to this device dropped without the app asking (camera gone, Bluetooth off). */
    internal fun linkLost(mac: String) {
        val link = links.remove(mac) ?: return
        closeGatt(link.gatt)
        post { link.callback.onDisConnected(false, link.device, link.gatt, STATUS_LINK_LOST) }
    }

    /** Drops links and any scan without callbacks (BleCameraStandIn.reset). */
    internal fun forget() {
        links.values.forEach { closeGatt(it.gatt) }
        links.clear()
        scanSession++
        scanSate = BleScanState.STATE_IDLE
        scanCallback = null
        scanResults.clear()
    }

    private fun heard(session: Int, name: String, mac: String) {
        post(ADVERTISE_MS) {
            val callback = scanCallback
            val rule = scanRuleInUse
            if (session != scanSession || callback == null || rule == null || !isBlueEnable) return@post
            if (BleCameraStandIn.find(mac) == null || !rule.matches(name)) return@post
            val device = BleDevice(name, mac)
            callback.onLeScan(device)
            if (scanResults.none { it.mac == mac }) {
                scanResults.add(device)
                callback.onScanning(device)
            }
        }
    }

    private fun stopScan() {
        val callback = scanCallback ?: return
        scanSession++
        scanSate = BleScanState.STATE_IDLE
        scanCallback = null
        val found: List<BleDevice> = ArrayList(scanResults)
        post { callback.onScanFinished(found) }
    }

    private fun openGatt(mac: String): BluetoothGatt? {
        val ctx = context ?: return null
        return try {
            @Suppress("DEPRECATION")
            BluetoothAdapter.getDefaultAdapter()?.getRemoteDevice(mac)
                ?.connectGatt(ctx, false, object : BluetoothGattCallback() {})
        } catch (e: RuntimeException) {
            log("connectGatt failed for $mac: $e")
            null
        }
    }

    private fun closeGatt(gatt: BluetoothGatt) {
        try {
            gatt.disconnect()
            gatt.close()
        } catch (e: RuntimeException) {
            log("close gatt failed: $e")
        }
    }

    private fun establish(device: BleDevice, gatt: BluetoothGatt, callback: BleGattCallback) {
        links.remove(device.mac)?.let { closeGatt(it.gatt) }
        // Like the library's LRU of connections: the oldest is dropped, without callbacks.
        while (links.isNotEmpty() && links.size >= maxConnectCount) {
            val eldest = links.keys.first()
            links.remove(eldest)?.let { closeGatt(it.gatt) }
        }
        links[device.mac] = Link(device, gatt, callback)
        callback.onConnectSuccess(device, gatt, BluetoothGatt.GATT_SUCCESS)
    }

    private fun post(delayMs: Long = 0, block: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed(block, delayMs)
    }

    private fun log(message: String) {
        if (logEnabled) Log.d("FastBle", message)
    }

    companion object {
        private const val DEFAULT_MAX_MULTIPLE_DEVICE = 7
        private const val DEFAULT_OPERATE_TIME = 5000
        private const val DEFAULT_CONNECT_OVER_TIME = 10000L
        private const val DEFAULT_RECONNECT_INTERVAL = 5000L

        /** Packet size of writes and notifications under the default 23-byte MTU. */
        private const val PACKET_SIZE = 20

        /** Time for a camera in range to connect and have its services discovered. */
        private const val CONNECT_MS = 300L

        /** Time of one GATT operation (descriptor write, characteristic write or read). */
        private const val GATT_OP_MS = 50L

        /** Time until a scan hears a camera's advertisement. */
        private const val ADVERTISE_MS = 200L

        /** GATT status of a link lost without a disconnect request (connection timeout). */
        private const val STATUS_LINK_LOST = 8

        private val instance = BleManager()

        @JvmStatic
        fun getInstance(): BleManager = instance
    }
}
