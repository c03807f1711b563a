package com.jalvotec.commonsdk.network.interceptor

import com.jalvotec.commonsdk.util.RSAUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs every request: a `timestamp` header (seconds) and a `sign` header, the MD5 (hex) of the
 * query parameters and the timestamp sorted by name as `k=v` joined by `&`, followed by `&key=` and
 * the app's key — the same form the coupon gateway's signature takes.
 */
class SignInterceptor(private val key: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        val params = sortedMapOf("timestamp" to timestamp)
        val url = request.url
        for (i in 0 until url.querySize) {
            params[url.queryParameterName(i)] = url.queryParameterValue(i) ?: ""
        }
        val text = params.entries.joinToString("&") { "${it.key}=${it.value}" } + "&key=" + key
        val sign = RSAUtil.encrypt2ToMD5(text) ?: ""
        return chain.proceed(
            request.newBuilder()
                .header("timestamp", timestamp)
                .header("sign", sign)
                .build()
        )
    }
}
