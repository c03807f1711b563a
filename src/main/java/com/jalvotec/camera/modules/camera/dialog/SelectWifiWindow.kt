/*
 * Shows a full-width popup list of scanned Wi-Fi networks and reports the tapped network through
 * onAction before closing. The adapter binds each ScanResult to an item row with a signal-strength
 * icon. init sets the content view, background and outside-touch behaviour, then initView attaches
 * the adapter and copies the entries with a non-empty SSID into it once.
 */
package com.jalvotec.camera.modules.camera.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.databinding.ItemWifiBinding
import com.jalvotec.camera.modules.camera.databinding.PopSelectWifiBinding
import com.jalvotec.commonsdk.extenstion.click
import ezy.handy.extension.dp
import ezy.ui.recycleview.adapter.SingleTypeAdapter
import ezy.ui.recycleview.decoration.DividerDecoration
import ezy.ui.recycleview.itemtype.ItemHolderBinder
import ezy.ui.recycleview.itemtype.ItemType
import ezy.ui.recycleview.itemtype.databinding.BindingHolder

class SelectWifiWindow(
    val context: Context,
    val dataSources: List<ScanResult>,
    val onAction: (ScanResult) -> Unit
) : PopupWindow(context) {

    /**
     * There is one item type, and its binder runs for every row the list shows, including recycled
     * rows.
     */
    private val wifiAdapter = SingleTypeAdapter<ScanResult, BindingHolder>(
        ItemType.of(BindingHolder::class.java, R.layout.item_wifi, ScanResult::class.java, 0L,
            object : ItemHolderBinder<ScanResult, BindingHolder> {
                override fun bind(holder: BindingHolder, result: ScanResult) {

                    (holder.binding as? ItemWifiBinding)?.apply {
                        item = result

                        // 根据信号强度设置图标
                        ivWifiLevel.setImageResource(
                            when (WifiManager.calculateSignalLevel(result.level, 4)) {
                                2 -> com.jalvotec.commonres.R.drawable.xxhdpi_add_icon_sel_2
                                3 -> com.jalvotec.commonres.R.drawable.xxhdpi_add_icon_sel_3
                                else -> com.jalvotec.commonres.R.drawable.xxhdpi_add_icon_sel_1
                            }
                        )

                        // This is set on every bind and captures this row's result, so a recycled
                        // row reports the network it currently shows.
                        llRoot.click {
                            onAction(result)
                            dismiss()
                        }

                    }
                    // Applies the new item variable right away rather than on the next frame, so
                    // the row is up to date before it is drawn.
                    holder.binding?.executePendingBindings()
                }
            })
    )

    private val binding: PopSelectWifiBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_select_wifi, null, false)
    }


    init {
        contentView = binding.root
        // A background drawable is set so that, with isOutsideTouchable, a touch outside the popup
        // dismisses it.
        setBackgroundDrawable(ColorDrawable(0))
        isOutsideTouchable = true
        // 初始化ui
        initView()
        width = ViewGroup.LayoutParams.MATCH_PARENT
    }


    private fun initView() {

        binding.list.apply {
            adapter = wifiAdapter
            addItemDecoration(
                DividerDecoration(RecyclerView.VERTICAL)
                    .margin(context.dp(0f), context.dp(0f))
                    .stroke(context.dp(1f), 0xffeeeeee.toInt())
            )
        }

        // The adapter list is cleared before refilling, so it holds only this window's entries.
        // TextUtils.isEmpty drops results whose SSID is null or empty.
        wifiAdapter.items.clear()
        dataSources.forEach {
            if (!TextUtils.isEmpty(it.SSID)) {
                wifiAdapter.items.add(it)
            }
        }
        // A full refresh, since the whole list was replaced.
        wifiAdapter.notifyDataSetChanged()

    }


}
