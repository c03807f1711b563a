/*
 * Runs a Bluetooth LE scan and lists, in one shared dialog, nearby devices whose names match no
 * device bound to the current account. handleBleScan restarts a filtered scan. Each result is
 * checked by name against a cached account device list. While that cache is null, a result
 * triggers getDeviceList, which fetches the list, fills the cache and then judges that result.
 * clear resets scan, dialog and cache. stopBleScan only stops scanning and closes the dialog.
 */
package com.jalvotec.camera.modules.camera.handler

import android.annotation.SuppressLint
import com.blankj.utilcode.util.CollectionUtils
import com.ixreno.BleManagerHelper
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.data.BleScanState
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.CameraItem
import com.jalvotec.camera.modules.camera.data.ScanBleDevice
import com.jalvotec.camera.modules.camera.dialog.BleScanResultDialog
import com.jalvotec.commonsdk.Env
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import timber.log.Timber

object BleScanManager {

    /**
     * Entries shown in the result dialog; emptied at each scan start and filled only with devices
     * whose name matches no account device.
     */
    private val mDeviceList = ArrayList<ScanBleDevice>()
    /**
     * Null when no dialog exists or after dismissDialog; updateScanResultDialog then builds a
     * fresh one.
     */
    private var scanResultDialog: BleScanResultDialog? = null

    //全局当前账号的设备
    private var mSelfDeviceList: MutableList<CameraItem>? = null

    @SuppressLint("MissingPermission")
    private fun startBleScan() {
        mDeviceList.clear()
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanStarted(success: Boolean) {
                Timber.e("全局startScan()->onScanStarted() success is ------{$success}")
            }

            override fun onLeScan(bleDevice: BleDevice) {

            }

            override fun onScanFinished(scanResultList: List<BleDevice>) {
                Timber.e("全局startScan()->onScanFinished() mDeviceList is ------{${mDeviceList.size}}")
            }

            override fun onScanning(bleDevice: BleDevice) {
                Timber.e("全局startScan()->onScanning() bleDevice is ------mac is {${bleDevice.mac}} name is {${bleDevice.name}}")
                // A device whose MAC is already listed is skipped, so repeated advertisements add
                // it once.
                if (mDeviceList.any { it.mac == bleDevice.mac || bleDevice.name.isNullOrEmpty() }) return
                if (null == mSelfDeviceList) {//当前无任何设备，显示扫描结果
                    getDeviceList(true, bleDevice)
                } else {
                    // Added only when no account device has the same bleName; the dialog is
                    // refreshed either way, and the refresh does nothing while the list is empty.
                    if (mSelfDeviceList?.any { it.bleName == bleDevice.name } == false) {//该设备不在当前账户
                        mDeviceList.add(ScanBleDevice(bleDevice.name, bleDevice.mac))
                    }
                    updateScanResultDialog()
                }

            }
        })
    }

    /**
     * Fetches the account's devices and replaces the cache's contents. If the call fails, the
     * cache stays as it was, so a null cache makes the next scan result fetch again. A pending
     * bleDevice is added only if no fetched device shares its name, and the dialog refreshes only
     * when needShow is also true.
     */
    fun getDeviceList(needShow: Boolean = false, bleDevice: BleDevice? = null) {
        API.get(null, DeviceService::class.java).getMyDeviceList(2)
            .asResult {
                if (it.isSuccess) {
                    if (null == mSelfDeviceList) {
                        mSelfDeviceList = arrayListOf()
                    }
                    mSelfDeviceList?.run {
                        clear()
                        addAll(it.data)
                        if (null != bleDevice) {
                            if (none { device -> device.bleName == bleDevice.name }) {//该设备不在当前账户
                                mDeviceList.add(ScanBleDevice(bleDevice.name, bleDevice.mac))
                            }
                            if (needShow) {
                                updateScanResultDialog()
                            }
                        }
                    }
                }
            }
    }

    /**
     * Dropping a device from the cache lets a later scan with the same bleName list it as unbound
     * again.
     */
    fun removeDevice(deviceId: String) {
        mSelfDeviceList?.removeIf { it.deviceId == deviceId }
    }

    fun dismissDialog() {
        scanResultDialog?.dismiss()
        scanResultDialog = null
    }

    /**
     * needStop 1 tears everything down. Any other value, including null, starts a new scan that
     * keeps the cached account list.
     */
    fun handleBleScan(needStop: Int? = null) {
        if (needStop == 1) {
            clear()
        } else {
            // A running scan is cancelled before startBleScan issues a new one.
            if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
                BleManager.getInstance().cancelScan()
            }
            BleManagerHelper.setScanRule(arrayOf("K6-", "K8-"), 600)
            startBleScan()
        }
    }

    fun clear() {
        stopBleScan()
        mDeviceList.clear()
        // The next account's devices are fetched afresh on its first scan result.
        mSelfDeviceList = null
    }

    fun stopBleScan() {
        // 停止扫描
        if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan()
        }
        dismissDialog()
    }

    /**
     * An empty result list never opens the dialog. Once it exists, later calls push the current
     * list and reopen it if it was hidden.
     */
    private fun updateScanResultDialog() {
        if (CollectionUtils.isEmpty(mDeviceList)) return
        if (scanResultDialog == null) {
            scanResultDialog =
                Env.getForegroundActivity()?.let { BleScanResultDialog(it, mDeviceList) }
            scanResultDialog?.show()
        } else {
            scanResultDialog?.setData(mDeviceList)
            if (!scanResultDialog!!.isShowing) scanResultDialog!!.show()
        }
    }
}
