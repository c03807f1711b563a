/*
 * A bottom sheet that shows the BLE devices found by a scan in a horizontal, snapping list, lets
 * the user pick one, and opens a network-configuration screen for it. The first device is
 * preselected when the dialog is built and again whenever setData replaces the list. Tapping a row
 * sets both the row's selected flag and selectBleDevice, then redraws the list. Confirming checks
 * the subscription device limit, stops a running scan, and routes to a K6 or generic BLE
 * configuration screen based on whether the device name contains "K6".
 */
package com.jalvotec.camera.modules.camera.dialog

import android.content.Context
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleScanState
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.data.ScanBleDevice
import com.jalvotec.camera.modules.camera.databinding.DialogBleScanResultBinding
import com.jalvotec.camera.modules.camera.databinding.ItemFoundDeviceBinding
import com.jalvotec.commonres.dialog.CommonGreenDialog
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.extenstion.click
import ezy.arch.router.Router
import ezy.ui.dialog.BottomDialog
import ezy.ui.recycleview.adapter.SingleTypeAdapter
import ezy.ui.recycleview.itemtype.ItemHolderBinder
import ezy.ui.recycleview.itemtype.ItemType
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import com.jalvotec.commonres.R as CommonR

/**
 * deviceList must hold at least one device, because setupView reads deviceList[0] during
 * construction and an empty list throws IndexOutOfBoundsException.
 */
class BleScanResultDialog(context: Context, val deviceList: List<ScanBleDevice>) : BottomDialog(context) {

    private val deviceAdapter = SingleTypeAdapter<ScanBleDevice, BindingHolder>(
        ItemType.of(
            BindingHolder::class.java,
            R.layout.item_found_device,
            ScanBleDevice::class.java,
            0L,
            object : ItemHolderBinder<ScanBleDevice, BindingHolder> {
                override fun bind(holder: BindingHolder, item: ScanBleDevice) {
                    (holder.binding as? ItemFoundDeviceBinding)?.apply {
                        setItem(item)
                        // The same "K6" name test decides the route in btnConfigIt, so the picture
                        // and the configuration screen stay consistent.
                        if (item.name.contains("K6")) {
                            ivDeviceImage.setImageResource(CommonR.drawable.xxhdpi_add_img_step3_k6)
                        } else {
                            ivDeviceImage.setImageResource(CommonR.drawable.xxhdpi_add_img_k8camera_nor)
                        }
                        llContain.click {
                            // Tapping the device that is already selected returns early and skips
                            // a full list redraw.
                            if (selectBleDevice?.mac == item.mac) {
                                return@click
                            }
                            selectBleDevice = item
                            selectItem(item)
                        }
                        executePendingBindings()
                    }
                }
            }
        )
    )


    var selectBleDevice: ScanBleDevice? = null
    private val binding: DialogBleScanResultBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.dialog_ble_scan_result, null, false)


    /**
     * Kotlin runs property initializers in declaration order, so the adapter and binding both
     * exist before this block attaches the view, wires the clicks and fills the list.
     */
    init {
        setView(binding.root)
        setupClick()
        setupView()
    }

    /**
     * Calls cancel only while a scan is running, and prints any exception instead of rethrowing
     * it, so the dismiss that follows in each caller still runs.
     */
    private fun cancelScan() {
        try {
            if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
                BleManager.getInstance().cancelScan()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 判断付费计划
     * */
    private fun checkPlan(): Boolean {
        // Returns true when adding another device is allowed. A missing subscription or planLevel
        // 0 skips the limit check.
        var result = true
        if (UserData.subscribeInfo.value == null){
            return result
        }
        if (UserData.subscribeInfo.value!!.planLevel == 0) {
            return result
        }
        // For planLevel 3 the limit only triggers a notice with an OK button. For example, with
        // deviceNumber 2 and two devices already owned, the check fails.
        if (UserData.subscribeInfo.value!!.planLevel == 3) {
            if (UserData.deviceList.size >= UserData.subscribeInfo.value!!.defaultInfo.deviceNumber) {
                CommonGreenDialog(
                    context,
                    context.resources.getString(CommonR.string.public_notice),
                    context.resources.getString(CommonR.string.plan_dont_support_more_device),
                    null,
                    context.resources.getString(CommonR.string.public_ok)
                ) {
                }.show()
                result = false
            }
        } else {
            // For other plan levels the same limit applies, but the dialog's confirm action opens
            // the subscription screen with source 8.
            if (UserData.deviceList.size >= UserData.subscribeInfo.value!!.defaultInfo.deviceNumber) {
                CommonGreenDialog(
                    context,
                    context.resources.getString(CommonR.string.public_notice),
                    context.resources.getString(CommonR.string.plan_device_limit),
                    context.resources.getString(CommonR.string.public_cancel),
                    context.resources.getString(CommonR.string.common_app_update_action)
                ) {
                    Router.of("handle/flipup/subscribe")
                        .extras(
                            bundleOf("source" to 8)
                        )
                        .go(context)
                }.show()
                result = false
            }
        }
        return result
    }

    /**
     * Compares items with ==, clears the selected flag on every other item, and redraws the whole
     * list so only one row shows as selected.
     */
    internal fun selectItem(item: ScanBleDevice) {
        for (sItem in deviceAdapter.items) {
            sItem.selected = (sItem == item)
        }
        deviceAdapter.notifyDataSetChanged()
        selectBleDevice = item
    }

    private fun setupClick() {
        binding.apply {
            ivClose.click {
                cancelScan()
                dismiss()
            }
            btnIgnore.click {
                cancelScan()
                dismiss()
            }
            btnConfigIt.click {
                // Does nothing when no device is selected.
                selectBleDevice ?: return@click
                if (!checkPlan()) {
                    return@click
                }
                // The scan is stopped only after the plan check passes, so a blocked user's scan
                // keeps running.
                cancelScan()
                if (selectBleDevice!!.name.contains("K6")) {
                    Router.of("network/config/k6")
                        .extras(
                            bundleOf(
                                "scanItem" to selectBleDevice
                            )
                        )
                        .go(it.context)
                } else {
                    Router.of("network/config/ble")
                        .extras(
                            bundleOf(
                                "scanItem" to selectBleDevice
                            )
                        )
                        .go(it.context)
                }
                dismiss()
            }
        }
    }

    private fun setupView() {
        setDimAmount(0.5f)
        // This sets the flag on the caller's own first object, not on a copy.
        deviceList[0].selected = true
        selectBleDevice = deviceList[0]
        binding.rvDevices.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val helper = LinearSnapHelper()
        helper.attachToRecyclerView(binding.rvDevices)
        binding.rvDevices.adapter = deviceAdapter
        deviceAdapter.items.addAll(deviceList)
        deviceAdapter.notifyDataSetChanged()
        // The "xxx" placeholder in the string resource is replaced with the device count. For
        // example, three devices puts "3" in its place.
        binding.tvFoundNums.text = context.resources.getString(CommonR.string.find_the_camera_desc)
            .replace("xxx", deviceAdapter.items.size.toString())
    }

    /**
     * Replaces the list and preselects the new first device. With an empty list the adapter is
     * cleared and selectBleDevice keeps its previous value.
     */
    fun setData(devices: List<ScanBleDevice>) {
        deviceAdapter.items.clear()
        devices.forEachIndexed { index, item ->
            if (index == 0) {
                selectBleDevice = item
                item.selected = true
            } else {
                item.selected = false
            }
        }
        deviceAdapter.items.addAll(devices)
        deviceAdapter.notifyDataSetChanged()
        binding.tvFoundNums.text = context.resources.getString(CommonR.string.find_the_camera_desc)
            .replace("xxx", deviceAdapter.items.size.toString())
    }
}
