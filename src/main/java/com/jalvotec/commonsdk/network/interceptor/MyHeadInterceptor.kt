package com.jalvotec.commonsdk.network.interceptor

import com.jalvotec.commonsdk.UserData
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the common headers to every request: the app's User-Agent and, while signed in, the session
 * token; the language the app shows when one is chosen. Headers the request already carries are
 * kept.
 */
class MyHeadInterceptor(private val userAgent: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        if (request.header("User-Agent") == null) {
            builder.header("User-Agent", userAgent)
        }
        val token = UserData.token.value
        if (!token.isNullOrBlank() && request.header("token") == null) {
            builder.header("token", token)
        }
        val language = UserData.useLanguage.value
        if (!language.isNullOrBlank() && request.header("language") == null) {
            builder.header("language", language)
        }
        return chain.proceed(builder.build())
    }
}
