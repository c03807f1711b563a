// Stand-in for the BLE camera device (a K6 or K8 series camera in Wi-Fi setup mode), which can't be
// had: it plays the camera at the far end of the FastBle stand-in (com.clj.fastble.BleManager).
// A test or the start command registers cameras with add(name, mac, deviceCode) (names "K6-…" or
// "K8-…", mac a Bluetooth address in capitals such as "A4:C1:38:00:00:01") and the Wi-Fi networks
// within their reach with addNetwork(ssid, password, signal). A registered camera advertises its
// name to scans and accepts connections. Its GATT table: service a715c28d-f88c-4570-a160-08dcd6d14986
// with characteristic c1b2901e-1f01-4691-8f73-d34b45fe22c8 (write and notify) and
// f06b4f74-2aab-4946-accf-c2f36be0047a (read: the last frame the camera sent).
// Frames both ways are [len = 1 + n][cmd][n payload bytes], the format of BleManagerHelper's
// getWriteCommand and BleCmdParse, carried in packets of 20 bytes:
//  - 0x32, no payload: the camera answers 0x32 + its device code in ASCII.
//  - 0x31 + ASCII "WIFI:S:<ssid>;P:<password>;T:WPA;C:<code>": the camera tries that network and
//    answers 0x34 + one result byte: 00 joined; 02 no such network in reach; 04 wrong password;
//    05 signal too weak to join; 06 a payload it can't read. Once joined, isJoined(deviceCode) is
//    true and joinInfo(deviceCode) gives the network and the code C, so the cloud stand-in can
//    report the camera online with that code.
// The camera answers on the main looper, as a device's notifications reach the app there.
package com.clj.fastble.sim

import android.os.Handler
import android.os.Looper
import com.clj.fastble.BleManager
import java.io.ByteArrayOutputStream

object BleCameraStandIn {

    const val SERVICE_UUID = "a715c28d-f88c-4570-a160-08dcd6d14986"
    const val WRITE_NOTIFY_UUID = "c1b2901e-1f01-4691-8f73-d34b45fe22c8"
    const val READ_UUID = "f06b4f74-2aab-4946-accf-c2f36be0047a"

    /** Commands of the camera protocol. */
    const val CMD_WIFI_CFG: Byte = 0x31
    const val CMD_BIND_INFO: Byte = 0x32
    const val CMD_WIFI_RESP: Byte = 0x34

    /** Result bytes of CMD_WIFI_RESP. */
    const val RESULT_OK: Byte = 0x00
    const val RESULT_NOT_FOUND: Byte = 0x02
    const val RESULT_WRONG_PASSWORD: Byte = 0x04
    const val RESULT_WEAK_SIGNAL: Byte = 0x05
    const val RESULT_FAILED: Byte = 0x06

    /** Below this signal (dBm) the camera can't hold a network. */
    const val WEAK_SIGNAL_DBM = -85

    /** Time the camera takes to answer the device-code request. */
    private const val REPLY_MS = 200L

    /** Time the camera takes to try a network. */
    private const val JOIN_MS = 3000L

    /** A camera in range. */
    class Camera internal constructor(val name: String, val mac: String, val deviceCode: String) {
        /** The network it joined over BLE, or null. */
        @Volatile
        var joined: JoinInfo? = null
            internal set
        internal val inbox = ByteArrayOutputStream()
        internal var frameLength = -1
        internal var lastFrame = ByteArray(0)
    }

    /** A Wi-Fi network within the cameras' reach. */
    data class Network(val ssid: String, val password: String, val signal: Int)

    /** The network a camera joined and the setup code C it was given with it. */
    data class JoinInfo(val ssid: String, val wifiCode: String, val signal: Int)

    private class WifiRequest(val ssid: String, val password: String, val code: String)

    private val cameras = LinkedHashMap<String, Camera>()
    private val networks = LinkedHashMap<String, Network>()

    /** Puts a camera in range; it advertises [name] from now on. */
    @JvmStatic
    @Synchronized
    fun add(name: String, mac: String, deviceCode: String): Camera {
        val camera = Camera(name, mac, deviceCode)
        cameras[mac.uppercase()] = camera
        BleManager.getInstance().onAdvertise(name, mac)
        return camera
    }

    /** Takes a camera out of range (powered off); a link to it drops. */
    @JvmStatic
    @Synchronized
    fun remove(mac: String) {
        if (cameras.remove(mac.uppercase()) != null) BleManager.getInstance().linkLost(mac)
    }

    /** Makes a Wi-Fi network available to the cameras. */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun addNetwork(ssid: String, password: String, signal: Int = -55) {
        networks[ssid] = Network(ssid, password, signal)
    }

    @JvmStatic
    @Synchronized
    fun isJoined(deviceCode: String): Boolean = joinInfo(deviceCode) != null

    @JvmStatic
    @Synchronized
    fun joinInfo(deviceCode: String): JoinInfo? =
        cameras.values.firstOrNull { it.deviceCode == deviceCode && it.joined != null }?.joined

    /** Forgets every camera and network, and drops links and any scan without callbacks. */
    @JvmStatic
    @Synchronized
    fun reset() {
        cameras.clear()
        networks.clear()
        BleManager.getInstance().forget()
    }

    @Synchronized
    internal fun advertising(): List<Camera> = cameras.values.toList()

    @Synchronized
    internal fun find(mac: String): Camera? = cameras[mac.uppercase()]

    internal fun isNotifyCharacteristic(service: String, characteristic: String): Boolean =
        service.equals(SERVICE_UUID, true) && characteristic.equals(WRITE_NOTIFY_UUID, true)

    internal fun isWriteCharacteristic(service: String, characteristic: String): Boolean =
        service.equals(SERVICE_UUID, true) && characteristic.equals(WRITE_NOTIFY_UUID, true)

    internal fun isReadCharacteristic(service: String, characteristic: String): Boolean =
        service.equals(SERVICE_UUID, true) && characteristic.equals(READ_UUID, true)

    internal fun read(mac: String): ByteArray = find(mac)?.lastFrame?.copyOf() ?: ByteArray(0)

    /** One packet written to the write characteristic; a frame may span several. */
    internal fun onWrite(mac: String, packet: ByteArray) {
        val camera = find(mac) ?: return
        if (camera.frameLength < 0) {
            if (packet.isEmpty()) return
            camera.frameLength = packet[0].toInt() and 0xFF
            camera.inbox.reset()
            camera.inbox.write(packet, 1, packet.size - 1)
        } else {
            camera.inbox.write(packet, 0, packet.size)
        }
        if (camera.inbox.size() < camera.frameLength) return
        val body = camera.inbox.toByteArray().copyOf(camera.frameLength)
        camera.frameLength = -1
        camera.inbox.reset()
        if (body.isNotEmpty()) handle(camera, body[0], body.copyOfRange(1, body.size))
    }

    private fun handle(camera: Camera, cmd: Byte, payload: ByteArray) {
        when (cmd) {
            CMD_BIND_INFO -> later(REPLY_MS) {
                send(camera, frame(CMD_BIND_INFO, camera.deviceCode.toByteArray(Charsets.US_ASCII)))
            }
            CMD_WIFI_CFG -> {
                val text = String(payload, Charsets.UTF_8)
                later(JOIN_MS) { send(camera, frame(CMD_WIFI_RESP, byteArrayOf(join(camera, text)))) }
            }
        }
    }

    @Synchronized
    private fun join(camera: Camera, text: String): Byte {
        val request = parseWifi(text) ?: return RESULT_FAILED
        val network = networks[request.ssid] ?: return RESULT_NOT_FOUND
        if (network.password != request.password) return RESULT_WRONG_PASSWORD
        if (network.signal < WEAK_SIGNAL_DBM) return RESULT_WEAK_SIGNAL
        camera.joined = JoinInfo(network.ssid, request.code, network.signal)
        return RESULT_OK
    }

    /** Reads "WIFI:S:<ssid>;P:<password>;T:<type>;C:<code>". */
    private fun parseWifi(text: String): WifiRequest? {
        if (!text.startsWith("WIFI:S:")) return null
        val p = text.indexOf(";P:")
        val t = text.lastIndexOf(";T:")
        if (p < 0 || t < p) return null
        val c = text.indexOf(";C:", t)
        val code = if (c >= 0) text.substring(c + 3) else ""
        return WifiRequest(text.substring(7, p), text.substring(p + 3, t), code)
    }

    private fun frame(cmd: Byte, payload: ByteArray): ByteArray {
        val out = ByteArray(2 + payload.size)
        out[0] = (payload.size + 1).toByte()
        out[1] = cmd
        System.arraycopy(payload, 0, out, 2, payload.size)
        return out
    }

    private fun send(camera: Camera, frame: ByteArray) {
        camera.lastFrame = frame
        BleManager.getInstance().fromCamera(camera.mac, frame)
    }

    private fun later(delayMs: Long, block: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed(block, delayMs)
    }
}
