/*
 * Restores the saved login session from the app-named SharedPreferences into UserData at startup,
 * then keeps the two in step. The JSON login record is applied first and the separate session.*
 * keys after it, so a stored key overrides the same value from the JSON. The observers registered
 * next write each UserData change back to storage. The authorization observer either posts a
 * RefreshUserSigEvent for the current uuid or clears the session and opens the login route in a
 * new task.
 */
package com.jalvotec.camera.init

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.core.content.edit
import com.google.gson.Gson
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.data.LoginInfo
import com.jalvotec.commonsdk.event.RefreshUserSigEvent
import ezy.arch.initiator.Initializer
import ezy.arch.router.Router
import timber.log.Timber

/**
 * 初始化用户信息
 */
class SessionInit : Initializer {
    override fun init(app: Application) {
        val sp: SharedPreferences =
            app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE)
      // A missing key yields null, which TextUtils.isEmpty treats like an empty string, so JSON
      // parsing is skipped.
      val loginInfo = sp.getString("login_info", null)
        if (!TextUtils.isEmpty(loginInfo)) {
            try {
                // A parse exception is caught below, so startup goes on with only the session.*
                // keys.
                val info = Gson().fromJson(loginInfo, LoginInfo::class.java)
                Timber.e("初始化获取用户信息-------" + info?.uuid)
                UserData.postValue(info)
                UserData.uuid.value = info.uuid
                UserData.uid.value = info.uid
                UserData.token.value = info.userToken
                UserData.loginData.value = loginInfo
            }catch (ex:Exception){
              ex.printStackTrace()
            }

        }
        // -1 marks an absent uid. Because these keys are read after the JSON, they win: login_info
        // uid 5 with session.uid 7 leaves uid 7.
        if (sp.getInt("session.uid", -1) != -1) UserData.uid.value = sp.getInt("session.uid", -1)
        if (!TextUtils.isEmpty(sp.getString("session.token", null))) UserData.token.value = sp.getString("session.token", null)
        if (!TextUtils.isEmpty(sp.getString("session.uuid", null))) UserData.uuid.value = sp.getString("session.uuid", null)
        // Persist every later change of the session values
        UserData.token.observeForever { sp.edit { putString("session.token", it) } }
        UserData.uuid.observeForever { sp.edit { putString("session.uuid", it) } }
        UserData.uid.observeForever { sp.edit { putInt("session.uid", it!!) } }
        UserData.loginData.observeForever { sp.edit { putString("login_info", it) } }
        UserData.isAuthorized().observeForever {
            var uuid = UserData.uuid.value;
            Timber.e("启动-----Session初始化---" + it + "----" + uuid)
            // On true, a refresh is requested only when a uuid is present.
            if (it!!) {
                if(!TextUtils.isEmpty(UserData.uuid.value)){
                    val event = RefreshUserSigEvent(UserData.uuid.value!!)
                    LiveBus.with(RefreshUserSigEvent::class.java).postValue(event)
                }
            } else {
                // The user is sent to login only after the session has been cleared. The flags
                // start it in a new task and drop the existing back stack, which a start from the
                // Application context requires.
                UserData.reset()
                Router.of("login")
                    .flags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .go(app)
            }
        }
    }
}
