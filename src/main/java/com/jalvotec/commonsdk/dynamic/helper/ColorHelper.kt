/*
 * Looks up color strings by key from a map that Gson parses, as string-to-string pairs, from the
 * asset dynamic/colors.json.
 */
package com.jalvotec.commonsdk.dynamic.helper

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalvotec.commonsdk.dynamic.util.AssetsUtil

object ColorHelper {

    private var colorMap = hashMapOf<String,String>()
    private val lock = Any()

    private fun initDefaultColorsMap(context: Context) {
        synchronized(lock) {
            val fileStr = AssetsUtil.getStringFromAsset(context, "dynamic/colors.json")
            val t  = object  : TypeToken<HashMap<String,String>?>() {}.type
            colorMap = Gson().fromJson(fileStr, t)
        }
    }

    fun getColorByKey(context: Context,colorKey:String):String{
        // The map is loaded on the first lookup; if the file parses to an empty map, it is loaded
        // again on every call.
        if (colorMap.isEmpty()){
            initDefaultColorsMap(context)
        }

        return if (colorMap.containsKey(colorKey)) {
            colorMap[colorKey]!!
        } else {
            ""
        }
    }
}
