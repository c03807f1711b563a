package com.jalvotec.commonsdk.network.interceptor.logging

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * Logs each request and its answer (method, address, status, time taken, and the start of a text
 * body) without consuming the body.
 */
class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        Timber.tag(TAG).d("--> %s %s", request.method, request.url)
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Timber.tag(TAG).d("<-- failed %s %s: %s", request.method, request.url, e.toString())
            throw e
        }
        val ms = (System.nanoTime() - start) / 1_000_000
        val contentType = response.body?.contentType()
        val text = if (contentType?.type == "application" || contentType?.type == "text") {
            response.peekBody(MAX_LOGGED).string()
        } else {
            ""
        }
        Timber.tag(TAG).d("<-- %d %s (%d ms) %s", response.code, request.url, ms, text)
        return response
    }

    private companion object {
        const val TAG = "Http"
        const val MAX_LOGGED = 4096L
    }
}
