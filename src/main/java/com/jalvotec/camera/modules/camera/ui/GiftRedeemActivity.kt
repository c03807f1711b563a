/*
 * Lets the user apply a gift voucher, received as the "gift" intent extra, to one of their device
 * plans. onSetupUI reads the gift and the optional "deviceId" extra, fills the gift summary, wires
 * the redeem button and then calls getUserPlanList to load the plans into singleTypeAdapter.
 * Tapping a row goes through onItemSelected, which updates currentPlan and the selected flags.
 * Redeeming calls redeemGift, either at once or after a confirmation dialog. On success the screen
 * returns RESULT_OK and finishes.
 */
package com.jalvotec.camera.modules.camera.ui

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import com.jalvotec.camera.modules.camera.BR
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.DevicePlan
import com.jalvotec.camera.modules.camera.data.GiftRedeem
import com.jalvotec.camera.modules.camera.databinding.ActivityGiftRedeemBinding
import com.jalvotec.camera.modules.camera.databinding.ItemDevicePlanBinding
import com.jalvotec.camera.modules.camera.dialog.DataplanAlertDialog
import com.jalvotec.camera.modules.camera.dialog.RedeemAlertDialog
import com.jalvotec.commonres.R as CommonR
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.navigationAsBackButton
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.DateUtil
import ezy.ui.recycleview.adapter.SingleTypeAdapter
import ezy.ui.recycleview.itemtype.ItemType
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import ezy.ui.systemui.SystemUI
import java.util.Date

class GiftRedeemActivity : BindingActivity<ActivityGiftRedeemBinding>(R.layout.activity_gift_redeem) {
    private var giftRedeem: GiftRedeem? = null
    /**
     * Set either by the preselection in getUserPlanList or by onItemSelected; the redeem button
     * refuses to proceed while it is null.
     */
    private var currentPlan: DevicePlan? = null
    /**
     * Optional target device; when it matches a loaded plan, the list is narrowed to that one
     * plan.
     */
    private var deviceId: String? = null

    /**
     * Row binder: an empty planName means the device has no plan, so the row shows the
     * camera_no_plan text in colour six and hides the expiry line; otherwise it shows the name in
     * colour five plus the expiry date formatted with the user's date format.
     */
    private val singleTypeAdapter = SingleTypeAdapter<DevicePlan, BindingHolder>(
        ItemType.of(
            BindingHolder::class.java,
            R.layout.item_device_plan,
            DevicePlan::class.java,
            0L
        ) { holder, item ->
            holder.binding?.setVariable(BR.item, item)

            val itemBinding = holder.binding as? ItemDevicePlanBinding
            itemBinding?.let {
                it.tvPlanName.setTextColor(
                    resources.getColor(
                        if (item.planName.isEmpty()) {
                            CommonR.color.text_color_six
                        } else {
                            CommonR.color.text_color_five
                        }
                    )
                )
                it.tvExpireTime.visibility = if (item.planName.isNotEmpty()) View.VISIBLE else View.GONE
                if (item.planName.isNotEmpty()) {
                    it.tvExpireTime.text = "${resources.getString(CommonR.string.data_plan_valid_till)} ${
                        DateUtil.getTimeFormatShort(
                            Date(item.expireTimeStamp!!),
                            UserData.value.dateFormat
                        )
                    }"
                }
                it.tvPlanName.text = item.planName.ifEmpty {
                    resources.getString(CommonR.string.camera_no_plan)
                }
                // The click listener is attached again on every bind, so a recycled row always
                // reports the item it currently shows.
                it.root.click {
                    onItemSelected(item)
                }
            }
            holder.binding?.executePendingBindings()
        }

    )

    private fun getUserPlanList() {
        API.get(null, DeviceService::class.java).getUserPlanList().asResult {
            if (it.isSuccess) {
                // The list is cleared before refilling, so a repeated load replaces the rows
                // instead of appending to them.
                singleTypeAdapter.items.clear()
                if (deviceId.isNullOrEmpty()) {
                    singleTypeAdapter.items.addAll(it.data)
                    binding.tvRedeemTips.text = resources.getString(CommonR.string.redeem_tips2)
                } else {
                    // Takes the first plan whose deviceId equals the extra; when none matches, the
                    // else branch falls back to showing every plan.
                    val planList = it.data.firstOrNull {plan ->
                        plan.deviceId == deviceId
                    }
                    if (planList != null) {
                        planList.selected = true
                        singleTypeAdapter.items.add(planList)
                        // "xxx" in the tip text stands for the device name
                        binding.tvRedeemTips.text = resources.getString(CommonR.string.redeem_tips3).replace("xxx", planList.deviceName)
                        currentPlan = planList
                        // The matched plan is already selected here, so the button is enabled at
                        // once; in the other branches it is enabled only when onItemSelected runs.
                        binding.btnRedeem.isEnabled = true
                    } else {
                        singleTypeAdapter.items.addAll(it.data)
                        binding.tvRedeemTips.text = resources.getString(CommonR.string.redeem_tips2)
                    }
                }
                singleTypeAdapter.notifyDataSetChanged()
            } else {
                showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
            }
        }
    }

    fun onItemSelected(item: DevicePlan) {

        currentPlan = item
        // Compares each row with the tapped item using ==, setting selected to true for a match
        // and false otherwise, then redraws all rows.
        singleTypeAdapter.items.forEach {
            it.selected = item == it
        }
        singleTypeAdapter.notifyDataSetChanged()
        binding.btnRedeem.isEnabled = true
    }

    fun redeemGift() {
        // Sends the chosen plan's deviceId together with the gift's code.
        API.get(null, DeviceService::class.java).redeemVoucher(currentPlan?.deviceId!!, giftRedeem?.code!!).asResult {
            if (it.isSuccess) {
                RedeemAlertDialog(this).setAcionRes {
                    // The caller receives RESULT_OK only after the user acts on the success
                    // dialog.
                    setResult(Activity.RESULT_OK)
                    finish()
                }.show()
            } else {
                showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
            }
        }
    }

    override fun onSetupUI() {
        binding.toolbar.navigationAsBackButton(this)
        SystemUI.statusBar(this)
            .color(ContextCompat.getColor(this, CommonR.color.primary_bg_gray))
            .dark(true)


        giftRedeem = intent.getSerializableExtra("gift") as GiftRedeem?
        deviceId = intent.getStringExtra("deviceId")
        // finish() does not stop this method: the steps below still run, and the let block is
        // skipped because giftRedeem is null.
        if (giftRedeem == null) {
            finish()
        }

        binding.list.adapter = singleTypeAdapter
        giftRedeem?.let { data ->
            val nameArray = data.plan.name.split("/")
            binding.tvGiftName.text = "${nameArray[0]} "
            // planType 1 adds the monthly label and 2 the yearly label; any other value leaves the
            // unit empty.
            binding.tvGiftUnit.text = if (data.plan.planType == 1) {
                "(${resources.getString(CommonR.string.subscribe_monthly)})"
            } else if (data.plan.planType == 2) {
                "(${resources.getString(CommonR.string.subscribe_yearly)})"
            } else {
                ""
            }
            // When pic equals "99999", the unlimited string is shown instead of the raw value.
            binding.tvPv.text = "${
                if (data.plan.pic == "99999") resources.getString(CommonR.string.data_plan_unlimit) else data.plan.pic
            } ${resources.getString(CommonR.string.data_plan_product_pic)}"
            // The stored liveStream value is divided by 60 before display, e.g. 120 shows as 2.
            binding.tvLive.text = "${data.plan.liveStream / 60} ${resources.getString(CommonR.string.data_plan_product_live)}"
            binding.tvLive.visibility = if (data.plan.liveStream > 0) View.VISIBLE else View.GONE
            binding.tvHd.visibility = if (data.plan.hdCount > 0) View.VISIBLE else View.GONE
            binding.item = data
        }

        binding.btnRedeem.click {
            if (currentPlan == null) {
                showToast("Please select device")
                return@click
            }
            // A plan without a name has nothing to overwrite, so it is redeemed directly;
            // otherwise DataplanAlertDialog shows the current expiry date and redeems only when
            // the user confirms.
            if (currentPlan?.planName.isNullOrEmpty()) {
                redeemGift()
            } else {
                DataplanAlertDialog(it.context,
                    DateUtil.getTimeFormatShort(Date(currentPlan?.expireTimeStamp!!), UserData.value.dateFormat)
                ).setAcionRes {
                    redeemGift()
                }.show()
            }
        }
        // Plans load after the button is wired, so a preselected plan from the response can be
        // redeemed immediately.
        getUserPlanList()
    }


}
