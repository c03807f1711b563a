/*
 * Shows the user settings screen: it routes to logout, language and developer pages, and keeps a
 * push-notification switch in step with the server. onSetupUI wires the clicks, sets the two local
 * switches from preferences and then fetches the server settings. The fetched SettingData is
 * cached in userSetting and re-sent, with only pushEnabled changed, when the push switch is
 * toggled.
 */
package com.jalvotec.camera.modules.user.ui

import android.graphics.Color
import com.google.gson.Gson
import com.jalvotec.camera.modules.user.R
import com.jalvotec.camera.modules.user.api.UserService
import com.jalvotec.camera.modules.user.databinding.ActivityUserSettingBinding
import com.jalvotec.camera.modules.user.ui.dialog.DisableNotificationAlertDialog
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.data.SettingData
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.marginTop
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.RequetBodyUtil
import ezy.arch.router.Router
import ezy.handy.preference.PreferenceInt
import ezy.ui.systemui.SystemUI

class UserSettingActivity : BindingActivity<ActivityUserSettingBinding>(R.layout.activity_user_setting) {

    /**
     * Preference-backed flags where 1 means on and the default is 1; onSetupUI reads them only to
     * set the selected state of the download and play switches.
     */
    private var cellularDownload by PreferenceInt(1)
    private var wifiAutoPlay by PreferenceInt(1)

    // Counts taps on the title; the developer page opens once it reaches 10
    var i = 0

    /**
     * Stays null until getUserSettings succeeds; modifyUserSettings edits and re-sends this same
     * object.
     */
    private var userSetting:SettingData?=null
    private fun getUserSettings(){
        API.get(null, UserService::class.java).getUserSettings().asResult {
            if (it.isSuccess()){
                userSetting=it.data
                // The switch shows on only for pushEnabled 1; any other value shows off.
                binding.switcher.isSelected=it.data.pushEnabled==1
            }else{
                showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
            }
        }
    }

    fun modifyUserSettings(pushState:Int){
        // Before a fetch has succeeded nothing is sent, so a toggle then only changes the switch.
        val setting = userSetting ?: return
        setting.pushEnabled=pushState
        // The whole settings object is serialized, so every other field goes back as last fetched.
        val body= RequetBodyUtil.getBody(Gson().toJson(setting))
        API.get(null, UserService::class.java).modifyUserSettings(body).asResult {
            if (!it.isSuccess()){
                showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
            }
        }
    }

    private fun setupClick() {
        binding.btnLogout.click {  Router.of("logout").go(it.context) }
        binding.llLanguage.click{
            Router.of("setting/language").go(it.context)
        }
        binding.switcherDownload.click {

        }
        binding.switcherPlay.click {

        }
        binding.llClearCache.click {

        }

        // i is checked before it is incremented, so taps one to ten raise it to 10. The eleventh
        // tap opens the page and leaves i at 1, and each later opening comes every tenth tap.
        binding.tvTitle.click(10L) {
            if (i == 10) {
                Router.of("app/developer").go(it.context)
                i = 0
            }
            i++
        }

        binding.switcher.click {
            // Turning push off waits for confirmation in the dialog; turning it on is sent at
            // once, and the switch flips without waiting for the reply.
            if (binding.switcher.isSelected){
                DisableNotificationAlertDialog(it.context).setAcionRes {
                    modifyUserSettings(0)
                    binding.switcher.isSelected=false
                }.show()
            }else{
                modifyUserSettings(1)
                binding.switcher.isSelected=true
            }
        }

    }
    override fun onSetupUI() {
        SystemUI.statusBar(this).translucent().color(Color.TRANSPARENT).dark(true)
        // The top bar is pushed below the status bar only once its height is known.
        Config.statusBarHeight.value?.let {
            binding.llTop.marginTop(it)
        }

        binding.btnBack.click {
            finish()
        }

        setupClick()

        binding.switcherDownload.isSelected = cellularDownload == 1
        binding.switcherPlay.isSelected = wifiAutoPlay == 1

        // The push switch's state comes only from this fetch.
        getUserSettings()

    }



}
