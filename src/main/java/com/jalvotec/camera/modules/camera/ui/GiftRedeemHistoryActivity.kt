/*
 * Shows a pull-to-refresh list of voucher records fetched from DeviceService.getVoucherCodeList,
 * keeping only entries whose status is 2. onSetupUI sets up the toolbar, status bar and adapter,
 * then loads once; each pull-to-refresh loads again through getHistory. getHistory swaps the whole
 * item list in the shared adapter, and the item binder fills each row's gift name and time.
 */
package com.jalvotec.camera.modules.camera.ui

import androidx.core.content.ContextCompat

import com.jalvotec.camera.modules.camera.BR
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.GiftRedeem
import com.jalvotec.camera.modules.camera.databinding.ActivityListBinding
import com.jalvotec.camera.modules.camera.databinding.ItemGiftRedeemHistoryBinding
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.extenstion.navigationAsBackButton
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.DateUtil

import ezy.ui.recycleview.adapter.SingleTypeAdapter
import ezy.ui.recycleview.itemtype.ItemHolderBinder
import ezy.ui.recycleview.itemtype.ItemType
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import ezy.ui.systemui.SystemUI

import java.util.Date

class GiftRedeemHistoryActivity :
    BindingActivity<ActivityListBinding>(R.layout.activity_list) {

    /**
     * The adapter is created once per activity and reused by every refresh; its binder first sets
     * BR.item, then writes the two text views directly.
     */
    private val singleTypeAdapter = SingleTypeAdapter<GiftRedeem, BindingHolder>(
        ItemType.of(
            BindingHolder::class.java,
            R.layout.item_gift_redeem_history,
            GiftRedeem::class.java,
            0L,
            ItemHolderBinder { holder: BindingHolder, item: GiftRedeem ->
                holder.binding?.setVariable(BR.item, item)
                (holder.binding as? ItemGiftRedeemHistoryBinding)?.let {
                    // When plan is null this block leaves the gift-name text as it is.
                    item.plan?.let { plan ->
                        val name = plan.name.split("/")
                        it.tvGiftName.text =
                            "${resources.getString(com.jalvotec.commonres.R.string.redeem_gift)} ${name[0]}"
                    }

                    // gmtUpdateStamp is passed to Date(long), so it is read as epoch milliseconds
                    // and formatted with the user's chosen date format.
                    it.tvTime.text =
                        "${resources.getString(com.jalvotec.commonres.R.string.redeem_times)} ${
                            DateUtil.getTimeFormatLong(
                                Date(item.gmtUpdateStamp),
                                UserData.value.dateFormat
                            )
                        }"
                }

                // Applies the bound variable now, so the row shows its values before it is
                // displayed.
                holder.binding?.executePendingBindings()
            })
    )

    override fun onSetupUI() {

        // 顶部工具条
        binding.toolbar.navigationAsBackButton(this)

        binding.toolbar.title = resources.getString(com.jalvotec.commonres.R.string.title_redeem_history)


        // 设置状态栏
        SystemUI.statusBar(this)
            .color(ContextCompat.getColor(this, com.jalvotec.commonres.R.color.primary_bg_gray))
            .dark(true)

        binding.list.adapter = singleTypeAdapter

        binding.refresh.setOnRefreshListener { getHistory() }

        getHistory()
    }

    private fun getHistory() {
        API.get(null, DeviceService::class.java).getVoucherCodeList().asResult {
            // Stopping the refresh indicator before checking the outcome means it stops on both
            // success and failure.
            binding.refresh.finishRefresh()
            if (it.isSuccess) {
                // 只显示状态为 2 的记录
                val list = it.data.filter { v -> v.status == 2 }
                // Clearing before adding makes each load replace the list rather than append to
                // it.
                singleTypeAdapter.items.clear()
                singleTypeAdapter.items.addAll(list)
                singleTypeAdapter.notifyDataSetChanged()
            } else {
                // On failure the previous items stay on screen and only the message and code are
                // shown.
                showToast("${it.msg}:${it.code}")
            }
        }
    }

}
