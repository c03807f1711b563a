/*
 * Resolves image keys to bitmaps stored in assets. A JSON index at dynamic/images.json is loaded
 * on the first lookup. Only its "theme_resource" object is kept, and each file name in it is
 * prefixed with the image folder, so a lookup can pass the full asset path straight to AssetsUtil.
 */
package com.jalvotec.commonsdk.dynamic.helper

import android.content.Context
import android.graphics.Bitmap
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalvotec.commonsdk.dynamic.util.AssetsUtil

object ImageHelper {

    private var imageMap = hashMapOf<String,String>()
    private val lock = Any()

    private const val DEFAULT_IMAGE_JSON = "dynamic/images.json"
    private const val DEFAULT_IMAGE_RES_DIC = "dynamic/images/"

    private fun initDefaultImageMap(context: Context) {
        synchronized(lock) {
            // Checked again inside the lock so that a thread that waited does not reload a map
            // another thread has already filled.
            if (imageMap.isEmpty()) {
                val fileStr = AssetsUtil.getStringFromAsset(context, DEFAULT_IMAGE_JSON)
                val t = object : TypeToken<HashMap<String, HashMap<String, String>>?>() {}.type
                val imgMap: HashMap<String, HashMap<String, String>> =
                    Gson().fromJson(fileStr, t)
                if (!imgMap.isEmpty() && imgMap.containsKey("theme_resource")) {
                    imageMap = imgMap["theme_resource"]!!
                    if (!imageMap.isEmpty()) {
                        for (key in imageMap.keys) {
                            // For example, a value "logo.png" becomes "dynamic/images/logo.png".
                            // Only values change and no keys are added or removed, so HashMap
                            // allows this update while iterating its keys.
                            imageMap[key] =
                                "${DEFAULT_IMAGE_RES_DIC}${imageMap[key].toString()}"
                        }
                    }
                }
            }
        }
    }

    fun getImageByKey(context: Context,imageKey:String):Bitmap?{
        if (imageMap.isEmpty()){
            initDefaultImageMap(context)
        }

        return if (imageMap.containsKey(imageKey)) {
            AssetsUtil.getBitmapFromAsset(context, imageMap[imageKey]!!)
        } else {
            null
        }
    }
}
