/*
 * Supplies translated text by key from a JSON file in dynamic/language/, chosen by
 * UserData.useLanguage, and falls back to en.json when that file does not exist. The map is loaded
 * on the first lookup and kept until clear() empties it. The next lookup after that reloads it for
 * whichever language is then selected.
 */
package com.jalvotec.commonsdk.dynamic.helper

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalvotec.commonsdk.Env
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.dynamic.util.AssetsUtil
import timber.log.Timber

/**
 * 国际化语言
 */
object LanguageHelper {

    private var textMap = hashMapOf<String, String>()
    private val lock = Any()

    private fun initDefaultTextMap(context: Context) {
        synchronized(lock) {
            Timber.e("initDefaultTextMap() useLanguage is ：" + (UserData.useLanguage.value.toString()))
            var language =
                "dynamic/language/" + UserData.useLanguage.value.toString() + ".json"

            Timber.e("initDefaultTextMap() languagePath is ：$language")

            if (!AssetsUtil.isFileExist(context, language)) {
                language = "dynamic/language/en.json"
            }

            val fileStr: String = AssetsUtil.getStringFromAsset(context, language)
            val t = object :
                TypeToken<HashMap<String?, String?>?>() {}.type
            textMap = Gson().fromJson(fileStr, t)
        }
    }

    fun getDefaultAppLanguageList(context: Context):ArrayList<String>{
        val appLanguageList = ArrayList<String>()
        val appLanguageFiles = context.assets.list("dynamic/language/")
        if (appLanguageFiles!=null&&appLanguageFiles.isNotEmpty()){
            appLanguageFiles.forEach {
                // The part before the first dot is the language name, so "en.json" yields "en",
                // which matches the file name that initDefaultTextMap builds.
                val languageName = it.split(".")[0]
                appLanguageList.add(languageName)
            }
        }
        return appLanguageList
    }

    fun getTextByKey(textKey:String):String{
        return getTextByKey(Env.application,textKey)
    }

    fun getTextByKey(context: Context,textKey:String):String{
        if (textMap.isEmpty()) {
            initDefaultTextMap(context)
        }

        return if (textMap.containsKey(textKey)) {
            textMap[textKey]!!
        } else {
            // An unknown key is returned unchanged rather than as an empty string.
            textKey
        }
    }

    fun clear(){
        textMap.clear()
    }
}
