/*
 * Drives a three-tier subscription picker bound to LayoutManagerSubscribeBinding and hands the
 * chosen plan to Google Play billing. onSetupUI must run first: it registers the GooglePayManager
 * listener and the button handlers and attaches the basic, standard and premium adapters. getData
 * then loads the plan list, splits it by level into the three adapters, picks a default tier and
 * calls setPlanType to show that tier's panel. The shared state is type, the visible tier, plus
 * one selected ProductItem per tier; onItemSelected, the tier buttons and setPlanType keep these
 * in step. A purchase runs subscribeProduct, then a server pre-verification, then
 * getGooglePayUUid, which creates an order and launches the Play flow; onPaySuccess refreshes
 * subscription info and closes the host dialog.
 */
package com.jalvotec.camera.modules.camera.util

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.view.View
import com.android.billingclient.api.Purchase
import com.module.googlepay.GooglePayManager
import com.module.googlepay.data.GooglePayRequestInfo
import com.module.googlepay.listener.OnGooglePayListener
import com.jalvotec.camera.modules.camera.BR
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.BuyInfo
import com.jalvotec.camera.modules.camera.data.PreVerificationBody
import com.jalvotec.camera.modules.camera.data.ProductItem
import com.jalvotec.camera.modules.camera.databinding.ItemSubBasicBinding
import com.jalvotec.camera.modules.camera.databinding.ItemSubPremiumBinding
import com.jalvotec.camera.modules.camera.databinding.ItemSubStandardBinding
import com.jalvotec.camera.modules.camera.databinding.LayoutManagerSubscribeBinding
import com.jalvotec.camera.modules.camera.dialog.RedeemTipsDialog
import com.jalvotec.camera.modules.camera.ui.FlipupSubscribeActivity
import com.jalvotec.commonres.dialog.CommonGreenDialog
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.Env
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import ezy.arch.router.Router
import ezy.ui.background.ShadowedDrawable
import ezy.ui.dialog.DialogUtil
import ezy.ui.recycleview.adapter.SingleTypeAdapter
import ezy.ui.recycleview.itemtype.ItemType
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import timber.log.Timber

/**
 * source picks which benefit highlight row onSetupUI shows in every tier. dialog, when given, is
 * dismissed after a successful purchase. context may be a FlipupSubscribeActivity, which is then
 * finished.
 */
class ManagerSubscribeHelper(val binding: LayoutManagerSubscribeBinding, val context: Context, val source: Int = 0,val dialog: Dialog? = null) {

    /**
     * The tier ids pick the visible panel and are matched against ProductItem.level in getData.
     * The item adapters also compare them with planType to choose the monthly or yearly label.
     */
    companion object {
        const val PLAN_TYPE_BASIC = 1
        const val PLAN_TYPE_STANDARD = 2
        const val PLAN_TYPE_PREMIUM = 3
    }

    /**
     * Currently shown tier. It stays -1 until getData finds a non-empty list; with -1, setPlanType
     * hides every tier panel and uses the fallback colors.
     */
    var type = -1

    /**
     * Spinner shown while a purchase is prepared. It is replaced on each subscribe click and in
     * onPaySuccess. It is dismissed when subscribeProduct gets its account check, when a
     * confirmation dialog is declined, or after the post-payment refresh.
     */
    var loadingDialog: Dialog?=null

    /**
     * Each tier keeps its own selected plan, so switching tiers restores the earlier pick.
     * setPlanType reads these for the benefit texts, and the subscribe button sends the one that
     * matches type.
     */
    var selectPlanBasic: ProductItem?=null
    var selectPlanStandard: ProductItem?=null
    var selectPlanPremium: ProductItem?=null

    /**
     * Binds each row of the basic list. The price symbol and price go in as text. The name becomes
     * the monthly label for planType 1 or the yearly label for planType 2. A tap goes through
     * onItemSelected.
     */
    private val basicAdapter: SingleTypeAdapter<ProductItem, BindingHolder> =  SingleTypeAdapter(ItemType.of(BindingHolder::class.java,
        R.layout.item_sub_basic, ProductItem::class.java, 0L) { holder, item ->
        val data = holder.binding as? ItemSubBasicBinding
        data?.let {
            it.setVariable(BR.item,item)

            it.tvPriceSymbol.text = item.symbol.toString()
            it.tvPrice.text = item.price.toString()

            if (item.planType == PLAN_TYPE_BASIC){
                it.tvSubName.text = context.resources.getString(com.jalvotec.commonres.R.string.subscribe_monthly)
            }
            else if (item.planType == PLAN_TYPE_STANDARD){
                it.tvSubName.text = context.resources.getString(com.jalvotec.commonres.R.string.subscribe_yearly)
            }

            it.root.click {onItemSelected(item)}

            // executePendingBindings applies the item variable at once, so a recycled row does not
            // keep the previous item's bound values until the next frame.
            it.executePendingBindings()
        }
    })

    /**
     * Same binding as the basic adapter, using the standard list's row layout.
     */
    private val standardAdapter: SingleTypeAdapter<ProductItem, BindingHolder> =  SingleTypeAdapter(ItemType.of(BindingHolder::class.java,
        R.layout.item_sub_standard, ProductItem::class.java, 0L) { holder, item ->
        val data = holder.binding as? ItemSubStandardBinding
        data?.let {
            it.setVariable(BR.item,item)

            it.tvPriceSymbol.text = item.symbol.toString()
            it.tvPrice.text = item.price.toString()

            if (item.planType == PLAN_TYPE_BASIC){
                it.tvSubName.text = context.resources.getString(com.jalvotec.commonres.R.string.subscribe_monthly)
            }
            else if (item.planType == PLAN_TYPE_STANDARD){
                it.tvSubName.text = context.resources.getString(com.jalvotec.commonres.R.string.subscribe_yearly)
            }

            it.root.click {onItemSelected(item)}

            it.executePendingBindings()
        }
    })

    /**
     * Premium rows also show the exclusive badge and a struck-through discountPrice, and both
     * appear only when tag is 1.
     */
    private val premiumAdapter: SingleTypeAdapter<ProductItem, BindingHolder> =  SingleTypeAdapter(ItemType.of(BindingHolder::class.java,
        R.layout.item_sub_premium, ProductItem::class.java, 0L) { holder, item ->
        val data = holder.binding as? ItemSubPremiumBinding
        data?.let {
            it.setVariable(BR.item,item)

            it.tvPriceSymbol.text = item.symbol.toString()
            it.tvPrice.text = item.price.toString()

            if (item.planType == PLAN_TYPE_BASIC){
                it.tvSubName.text = context.resources.getString(com.jalvotec.commonres.R.string.subscribe_monthly)
            }
            else if (item.planType == PLAN_TYPE_STANDARD){
                it.tvSubName.text = context.resources.getString(com.jalvotec.commonres.R.string.subscribe_yearly)
            }

            it.stvExclusive.visibility = if (item.tag == 1) View.VISIBLE else View.GONE

            if (item.tag == 1){
                it.tvOldPrice.visibility = View.VISIBLE
                it.tvOldPrice.text = item.discountPrice.toString()
                // The strike-through flag is OR-ed into the existing paint flags, so the text's
                // other flags stay set.
                it.tvOldPrice.setPaintFlags(it.tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG);
            }
            else{
                it.tvOldPrice.visibility = View.GONE
            }

            it.root.click {onItemSelected(item)}

            it.executePendingBindings()
        }
    })

    //获取订阅计划列表
    private fun getData() {
        // Fetches the plan list and rebuilds all three adapters. On a failed call nothing is
        // touched, so the tabs, the selections and the bottom bar stay as they were.
        asResult(API.get<DeviceService>().getSubPlanList()) {
            if (it.isSuccess) {
                basicAdapter.items.clear()
                standardAdapter.items.clear()
                premiumAdapter.items.clear()
                // An item starts selected when its planType is 2. If several items in one level
                // qualify, the last one seen becomes that tier's selected plan. An item whose
                // level is not 1, 2 or 3 is dropped.
                it.data.forEach {
                    it.isSelected = it.planType == 2
                    if (it.level == 1){
                        if (it.isSelected){
                            selectPlanBasic = it
                        }
                        // Inserting at index 0 shows each list in reverse server order: server
                        // items [A, B] at level 1 become rows [B, A].
                        basicAdapter.items.add(0,it)
                    }
                    else if (it.level == 2){
                        if (it.isSelected){
                            selectPlanStandard = it
                        }
                        standardAdapter.items.add(0,it)
                    }
                    else if (it.level == 3){
                        if (it.isSelected){
                            selectPlanPremium = it
                        }
                        premiumAdapter.items.add(0,it)
                    }
                }

                basicAdapter.notifyDataSetChanged()
                standardAdapter.notifyDataSetChanged()
                premiumAdapter.notifyDataSetChanged()

                // A tier's tab is shown only if that tier has at least one plan.
                binding.flTabBasic.visibility = if (basicAdapter.items.isNotEmpty()) View.VISIBLE else View.GONE
                binding.flTabStandard.visibility = if (standardAdapter.items.isNotEmpty()) View.VISIBLE else View.GONE
                binding.flTabPremium.visibility = if (premiumAdapter.items.isNotEmpty()) View.VISIBLE else View.GONE

                //设置初始化选中

                if(basicAdapter.items.isNotEmpty()){
                    // The default tier is the first non-empty list, checked in basic, standard,
                    // premium order. If all three lists are empty, type keeps its previous value.
                    type = PLAN_TYPE_BASIC
                }
                else if(standardAdapter.items.isNotEmpty()){
                    type = PLAN_TYPE_STANDARD
                }
                else if(premiumAdapter.items.isNotEmpty()){
                    type = PLAN_TYPE_PREMIUM
                }

                // setPlanType has to run after the selections above, because it reads the chosen
                // tier's selected plan to fill the benefit texts.
                setPlanType(type)

                binding.llBottom.visibility = View.VISIBLE
            }
        }
    }


    //获取 订阅消息id
    fun getGooglePayUUid(productItem: ProductItem,purchase: Purchase?) {
        // Creates a server order for the plan, then launches the Play subscription flow with the
        // returned order data and the user's uuid.
        asResult(
            API.get<DeviceService>().createInitialOrder(BuyInfo(productItem.inappId, ""))
        ) {
            if (it.isSuccess) {
                // A plan-change request is built only when an existing Play purchase was passed in
                // and the app already holds subscription info. Otherwise a plain new-purchase
                // request is sent.
                val payInfo = if(purchase!=null && UserData.subscribeInfo.value != null){
                    // planUpdateMode is 5 when the new plan's planType differs from the current
                    // one. With the same planType, it is 2 if the new level is above planLevel and
                    // 3 otherwise. Example: with a current plan of planType 1 and planLevel 1, a
                    // new item of planType 1 at level 3 gives 2, the same item at level 1 gives 3,
                    // and planType 2 gives 5.
                    val planUpdateMode = if (UserData.subscribeInfo.value?.let { info ->
                            productItem.planType != info.planType
                        } ?: run { false }){
                        5
                    }
                    else{
                        if (UserData.subscribeInfo.value?.let { info ->
                                productItem.level > info.planLevel
                            } ?: run { true }) {
                            2//升级
                        } else {
                            3//降级
                        }
                    }

                    // The current purchaseToken goes into the request so the plan change refers to
                    // the subscription already held.
                    GooglePayRequestInfo(
                        productItem.inappId,
                        UserData.value.uuid,
                        it.data,
                        planUpdateMode,
                        purchase.purchaseToken
                    )
                }
                else{
                    GooglePayRequestInfo(productItem.inappId, UserData.value.uuid, it.data)
                }

                // Env.foregroundActivity is asserted non-null, so this has to run while an
                // activity is in the foreground. If GooglePayManager.getInstance() returns null,
                // no flow starts.
                GooglePayManager.getInstance()?.paySubProduct(Env.foregroundActivity!!, payInfo)
            }
        }
    }

    /**
     * Opens the get/subscribe/info route to refresh state and closes the host dialog. When the
     * host is a FlipupSubscribeActivity flagged needBuy, it also opens the plan management route
     * and finishes that activity.
     */
    private fun getSubscriptionState() {
        Router.of("get/subscribe/info").go(context)
        dialog?.dismiss()

        if (context is FlipupSubscribeActivity && (context as FlipupSubscribeActivity).needBuy){
            Router.of("data/plan/manage").go(context)
            (context as FlipupSubscribeActivity).finish()
        }
    }

    //获取 开关状态
    private fun getTrialPeriodPermiss() {
        // btnSubscribeDesc is shown only when the call succeeds with true. A false or failed
        // result leaves its visibility unchanged.
        asResult(API.get<DeviceService>().getTrialPeriodPermiss()) {
            if (it.isSuccess) {
                if (it.data){
                    binding.btnSubscribeDesc.visibility = if (it.data) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private var isCanShowToast = false

    /**
     * Marks item as the only selected row in the list of the current type and stores it as that
     * tier's plan. Any type other than standard or premium, including -1, falls back to the basic
     * list. Rows are compared with ==, so every row equal to item is marked.
     */
    fun onItemSelected(item: ProductItem){
        if (type == PLAN_TYPE_STANDARD){
            for (listItem in standardAdapter.items) {
                listItem.isSelected = item == listItem
            }
            standardAdapter.notifyDataSetChanged()
            selectPlanStandard = item
        }
        else if (type == PLAN_TYPE_PREMIUM){
            for (listItem in premiumAdapter.items) {
                listItem.isSelected = item == listItem
            }
            premiumAdapter.notifyDataSetChanged()
            selectPlanPremium = item
        }
        else{
            for (listItem in basicAdapter.items) {
                listItem.isSelected = item == listItem
            }
            basicAdapter.notifyDataSetChanged()
            selectPlanBasic = item
        }
    }

    /**
     * Switches the visible tier. It stores pType in type and shows only that tier's three view
     * groups. It then recolors the description text and both subscribe button layers, and fills
     * that tier's benefit texts from its selected plan.
     */
    private fun setPlanType(pType: Int){
        type = pType

        binding.slBasic.visibility = if (pType == PLAN_TYPE_BASIC) View.VISIBLE else View.GONE
        binding.slStandard.visibility = if (pType == PLAN_TYPE_STANDARD) View.VISIBLE else View.GONE
        binding.slPremium.visibility = if (pType == PLAN_TYPE_PREMIUM) View.VISIBLE else View.GONE

        binding.flBgBasic.visibility = if (pType == PLAN_TYPE_BASIC) View.VISIBLE else View.GONE
        binding.flBgStandard.visibility = if (pType == PLAN_TYPE_STANDARD) View.VISIBLE else View.GONE
        binding.flBgPremium.visibility = if (pType == PLAN_TYPE_PREMIUM) View.VISIBLE else View.GONE

        binding.llBasic.visibility = if (pType == PLAN_TYPE_BASIC) View.VISIBLE else View.GONE
        binding.llStandard.visibility = if (pType == PLAN_TYPE_STANDARD) View.VISIBLE else View.GONE
        binding.llPremium.visibility = if (pType == PLAN_TYPE_PREMIUM) View.VISIBLE else View.GONE

        binding.btnSubscribeDesc.setTextColor(when (pType) {
            PLAN_TYPE_BASIC -> {
                Color.parseColor("#075D44")
            }
            PLAN_TYPE_STANDARD -> {
                Color.parseColor("#5D4508")
            }
            PLAN_TYPE_PREMIUM -> {
                Color.parseColor("#642E0B")
            }
            else -> {
                Color.parseColor("#075D44")
            }
        })

        (binding.btnSubscribe.background as ShadowedDrawable).drawable.setColor(when (pType) {
            PLAN_TYPE_BASIC -> {
                Color.parseColor("#71F4B1")
            }
            PLAN_TYPE_STANDARD -> {
                Color.parseColor("#F7CE64")
            }
            PLAN_TYPE_PREMIUM -> {
                Color.parseColor("#F9DAC6")
            }
            else -> {
                Color.parseColor("#71F4B1")
            }
        })
        binding.btnSubscribe.invalidate()

        (binding.btnSubscribeBg.background as ShadowedDrawable).drawable.setColor(when (pType) {
            PLAN_TYPE_BASIC -> {
                Color.parseColor("#075D44")
            }
            PLAN_TYPE_STANDARD -> {
                Color.parseColor("#5D4508")
            }
            PLAN_TYPE_PREMIUM -> {
                Color.parseColor("#642E0B")
            }
            else -> {
                Color.parseColor("#075D44")
            }
        })
        binding.btnSubscribeBg.invalidate()

       // Benefit strings carry xxx and yyy placeholders, replaced case-sensitively. The cloud size
       // is divided by 1024 and then by 1024.0, which gives a decimal: a cloudStorageSize of
       // 5242880 becomes 5120, then 5.0, shown as "5.0". Only the visible tier is filled; the
       // other tiers keep their earlier text.
       if (pType == PLAN_TYPE_BASIC){
           binding.tvBasicCloud.text = context.resources.getString(com.jalvotec.commonres.R.string.subscribe_desc_cloud)
               .replace("xxx",((selectPlanBasic?.benefitDetails?.cloudStorageSize!!)/1024/1024.0).toString() ,false)
               .replace("yyy",selectPlanBasic?.benefitDetails?.cloudStorage.toString() ,false)

           binding.tvBasicDrbird.text = context.resources.getString(com.jalvotec.commonres.R.string.subscribe_desc_drbird)
               .replace("xxx",selectPlanBasic?.benefitDetails?.birdChatText.toString() ,false)

           binding.tvBasicDevice.text = context.resources.getString(com.jalvotec.commonres.R.string.subscribe_desc_device)
               .replace("xxx",selectPlanBasic?.benefitDetails?.deviceNumber.toString() ,false)

           binding.tvBasicRecord.text = context.resources.getString(com.jalvotec.commonres.R.string.subscribe_desc_record)
               .replace("xxx",selectPlanBasic?.benefitDetails?.videoLength.toString() ,false)
       }

        if (pType == PLAN_TYPE_STANDARD){
            binding.tvStandardCloud.text = context.resources.getString(com.jalvotec.commonres.R.string.subscribe_desc_cloud)
                .replace("xxx",((selectPlanStandard?.benefitDetails?.cloudStorageSize!!)/1024/1024.0).toString() ,false)
                .replace("yyy",selectPlanStandard?.benefitDetails?.cloudStorage.toString() ,false)

            binding.tvStandardDrbird.text = context.resources.getString(com.jalvotec.commonres.R.string.subscribe_desc_drbird)
                .replace("xxx",selectPlanStandard?.benefitDetails?.birdChatText.toString() ,false)

            binding.tvStandardDevice.text = context.resources.getString(com.jalvotec.commonres.R.string.subscribe_desc_device)
                .replace("xxx",selectPlanStandard?.benefitDetails?.deviceNumber.toString() ,false)

            binding.tvStandardRecord.text = context.resources.getString(com.jalvotec.commonres.R.string.subscribe_desc_record)
                .replace("xxx",selectPlanStandard?.benefitDetails?.videoLength.toString() ,false)
        }

        if (pType == PLAN_TYPE_PREMIUM){
            binding.tvPremiumCloud.text = context.resources.getString(com.jalvotec.commonres.R.string.subscribe_desc_cloud)
                .replace("xxx",((selectPlanPremium?.benefitDetails?.cloudStorageSize!!)/1024/1024.0).toString() ,false)
                .replace("yyy",selectPlanPremium?.benefitDetails?.cloudStorage.toString() ,false)

            binding.tvPremiumDrbird.text = context.resources.getString(com.jalvotec.commonres.R.string.subscribe_desc_drbird)
                .replace("xxx",selectPlanPremium?.benefitDetails?.birdChatText.toString() ,false)

            binding.tvPremiumDevice.text = context.resources.getString(com.jalvotec.commonres.R.string.subscribe_desc_device)
                .replace("xxx",selectPlanPremium?.benefitDetails?.deviceNumber.toString() ,false)

            binding.tvPremiumRecord.text = context.resources.getString(com.jalvotec.commonres.R.string.subscribe_desc_record)
                .replace("xxx",selectPlanPremium?.benefitDetails?.videoLength.toString() ,false)
        }

        // The button shows the discount label only for the premium tier when its selected plan has
        // tag 1. Every other case shows the plain subscribe label.
        binding.subscribeText.text = if (pType == PLAN_TYPE_PREMIUM && selectPlanPremium?.tag ==1 ) context.resources.getString(com.jalvotec.commonres.R.string.claim_discount) else context.resources.getString(com.jalvotec.commonres.R.string.public_subscribe)
    }

    //点击事件
    private fun setupClick() {

        // The listener is cleared and then set on the shared GooglePayManager instance, so
        // purchase results reach this helper's context and binding.
        GooglePayManager.getInstance()?.setOnGooglePayListener(null)

        GooglePayManager.getInstance()?.setOnGooglePayListener(object : OnGooglePayListener {
            override fun onPaySuccess(info: Purchase) {
                context.showToast("Google Pay Success")
                Timber.e("Google Pay Success ${info.products}")

                // Waits 2000 ms behind a spinner before refreshing subscription state. The task is
                // posted on the root view, so it runs on the main thread and can touch views and
                // dialogs.
                loadingDialog = DialogUtil.showSpinning(context)
                binding.root.postDelayed({
                    getSubscriptionState()
                    loadingDialog?.dismiss()
                },2000)
            }

            // Cancelling only shows a toast; the subscription state is not refreshed.
            override fun onUserCancel() {
                context.showToast(
                    context.resources.getString(
                        com.jalvotec.commonres
                            .R.string.purchase_user_cancel
                    )
                )
                Timber.e("User Cancel")
            }

            // The failure code from the billing module is logged and shown in the toast as it is.
            override fun onFailure(info: Int) {
                Timber.e("Google Pay fail $info")
                context.showToast("Google Pay fail $info")
            }
        })

        // Taps are ignored while no tier has a selection. Otherwise the spinner is shown first,
        // and each later path either dismisses it or leaves that to subscribeProduct.
        binding.btnSubscribe.click(3_000) {

            if (selectPlanBasic == null && selectPlanStandard == null && selectPlanPremium== null){
                return@click
            }

            isCanShowToast = true

            loadingDialog = DialogUtil.showSpinning(context)

            // When buyOrigin is 4, the RedeemTipsDialog must be passed first; it gets the current
            // expiry timestamp, or 0 if there is none. Action -1 only closes the spinner, and any
            // other action subscribes the current tier's plan. The exclusive-plan prompt below is
            // not shown on this path.
            if (UserData.subscribeInfo.value?.buyOrigin == 4){
                val dialog = RedeemTipsDialog(
                    context, UserData.subscribeInfo.value?.expireTimestamp?:0L)
                dialog
                    .setAcionRes{
                        when(it){
                            -1->{
                                loadingDialog?.dismiss()
                            }
                            else->{
                                if (type == PLAN_TYPE_BASIC && selectPlanBasic != null){
                                    subscribeProduct(selectPlanBasic!!)
                                }
                                else if (type == PLAN_TYPE_STANDARD && selectPlanStandard != null){
                                    subscribeProduct(selectPlanStandard!!)
                                }
                                else if (type == PLAN_TYPE_PREMIUM  && selectPlanPremium != null){
                                    subscribeProduct(selectPlanPremium!!)
                                }
                            }
                        }
                    }
                    .show()
                return@click
            }

            if (type == PLAN_TYPE_BASIC && selectPlanBasic != null){
                subscribeProduct(selectPlanBasic!!)
            }
            else if (type == PLAN_TYPE_STANDARD && selectPlanStandard != null){
                subscribeProduct(selectPlanStandard!!)
            }
            else if (type == PLAN_TYPE_PREMIUM  && selectPlanPremium != null){
                // A premium plan with tag 1 first asks for confirmation. The first dialog action
                // closes the spinner, and the second subscribes.
                if(selectPlanPremium!!.tag == 1){
                    CommonGreenDialog(
                        context,
                        context.resources.getString(com.jalvotec.commonres.R.string.public_notice),
                        context.resources.getString(com.jalvotec.commonres.R.string.exclusive_plan_tips),
                        context.resources.getString(com.jalvotec.commonres.R.string.plan_reconsider),
                        context.resources.getString(com.jalvotec.commonres.R.string.public_subscribe),
                        false,
                        {
                            loadingDialog?.dismiss()
                        },
                        {
                            subscribeProduct(selectPlanPremium!!)
                        }).show()
                }
                else{
                    subscribeProduct(selectPlanPremium!!)
                }
            }
        }

        // If the tier has no selection yet, its first row is selected, so setPlanType has a plan
        // to read the benefit texts from.
        binding.btnBasic.click {
            if (selectPlanBasic == null){
                basicAdapter.items[0].isSelected = true
                selectPlanBasic = basicAdapter.items[0]
                basicAdapter.notifyDataSetChanged()
            }
            setPlanType(PLAN_TYPE_BASIC)
        }

        // Same first-row fallback for the standard tier before it is shown.
        binding.btnStandard.click {
            if (selectPlanStandard == null){
                standardAdapter.items[0].isSelected = true
                selectPlanStandard = standardAdapter.items[0]
                standardAdapter.notifyDataSetChanged()
            }
            setPlanType(PLAN_TYPE_STANDARD)
        }

        // Same first-row fallback for the premium tier before it is shown.
        binding.btnPremium.click {
            if (selectPlanPremium == null){
                premiumAdapter.items[0].isSelected = true
                selectPlanPremium = premiumAdapter.items[0]
                premiumAdapter.notifyDataSetChanged()
            }
           setPlanType(PLAN_TYPE_PREMIUM)
        }

        // All three compare buttons open the same flipup/comparison route, using the tapped view's
        // context.
        binding.btnGoBasic.click {
            Router.of("flipup/comparison").go(it.context)
        }
        binding.btnGoStandard.click {
            Router.of("flipup/comparison").go(it.context)
        }
        binding.btnGoPremium.click {
            Router.of("flipup/comparison").go(it.context)
        }

        // Opens the subscription terms of use in a browser and picks the German page when the app
        // language is "de". startActivity failures, such as no app able to view the link, are
        // caught and only printed.
        binding.btnService.click {
            try {
                val uri = Uri.parse(
                    if (UserData.useLanguage.value == "de")
                        "https://space.vendor.example/docs/app/App_Subscription_TermsOfUse_DE.html"
                    else
                        "https://space.vendor.example/docs/app/App_Subscription_TermsOfUse.html")
                val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                }
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Same pattern as above for the terms and policy page.
        binding.tvTermsRules.click {
            try {
                val uri = Uri.parse(
                    if (UserData.useLanguage.value == "de")
                        "https://space.vendor.example/docs/Terms-and-Policy-de.html"
                    else
                        "https://space.vendor.example/docs/Terms-and-Policy.html")
                val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                }
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Same pattern as above for the privacy statement page.
        binding.tvPrivacy.click {
            try {
                val uri = Uri.parse(
                    if (UserData.useLanguage.value == "de")
                        "https://space.vendor.example/docs/Privacy-Statement-de.html"
                    else
                        "https://space.vendor.example/docs/Privacy-Statement.html")
                val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                }
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Must be called once before the helper is used. The listeners are registered before any data
     * loads. It then attaches the adapters, shows the highlight row picked by source, starts the
     * plan list and trial switch requests, and opens the google/pay route.
     */
    fun onSetupUI() {
        setupClick()

        binding.listBasic.adapter = basicAdapter
        binding.listStandard.adapter = standardAdapter
        binding.listPremium.adapter = premiumAdapter

        // Each source value from 1 to 8 shows one highlight row (cloud, transmit, record, ai,
        // drbird, filter, aialbum, device) in all three tiers. The default 0, or any other value,
        // hides them all.
        binding.slBasicCloud.visibility = if (source == 1) View.VISIBLE else View.GONE
        binding.slStandardCloud.visibility = if (source == 1) View.VISIBLE else View.GONE
        binding.slPremiumCloud.visibility = if (source == 1) View.VISIBLE else View.GONE

        binding.slBasicTransmit.visibility = if (source == 2) View.VISIBLE else View.GONE
        binding.slStandardTransmit.visibility = if (source == 2) View.VISIBLE else View.GONE
        binding.slPremiumTransmit.visibility = if (source == 2) View.VISIBLE else View.GONE

        binding.slBasicRecord.visibility = if (source == 3) View.VISIBLE else View.GONE
        binding.slStandardRecord.visibility = if (source == 3) View.VISIBLE else View.GONE
        binding.slPremiumRecord.visibility = if (source == 3) View.VISIBLE else View.GONE

        binding.slBasicAi.visibility = if (source == 4) View.VISIBLE else View.GONE
        binding.slStandardAi.visibility = if (source == 4) View.VISIBLE else View.GONE
        binding.slPremiumAi.visibility = if (source == 4) View.VISIBLE else View.GONE

        binding.slBasicDrbird.visibility = if (source == 5) View.VISIBLE else View.GONE
        binding.slStandardDrbird.visibility = if (source == 5) View.VISIBLE else View.GONE
        binding.slPremiumDrbird.visibility = if (source == 5) View.VISIBLE else View.GONE

        binding.slBasicFilter.visibility = if (source == 6) View.VISIBLE else View.GONE
        binding.slStandardFilter.visibility = if (source == 6) View.VISIBLE else View.GONE
        binding.slPremiumFilter.visibility = if (source == 6) View.VISIBLE else View.GONE

        binding.slBasicAialbum.visibility = if (source == 7) View.VISIBLE else View.GONE
        binding.slStandardAialbum.visibility = if (source == 7) View.VISIBLE else View.GONE
        binding.slPremiumAialbum.visibility = if (source == 7) View.VISIBLE else View.GONE

        binding.slBasicDevice.visibility = if (source == 8) View.VISIBLE else View.GONE
        binding.slStandardDevice.visibility = if (source == 8) View.VISIBLE else View.GONE
        binding.slPremiumDevice.visibility = if (source == 8) View.VISIBLE else View.GONE

        // The plan list and the trial switch are fetched independently, and each updates its own
        // views when its response arrives.
        getData()
        getTrialPeriodPermiss()

        Router.of("google/pay").go(context)

    }

    /**
     * Checks the Google account's existing subscription and asks the server to pre-verify the
     * purchase. Only on success does it go on to getGooglePayUUid, passing that existing purchase.
     */
    fun subscribeProduct(productItem: ProductItem){
        GooglePayManager.getInstance()?.checkGoogleAccountSubInfo { subItem ->
            loadingDialog?.dismiss()

            // With an existing subscription, its token and first product id are sent. Without one,
            // both are empty strings.
            val preVerificationBody = if (subItem != null) {
                PreVerificationBody(
                    productItem.inappId,
                    subItem.purchaseToken,
                    subItem.products[0]
                )
            } else {
                PreVerificationBody(productItem.inappId, "", "")
            }

            // The request is tied to the foreground activity, which is asserted non-null.
            asResult(
                    API.get<DeviceService>().preVerification(preVerificationBody),
                    Env.foregroundActivity!!,
                    true
                ) {
                    if (it.isSuccess) {
                        getGooglePayUUid(productItem,subItem)
                    } else {
                        // Error 40014 shows the server-side message mapped for that code. 40015
                        // shows a device-limit notice filled with the plan's deviceNumber, and
                        // 40016 shows a fixed notice. Any other code becomes a toast.
                        if (it.errCode == 40014) {
                            CommonGreenDialog(
                                context,
                                context.resources.getString(com.jalvotec.commonres.R.string.public_notice),
                                ErrorCodeMsg.getErrorMsg(it.errCode),
                                null,
                                context.resources.getString(com.jalvotec.commonres.R.string.public_ok)).show()
                        }
                        else if (it.errCode == 40015){
                            CommonGreenDialog(
                                context,
                                context.resources.getString(com.jalvotec.commonres.R.string.public_notice),
                                context.resources.getString(com.jalvotec.commonres.R.string.buy_plan_device_limit).replace("xxx",productItem.benefitDetails.deviceNumber.toString(),false),
                                null,
                                context.resources.getString(com.jalvotec.commonres.R.string.public_ok)).show()
                        }
                        else if (it.errCode == 40016) {
                            CommonGreenDialog(
                                context,
                                context.resources.getString(com.jalvotec.commonres.R.string.public_notice),
                                context.resources.getString(com.jalvotec.commonres.R.string.plan_dont_support_more_device),
                                null,
                                context.resources.getString(com.jalvotec.commonres.R.string.public_ok)).show()
                        }
                        else {
                            context.showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
                        }
                    }
                }
        }
    }
}
