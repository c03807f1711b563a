/*
 * Hosts the main screen: a bottom tab strip of three pages (highlight, cameranidcam, gallery) and
 * a left drawer with a menu list, profile row and subscription plan panels. Each tab tag is also
 * the Koin qualifier that ProvidedFragmentSwitcher uses to fetch and show that page's fragment in
 * R.id.container. onCreate picks the first tab and builds the tab list, then initView wires the
 * tab listener, LiveData and LiveBus observers and the first requests; onResume refreshes
 * counters, the subscription, the device list and the menu, and consumes any pending push. Time
 * spent on each tab is tracked in epoch seconds and sent to the "app/report/action" route when a
 * tab is left or the app goes to the background.
 */
package com.jalvotec.camera.modules.camera.ui

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.PermissionUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.p2p.SFP2PSDK
import com.jalvotec.camera.modules.camera.BR
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.AppMenuData
import com.jalvotec.camera.modules.camera.databinding.ActivityCameraBinding
import com.jalvotec.camera.modules.camera.databinding.ItemMainMenuBinding
import com.jalvotec.camera.modules.camera.dialog.DrBirdDialog
import com.jalvotec.commonres.R as CommonR
import com.jalvotec.commonres.databinding.ItemTabK7Binding
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Env
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.data.RouteItem
import com.jalvotec.commonsdk.data.SubscribeInfo
import com.jalvotec.commonsdk.event.NewFrontBackgroundSwitchEvent
import com.jalvotec.commonsdk.event.RefreshHighlightEvent
import com.jalvotec.commonsdk.event.RefreshNoticeEvent
import com.jalvotec.commonsdk.event.SelectCameraEvent
import com.jalvotec.commonsdk.event.ShowLeftMenuEvent
import com.jalvotec.commonsdk.event.UpdateTokenEvent
import com.jalvotec.commonsdk.event.UpdateUserInfoEvent
import com.jalvotec.commonsdk.event.UserInfoStaleEvent
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.exitApp
import com.jalvotec.commonsdk.extenstion.load
import com.jalvotec.commonsdk.extenstion.marginBottom
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.gcm.RegistrationIntentService
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.ui.fragment.ProvidedFragmentSwitcher
import com.jalvotec.commonsdk.util.DateUtil
import com.jalvotec.commonsdk.util.MyPreference
import com.jalvotec.commonsdk.util.RouteHelper
import ezy.arch.router.Router
import ezy.handy.argument.ArgumentString
import ezy.handy.extension.getVersionName
import ezy.ui.recycleview.adapter.SingleTypeAdapter
import ezy.ui.recycleview.itemtype.ItemType
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import ezy.ui.systemui.SystemUI
import java.util.Date
import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named
import timber.log.Timber

class NidcamCameraActivity : BindingActivity<ActivityCameraBinding>(R.layout.activity_camera) {
    /**
     * Starting tab name, held by ArgumentString; onCreate prefers it over the saved "tab" state,
     * and onNewIntent selects it again after setIntent.
     */
    private var tab: String by ArgumentString()

    /**
     * When this is non-empty after onNewIntent, it is broadcast as a SelectCameraEvent 1000 ms
     * later.
     */
    private var deviceId: String by ArgumentString()

    /**
     * name is used as the tab's tag, the name given to switcher.show and the Koin qualifier of the
     * tab's fragment, so these three must match.
     */
    data class NewTabItem(
        val name: String,
        val text: String,
        @DrawableRes val icon: Int,
        val position: Int
    )

    /**
     * Filled in onCreate; the order here is the order of the tab strip, and tabs[0] is the
     * fallback starting tab.
     */
    private var tabs: MutableList<NewTabItem> = mutableListOf()

    private var tabsKey: MutableList<RouteItem> = mutableListOf()
    /**
     * Time in milliseconds of the last back press that did not count as a fast click; read and
     * updated only by isFastClick.
     */
    private var mLastClickTime: Long = 0
    var type = 1
    /**
     * Epoch seconds, as a string, when the current tab was entered; it is sent as inTime and reset
     * whenever a stay is reported or the app returns to the foreground.
     */
    private var inPageTime = ""

    /**
     * Kept so onDestroy can dispose it; the other observers in initView take the activity as their
     * lifecycle owner instead.
     */
    private var switchHandle: DisposableHandle? = null
    /**
     * The provider resolves the fragment from Koin by qualifier, so every tab name passed to show
     * needs a matching named definition. currentName is what onSaveInstanceState stores.
     */
    private val switcher = ProvidedFragmentSwitcher(this, R.id.container,
        object : ProvidedFragmentSwitcher.Provider {
            override fun provide(name: String): Fragment =
                getKoin().get(named(name))
        })

    /**
     * The tag set here is what select() compares against and what onTabSelected passes to the
     * switcher.
     */
    private fun addTab(tab: NewTabItem) {
        val view = DataBindingUtil.inflate<ItemTabK7Binding>(
            layoutInflater, CommonR.layout.item_tab_k7, null, false
        )
        view.ivIcon.setImageResource(tab.icon)
        binding.tabs.addTab(
            binding.tabs.newTab()
                .setTag(tab.name)
                .setCustomView(view.root)
        )
    }

    /**
     * Adapter for the drawer menu. Each row binds the AppMenuData, takes its title from a string
     * resource named by nameKey, picks a local icon for the three built-in keys or loads data.icon
     * for all others, and on click closes the drawer and routes to androidUrl.
     */
    private val menuAdapter: SingleTypeAdapter<AppMenuData, BindingHolder> =
        SingleTypeAdapter<AppMenuData, BindingHolder>(
            ItemType.of(
                BindingHolder::class.java,
                R.layout.item_main_menu,
                AppMenuData::class.java,
                0L
            ) { holder, item ->
                val data = item as AppMenuData
                (holder.binding as? ItemMainMenuBinding)?.let {
                    it.setVariable(BR.item, data)
                    // Menu titles are looked up by the item's name key
                    val id = resources.getIdentifier(data.nameKey, "string", it.root.context.packageName);
                    if (id != 0 && id != -1) {
                        it.tvTitle.setText(id)
                    }
                    // For example nameKey "menu_settings" gets the local settings icon, while an
                    // entry from the server with any other key has its icon loaded from data.icon.
                    when (data.nameKey) {
                        "setting_account" -> {
                            it.ivIcon.setImageResource(CommonR.drawable.xxhdpi_leftnav_icon_account_nor)
                        }

                        "menu_settings" -> {
                            it.ivIcon.setImageResource(CommonR.drawable.xxhdpi_leftnav_icon_set_nor)
                        }

                        "setting_rewards" -> {
                            it.ivIcon.setImageResource(CommonR.drawable.xxhdpi_leftnav_icon_rewards_nor)
                        }

                        else -> {
                            it.ivIcon.load(data.icon)
                        }
                    }
                    // An entry with an empty androidUrl does nothing on click and leaves the
                    // drawer open.
                    it.llContain.click {
                        if (data.androidUrl.isNotEmpty()) {
                            binding.dlRoot.closeDrawers()
                            Router.of(data.androidUrl).go(this)
                        }
                    }
                    // Applies the bound item at once so the row is complete before it is drawn.
                    it.executePendingBindings()
                }
            })

    /**
     * Requests the menu for Env.versionName. On failure the list becomes the three default
     * entries; on a successful, non-empty response it becomes account, rewards, the server
     * entries, then settings. A failed isSuccess or an empty list leaves the current items, such
     * as the defaults added in onSetupUI, unchanged.
     */
    private fun getAppUiList() {
        val deviceService = API.get<DeviceService>()
        deviceService.getUiListByAppVersion(Env.versionName)
            .asResult(this, onFailed = {
                menuAdapter.items.clear()
                menuAdapter.items.add(
                    AppMenuData(
                        "user/account",
                        "account",
                        "",
                        1,
                        1,
                        null,
                        nameKey = "setting_account"
                    )
                )
                menuAdapter.items.add(
                    AppMenuData(
                        "coupon/bounty",
                        "rewards",
                        "",
                        1,
                        1,
                        null,
                        nameKey = "setting_rewards"
                    )
                )
                menuAdapter.items.add(
                    AppMenuData(
                        "user/setting",
                        "settings",
                        "",
                        1,
                        1,
                        null,
                        nameKey = "menu_settings"
                    )
                )
                menuAdapter.notifyDataSetChanged()
            }, onSuccess = {
                if (it.isSuccess) {
                    if (CollectionUtils.isNotEmpty(it.data)) {
                        // The list is cleared first because this runs on every onResume; without
                        // it, entries would pile up on each return to the page.
                        menuAdapter.items.clear()
                        menuAdapter.items.add(
                            AppMenuData(
                                "user/account",
                                "account",
                                "",
                                1,
                                1,
                                null,
                                nameKey = "setting_account"
                            )
                        )
                        menuAdapter.items.add(
                            AppMenuData(
                                "coupon/bounty",
                                "rewards",
                                "",
                                1,
                                1,
                                null,
                                nameKey = "setting_rewards"
                            )
                        )
                        // Server entries go between the fixed ones: a response of [A, B] gives
                        // account, rewards, A, B, settings.
                        menuAdapter.items.addAll(it.data)
                        menuAdapter.items.add(
                            AppMenuData(
                                "user/setting",
                                "settings",
                                "",
                                1,
                                1,
                                null,
                                nameKey = "menu_settings"
                            )
                        )
                        menuAdapter.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * Publishes the user's camera count to UserData.myCameraNum: -1 when the list is null or
     * empty, otherwise its size. The observer in initView shows btnDrBird only for values above 0.
     */
    private fun getMyCamera() {
        val deviceService = API.get<DeviceService>()
        deviceService.getMyDeviceList(2)
            .asResult(this, onSuccess = {
                run {
                    if (it.isSuccess) {
                        if (it.data == null || it?.data?.size == 0) {
                            //没有相机
                            UserData.myCameraNum.postValue(-1)
                        } else {
                            //有相机 且 有相机数量
                            UserData.myCameraNum.postValue(it.data!!.size)
                        }
                    }
                }
            })
    }

    /**
     * Publishes the unread notice count to UserData.messageNum; runs on every onResume and on each
     * RefreshNoticeEvent.
     */
    private fun getNoticeUnread() {
        val deviceService = API.get<DeviceService>()
        deviceService.getNoticeUnread()
            .asResult { response ->
                run {
                    if (response.isSuccess) {
                        UserData.messageNum.postValue(response.data)
                    }
                }
            }
    }

    /**
     * On success the user info fills the drawer's binding.item, which the profile row later passes
     * on as "info", and is published both to UserData.userInfo and as an UpdateUserInfoEvent.
     */
    private fun getUserInfo() {
        val deviceService = API.get<DeviceService>()
        deviceService.getUserInfo()
            .asResult {
                if(it.isSuccess){
                    binding.item = it.data
                    UserData.userInfo.postValue(it.data)
                    LiveBus.with(UpdateUserInfoEvent::class.java).postValue(UpdateUserInfoEvent(it.data))
                }
            }
    }

    /**
     * A failed response shows the message that ErrorCodeMsg maps from the error code; a success
     * publishes the settings to UserData.userSetting.
     */
    private fun getUserSettings() {
        val deviceService = API.get<DeviceService>()
        deviceService.getUserSettings()
            .asResult {
                if(it.isSuccess){
                    UserData.userSetting.postValue(it.data)
                }else{
                    showToast(this, ErrorCodeMsg.getErrorMsg(it.errCode))
                }
            }
    }

    /**
     * The pending push is consumed once. pushData is cleared so a later onResume does not replay
     * it; so is the link of a push tapped in the system tray (offlinePushUrl).
     */
    private fun handlePushData() {
        // The tray link and the in-app push are separate; if both are pending, both are handled in
        // this one call.
        UserData.offlinePushUrl.value?.let {
            Router.of(it).go(this)
            UserData.offlinePushUrl.postValue(null)
        }
        if (UserData.pushData.value != null) {
            try {
                Timber.e("通知----推送的信息不为空，需要执行跳转")
                val jumpPath = UserData.pushData.value!!.jumpPath
                Timber.e("jumpPath is ${jumpPath}")
                // Any jumpPath containing "camera" opens the camera tab and hands the push to
                // pushCameraData for that page to read; every other path goes through RouteHelper.
                if (jumpPath.contains("camera")) {
                    switcher.show("cameranidcam")
                    // select also moves the tab indicator, which fires onTabSelected only when the
                    // camera tab was not already selected.
                    select("cameranidcam")
                    UserData.pushCameraData.postValue(UserData.pushData.value)
                } else {
                    RouteHelper.pushRoute(jumpPath, this)
                }
                // If anything above throws, this line is skipped, so pushData stays set and is
                // tried again on the next onResume.
                UserData.pushData.postValue(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The listener is added before the tabs. TabLayout selects the first tab it is given, so
     * highlight is shown first and select(initTab) then switches if another tab was asked for. The
     * rest registers observers, starts one-time routes and requests, and binds drawer clicks.
     */
    private fun initView() {
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                Timber.e("tab reselected ===> ${tab.tag}")
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                Timber.e("tab selected ===> ${tab.tag}====${tab.position}")
                switcher.show(tab.tag.toString())
                currentTab = tab.tag.toString()
                setStatusBarColor(true)
            }

            // TabLayout reports the old tab as unselected before the new one as selected. The stay
            // on the old tab is sent as pageName (highlight→highlight, gallery→album,
            // cameranidcam→device, any other→album), inTime and outTime; inPageTime is then reset
            // and becomes the entry time of the new tab.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                Timber.e("tab onTabUnselected ===> ${tab.tag}")
                Router.of("app/report/action").extras(
                    bundleOf(
                        "pageName" to when (tab.tag.toString()) {
                            "highlight" -> "highlight"
                            "gallery" -> "album"
                            "cameranidcam" -> "device"
                            else -> "album"
                        },
                        "inTime" to inPageTime,
                        "outTime" to "${(System.currentTimeMillis() / 1000)}"
                    )
                ).go(this@NidcamCameraActivity)
                inPageTime = "${(System.currentTimeMillis() / 1000)}"
            }
        })
        for (item in tabs) {
            addTab(item)
        }
        select(initTab)
        Timber.e("onSetupUI select tab: $initTab")
        registerGoogleServer()
        UserData.myCameraNum.observe(this) {
            // -1 (no cameras) and 0 both hide the button.
            binding.btnDrBird.visibility = if (it > 0) View.VISIBLE else View.GONE
        }
        // Redraws the plan panels on every subscription change; onResume also redraws them.
        UserData.subscribeInfo.observe(this) {
            Timber.e("主页订阅更新------------->${Gson().toJson(it)}")
            updateSucribe(UserData.subscribeInfo.value)
        }
        // A new push token is saved to preferences and sent to the server.
        LiveBus.with(UpdateTokenEvent::class.java)
            .observe(this) {
                MyPreference.pushToken = it.token
                updateToken(it.token)
            }
        LiveBus.with(ShowLeftMenuEvent::class.java).observe(this) {
            binding.dlRoot.openDrawer(Gravity.LEFT)
        }
        LiveBus.with(UserInfoStaleEvent::class.java).observe(this) {
            getUserInfo()
        }
        LiveBus.with(RefreshNoticeEvent::class.java).observe(this) {
            getNoticeUnread()
        }
        // type 2 sends the current tab's stay with outTime set to now; any other type restarts the
        // timer. currentTab holds the tag of the last tab shown by onTabSelected.
        switchHandle = LiveBus.with(NewFrontBackgroundSwitchEvent::class.java).observeDisposable { it ->
            if (it.type == 2) {
                // 从前台切换到后台，上报行为数据
                Router.of("app/report/action").extras(
                    bundleOf(
                        "pageName" to when (currentTab) {
                            "highlight" -> "highlight"
                            "gallery" -> "album"
                            "cameranidcam" -> "device"
                            else -> "album"
                        },
                        "inTime" to inPageTime,
                        "outTime" to "${(System.currentTimeMillis() / 1000)}"
                    )
                ).go(this)
            } else {
                // 从后台切换到前台，重新记录进入时间
                inPageTime = "${(System.currentTimeMillis() / 1000)}"
            }
        }

        // Either outcome of the notification permission request is only logged; the page carries
        // on the same way.
        PermissionUtils.permission("android.permission.POST_NOTIFICATIONS").callback(object :
            PermissionUtils.FullCallback {
            override fun onGranted(granted: List<String>) {
                Timber.e("主页通知权限---------onGranted")
            }

            override fun onDenied(
                deniedForever: List<String>,
                denied: List<String>
            ) {
                Timber.e("主页通知权限---------onDenied")
            }
        }).request()

        getUserInfo()

        // These routes run once per activity creation, unlike the ones in onResume.
        Router.of("app/update")
            .go(this)

        Router.of("app/get/secretkey")
            .go(this)
        binding.btnDrBird.click {
            DrBirdDialog(it.context).show()
        }
        // binding.item holds the last user info set by getUserInfo and is null if no response has
        // arrived yet.
        binding.llProfile.click {
            binding.dlRoot.closeDrawers()
            Router.of("user/info")
                .extras(bundleOf("info" to binding.item))
                .go(it.context)
        }

        // All four plan panels lead to the same route; updateSucribe makes at most one of them
        // visible.
        binding.llNoFlipup.click {
            binding.dlRoot.closeDrawers()
            Router.of("data/plan/manage")
                .go(it.context)
        }
        binding.flPlanBasic.click {
            binding.dlRoot.closeDrawers()
            Router.of("data/plan/manage")
                .go(it.context)
        }
        binding.flPlanStandard.click {
            binding.dlRoot.closeDrawers()
            Router.of("data/plan/manage")
                .go(it.context)
        }
        binding.flPlanPremuim.click {
            binding.dlRoot.closeDrawers()
            Router.of("data/plan/manage")
                .go(it.context)
        }
        binding.llMenu.click {
        }

        Router.of("show/system/popup").go(this)

        getUserSettings()
    }

    /**
     * Resolved in onCreate from the tab argument, then from saved state, then tabs[0].name.
     */
    private var initTab = ""

    /**
     * initTab is resolved before super.onCreate, and the tabs must exist before initView adds
     * them. With no argument and no saved state, the page opens on "highlight".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // A non-blank argument wins; otherwise the name saved by onSaveInstanceState is used, or
        // "" when there is none.
        initTab = if (tab.isNullOrBlank()) {
            savedInstanceState?.getString("tab") ?: ""
        } else {
            tab
        }
        super.onCreate(savedInstanceState)

        tabs.add(NewTabItem("highlight", "", CommonR.drawable.ic_tab_highlight, 0))
        tabs.add(NewTabItem("cameranidcam", "", CommonR.drawable.ic_tab_camera_k7, 1))
        tabs.add(NewTabItem("gallery", "", CommonR.drawable.ic_tab_album_k7, 2))
        if (TextUtils.isEmpty(initTab)) {
            initTab = tabs[0].name
        }
        // Set before initView because switching from the auto-selected first tab to initTab fires
        // onTabUnselected, which sends this value as inTime.
        inPageTime = "${System.currentTimeMillis() / 1000}"
        initView()
        //埋点页面进入时间
        inPageTime = "${System.currentTimeMillis() / 1000}"
        //上报用户访问行为
        Router.of("app/report/action").extras(
            bundleOf(
                "pageName" to "app",
                "actionName" to "saveUserVisit",
                "inTime" to "${System.currentTimeMillis() / 1000}",
                "outTime" to ""
            )
        ).go(this)
    }

    /**
     * setIntent swaps in the new intent before tab and deviceId are read; an empty tab leaves the
     * selection unchanged, since select ignores it.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        Timber.e("onNewIntent select tab: $tab======$deviceId")
        select(tab)
        // The event is posted 1000 ms after the tab switch; with an empty deviceId nothing is
        // posted.
        binding.root.postDelayed(Runnable {
            if (!TextUtils.isEmpty(deviceId)) {
                LiveBus.with(SelectCameraEvent::class.java)
                    .postValue(
                        SelectCameraEvent(deviceId)
                    )
            }
        }, 1000)
    }

    /**
     * Enables FCM auto-init and starts registration only when Play services report SUCCESS. Any
     * other result returns early; a user-resolvable error is only logged. A null
     * RegistrationIntentService instance is skipped.
     */
    private fun registerGoogleServer() {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(Env.application)
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                Timber.d("没有google服务")
            }
            return
        }
        FirebaseMessaging.getInstance().isAutoInitEnabled = true
        val registrationIntentService = RegistrationIntentService.getInstance()
        registrationIntentService?.startRegisterFcm()
    }

    /**
     * Returns true when less than 3000 ms have passed since the stored time, and stores the time
     * only when it returns false. Presses at 10000 and 12500 ms give false, then true; presses at
     * 10000 and 14000 ms give false twice.
     */
    private fun isFastClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        if (currentTime - mLastClickTime < 3000) {
            return true
        }
        mLastClickTime = currentTime
        return false
    }

    /**
     * The whole refresh sits in one try, so an exception logs its stack trace and skips every
     * later step of this resume.
     */
    override fun onResume() {
        super.onResume()
        try {
            Timber.e("当前观鸟相机页面------------>${this}")
            Timber.e("当前观鸟相机页面------------>${Gson().toJson(resources.configuration.locale)}")
            getNoticeUnread()
            Router.of("get/subscribe/info").go(this)
            val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
            //setUserId为唯一标识符号，这边自定义，当程序崩溃时可以通过setUserId区分崩溃用户属性
            firebaseCrashlytics.setUserId("${UserData.value.userEmail}")
            var analytics = FirebaseAnalytics.getInstance(this)
            analytics.setUserId("${UserData.value.uuid}")

            // With no cached devices the list is fetched through a route; otherwise the highlight
            // page is told to refresh.
            if (UserData.deviceList.isEmpty()) {
                Router.of("get/global/device").go(this)
            } else {
                LiveBus.with(RefreshHighlightEvent::class.java).postValue(RefreshHighlightEvent())
            }
            handlePushData()
            getAppUiList()

            Router.of("handle/scan/ble").go(this)

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Clears every notification this app has posted each time the page resumes.
            notificationManager.cancelAll()

            updateSucribe(UserData.subscribeInfo.value)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        try {
            // The coroutine runs in a new IO scope that is not tied to the activity. The try
            // covers only starting it, so an exception thrown inside it is not caught here.
            CoroutineScope(Dispatchers.IO).launch {
                SFP2PSDK.closeAllConnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Stops the foreground/background observer, which is not tied to the activity's lifecycle.
        switchHandle?.dispose()
        super.onDestroy()
    }

    /**
     * An open drawer is closed first. Otherwise super is never called: the first press only
     * records the time, and a second press within 3000 ms closes P2P connections, exits the app,
     * kills its background processes and ends the process.
     */
    override fun onBackPressed() {
        if (binding.dlRoot.isDrawerOpen(Gravity.LEFT)) {
            binding.dlRoot.closeDrawers()
        } else {
            if (isFastClick()) {
                SFP2PSDK.closeAllConnect()
                exitApp(this)
                ContextCompat.getSystemService(this, ActivityManager::class.java)
                    ?.killBackgroundProcesses(this.packageName);
                exitProcess(0)
            }
        }
    }

    /**
     * Tag of the last tab shown by onTabSelected. Before any selection it is "", which the
     * background report maps to "album".
     */
    private var currentTab = ""

    /**
     * The token must not be null, since the !! throws otherwise; the response is ignored.
     */
    private fun updateToken(token: String?) {
        val deviceService = API.get<DeviceService>()
        deviceService.modifyPhoneToken(token!!)
            .asResult(this) {

            }
    }

    /**
     * Puts the three default menu entries in place so the drawer has items before getAppUiList
     * answers, starts the camera count request, shows the version label, and adds a bottom margin
     * equal to the navigation bar height.
     */
    override fun onSetupUI() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        getMyCamera()
        binding.tvVersion.text =
            "V" + application.getVersionName()
        binding.rvList.adapter = menuAdapter
        menuAdapter.items.add(
            AppMenuData(
                "user/account",
                "account",
                "",
                1,
                1,
                null,
                nameKey = "setting_account"
            )
        )
        menuAdapter.items.add(
            AppMenuData(
                "coupon/bounty",
                "rewards",
                "",
                1,
                1,
                null,
                nameKey = "setting_rewards"
            )
        )
        menuAdapter.items.add(
            AppMenuData(
                "user/setting",
                "settings",
                "",
                1,
                1,
                null,
                nameKey = "menu_settings"
            )
        )
        menuAdapter.notifyDataSetChanged()
        Timber.e("底部状态栏高度----------->" + BarUtils.getNavBarHeight())
        binding.root.marginBottom(BarUtils.getNavBarHeight())
    }

    /**
     * A null or empty name, or one matching no tag, selects nothing. Selecting the current tab
     * fires only onTabReselected, which just logs.
     */
    private fun select(name: String?) {
        if (name.isNullOrEmpty()) {
            return
        }
        for (i in 0 until binding.tabs.tabCount) {
            binding.tabs.getTabAt(i)?.run {
                if (tag == name) {
                    select()
                }
            }
        }
    }

    /**
     * Makes the status bar translucent and transparent; onTabSelected always asks for dark icons.
     */
    private fun setStatusBarColor(fontDark: Boolean) {
        val bar = SystemUI.statusBar(this).translucent()
        bar.color(Color.TRANSPARENT)
        bar.dark(fontDark)
    }

    /**
     * planLevel 0 to 3 shows exactly one of the four panels; a null info or any other level hides
     * them all.
     */
    private fun updateSucribe(info: SubscribeInfo?) {
        // 是否为免费用户
        binding.llNoFlipup.visibility = if (info?.planLevel == 0) View.VISIBLE else View.GONE
        // 是否为Basic会员
        binding.flPlanBasic.visibility = if (info?.planLevel == 1) View.VISIBLE else View.GONE
        // 是否为Standard会员
        binding.flPlanStandard.visibility = if (info?.planLevel == 2) View.VISIBLE else View.GONE
        // 是否为Premuim会员
        binding.flPlanPremuim.visibility = if (info?.planLevel == 3) View.VISIBLE else View.GONE
        // All three expiry labels get the same text: the subscribe_expire string with "xxx"
        // replaced by expireTimestamp, read as milliseconds by Date and formatted in the user's
        // dateFormat.
        info?.let {
            binding.tvBasicTime.text =
                resources.getString(CommonR.string.subscribe_expire)
                    .replace(
                        "xxx",
                        DateUtil.getTimeFormatShort(
                            Date(info.expireTimestamp),
                            UserData.value.dateFormat
                        ).toString()
                    )
            binding.tvStandardTime.text =
                resources.getString(CommonR.string.subscribe_expire)
                    .replace(
                        "xxx",
                        DateUtil.getTimeFormatShort(
                            Date(info.expireTimestamp),
                            UserData.value.dateFormat
                        ).toString()
                    )
            binding.tvPremiumTime.text =
                resources.getString(CommonR.string.subscribe_expire)
                    .replace(
                        "xxx",
                        DateUtil.getTimeFormatShort(
                            Date(info.expireTimestamp),
                            UserData.value.dateFormat
                        ).toString()
                    )
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onCreate reads this back when the tab argument is blank, so a recreated activity reopens
        // the tab that was showing.
        outState.putString("tab", switcher.currentName)
    }
}
