/*
 * Picks the app language from German, English and French, marks the choice with a checkmark, and
 * on save reports it to the server before applying it locally. A null choice means following the
 * system language. The system language is mapped to "de" or "fr" when it matches, and to "en"
 * otherwise. Two fields track the state: the language applied when the screen opened and the one
 * the user has currently picked. Save compares these two fields to detect whether anything
 * changed.
 */
package com.jalvotec.camera.modules.user.ui

import android.graphics.Color
import android.view.View.GONE
import android.view.View.VISIBLE
import com.blankj.utilcode.util.LanguageUtils
import com.jalvotec.camera.modules.user.R
import com.jalvotec.camera.modules.user.api.UserService
import com.jalvotec.camera.modules.user.databinding.ActivitySettingLanguageBinding
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.marginTop
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.CountryUtils
import ezy.ui.systemui.SystemUI
import java.util.Locale
import timber.log.Timber

class SettingLanguageActivity:BindingActivity<ActivitySettingLanguageBinding>(R.layout.activity_setting_language) {
    /**
     * Language applied when the screen opened, read in onSetupUI. It is null when no explicit
     * language has been applied, which means the app follows the system.
     */
    var language: String? =null
    /**
     * Current pick, set by selectLanguage. It stays null until the user taps a row, even though a
     * checkmark is shown for the mapped system language.
     */
    var isSelectLanguage: String? =null
    override fun onSetupUI() {
        SystemUI.statusBar(this).translucent().apply {
            color(Color.TRANSPARENT)
            dark(true)
        }
        // The status bar is translucent, so the top bar is pushed down by the status bar height,
        // once that height is known, to avoid drawing under it.
        Config.statusBarHeight.value?.let { binding.llTop.marginTop(it) }
        binding.btnBack.click {
            this.finish()
        }
        language = LanguageUtils.getAppliedLanguage()?.language
        Timber.e("当前语言----${language}------${LanguageUtils.getSystemLanguage().language}")
        setupClick()
        selectLanguage(language)
    }
    private fun selectLanguage(language_: String?=null) {
        isSelectLanguage = language_
        var language =""
        // A null argument is mapped only for the checkmark display; isSelectLanguage keeps the
        // null. For example, a system language of "fr" shows the French mark, while "it" falls
        // back to English.
        if (language_ == null) {
            val local = LanguageUtils.getSystemLanguage().language!!
            language = if("de"==local.lowercase(Locale.ROOT)){
                "de"
            }else if("fr"==local.lowercase(Locale.ROOT)){
                "fr"
            }else {
                "en"
            }
        }else{
            language = language_
        }
        binding.ivEnglish.visibility = if("en"==language){ VISIBLE }else{ GONE }
        binding.ivDeutsch.visibility = if("de"==language){ VISIBLE }else{ GONE }
        binding.ivFrench.visibility = if("fr"==language){ VISIBLE }else{ GONE }

    }
    private fun setupClick() {
        binding.btnSave.click {
            // Comparing the picked language with the one applied at start keeps an unchanged
            // choice, including tapping the row that was already marked, from triggering a server
            // call.
            if(language == isSelectLanguage){
                showToast(resources.getString(com.jalvotec.commonres.R.string.language_no_changed))
                return@click
            }
            updateLangCode(isSelectLanguage)
        }
        binding.llDeutsch.click {
            selectLanguage("de")
        }
        binding.llEnglish.click {
            selectLanguage("en")
        }
        binding.llFrench.click {
            selectLanguage("fr")
        }
    }

    /**
     * Resolves the language the same way as selectLanguage, then sends it in uppercase with the
     * user id. For example, "de" is sent as "DE".
     */
    private fun updateLangCode(language: String? = null) {
        var language_ = ""
        if (language == null) {
            val local = LanguageUtils.getSystemLanguage().language!!
            language_ = if("de"==local.lowercase(Locale.ROOT)){
                "de"
            }else if("fr"==local.lowercase(Locale.ROOT)){
                "fr"
            }else {
                "en"
            }
        }else{
            language_ = language
        }
        API.get(null, UserService::class.java)
            .updateLangCode(language_.uppercase(),userId=UserData.uid.value.toString())
            .asResult {
                if (it.isSuccess) {
                    // The language is applied only after the server accepts it. A null choice
                    // reverts to the system language, while an explicit choice is combined with
                    // the country returned by CountryUtils to build a Locale, such as "fr" plus
                    // the country code.
                    if(language==null){
                        LanguageUtils.applySystemLanguage(true)
                    }else{
                        CountryUtils.getCountry { country ->
                            LanguageUtils.applyLanguage(Locale(language,country), true)
                        }
                    }
                } else {
                    showToast(ErrorCodeMsg.getErrorMsg(errCode = it.errCode))
                }
            }
    }
}
