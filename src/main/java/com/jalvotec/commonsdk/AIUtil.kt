/*
 * Singleton wrapper around Yolov5Custom: init must run first to store the application and load the
 * custom layer from assets. detect passes fixed arguments 0.5, 0.5 and copies the result to a
 * List.
 */
package com.jalvotec.commonsdk

import android.app.Application
import android.graphics.Bitmap

object AIUtil {
    var isInit = false
    lateinit var application: Application
        private set

    fun detect(bitmap: Bitmap): List<Box> {
        val boxs = Yolov5Custom.detectCustomLayer(bitmap, 0.5, 0.5)
        // The !! throws NullPointerException if the detection call returns null.
        return boxs!!.toList()
    }


    fun init(app: Application){
        application = app
        Yolov5Custom.initCustomLayer(app.assets, false)
        isInit = true
    }
}
