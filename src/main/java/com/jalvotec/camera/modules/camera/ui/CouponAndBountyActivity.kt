/*
 * Shows a two-tab screen listing the user's bounties (gifted data plans that can be redeemed) and
 * coupons. Each tab has its own adapter and fetch method. The field `type` records the active tab
 * (1 coupons, 2 bounties) and decides which list is visible, which fetch a pull-to-refresh runs,
 * and whether the shared empty-state tip is updated. Tapping a tab header restyles both headers,
 * swaps the visible list and reloads that tab's data. Returning from the redeem screen with
 * request code 1003 reloads the bounty list.
 */
package com.jalvotec.camera.modules.camera.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.jalvotec.camera.modules.camera.BR
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.CouponData
import com.jalvotec.camera.modules.camera.data.GiftRedeem
import com.jalvotec.camera.modules.camera.databinding.ActivityCouponAndBountyBinding
import com.jalvotec.camera.modules.camera.databinding.ItemCouponBinding
import com.jalvotec.camera.modules.camera.databinding.ItemGiftBinding
import com.jalvotec.commonres.R
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.navigationAsBackButton
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.DateUtil
import com.jalvotec.commonsdk.util.RSAUtil

import ezy.arch.router.Router
import ezy.ui.recycleview.adapter.SingleTypeAdapter
import ezy.ui.recycleview.itemtype.ItemType
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import ezy.ui.systemui.SystemUI

import java.util.Date

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

class CouponAndBountyActivity: BindingActivity<ActivityCouponAndBountyBinding>(com.jalvotec.camera.modules.camera.R.layout.activity_coupon_and_bounty) {
    /**
     * Active tab: 1 means coupons, 2 means bounties. It starts as 2 and onSetupUI overwrites it
     * from the intent before the first load.
     */
    private var type = 2
    /**
     * Read from the intent in onSetupUI and forwarded to the redeem screen when a bounty's use
     * button is tapped.
     */
    var deviceId:String? = null
    private val bountyAdapter: SingleTypeAdapter<GiftRedeem, BindingHolder> = SingleTypeAdapter(
        ItemType.of(BindingHolder::class.java, com.jalvotec.camera.modules.camera.R.layout.item_gift, GiftRedeem::class.java, 0L) { holder, model ->
            val item = model as GiftRedeem
            holder.binding?.setVariable(BR.item, item)
            (holder.binding as? ItemGiftBinding)?.run {
                // Only the first "/"-separated segment of the plan name is shown. For example,
                // "5GB/30 days" gives "5GB". split always returns at least one element, so index 0
                // exists even when the name has no slash.
                val dataList = item.plan.name.split("/")
                var planType = ""
                // planType 1 adds a monthly suffix and 2 adds a yearly suffix. Any other value
                // leaves the suffix empty.
                if (item.plan.planType == 1){
                    val month = resources.getString(R.string.subscribe_monthly)
                    planType = "(${month})"
                }else if (item.plan.planType==2){
                    val month = resources.getString(R.string.subscribe_yearly)
                    planType = "(${month})"
                }
                // Produces text such as "5GB <data plan>(<monthly>)", with no space before the
                // bracketed suffix.
                val dataStr = "${dataList[0]} ${resources.getString(R.string.camera_setting_data_plan)}${planType}"
                tvGiftName.text = dataStr
                // gmtExpireStamp goes straight into Date, so it is treated as milliseconds, unlike
                // the coupon endTime below.
                tvValidDate.text = "${resources.getString(R.string.data_plan_available_until)} ${DateUtil.getTimeFormatLong(Date(item.gmtExpireStamp), UserData.value.dateFormat)}"

                // Request code 1003 is what onActivityResult matches to refresh this list after a
                // redeem.
                btnUse.click {
                    Router.of("gift/redeem")
                        .extras(bundleOf("gift" to item, "deviceId" to deviceId))
                        .requestCode(1003)
                        .go(it.context)
                }
                tvTermsRules.click {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        // The German terms page is used when the app language is "de". Every other
                        // language gets the default page.
                        var url = if (UserData.useLanguage.value == "de") {
                            "https://space.vendor.example/docs/Coupon-Terms-de.html"
                        } else {
                            "https://space.vendor.example/docs/Coupon-Terms.html"
                        }
                        // 设置要打开的 URL
                        val data = Uri.parse(url)

                        // Failures here, such as no app able to open the page, are caught and
                        // printed, so the tap then does nothing visible.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.data = data
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Applies the BR.item binding now instead of on the next frame, so recycled rows never
            // show the previous item's values.
            holder.binding?.executePendingBindings()
        }
    )


    private val couponAdapter: SingleTypeAdapter<CouponData, BindingHolder> = SingleTypeAdapter(
        ItemType.of(BindingHolder::class.java, com.jalvotec.camera.modules.camera.R.layout.item_coupon, CouponData::class.java, 0L) { holder, model ->
            val item = model as CouponData
            holder.binding?.setVariable(BR.item, item)
            (holder.binding as? ItemCouponBinding)?.run {
                // Only the exact couponType "Share" gets the share wording and button. Every other
                // type shows its discount and the use button.
                if (item.couponType == "Share") {
                    tvCouponName.text =
                        "${item.couponType} " + resources.getString(R.string.title_coupon)
                    tvCouponDesc.text = resources.getString(R.string.coupon_share_desc)
                    btnUse.text = resources.getString(R.string.camera_shares)
                } else {
                    tvCouponName.text =
                        "${item.couponDiscount} " + resources.getString(R.string.title_coupon)
                    tvCouponDesc.text = resources.getString(R.string.coupon_use_desc)
                    btnUse.text = resources.getString(R.string.use_it)
                }
                // endTime is in seconds
                tvValidDate.text = "${resources.getString(R.string.data_plan_available_until)} ${
                    DateUtil.getTimeFormatLong(
                        Date(
                            item.endTime.toLong() * 1000
                        ), UserData.value.dateFormat
                    )
                }"

                // Both coupon kinds open the in-app web screen with the coupon's loginUrl.
                btnUse.click {
                    Router.of(
                        "web"
                    ).extras {
                        putString("url", item.loginUrl)
                    }.go(it.context)
                }
                tvTermsRules.click {
                    Router.of("terms/rules").go(it.context)
                }
            }
            holder.binding?.executePendingBindings()
        }
    )


    /**
     * Both tab listeners must be registered before the performClick calls below, because those
     * clicks perform the first load.
     */
    override fun onSetupUI() {
        binding.toolbar.navigationAsBackButton(this)
        SystemUI.statusBar(this).color(ContextCompat.getColor(this, R.color.primary_bg_gray)).dark(true)

        // A missing extra falls back to 2. Any value other than 2 opens the coupon tab.
        type =  intent.getIntExtra("type",2)
        deviceId =  intent.getStringExtra("deviceId")

        binding.listBounty.setAdapter(bountyAdapter)
        binding.listCoupon.setAdapter(couponAdapter)

        binding.btnHistory.click {
            Router.of("gift/redeem/history")
                .go(it.context)
        }

        // Selecting coupons sets type before fetching, so the fetch callback updates the empty tip
        // for this tab.
        binding.flCoupon.click {
            type = 1
            binding.tvCoupon.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            binding.tvCoupon.setTextColor(binding.tvCoupon.resources.getColor(R.color.text_color_one))
            binding.tvBounty.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            binding.tvBounty.setTextColor(binding.tvBounty.resources.getColor(R.color.text_color_two))
            binding.stvCoupon.visibility = View.VISIBLE
            binding.stvBounty.visibility = View.INVISIBLE
            binding.listCoupon.visibility = View.VISIBLE
            binding.listBounty.visibility = View.GONE

            getCouponList()

        }
        // Mirror of the coupon tab: bold and dark header, visible underline and list, then a
        // reload of the bounty list.
        binding.flBounty.click {
            type = 2
            binding.tvBounty.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            binding.tvBounty.setTextColor(binding.tvBounty.resources.getColor(R.color.text_color_one))
            binding.tvCoupon.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            binding.tvCoupon.setTextColor(binding.tvCoupon.resources.getColor(R.color.text_color_two))
            binding.stvCoupon.visibility = View.INVISIBLE
            binding.stvBounty.visibility = View.VISIBLE
            binding.listBounty.visibility = View.VISIBLE
            binding.listCoupon.visibility = View.GONE

            getVoucherCodeList()

        }
        // The simulated click runs the listener above, which applies the styling and the initial
        // fetch in one path.
        if (type == 2){
            binding.flBounty.performClick()
        }else{
            binding.flCoupon.performClick()
        }

        // Pull-to-refresh reloads only the tab that is currently active.
        binding.refresh.setOnRefreshListener {
            if (type == 2){
                getVoucherCodeList()
            }else{
                getCouponList()
            }
        }
        // Load-more is off because each fetch replaces its whole list in one request.
        binding.refresh.setEnableLoadMore(false)
    }

    /**
     * Builds a signed request: the signature string lists the parameters in alphabetical order,
     * appends the key, and its MD5 is sent as sign. The timestamp is in seconds, so 1700000000123
     * ms becomes 1700000000.
     */
    private fun getCouponList() {
        var email =UserData.value.userEmail.toString()
        val time = (Date().time/ 1000)
        // Signature over the request parameters
        val toVerify = "Action=sync_get_coupon&ApiName=openapi&Email=${email}&Number=UPAV400&page=1&page_count=50&timestamp=${time}&type=0&key=YOUR_SIGN_KEY"
        var sign = RSAUtil.encrypt2ToMD5(toVerify)

        // The base URL is registered under the domain name "dulizhan" before the service is
        // created, so that RetrofitUrlManager can route this service's calls to it.
        RetrofitUrlManager.getInstance().putDomain("dulizhan","https://vendor.example/")
        val api = API.get<DeviceService>()
        api.syncGetCoupon(userEmail = email, timestamp = "${time}", sign = sign!!
        ).asResult {
            // The refresh spinner is stopped on both success and failure.
            binding.refresh.finishRefresh()
            if (it.isSuccess) {
                // The list is cleared before adding, so a null or empty response leaves the coupon
                // list empty rather than stale.
                couponAdapter.items.clear()
                it.data?.run {
                    if (this.isNotEmpty()) {
                        couponAdapter.items.addAll(it.data)
                    }
                }
                couponAdapter.notifyDataSetChanged()

                // tvTips is shared by both tabs, so it is only touched when the coupon tab is
                // still active when the response arrives.
                if (type == 1){
                    if (couponAdapter.items.isEmpty()){
                        binding.tvTips.text = this@CouponAndBountyActivity.resources.getString(R.string.coupons_nodata)
                        binding.tvTips.visibility = View.VISIBLE
                    }else{
                        binding.tvTips.visibility = View.GONE
                    }
                }
            } else {
                // On failure the server message is shown and the previous items are kept.
                showToast(it.msg)
            }
        }
    }


    /**
     * Fetches the bounty list and keeps only entries with status 1, replacing the adapter's items.
     */
    private fun getVoucherCodeList() {
        var list= arrayListOf<GiftRedeem>()
        API.get<DeviceService>().getVoucherCodeList().asResult {
            binding.refresh.finishRefresh()
            if (it.isSuccess) {
                list.clear()
                // Entries with any status other than 1 are dropped. For example, statuses [1, 0,
                // 1] leave two rows.
                for(data in it.data){
                    if(data.status == 1){
                        list.add(data)
                    }
                }
                bountyAdapter.items.clear()
                bountyAdapter.items.addAll(list)
                bountyAdapter.notifyDataSetChanged()

                // As with coupons, the shared tip is only updated if the bounty tab is still
                // selected.
                if (type == 2){
                    if (bountyAdapter.items.isEmpty()){
                        binding.tvTips.text = this@CouponAndBountyActivity.resources.getString(R.string.bounties_nodata)
                        binding.tvTips.visibility = View.VISIBLE
                    }else{
                        binding.tvTips.visibility = View.GONE
                    }
                }
            } else {
                // Bounty errors are mapped from the error code, whereas coupon errors show the
                // server message directly.
                showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
            }
        }
    }

    /**
     * Only a RESULT_OK return for request 1003 triggers a reload. Cancelled returns and other
     * request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1003 -> {
                    getVoucherCodeList()
                }
            }
        }
    }


}
