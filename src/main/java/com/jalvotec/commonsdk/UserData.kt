package com.jalvotec.commonsdk

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.jalvotec.commonsdk.data.GlobalDeviceInfo
import com.jalvotec.commonsdk.data.LoginInfo
import com.jalvotec.commonsdk.data.PushData
import com.jalvotec.commonsdk.data.SettingData
import com.jalvotec.commonsdk.data.SubscribeInfo
import com.jalvotec.commonsdk.data.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The signed-in session: its own value is the LoginInfo of the sign-in, and the members hold what
 * the screens share about the user. SessionInit restores and persists token, uuid, uid and
 * loginData, and reacts to [isAuthorized].
 *
 * subscribeInfo, userInfo, deviceList and isAuthorized are plain fields with a getter function
 * beside them, because callers use both the property and the getter form.
 */
object UserData : MutableLiveData<LoginInfo>() {

    /** Session token; a non-blank value means signed in. */
    val token = MutableLiveData<String?>()

    val uuid = MutableLiveData<String?>()

    /** -1 after [reset]; null until a session sets it. */
    val uid = MutableLiveData<Int?>()

    /** The LoginInfo of the session as JSON, as SessionInit stores it. */
    val loginData = MutableLiveData<String?>()

    /** Language code the app shows ("en", "de", "fr"). */
    val useLanguage = MutableLiveData<String?>()

    @JvmField
    val userInfo = MutableLiveData<UserInfo?>()

    @JvmField
    val subscribeInfo = MutableLiveData<SubscribeInfo?>()

    val userSetting = MutableLiveData<SettingData?>()

    /** The push a tapped notification carried, until the home screen consumes it. */
    val pushData = MutableLiveData<PushData?>()

    /** A push naming a camera, handed from the home screen to the camera list. */
    val pushCameraData = MutableLiveData<PushData?>()

    /** Number of the user's own cameras; -1 when the list came back empty. */
    val myCameraNum = MutableLiveData(0)

    /** Unread messages. */
    val messageNum = MutableLiveData(0)

    /** The "ext" link of an offline push that started the app. */
    val offlinePushUrl = MutableLiveData<String?>()

    val userSig = MutableLiveData<String>()

    /** Every device of the account with its P2P details, refreshed by `get/global/device`. */
    @JvmField
    val deviceList: MutableList<GlobalDeviceInfo> = ArrayList()

    /** The Dr.Bird draft kept while its dialog is closed. */
    var drBirdMsg: String = ""

    private val authorized = object : MediatorLiveData<Boolean>() {
        // Reads false until the token first decides, without emitting that false: observers see
        // only real changes, so a cold start without a session does not count as a sign-out.
        override fun getValue(): Boolean = super.getValue() ?: false
    }

    /** True while [token] is non-blank; emits only when that changes. */
    @JvmField
    val isAuthorized: LiveData<Boolean> = authorized

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    init {
        val updater = AuthorizationUpdater(authorized)
        authorized.addSource(token, LiveDataObserver { updater(it as String?) })
    }

    /** Reading it without a session is an error: the screens that read it run signed in. */
    override fun getValue(): LoginInfo =
        super.getValue() ?: throw IllegalStateException("UserData has no LoginInfo: no session")

    fun isAuthorized(): LiveData<Boolean> = isAuthorized

    fun getUserInfo(): MutableLiveData<UserInfo?> = userInfo

    fun getSubscribeInfo(): MutableLiveData<SubscribeInfo?> = subscribeInfo

    fun getDeviceList(): MutableList<GlobalDeviceInfo> = deviceList

    /**
     * Clears the session. Clearing the token turns [isAuthorized] false, which SessionInit answers
     * by routing to the sign-in screen. Safe from any thread.
     */
    fun reset() {
        token.put(null)
        uid.put(-1)
        uuid.put(null)
        loginData.put(null)
        userInfo.put(null)
        subscribeInfo.put(null)
        userSetting.put(null)
        myCameraNum.put(0)
        messageNum.put(0)
        userSig.put("")
        if (Looper.myLooper() == Looper.getMainLooper()) deviceList.clear()
        else Handler(Looper.getMainLooper()).post { deviceList.clear() }
        drBirdMsg = ""
        put(null)
    }

    /** Ends the session locally and closes every camera connection (see [logoutAction]). */
    fun logout() {
        reset()
        scope.launch { logoutAction() }
    }

    private fun <T> MutableLiveData<T>.put(v: T?) {
        @Suppress("UNCHECKED_CAST")
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(v as T) else postValue(v as T)
    }
}
