/*
 * Sets up shared infrastructure: preference storage backed by Gson, environment and error-message
 * tables, a Timber tree that prefixes tags, and the API client factory.
 */
package com.jalvotec.camera.init

import android.app.Application
import android.os.Build
import com.google.gson.GsonBuilder
import com.jalvotec.commonsdk.Env
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.RetrofitFactory
import com.jalvotec.commonsdk.util.MyPreference
import ezy.arch.initiator.Initializer
import ezy.handy.extension.isDebuggable
import ezy.handy.preference.PreferenceField
import ezy.handy.preference.PreferenceJson
import java.net.Proxy
import timber.log.Timber

class BaseInit : Initializer {

    override fun init(app: Application) {
        PreferenceField.init(app)
        PreferenceJson.init(object : PreferenceJson.JsonConverter {

            // One Gson instance is shared by both conversion directions.
            val serializer = GsonBuilder().create()

            override fun <T> fromJson(json: String, classOfT: Class<T>) = serializer.fromJson(json, classOfT)

            override fun <T> toJson(obj: T) = serializer.toJson(obj)
        })

        Env.init(app)
        ErrorCodeMsg.init(app)

        Timber.plant(object : Timber.DebugTree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                var tTag = "CS-$tag"
                // Below API 24 log tags are limited to 23 characters, so the prefixed tag is cut.
                // For example, CameraConnectionManager becomes CS-CameraConnectionMana. A null tag
                // yields CS-null.
                if (tTag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    tTag = tTag.substring(0, 23)
                }
                super.log(priority, tTag, message, t)
            }
        })

        API.init {
            RetrofitFactory.createForAPI(app) {
                //关闭代理
                if (!app.isDebuggable() && !MyPreference.isCatchPackage) proxy(Proxy.NO_PROXY)
            }
        }

        Timber.e("Zalronix-----------BaseInit-----init");

    }

}
